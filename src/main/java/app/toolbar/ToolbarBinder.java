/*
 * Creates and binds the toolbar view for a LoadingHelper. onCreateViewHolder inflates the toolbar
 * layout without attaching it. onBindViewHolder applies the config: the title only when non-empty,
 * an up arrow that finishes the top activity for BACK, and a menu only when both a positive
 * resource and a handler are set.
 */
package app.toolbar;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;
import com.icss.moreapps.china.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.loading.LoadingHelper;

public final class ToolbarBinder extends BaseBinder<ToolbarConfig, LoadingHelper.ViewHolder> {
    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The Kotlin parameter check throws for a null argument, so the following throw null is
        // never reached.
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        } else if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        View view = inflater.inflate(R.layout.layout_toolbar, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…t_toolbar, parent, false)");
        return new LoadingHelper.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LoadingHelper.ViewHolder holder) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        View toolbarView = holder.rootView.findViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbarView, "holder.rootView.findViewById(R.id.toolbar)");
        MaterialToolbar materialToolbar = (MaterialToolbar) toolbarView;
        ToolbarConfig toolbarConfig = this.config;
        // config must be assigned before binding, or an uninitialized-property exception is
        // thrown.
        if (toolbarConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        } else if (toolbarConfig.title.length() > 0) {
            materialToolbar.setTitle(toolbarConfig.title);
        }
        if (toolbarConfig.type == ToolbarConfig.NavType.BACK) {
            materialToolbar.setNavigationIcon(R.drawable.ic_nav_up);
            materialToolbar.setNavigationOnClickListener(BackClickListener.INSTANCE);
        }
        int menuRes = toolbarConfig.menuRes;
        // Without a handler the menu is not inflated, so a menu resource alone shows nothing.
        if (menuRes > 0 && toolbarConfig.menuClickHandler != null) {
            materialToolbar.inflateMenu(menuRes);
            Function1<? super MenuItem, Boolean> handler = toolbarConfig.menuClickHandler;
            materialToolbar.setOnMenuItemClickListener(handler != null ? new MenuItemClickListener(handler) : null);
        }
    }
}
