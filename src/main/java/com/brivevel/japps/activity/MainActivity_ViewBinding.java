package com.brivevel.japps.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.icss.moreapps.china.R;

import f.b.b;
import f.b.c;

/**
 * Wires MainActivity's bound fields and click handlers to its views.
 */
public class MainActivity_ViewBinding implements Unbinder {
   @Override
   public void unbind() {
   }

   public MainActivity_ViewBinding(final MainActivity target, View source) {
      View view;
      // The toolbar is both a bound field and a click target, so it is looked up as a view and
      // then cast.
      view = c.a(source, R.id.toolbar, "field \'toolbar\' and method \'onViewClicked\'");
      target.toolbar = (Toolbar) c.a(view, R.id.toolbar, "field \'toolbar\'",
              Toolbar.class);
      view.setOnClickListener(new b() {
         @Override
         public void a(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.viewpager = (ViewPager2) c.b(source, R.id.viewpager, "field " +
              "\'viewpager\'", ViewPager2.class);
      // btn_settings gets only a click listener and no field; both listeners forward to
      // onViewClicked.
      view = c.a(source, R.id.btn_settings, "method \'onViewClicked\'");
      view.setOnClickListener(new b() {
         @Override
         public void a(View clicked) {
            target.onViewClicked(clicked);
         }
      });
   }
}
