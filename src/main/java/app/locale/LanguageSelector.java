/*
 * Checks the stored language code against a language list and emits it as a Single, or clears the
 * saved language and emits an empty string. Unlike LanguageCodeMapper, it never falls back to the
 * first entry.
 */
package app.locale;

import android.text.TextUtils;

import app.core.AppUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

public final class LanguageSelector<T, R> implements Function {
    public static final LanguageSelector INSTANCE = new LanguageSelector<>();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        // drop null entries through the iterator to avoid concurrent modification
        Iterator iterator = list.iterator();
        // Nulls are removed from the caller's list in place, so a list holding only nulls counts
        // as empty.
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        if (list.isEmpty()) {
            AppUtils.saveLanguage("", "");
            return Single.just("");
        }
        String languageCodeCached = AppUtils.getLanguageCode();
        boolean contains = !TextUtils.isEmpty(languageCodeCached) && AppUtils.containsCode(
            languageCodeCached,
            list
        );
        if (contains) {
            return Single.just(languageCodeCached);
        } else {
            AppUtils.saveLanguage("", "");
            return Single.just("");
        }
    }
}
