package app.detail.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackErrorConsumer<T> implements Consumer {
    public final FeedbackViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        // Logs the error text under the "feedback" tag before reporting false, so a failed request
        // looks the same to observers as a rejected one.
        app.log.LoggerHolder.logger.error("feedback", error.toString());
        MutableLiveData<Boolean> liveData = this.viewModel.liveData;
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLiveData");
            throw null;
        }
        liveData.setValue(Boolean.valueOf(false));
    }

    public FeedbackErrorConsumer(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }
}
