/*
 * Binds AppDetailActivity's view fields from a root view, matching each @BindView id to its field.
 * The constructor looks up every id in source and assigns the view straight to the target's public
 * field, cast to the declared type. A missing view or a wrong type makes ButterKnife's Utils
 * throw, with the field named in the message. Code that reads these fields, such as initViews,
 * needs this constructor to have run first. unbind clears nothing, so the fields keep their views.
 */
package com.brivevel.japps.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.icss.moreapps.china.R;

public class AppDetailActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public AppDetailActivity_ViewBinding(AppDetailActivity target, View source) {
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageButton.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageButton.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.container_image, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDesc'", TextView.class);
        target.btnViewMore = Utils.findRequiredViewAsType(source, R.id.btn_view_more, "field 'btnViewMore'", TextView.class);
        target.btnCollapse = Utils.findRequiredViewAsType(source, R.id.btn_collapse, "field 'btnCollapse'", TextView.class);
        target.layoutSimilar = Utils.findRequiredViewAsType(source, R.id.layout_similar, "field 'layoutSimilar'", FlexboxLayout.class);
        target.layoutOpen = Utils.findRequiredViewAsType(source, R.id.layout_open, "field 'layoutOpen'", FrameLayout.class);
        target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", TextView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        // loadingContainer is looked up as a plain View, so no type is checked for it.
        target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }
}
