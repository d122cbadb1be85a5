/*
 * Picks a country code from a country list and emits it as a Single, keeping the country_name and
 * country_code preferences in step with the choice.
 */
package app.locale;

import android.text.TextUtils;

import com.brivevel.japps.bean.CountryBean;

import app.core.AppUtils;

import data.prefs.SpStaticUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public final class CountryCodeSelector<T, R> implements Function {
    public static final CountryCodeSelector INSTANCE = new CountryCodeSelector<>();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        // An empty list clears both preferences but still yields "China" as the value.
        if (list.isEmpty()) {
            SpStaticUtils.putString("country_code", "", false);
            SpStaticUtils.putString("country_name", "", false);
            return Single.just("China");
        } else if (1 == list.size()) {
            SpStaticUtils.putString("country_name", ((CountryBean) list.get(0)).getName(), false, 4);
            SpStaticUtils.putString("country_code", ((CountryBean) list.get(0)).getCode(), false, 4);
            return Single.just(((CountryBean) list.get(0)).getCode());
        } else {
            // With several countries, the stored code is kept only if it appears in the list;
            // otherwise both preferences are cleared and an empty string is returned.
            String countryCode = SpStaticUtils.getString("country_code", "");
            boolean countryCodeCached =
                    !TextUtils.isEmpty(countryCode) && AppUtils.containsCode(countryCode, list);
            if (countryCodeCached) {
                return Single.just(countryCode);
            } else {
                SpStaticUtils.putString("country_name", "", false);
                SpStaticUtils.putString("country_code", "", false);
                return Single.just("");
            }
        }
    }
}
