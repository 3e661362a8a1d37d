/*
 * Adds spacing around RecyclerView items by adapter position, with mode picking the layout: 0 is a
 * two-column grid, 1 a horizontal row spaced on the right, and any other value a vertical list
 * spaced at the bottom. Each mode first looks up the item's absolute adapter position.
 */
package app.ui.sheet;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int mode;

    public SpacingItemDecoration(int spacing, int mode) {
        super();
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch(this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(state, "state");
                // adapter position of the item, -1 when it is not bound
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                int position = -1;
                if(holder != null) {
                    RecyclerView owner = parent;
                    if(owner != null) {
                        position = holder.getAbsoluteAdapterPosition();
                    }
                }
                int space = this.spacing;
                // Column is position % 2. Even items get half the spacing on their right and odd
                // items half on their left, so the gap between columns is about one spacing; with
                // spacing 15 each side gets 7 and the gap is 14. Position -1 gives -1 and takes
                // the last branch, with half on both sides.
                int column = position % 2;
                if(column == 0) {
                    outRect.left = 0;
                    outRect.right = space / 2;
                }
                else if(column == 1) {
                    outRect.left = space / 2;
                    outRect.right = 0;
                }
                else {
                    outRect.right = space / 2;
                    outRect.left = space / 2;
                }

                // Only items from position 2 on, the second row and later, get top spacing, so the
                // first row sits flush.
                if(position >= 2) {
                    outRect.top = space;
                }

                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(state, "state");
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                int position = -1;
                if(holder != null) {
                    RecyclerView owner = parent;
                    if(owner != null) {
                        position = holder.getAbsoluteAdapterPosition();
                    }
                }
                // Every item but the last gets the spacing after it. With no items the count minus
                // one is -1, which matches an unbound position, so nothing is added.
                if(position != state.getItemCount() - 1) {
                    outRect.right = this.spacing;
                }

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(state, "state");
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                int position = -1;
                if(holder != null) {
                    RecyclerView owner = parent;
                    if(owner != null) {
                        position = holder.getAbsoluteAdapterPosition();
                    }
                }
                // Same rule as mode 1, but on the bottom edge, for vertical lists.
                if(position != state.getItemCount() - 1) {
                    outRect.bottom = this.spacing;
                }
            }
        }
    }
}
