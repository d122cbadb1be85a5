/*
 * RxJava function that turns a fetched country list into an Observable of the country code to use,
 * preferring the code passed to the constructor. An empty list clears the stored country name and
 * code and yields an empty string.
 */
package app.locale;

import android.text.TextUtils;

import com.brivevel.japps.bean.CountryBean;

import app.core.AppUtils;

import data.prefs.SpStaticUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class CountryCodeMapper<T, R> implements Function {
    public final String countryCode;

    public CountryCodeMapper(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        if (list.isEmpty()) {
            SpStaticUtils.putString("country_name", "", false);
            SpStaticUtils.putString("country_code", "", false);
            return Observable.just("");
        }
        boolean countryCodeCached =
                !TextUtils.isEmpty(countryCode) && AppUtils.containsCode(countryCode, list);
        // A known code is emitted as is and the preferences are left untouched; otherwise the
        // first country wins, and its name and code are saved.
        if (countryCodeCached) {
            return Observable.just(countryCode);
        } else {
            String firstCode = ((CountryBean) list.get(0)).getCountry_code();
            SpStaticUtils.putString("country_name", ((CountryBean) list.get(0)).getName(), false, 4);
            SpStaticUtils.putString("country_code", firstCode, false, 4);
            return Observable.just(firstCode);
        }
    }
}
