/*
 * RxJava success callback for the picker's list request. It stores the loaded list as both the raw
 * and the filtered data and finds the index of the preselected code. It then builds a
 * CountryAdapter with that index, attaches it to the dialog's RecyclerView and switches the status
 * layout to the content view.
 */
package app.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CountryAdapter;

import com.icss.moreapps.china.R;

import ui.loading.LoadingState;
import ui.recycler.item.Selectable;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListLoadConsumer<T> implements Consumer {
    public final ItemPickerDialog dialog;

    @Override
    public final void accept(Object o) {
        List raw = (List) o;
        this.dialog.rawData = raw;
        // Filtered data starts as the same list, so adapter positions match getFilteredData;
        // ItemClickListener depends on this when it looks up a checked position.
        this.dialog.filteredData = this.dialog.rawData;
        int selectedIndex = -1;
        int size = ItemPickerDialog.getFilteredData(this.dialog).size();
        // The scan never breaks early, so when codes repeat the last match wins. With codes [A, B,
        // C] and B selected, the index is 1; with no match it stays -1.
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(((Selectable) ItemPickerDialog.getFilteredData(this.dialog).get(i)).getCode(), this.dialog.selectedCode)) {
                selectedIndex = i;
            }
        }
        Context context = this.dialog.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        this.dialog.adapter = new CountryAdapter<>(context, raw, selectedIndex);
        if (this.dialog.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // ItemClickListener reaches the dialog through this consumer.
        this.dialog.adapter.checkedListener = new ItemClickListener(this);
        this.dialog.statusLayout.showView(LoadingState.CONTENT);
        RecyclerView recyclerView = this.dialog.findViewById(R.id.recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view");
        if (this.dialog.adapter != null) {
            recyclerView.setAdapter(this.dialog.adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public ListLoadConsumer(ItemPickerDialog itemPickerDialog) {
        this.dialog = itemPickerDialog;
    }
}
