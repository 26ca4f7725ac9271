package lt.dormelix.ui.adapters.drag_and_drop;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a row start a drag itself (for example from a handle), through the screen's ItemTouchHelper.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
