package app.network.api;

import com.brivevel.japps.bean.CategoryListBean;

import h.a.h_2;

import m.m0.q;

public interface CategoryListApi {

    /**
     * GET request returning categories for the given country and language codes.
     */
    @m.m0.e_2("categorylist")
    h_2<CategoryListBean> getCategoryList(@q("country_code") String countryCode,
                                          @q("country_language") String countryLanguage);
}
