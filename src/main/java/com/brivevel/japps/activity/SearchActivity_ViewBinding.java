/*
 * Fills SearchActivity's four view fields by looking up each id in the given root view and casting
 * the result to the field's type. ButterKnife's findRequiredViewAsType throws if a view is missing
 * or has the wrong type. unbind does nothing, so the fields keep their views.
 */
package com.brivevel.japps.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.MaterialToolbar;
import com.icss.moreapps.china.R;

public class SearchActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    /**
     * All lookups run in the constructor, so the fields are set as soon as the binding is created.
     */
    public SearchActivity_ViewBinding(SearchActivity searchActivity, View view) {
        searchActivity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
        searchActivity.btnClear = Utils.findRequiredViewAsType(view, R.id.btn_clear, "field 'btnClear'", ImageButton.class);
        searchActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        searchActivity.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }
}
