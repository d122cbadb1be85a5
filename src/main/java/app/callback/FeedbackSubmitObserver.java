/*
 * LiveData observer for a feedback submit result. It first puts the loading helper back to
 * CONTENT. Then it either shows a success toast and closes FeedbackActivity, or shows a failure
 * toast and leaves the form open for another try.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.brivevel.japps.activity.FeedbackActivity;
import com.icss.moreapps.china.R;

import ui.loading.LoadingState;

/**
 * Shows the outcome of a feedback submit; the screen closes once the server has kept it.
 */
public final class FeedbackSubmitObserver implements Observer<Boolean> {
    public final FeedbackActivity activity;

    public FeedbackSubmitObserver(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean success) {
        activity.loadingHelper.showView(LoadingState.CONTENT);
        // Auto-unboxing: a null value here throws a NullPointerException.
        if (success) {
            ToastUtils.showShort(R.string.feedback_submit_success);
            activity.finish();
        } else {
            ToastUtils.showShort(R.string.feedback_submit_failed);
        }
    }
}
