/*
 * Shows the categories passed in the KEY_CATEGORY intent extra in a RecyclerView. initData reads
 * the list and initAdapter hands it to a CategoryAdapter, so the list must be read before the
 * adapter is built.
 */
package com.brivevel.japps.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.core.BaseActivity;

import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.CategoryBean;

import java.util.ArrayList;

public class CategoryActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ArrayList<CategoryBean> categories;

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        categories =  getIntent().getParcelableArrayListExtra("KEY_CATEGORY");
    }

    @Override
    public void initAdapter() {
        CategoryAdapter adapter = new CategoryAdapter();
        adapter.categories = categories;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }
}
