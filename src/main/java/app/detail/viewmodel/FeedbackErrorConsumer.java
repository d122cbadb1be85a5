package app.detail.viewmodel;

import e.n.n;

import h.a.u.b;

import i.p.c.h_2;

public final class FeedbackErrorConsumer<T> implements b {
    public final FeedbackViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        // Logs the error text under the "feedback" tag before reporting false, so a failed request
        // looks the same to observers as a rejected one.
        g.e.b.e_2.a.b("feedback", error.toString());
        n<Boolean> liveData = this.viewModel.liveData;
        if (liveData == null) {
            h_2.b("mLiveData");
            throw null;
        }
        liveData.b(Boolean.valueOf(false));
    }

    public FeedbackErrorConsumer(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }
}
