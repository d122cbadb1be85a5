/*
 * Binds MainActivity's views by id: it fills the toolbar and viewpager fields and sends clicks on
 * the toolbar and settings button to onViewClicked. Both click listeners are
 * DebouncingOnClickListener instances, which ignore clicks arriving in quick succession.
 */
package com.brivevel.japps.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.icss.moreapps.china.R;

public class MainActivity_ViewBinding implements Unbinder {
   /**
    * Unbinding does nothing, so the fields and click listeners stay in place.
    */
   @Override
   public void unbind() {
   }

   public MainActivity_ViewBinding(final MainActivity target, View source) {
      View view;
      // findRequiredView throws when the id is missing from the layout, and its message names the
      // field and method that needed it.
      view = Utils.findRequiredView(source, R.id.toolbar, "field \'toolbar\' and method \'onViewClicked\'");
      target.toolbar = Utils.castView(view, R.id.toolbar, "field \'toolbar\'",
              Toolbar.class);
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field " +
              "\'viewpager\'", ViewPager2.class);
      // The settings button has no field; it is bound only so its clicks reach onViewClicked.
      view = Utils.findRequiredView(source, R.id.btn_settings, "method \'onViewClicked\'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
   }
}
