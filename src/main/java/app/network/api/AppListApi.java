package app.network.api;

import com.brivevel.japps.bean.AppListBean;

import h.a.h_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppListApi {

    /**
     * GET request returning the list for the given country and language codes.
     */
    @GET("applist")
    h_2<AppListBean> getAppList(@Query("country_code") String countryCode,
                                @Query("country_language") String countryLanguage);
}
