/*
 * Holds the LiveData through which the feedback consumers report whether a submission succeeded.
 */
package app.detail.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FeedbackViewModel extends ViewModel {
    public MutableLiveData<Boolean> liveData;
}
