package app.network.api;

import com.brivevel.japps.bean.CountryBean;
import com.brivevel.japps.bean.LanguageBean;

import h.a.h_2;
import h.a.m_2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CountryApi {

    /**
     * Both country methods hit the same path; pick the wrapper type the caller's chain expects.
     */
    @GET("countrygrouplist")
    m_2<List<CountryBean>> getCountryGroupList(@Query("country_code") String countryCode);

    /**
     * Same endpoint as the observable variant below; the two differ only in the reactive type
     * returned.
     */
    @GET("languagelist")
    m_2<List<LanguageBean>> getLanguageListSingle(@Query("country_code") String countryCode);

    @GET("languagelist")
    h_2<List<LanguageBean>> getLanguageListObservable(@Query("country_code") String countryCode);

    @GET("countrygrouplist")
    h_2<List<CountryBean>> getCountryGroupListObservable(@Query("country_code") String countryCode);
}
