package app.network.api;

import com.brivevel.japps.bean.IpInterceptBean;

import h.a.h_2;

import m.m0.l_2;

public interface IpInterceptApi {

    /**
     * POST with no parameters or body.
     */
    @l_2("ipintercept")
    h_2<IpInterceptBean> getIpIntercept();
}
