package app.network.api;

import com.brivevel.japps.bean.IpInterceptBean;

import h.a.h_2;

import retrofit2.http.POST;

public interface IpInterceptApi {

    /**
     * POST with no parameters or body.
     */
    @POST("ipintercept")
    h_2<IpInterceptBean> getIpIntercept();
}
