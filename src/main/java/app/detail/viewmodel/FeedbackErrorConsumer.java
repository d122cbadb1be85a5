/*
 * RxJava error callback for a feedback request: it logs the failure and posts false to the
 * feedback view model's LiveData.
 */
package app.detail.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackErrorConsumer<T> implements Consumer {
    public final FeedbackViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        app.log.LoggerHolder.logger.error("feedback", error.toString());
        // The LiveData must be set before this runs; otherwise a Kotlin uninitialized-property
        // exception is thrown.
        if (this.viewModel.liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLiveData");
            throw null;
        }
        this.viewModel.liveData.setValue(false);
    }

    public FeedbackErrorConsumer(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }
}
