/*
 * Keeps an ordered list of selected phrase strings that the user can reorder by dragging and
 * delete by tapping. setData, add and remove change the list and redraw it. onItemMove and
 * onItemDismiss come from the ItemTouchHelperAdapter interface and change the list during drag
 * gestures. A touch on a row's container asks the OnStartDragListener to begin a drag. Delete taps
 * and every move call are reported to the OnTemplatePhraseClickListener, so that listener sees the
 * current order.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;

import lt.dormelix.R;
import lt.dormelix.ui.adapters.drag_and_drop.ItemTouchHelperAdapter;
import lt.dormelix.ui.adapters.drag_and_drop.OnStartDragListener;

public class MessengerSelectedPhrasesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchHelperAdapter {

    private OnTemplatePhraseClickListener mClickListener;
    private OnStartDragListener mDragStartListener;
    private ArrayList<String> mData;

    {
        mData = new ArrayList<>();
    }

    /**
     * Copies the strings into the adapter's own list, so the caller's list stays separate from the
     * adapter's.
     */
    public void setData(ArrayList<String> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setDragClickListener(OnStartDragListener listener) {
        mDragStartListener = listener;
    }

    public void setClickListener(OnTemplatePhraseClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_selected_phrases, parent, false);
        return new TemplatePhraseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder helder, int position) {
        TemplatePhraseViewHolder holder = (TemplatePhraseViewHolder) helder;
        holder.text.setText(mData.get(position));
        // A phrase equal to the messenger_is_still_relevant string gets no delete icon, so it
        // can't be removed through the row.
        boolean isRelevant = mData.get(position).equals(holder.itemView.getContext()
                .getString(R.string.messenger_is_still_relevant));
        holder.delete.setVisibility(isRelevant ? View.GONE : View.VISIBLE);
        // The delete handler is only attached if a listener exists at bind time; rows bound
        // earlier keep no handler.
        if (mClickListener != null) {
            holder.delete.setOnClickListener(v -> {
                // Reads the holder's current position at click time rather than the bound
                // position, so a row that moved after binding reports its new index. NO_POSITION
                // means the row is no longer tied to an item, and the click is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mClickListener.onDeleteClick(mData.get(adapterPosition), adapterPosition);
            });
        }
        // ACTION_DOWN starts a drag right away. Returning false leaves the touch unconsumed so
        // normal handling goes on, and mDragStartListener must be set before rows are touched.
        holder.container.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);
            }
            return false;
        });
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it bypass the change
     * notifications.
     */
    public ArrayList<String> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Positions at or past the end are ignored; a negative position makes ArrayList.remove throw.
     */
    public void remove(int position) {
        if (position < mData.size()) {
            mData.remove(position);
            notifyDataSetChanged();
        }
    }

    public void add(String phrase) {
        mData.add(phrase);
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves one item by swapping it with each neighbour on the way, so the items in between
        // shift by one. Example: moving 0 to 2 in [A,B,C,D] swaps indices 0 and 1 to get
        // [B,A,C,D], then 1 and 2 to get [B,C,A,D].
        if (fromPosition < mData.size() && toPosition < mData.size()) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
        }
        // The listener receives the live list after every call, even when a position was out of
        // range and nothing moved.
        if (mClickListener != null) {
            mClickListener.onChangedItems(mData);
        }
        // Returning true tells the touch helper the move was accepted, whatever happened above.
        return true;
    }

    /**
     * No bounds check here; an index outside the list makes ArrayList.remove throw.
     */
    @Override
    public void onItemDismiss(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    static class TemplatePhraseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.body_text) TextView text;
        @BindView(R.id.delete) ImageView delete;
        @BindView(R.id.container) RelativeLayout container;

        public TemplatePhraseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onDeleteClick receives the phrase and its current index. onChangedItems receives the
     * adapter's live list after reordering.
     */
    public interface OnTemplatePhraseClickListener {
        void onDeleteClick(String phrase, int position);

        void onChangedItems(ArrayList<String> items);
    }
}
