/*
 * Home screen that loads a config from ConfigViewModel and shows it in a four-column grid with
 * pull-to-refresh. bindViews wires the views, the no-network dialog and the refresh listener,
 * initData creates the adapter and grid, and initViews shows the loading state and observes the
 * view model. Each result is flattened into adapter.items as typed rows: banners (1), categories
 * (2), a placeholder row (3) and then one row per app (4).
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.AppBean;
import com.brivevel.japps.bean.HomeBean;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ui.loading.LoadingHelper;
import ui.loading.LoadingState;

import app.adapter.HomeAdapter;
import app.core.BaseFragment;
import app.core.ValueHolder;
import app.detail.viewmodel.ConfigViewModel;
import app.network.ApiResult;
import app.ui.dialog.NoNetworkDialog;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {
    public RecyclerView rv;
    public HomeAdapter adapter;


    public SwipeRefreshLayout refreshLayout;
    public LoadingHelper statusLayout;

    public NoNetworkDialog noNetworkDialog;

    public HomeFragment() {
    }

    @Override
    public void initData() {
        adapter = new HomeAdapter();
        // Four spans per row: app rows (type 4) take one span each so that four apps share a row,
        // while every other row type fills the full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads adapter.items, so it must only be queried once items have been
                // filled.
                if (adapter.items.get(position).viewType == 4)
                    return 1;
                return 4;
            }
        });
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        // fetch data
        statusLayout.showView(LoadingState.LOADING);
        ConfigViewModel configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        // Observing with the fragment as owner ties delivery to its lifecycle; retry and refresh
        // call loadHome on the same view model's config, and their results arrive here.
        configViewModel.getConfig().observe(this, dataObserver);
    }

    // response data
    public Observer<ApiResult<HomeBean>> dataObserver = new Observer<ApiResult<HomeBean>>() {
        @Override
        public void onChanged(ApiResult<HomeBean> apiResult) {
            // The loading view switches to content for every result, failed or not.
            statusLayout.showView(LoadingState.CONTENT);
            // The no-network dialog appears only when the request failed and no list has ever been
            // built; a failed refresh over existing items keeps the old rows.
            if (apiResult.error != null && adapter.items == null) {
                refreshLayout.setRefreshing(false);
                noNetworkDialog.show();
            } else {
                refreshLayout.setRefreshing(false);
                if (apiResult.data != null) {
                    HomeBean bean = apiResult.data;
                    // A new list replaces the old one, so every successful load rebuilds all rows
                    // and leaves out null or empty sections. For example, banners, no categories
                    // and 3 apps give row types [1, 3, 4, 4, 4].
                    adapter.items = new ArrayList<>();
                    if (bean.getBanners() != null && bean.getBanners().size() > 0) {
                        adapter.items.add(new ValueHolder(bean.getBanners(), 1));
                    }
                    if (bean.getCategories() != null && bean.getCategories().size() > 0) {
                        adapter.items.add(new ValueHolder(bean.getCategories(), 2));
                    }
                    if (bean.getApps() != null && bean.getApps().size() > 0) {
                        // The type 3 row carries a bare placeholder object and is added only when
                        // at least one app exists.
                        adapter.items.add(new ValueHolder(new Object(), 3));
                        for (AppBean app : bean.getApps()) {
                            adapter.items.add(new ValueHolder(app, 4));
                        }
                    }
                    // notify the adapter's observers that the items changed
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };


    @Override
    public void bindViews(View view) {
        rv = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.swiperefresh);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        statusLayout = new LoadingHelper(view, null);
        // Retry shows the loading state again and requests a reload, and the outcome comes back
        // through dataObserver.
        noNetworkDialog = new NoNetworkDialog(getContext(), new View.OnClickListener() {
            public void onClick(View v) {
                statusLayout.showView(LoadingState.LOADING);
                ConfigViewModel configViewModel = new ViewModelProvider(HomeFragment.this).get(ConfigViewModel.class);
                configViewModel.getConfig().loadHome();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads without the loading view, and dataObserver turns the
                // spinner off.
                ConfigViewModel configViewModel = new ViewModelProvider(HomeFragment.this).get(ConfigViewModel.class);
                configViewModel.getConfig().loadHome();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // noNetworkDialog is created in bindViews, so it is set here once the views have been
        // bound.
        noNetworkDialog.dismiss();
    }
}
