/*
 * Retrofit declaration of the GET request for one app's detail, sent with the country code, app id
 * and language as query parameters.
 */
package app.network.api;

import com.brivevel.japps.bean.AppDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppDetailApi {

    @GET("appdetail")
    Observable<AppDetailBean> getAppDetail(@Query("country_code") String countryCode,
                                           @Query("id") String id,
                                           @Query("country_language") String countryLanguage);
}
