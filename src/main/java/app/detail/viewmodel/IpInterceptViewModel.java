/*
 * Requests an IpInterceptBean on the IO scheduler and posts the result to LiveData, or posts null
 * on error.
 */
package app.detail.viewmodel;

import com.brivevel.japps.bean.IpInterceptBean;

import app.network.RetrofitClient;
import app.network.api.IpInterceptApi;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.schedulers.Schedulers;

public class IpInterceptViewModel extends ViewModel {
    public MutableLiveData<IpInterceptBean> ipIntercept;

    public IpInterceptViewModel() {
        super();
    }

    public void fetchIpIntercept() {
        RetrofitClient.create(IpInterceptApi.class)
                .getIpIntercept()
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> ipIntercept.postValue(bean), error -> ipIntercept.postValue(null));
    }
}
