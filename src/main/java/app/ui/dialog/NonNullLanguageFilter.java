/*
 * RxJava flatMap function, used by LanguagePickerDialog, that copies a language list without its
 * null entries and wraps the copy in a Single.
 */
package app.ui.dialog;

import com.brivevel.japps.bean.LanguageBean;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NonNullLanguageFilter<T, R> implements Function {
    /**
     * The function keeps no state, so one shared instance serves every call.
     */
    public static final NonNullLanguageFilter INSTANCE = new NonNullLanguageFilter<>();

    @Override
    public Object apply(Object o) {
        List languages = (List) o;
        // A null list ends in a Kotlin parameter-check exception rather than an empty result.
        if (languages == null) {
            Intrinsics.checkParameterIsNotNull(languages, "it");
            throw null;
        }
        ArrayList list = new ArrayList();
        for (LanguageBean languageBean : (List<LanguageBean>) languages) {
            if (languageBean != null) {
                list.add(languageBean);
            }
        }
        return Single.just(list);
    }
}
