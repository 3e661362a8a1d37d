package app.review;

import androidx.lifecycle.MutableLiveData;

import app.main.MainViewModel;

/**
 * The review form's model. state publishes Loading, then the saved review (Loaded) or an Error.
 */
public final class ReviewWriteViewModel extends MainViewModel {
    public final MutableLiveData state = new MutableLiveData();

    /** Sends the review of dealer dealerId for car mNo: rank 1..10 (half stars) and memo. */
    public final void write(String memberId, int mNo, String dealerId, int rank, String memo) {
        observeLiveData(state, new ReviewWriteRequest(this, memberId, mNo, dealerId, rank, memo));
    }
}
