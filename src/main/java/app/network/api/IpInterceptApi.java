/*
 * Retrofit POST, with no body or parameters, that returns an IpInterceptBean.
 */
package app.network.api;

import com.brivevel.japps.bean.IpInterceptBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface IpInterceptApi {

    @POST("ipintercept")
    Observable<IpInterceptBean> getIpIntercept();
}
