/*
 * Home screen: the toolbar serves as the action bar above a ViewPager2 that holds only a
 * HomeFragment, with swiping turned off. Clicking the toolbar opens SearchActivity and the
 * settings button opens SettingActivity. MainActivity_ViewBinding fills the two view fields and
 * routes clicks to onViewClicked.
 */
package com.brivevel.japps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.icss.moreapps.china.R;

import app.core.BaseActivity;
import app.home.HomeFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

   /**
    * Filled by MainActivity_ViewBinding from R.id.viewpager.
    */
   @BindView(R.id.viewpager)
   public ViewPager2 viewpager;
   @BindView(R.id.toolbar)
   public Toolbar toolbar;

   /**
    * The body is empty and does not call super, so nothing is written to outState.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_main;
   }

   @Override
   public void initAdapter() {
      ArrayList fragments = new ArrayList<>();
      // The list's size is the page count returned by getItemCount, and createFragment returns the
      // entry at each position.
      fragments.add(new HomeFragment());
      // Hosts a single HomeFragment; getItemCount() reports the page count.
      this.viewpager.setAdapter(new FragmentStateAdapter(this) {
         @Override
         public int getItemCount() {
            return fragments.size();
         }

         @Override
         public Fragment createFragment(int position) {
            return (Fragment) fragments.get(position);
         }
      });
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView() {
      this.setSupportActionBar(this.toolbar);
      // Swiping between pages is disabled.
      this.viewpager.setUserInputEnabled(false);
   }

   @OnClick({R.id.btn_settings, R.id.toolbar})
   public void onViewClicked(View view) {
      // Dispatches by id: the settings button opens SettingActivity and the toolbar opens
      // SearchActivity; any other id does nothing.
      int id = view.getId();
      if(id != R.id.btn_settings) {
         if(id == R.id.toolbar) {
            this.startActivity(new Intent(this, SearchActivity.class));
         }
      } else {
         this.startActivity(new Intent(this, SettingActivity.class));
      }
   }
}
