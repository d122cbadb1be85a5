package app.detail.viewmodel;

import com.brivevel.japps.bean.IpInterceptBean;

import app.network.RetrofitClient;
import app.network.api.IpInterceptApi;

import e.n.n;
import e.n.r;

import h.a.w.a;

public class IpInterceptViewModel extends r {
    public n<IpInterceptBean> ipIntercept;

    public IpInterceptViewModel() {
        super();
    }

    public void fetchIpIntercept() {
        RetrofitClient.create(IpInterceptApi.class)
                .getIpIntercept()
                .b(a.b_3)
                .a(bean -> ipIntercept.a(bean), error -> ipIntercept.a((IpInterceptBean) null));
    }
}
