package base;

/** A view that shows the recent searches and can show them again after they changed. */
public interface HistoryRefresher {
    void refresh();
}
