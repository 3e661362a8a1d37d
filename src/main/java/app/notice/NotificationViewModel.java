/*
 * Holds the notification list's paging state on top of MainViewModel. This covers one LiveData of
 * items exposed under two names, the current page starting at 1, an accumulated record list, a
 * last-page flag and a loading flag. getPageLoader returns the loader inherited from the base
 * class.
 */
package app.notice;

import app.main.MainViewModel;

import app.api.PageLoader;

import androidx.lifecycle.MutableLiveData;


import java.util.ArrayList;

public final class NotificationViewModel extends MainViewModel {
    public boolean loading;
    public final MutableLiveData mutableItems = new MutableLiveData();
    /**
     * This is the same LiveData object as mutableItems, and getEvents returns it too, so all three
     * names observe one stream.
     */
    public final MutableLiveData notifications = this.mutableItems;
    public int page = 1;
    public final ArrayList records = new ArrayList<>();
    public boolean isLastPage;

    public final PageLoader getPageLoader() {
        return loader;
    }

    public final MutableLiveData getEvents() {
        return mutableItems;
    }

    public final ArrayList getRecords() {
        return records;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    /** Code 1402: the session is gone, back to the splash. */
    public final void onSessionExpired() {
        triggerReset();
    }
}
