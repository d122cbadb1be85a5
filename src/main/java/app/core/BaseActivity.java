/*
 * Base class for the app's screens. onCreate sets the layout and binds the ButterKnife views, then
 * wraps the layout's root in a LoadingHelper before the init hooks run in a fixed order, so every
 * hook can already use loadingHelper and the bound views. A subclass sets permissionCallback
 * before asking for permissions; onRequestPermissionsResult folds all results into one boolean and
 * passes it on.
 */
package app.core;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.toolbar.ToolbarBinder;
import app.toolbar.ToolbarConfig;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import kotlin.jvm.functions.Function1;

import ui.loading.LoadingHelper;
import ui.loading.LoadingState;

/**
 * Sets the layout from getLayoutId, binds its views, wraps the content in a LoadingHelper and then
 * runs the screen's hooks: views, data, adapter, listeners.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public LoadingHelper loadingHelper;
    public Unbinder unbinder;
    /**
     * Gets the result of the next permission request: whether all were granted.
     */
    public Function1<Boolean, ?> permissionCallback;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initAdapter() {
    }

    public void initListener() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // The first child of android.R.id.content is the root of the layout just set.
        // LoadingHelper takes its place in the parent, so this must come after setContentView.
        loadingHelper = new LoadingHelper(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), null);
        initView();
        initViews();
        initData();
        initAdapter();
        initListener();
    }

    /**
     * Shows the app-wide TITLE toolbar above the content.
     */
    public void initToolbar(int titleRes, ToolbarConfig.NavType type) {
        ((ToolbarBinder) loadingHelper.adapters.get(LoadingState.TITLE)).config = new ToolbarConfig(getString(titleRes), type);
        // The config is set on the TITLE adapter first, so addHeader binds it with the title and
        // nav type; this expects a ToolbarBinder to be registered for TITLE among the defaults.
        loadingHelper.addHeader(LoadingState.TITLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true, so an empty results array counts as granted; a single denial among several
        // results makes the whole request false.
        boolean granted = true;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (permissionCallback != null) {
            permissionCallback.invoke(granted);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
