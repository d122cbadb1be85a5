package app.network.api;

import com.brivevel.japps.bean.BannerListBean;

import h.a.h_2;

import m.m0.q;

public interface BannerListApi {
    /**
     * GET request; note the endpoint path uses camel case, unlike the other lowercase paths.
     */
    @m.m0.e_2("bannerList")
    h_2<BannerListBean> getBannerList(@q("country_code") String countryCode,
                                      @q("country_language") String countryLanguage);
}
