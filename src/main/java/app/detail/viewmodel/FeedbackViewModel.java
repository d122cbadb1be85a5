package app.detail.viewmodel;

import e.n.n;
import e.n.r;

/**
 * Holds the feedback outcome as a Boolean; both consumers read this field and throw if it is still
 * null.
 */
public final class FeedbackViewModel extends r {
    public n<Boolean> liveData;
}
