/*
 * RxJava success callback for a feedback request that turns the server's integer reply into a
 * boolean on the feedback view model's LiveData.
 */
package app.detail.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSuccessConsumer<T> implements Consumer {
    public final FeedbackViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Integer result = (Integer) o;
        if (this.viewModel.liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLiveData");
            throw null;
        }
        // Only a reply of exactly 1 counts as success; 0, 2 and null all post false.
        boolean success = false;
        if (result != null && result.intValue() == 1) {
            success = true;
        }
        this.viewModel.liveData.setValue(success);
    }

    public FeedbackSuccessConsumer(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }
}
