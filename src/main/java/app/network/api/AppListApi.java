package app.network.api;

import com.brivevel.japps.bean.AppListBean;

import h.a.h_2;

import m.m0.q;

public interface AppListApi {

    /**
     * GET request returning the list for the given country and language codes.
     */
    @m.m0.e_2("applist")
    h_2<AppListBean> getAppList(@q("country_code") String countryCode,
                                @q("country_language") String countryLanguage);
}
