package app.detail.viewmodel;

import com.brivevel.japps.bean.IpInterceptBean;

import app.network.RetrofitClient;
import app.network.api.IpInterceptApi;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import h.a.w.a;

public class IpInterceptViewModel extends ViewModel {
    public MutableLiveData<IpInterceptBean> ipIntercept;

    public IpInterceptViewModel() {
        super();
    }

    public void fetchIpIntercept() {
        RetrofitClient.create(IpInterceptApi.class)
                .getIpIntercept()
                .b(a.b_3)
                .a(bean -> ipIntercept.postValue(bean), error -> ipIntercept.postValue((IpInterceptBean) null));
    }
}
