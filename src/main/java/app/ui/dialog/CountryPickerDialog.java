/*
 * Item picker for countries. The base ItemPickerDialog shows the list under the country title and
 * marks the given selected code, while loadItems supplies the list from the country group
 * endpoint.
 */
package app.ui.dialog;

import android.content.Context;

import com.dylanc.retrofit.helper.RetrofitHelper;
import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.CountryBean;

import app.network.api.CountryApi;

import ui.recycler.item.Selectable;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CountryPickerDialog extends ItemPickerDialog<CountryBean> {
    public CountryPickerDialog(Context context, String selectedCode, kotlin.jvm.functions.Function1<? super Selectable, Unit> onItemSelected) {
        super(context, context.getResources().getString(R.string.dialog_picker_country), selectedCode, onItemSelected);
        // Kotlin-style non-null checks on the arguments; if either one is null, an exception is
        // thrown.
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        } else if (onItemSelected == null) {
            Intrinsics.checkParameterIsNotNull(onItemSelected, "onItemSelected");
            throw null;
        }
    }

    @Override
    public Single<List<CountryBean>> loadItems() {
        // The request always sends the fixed country code "China", whatever code is selected.
        return RetrofitHelper.create(CountryApi.class).getCountryGroupList("China");
    }
}
