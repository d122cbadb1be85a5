/*
 * Retrofit declaration of the GET request for the app list, with the country code and language as
 * query parameters.
 */
package app.network.api;

import com.brivevel.japps.bean.AppListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppListApi {

    @GET("applist")
    Observable<AppListBean> getAppList(@Query("country_code") String countryCode,
                                       @Query("country_language") String countryLanguage);
}
