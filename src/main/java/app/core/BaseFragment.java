/*
 * Base fragment that inflates the layout from getLayoutId once and then drives setup through
 * subclass hooks. After the activity is created it attaches a LoadingHelper to the root, then
 * calls bindViews, initViews and initData in that order, so views are found before they are
 * configured and before data is loaded.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ui.loading.LoadingHelper;

public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract int getLayoutId();

    public abstract void bindViews(View parent);

    public abstract void initViews();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root is kept in a field and reused, so a later onCreateView returns the same view
        // without inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The helper is not kept in a field.
        new LoadingHelper(rootView, null);
        bindViews(rootView);
        initViews();
        initData();
    }
}
