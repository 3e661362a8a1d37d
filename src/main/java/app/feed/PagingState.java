/*
 * Immutable snapshot of paging progress: the items gathered so far, the current page, whether the
 * last page was reached, whether any load has finished, and the total item count. It has value
 * semantics, with equality, hash and text built from all five fields. Changes are made by building
 * a new instance.
 */
package app.feed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PagingState {
    public final boolean hasLoadedOnce;
    public final boolean isLastPage;
    public final List items;
    public final int currentPage;
    public final int totalItemCount;

    /**
     * Initial state: no items, page 0, not the last page, not yet loaded, total 0.
     */
    public PagingState() {
        this(EmptyList.INSTANCE, 0, false, false, 0);
    }

    /**
     * Copies every field of state and sets only hasLoadedOnce to true. The list reference is
     * shared with the old state, not copied.
     */
    public static PagingState withLoadedOnce(PagingState state) {
        List items = state.items;
        int currentPage = state.currentPage;
        boolean isLastPage = state.isLastPage;
        int totalItemCount = state.totalItemCount;

        Intrinsics.checkNotNullParameter(items, "items");

        return new PagingState(items, currentPage, isLastPage, true, totalItemCount);
    }

    public PagingState(List items,
                int currentPage,
                boolean isLastPage,
                boolean hasLoadedOnce,
                int totalItemCount) {

        Intrinsics.checkNotNullParameter(items, "items");

        this.items = items;
        this.currentPage = currentPage;
        this.isLastPage = isLastPage;
        this.hasLoadedOnce = hasLoadedOnce;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination over all five fields. 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false, so states that are equal hash equally.
        return (
                ((items.hashCode() * 31 + currentPage) * 31
                + (isLastPage ? 1231 : 1237)) * 31
                + (hasLoadedOnce ? 1231 : 1237)) * 31
                + totalItemCount;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj instanceof PagingState) {

            PagingState state = (PagingState) obj;

            // Items are compared by list equality, so two states holding different list objects
            // with the same elements are equal.
            return Intrinsics.areEqual(this.items, state.items) &&
                    this.currentPage == state.currentPage &&
                    this.isLastPage == state.isLastPage &&
                    this.hasLoadedOnce == state.hasLoadedOnce &&
                    this.totalItemCount == state.totalItemCount;
        }

        return false;
    }

    @Override
    public final String toString() {
        return "PagingState(" +
                "items=" + items +
                ", currentPage=" + currentPage +
                ", isLastPage=" + isLastPage +
                ", hasLoadedOnce=" + hasLoadedOnce +
                ", totalItemCount=" + totalItemCount +
                ")";
    }
}
