package lt.dormelix.ui.adapters.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within {@link #VISIBLE_THRESHOLD} rows of
 * its last row. After a request it waits until the list has grown before asking again, so a page
 * is requested once; when a page adds nothing the list is treated as complete until
 * {@link #reset()} (call it whenever the list is reloaded from its first page).
 * <p>
 * Works in adapter positions, so a reversed layout (newest at the bottom) asks for the next page
 * near its top.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many rows before the end the next page is requested.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    /**
     * Receives the next-page requests.
     */
    public interface OnNextPageListener {
        /**
         * @return true if a page is being loaded; false lets the next scroll ask again
         */
        boolean onLoadMore();
    }

    private final LinearLayoutManager mLayoutManager;
    private final OnNextPageListener mListener;

    private int mPreviousTotalItemCount = 0;
    private boolean mLoading = false;

    public EndlessScrollListener(LinearLayoutManager layoutManager, OnNextPageListener listener) {
        mLayoutManager = layoutManager;
        mListener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();

        if (mListener instanceof OnNextPageAndScrollListener
                && ((OnNextPageAndScrollListener) mListener).onScroll(firstVisibleItem, visibleItemCount)) {
            return;
        }

        // The list was cleared or replaced with fewer rows: start over.
        if (totalItemCount < mPreviousTotalItemCount) {
            mPreviousTotalItemCount = totalItemCount;
            mLoading = false;
        }

        // The requested page has arrived.
        if (mLoading && totalItemCount > mPreviousTotalItemCount) {
            mLoading = false;
            mPreviousTotalItemCount = totalItemCount;
        }

        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        if (!mLoading && totalItemCount > 0 && lastVisibleItem != RecyclerView.NO_POSITION
                && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount - 1) {
            mPreviousTotalItemCount = totalItemCount;
            mLoading = mListener.onLoadMore();
        }
    }

    /**
     * Forgets the pages seen so far; the next scroll near the end asks again.
     */
    public void reset() {
        mPreviousTotalItemCount = 0;
        mLoading = false;
    }
}
