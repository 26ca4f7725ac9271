package lt.dormelix.ui.adapters.listeners;

/**
 * Next-page listener that also hears every scroll of the list.
 */
public interface OnNextPageAndScrollListener extends EndlessScrollListener.OnNextPageListener {

    /**
     * Called on every scroll, before the next-page check.
     *
     * @param firstVisibleItem adapter position of the first visible row
     * @param visibleItemCount number of rows on screen
     * @return true if the scroll was handled here, which skips the next-page check for it
     */
    boolean onScroll(int firstVisibleItem, int visibleItemCount);
}
