/*
 * RxJava Action that puts the picker dialog's status layout into its loading state when run.
 */
package app.ui.dialog;

import ui.loading.LoadingState;

import io.reactivex.functions.Action;

public final class ShowLoadingAction implements Action {
    public final ItemPickerDialog owner;

    @Override
    public final void run() {
        this.owner.statusLayout.showView(LoadingState.LOADING);
    }

    public ShowLoadingAction(ItemPickerDialog itemPickerDialog) {
        this.owner = itemPickerDialog;
    }
}
