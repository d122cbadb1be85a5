/*
 * RxJava error callback for the picker's list request: it logs the error, closes the dialog and
 * shows a short toast built from the get_info_failed string and the dialog title.
 */
package app.ui.dialog;

import com.icss.moreapps.china.R;

import app.log.LoggerHolder;

import io.reactivex.functions.Consumer;

public final class ListErrorConsumer<T> implements Consumer {
    public final ItemPickerDialog dialog;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        LoggerHolder.logger.error("requestListData", error.toString());
        this.dialog.dismiss();
        String message = this.dialog.getContext().getString(R.string.get_info_failed, this.dialog.title);
        // A null message is shown as the literal text "null".
        com.blankj.utilcode.util.ToastUtils.showShort(message == null ? "null" : message);
    }

    public ListErrorConsumer(ItemPickerDialog itemPickerDialog) {
        this.dialog = itemPickerDialog;
    }
}
