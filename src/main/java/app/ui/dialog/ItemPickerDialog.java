/*
 * A base dialog that shows a title and a list of Selectable items, which a subclass supplies
 * through loadItems. The load runs on the io scheduler and reports on the main thread. The
 * observer hands this dialog to ShowLoadingAction, ListLoadConsumer or ListErrorConsumer.
 * selectedCode and onItemSelected are kept for those helpers and the list.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.adapter.CountryAdapter;
import app.core.BaseDialog;

import com.icss.moreapps.china.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ui.loading.LoadingHelper;
import ui.recycler.item.Selectable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A titled list of selectable items, loaded when the dialog is first shown; a tap reports the item
 * and closes the dialog.
 */
public abstract class ItemPickerDialog<T> extends BaseDialog {
    public final String title;
    public final String selectedCode;
    public final Function1<? super Selectable, Unit> onItemSelected;
    /**
     * This class does not assign rawData or filteredData, so getFilteredData returns null until
     * they are filled.
     */
    public List<T> rawData;
    public List<T> filteredData;
    public CountryAdapter adapter;
    public LoadingHelper statusLayout;

    public ItemPickerDialog(Context context, String title, String selectedCode, Function1<? super Selectable, Unit> onItemSelected) {
        super(context);
        this.title = title;
        this.selectedCode = selectedCode;
        this.onItemSelected = onItemSelected;
    }

    public static <T> List<T> getFilteredData(ItemPickerDialog<T> dialog) {
        return dialog.filteredData;
    }

    public abstract Single<List<T>> loadItems();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_item_picker);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // The status layout wraps only the recycler view, so loading and error states replace the
        // list while the title stays visible.
        statusLayout = new LoadingHelper(findViewById(R.id.recycler_view), null);
        // onSubscribe runs during this subscribe call on the main thread, so the loading state is
        // already showing when the io work starts; statusLayout must exist before this line.
        loadItems().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                new ShowLoadingAction(ItemPickerDialog.this).run();
            }

            @Override
            public void onSuccess(Object list) {
                new ListLoadConsumer(ItemPickerDialog.this).accept(list);
            }

            @Override
            public void onError(Throwable e) {
                new ListErrorConsumer(ItemPickerDialog.this).accept(e);
            }
        });
    }
}
