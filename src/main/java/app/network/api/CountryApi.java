/*
 * Retrofit declarations for the country group list and the language list; each takes only a
 * country code query parameter.
 */
package app.network.api;

import com.brivevel.japps.bean.CountryBean;
import com.brivevel.japps.bean.LanguageBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CountryApi {

    @GET("countrygrouplist")
    Single<List<CountryBean>> getCountryGroupList(@Query("country_code") String countryCode);

    @GET("languagelist")
    Single<List<LanguageBean>> getLanguageListSingle(@Query("country_code") String countryCode);

    /**
     * Uses the same endpoint and parameter as getLanguageListSingle, but is exposed as an
     * Observable instead of a Single.
     */
    @GET("languagelist")
    Observable<List<LanguageBean>> getLanguageListObservable(@Query("country_code") String countryCode);

    @GET("countrygrouplist")
    Observable<List<CountryBean>> getCountryGroupListObservable(@Query("country_code") String countryCode);
}
