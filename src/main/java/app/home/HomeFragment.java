package app.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.AppBean;
import com.brivevel.japps.bean.HomeBean;

import e.n.o;
import e.n.s;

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
    public g.d.a.a statusLayout;

    public NoNetworkDialog loadingDialog;

    public HomeFragment() {
    }

    @Override
    public void initData() {
        adapter = new HomeAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(j(), 4);
        gridLayoutManager.R = new GridLayoutManager.c() {
            @Override
            public int a(int position) {
                if (adapter.items.get(position).index == 4)
                    return 1;
                return 4;
            }
        };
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
        statusLayout.d(g.d.a.c.LOADING);
        ConfigViewModel loginViewModel = new s(this).a(ConfigViewModel.class);
        loginViewModel.getConfig().a(this, dataObserver);
    }

    // response data
    public o<ApiResult<HomeBean>> dataObserver = new o<ApiResult<HomeBean>>() {
        @Override
        public void a(ApiResult<HomeBean> apiResult) {
            statusLayout.d(g.d.a.c.CONTENT);
            if (apiResult.error != null && adapter.items == null) {
                loadingDialog.show();
            } else {
                refreshLayout.setRefreshing(false);
                if (apiResult.data != null) {
                    HomeBean bean = apiResult.data;
                    adapter.items = new ArrayList<>();
                    if (bean.getBanners() != null && bean.getBanners().size() > 0) {
                        adapter.items.add(new ValueHolder(bean.getBanners(), 1));
                    }
                    if (bean.getCategories() != null && bean.getCategories().size() > 0) {
                        adapter.items.add(new ValueHolder(bean.getCategories(), 2));
                    }
                    if (bean.getApps() != null && bean.getApps().size() > 0) {
                        adapter.items.add(new ValueHolder(new Object(), 3));
                        for (AppBean app : bean.getApps()) {
                            adapter.items.add(new ValueHolder(app, 4));
                        }
                    }
                    // notify the adapter's observers that the items changed
                    adapter.a_3.b();
                }
            }
        }
    };


    @Override
    public void bindViews(View view) {
        rv = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.swiperefresh);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        statusLayout = new g.d.a.a(view, null);
        loadingDialog = new NoNetworkDialog(j(), new View.OnClickListener() {
            public void onClick(View v) {
                statusLayout.d(g.d.a.c.LOADING);
                ConfigViewModel loginViewModel = new s(HomeFragment.this).a(ConfigViewModel.class);
                loginViewModel.getConfig().d();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void h() {
                ConfigViewModel loginViewModel = new s(HomeFragment.this).a(ConfigViewModel.class);
                loginViewModel.getConfig().d();
            }
        });
    }

    @Override
    public void x() {
        super.x();
        loadingDialog.dismiss();
    }
}
