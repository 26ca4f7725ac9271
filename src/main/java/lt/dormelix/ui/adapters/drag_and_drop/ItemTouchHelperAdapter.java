package lt.dormelix.ui.adapters.drag_and_drop;

/**
 * Implemented by an adapter whose rows can be reordered by drag (and removed by swipe) through
 * {@link ItemTouchHelperCallback}.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Called each time a dragged row passes over another one.
     *
     * @return true if the row was moved to toPosition
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called when a row was swiped away.
     */
    void onItemDismiss(int position);
}
