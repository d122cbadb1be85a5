package app.network.api;

import com.brivevel.japps.bean.AppDetailBean;

import h.a.h_2;

import m.m0.q;

public interface AppDetailApi {

    /**
     * GET request; every parameter becomes a query string entry under the named key.
     */
    @m.m0.e_2("appdetail")
    h_2<AppDetailBean> getAppDetail(@q("country_code") String countryCode,
                                    @q("id") String id,
                                    @q("country_language") String countryLanguage);
}
