package ui.parts;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** The parts tab's recent searches (JoinsCom0201Dto), as the recent-search sheet shows them. */
public final class HistoryItems extends MutableLiveData<List> {
    public final void setItems(List items) {
        setValue(items);
    }
}
