package app.network.api;

import com.brivevel.japps.bean.CountryBean;
import com.brivevel.japps.bean.LanguageBean;

import h.a.h_2;
import h.a.m_2;

import java.util.List;

import m.m0.q;

public interface CountryApi {

    /**
     * Both country methods hit the same path; pick the wrapper type the caller's chain expects.
     */
    @m.m0.e_2("countrygrouplist")
    m_2<List<CountryBean>> getCountryGroupList(@q("country_code") String countryCode);

    /**
     * Same endpoint as the observable variant below; the two differ only in the reactive type
     * returned.
     */
    @m.m0.e_2("languagelist")
    m_2<List<LanguageBean>> getLanguageListSingle(@q("country_code") String countryCode);

    @m.m0.e_2("languagelist")
    h_2<List<LanguageBean>> getLanguageListObservable(@q("country_code") String countryCode);

    @m.m0.e_2("countrygrouplist")
    h_2<List<CountryBean>> getCountryGroupListObservable(@q("country_code") String countryCode);
}
