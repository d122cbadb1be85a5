package com.brivevel.japps.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.MaterialToolbar;
import com.icss.moreapps.china.R;

import f.b.c;

public class SearchActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    /**
     * Each field is looked up in the given view by its resource id. The quoted field name is
     * passed along with the id and the expected type.
     */
    public SearchActivity_ViewBinding(SearchActivity searchActivity, View view) {
        searchActivity.etSearch = (EditText) c.b(view, R.id.et_search, "field 'etSearch'", EditText.class);
        searchActivity.btnClear = (ImageButton) c.b(view, R.id.btn_clear, "field 'btnClear'", ImageButton.class);
        searchActivity.toolbar = (MaterialToolbar) c.b(view, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        searchActivity.recycler = (RecyclerView) c.b(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }
}
