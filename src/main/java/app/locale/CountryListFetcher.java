package app.locale;

import android.text.TextUtils;

import com.dylanc.retrofit.helper.RetrofitHelper;

import app.network.api.CountryApi;

import io.reactivex.functions.Function;

/**
 * Fetches the language list of the given country, defaulting to "China" when the input is empty.
 */
public final class CountryListFetcher<T, R> implements Function {
    public static final CountryListFetcher INSTANCE = new CountryListFetcher<>();

    @Override
    public Object apply(Object o) {
        String country = (String) o;
        return RetrofitHelper.create(CountryApi.class)
                .getLanguageListObservable(TextUtils.isEmpty(country) ? "China" : country);
    }

}
