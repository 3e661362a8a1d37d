package app.notice;

import app.main.MainViewModel;

import paging.PageLoader;

import androidx.lifecycle.E_2;

import app.json.PageLoaderProvider;

import java.util.ArrayList;

/**
 * Paging state for the notification list. page starts at 1, and items refers to the very same
 * object as mutableItems.
 */
public final class NotificationViewModel extends MainViewModel {
    public boolean loading;
    public final PageLoader scope = PageLoaderProvider.get();
    public final E_2 mutableItems = new E_2();
    public final E_2 items = this.mutableItems;
    public int page = 1;
    public final ArrayList records = new ArrayList<>();
}
