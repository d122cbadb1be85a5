package app.network.api;

import com.brivevel.japps.bean.CategoryListBean;

import h.a.h_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoryListApi {

    /**
     * GET request returning categories for the given country and language codes.
     */
    @GET("categorylist")
    h_2<CategoryListBean> getCategoryList(@Query("country_code") String countryCode,
                                          @Query("country_language") String countryLanguage);
}
