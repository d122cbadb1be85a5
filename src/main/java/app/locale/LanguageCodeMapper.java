/*
 * Chooses a language code from a language list and emits it as an Observable. It prefers the code
 * given to the constructor and otherwise falls back to the first entry, which it saves through
 * AppUtils.saveLanguage.
 */
package app.locale;

import android.text.TextUtils;

import com.brivevel.japps.bean.LanguageBean;

import app.core.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

public final class LanguageCodeMapper<T, R> implements Function {
    public final String languageCode;

    public LanguageCodeMapper(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        // drop null entries through the iterator to avoid concurrent modification
        Iterator iterator = list.iterator();
        // The caller's list is modified in place, and null entries are removed before any index is
        // read, so list.get(0) below is never null.
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        if (list.isEmpty()) {
            AppUtils.saveLanguage("", "");
            return Observable.just("");
        }
        boolean languageCodeCached =
                !TextUtils.isEmpty(languageCode) && AppUtils.containsCode(languageCode, list);
        // A code found in the list is returned without saving anything.
        if (languageCodeCached) {
            return Observable.just(languageCode);
        } else {
            LanguageBean languageBean = (LanguageBean) list.get(0);
            AppUtils.saveLanguage(languageBean.getLanguage_name(), languageBean.getLanguage_code());
            return Observable.just(languageBean.getLanguage_code());
        }
    }
}
