/*
 * Lists the three layouts an item adapter can take; the list fragment uses GRID.
 */
package app.feed;

public enum LayoutType {
    GRID,
    HORIZONTAL,
    VERTICAL;

    LayoutType() {
    }
}
