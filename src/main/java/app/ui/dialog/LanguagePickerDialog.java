/*
 * Item picker for languages. The base ItemPickerDialog handles display and selection, while
 * loadItems fetches the language list for the country code saved in preferences and removes null
 * entries from it.
 */
package app.ui.dialog;

import android.content.Context;

import com.dylanc.retrofit.helper.RetrofitHelper;
import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.LanguageBean;

import app.network.api.CountryApi;

import ui.recycler.item.Selectable;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LanguagePickerDialog extends ItemPickerDialog<LanguageBean> {
    public LanguagePickerDialog(Context context, String selectedCode, kotlin.jvm.functions.Function1<? super Selectable, Unit> onItemSelected) {
        super(context, context.getResources().getString(R.string.dialog_picker_language), selectedCode, onItemSelected);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        } else if (onItemSelected == null) {
            Intrinsics.checkParameterIsNotNull(onItemSelected, "onItemSelected");
            throw null;
        }
    }

    @Override
    public Single<List<LanguageBean>> loadItems() {
        CountryApi service = RetrofitHelper.create(CountryApi.class);
        // Falls back to "China" when no country code has been saved.
        String countryCode = data.prefs.SpStaticUtils.getString("country_code", "China");
        if (countryCode != null) {
            // flatMap through NonNullLanguageFilter swaps the list for one that keeps only the
            // non-null entries; for example, [en, null, fr] becomes [en, fr].
            Single<List<LanguageBean>> single = service.getLanguageListSingle(countryCode).flatMap(NonNullLanguageFilter.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(single, "apiServiceOf<CountryApi>\u2026st)\n                    }");
            return single;
        }
        // Reached only when the preference lookup returns null; this ends in a Kotlin null-pointer
        // exception.
        Intrinsics.throwNpe();
        throw null;
    }
}
