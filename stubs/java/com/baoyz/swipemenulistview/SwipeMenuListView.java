// Stand-in for com.baoyz.swipemenulistview.SwipeMenuListView (SwipeMenuListView library, not served here):
// a ListView whose rows slide aside on a horizontal swipe to show the menu that a SwipeMenuCreator made.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * Each row is wrapped in a layout that holds the row's menu behind it. A horizontal drag in the
 * swipe direction slides the row to uncover the menu; past half the menu width it stays open.
 * Touching another row closes an open menu.
 */
public class SwipeMenuListView extends ListView {
    /** Swipe towards the left; the menu sits at the right end. */
    public static final int DIRECTION_LEFT = 1;
    /** Swipe towards the right; the menu sits at the left end. */
    public static final int DIRECTION_RIGHT = -1;

    private static final int STATE_NONE = 0;
    private static final int STATE_SWIPE = 1;
    private static final int STATE_SCROLL = 2;

    private final int mTouchSlop;
    private int mDirection = DIRECTION_LEFT;
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    private float mDownX;
    private float mDownY;
    private int mTouchState = STATE_NONE;
    private float mStartOffset;
    private MenuRow mTouchRow;
    private MenuRow mOpenRow;
    /** The rest of a gesture whose down only closed an open menu. */
    private boolean mSwallowGesture;

    public interface OnMenuItemClickListener {
        /** Returns true to keep the menu open. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        closeOpenMenu();
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    public void setSwipeDirection(int direction) {
        mDirection = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTouchState = STATE_NONE;
                mTouchRow = rowAt((int) ev.getX(), (int) ev.getY());
                mStartOffset = mTouchRow != null ? mTouchRow.getOffset() : 0;
                if (mOpenRow != null && mOpenRow != mTouchRow) {
                    closeOpenMenu();
                    mSwallowGesture = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchState == STATE_NONE && detectSwipe(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return mTouchState != STATE_SWIPE && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (mSwallowGesture) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mSwallowGesture = false;
            }
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (mTouchState == STATE_NONE && detectSwipe(ev)) {
                    cancelSuperTouch(ev);
                }
                if (mTouchState == STATE_SWIPE) {
                    mTouchRow.setOffset(clampOffset(mStartOffset + ev.getX() - mDownX));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouchState == STATE_SWIPE) {
                    mTouchState = STATE_NONE;
                    // A row opens here only when dragged past half its menu width before the
                    // finger lifts, so a short quick fling snaps back; the library's own row also
                    // opens on a fast fling in the swipe direction.
                    if (Math.abs(mTouchRow.getOffset()) > mTouchRow.getMenuWidth() / 2f
                            && action == MotionEvent.ACTION_UP) {
                        mTouchRow.animateOffset(clampOffset(-mDirection * mTouchRow.getMenuWidth()));
                        mOpenRow = mTouchRow;
                    } else {
                        mTouchRow.animateOffset(0);
                        if (mOpenRow == mTouchRow) {
                            mOpenRow = null;
                        }
                    }
                    cancelSuperTouch(ev);
                    return true;
                }
                mTouchState = STATE_NONE;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Decides from a move whether the gesture swipes a row or scrolls the list. */
    private boolean detectSwipe(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) > mTouchSlop && Math.abs(dy) >= Math.abs(dx)) {
            mTouchState = STATE_SCROLL;
            return false;
        }
        if (Math.abs(dx) > mTouchSlop && mTouchRow != null && mTouchRow.hasMenu()) {
            mTouchState = STATE_SWIPE;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    private void cancelSuperTouch(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    /** Limits a row offset to between closed and fully open in the swipe direction. */
    private float clampOffset(float offset) {
        float width = mTouchRow != null ? mTouchRow.getMenuWidth() : 0;
        return mDirection == DIRECTION_LEFT
                ? Math.max(-width, Math.min(0, offset))
                : Math.max(0, Math.min(width, offset));
    }

    private MenuRow rowAt(int x, int y) {
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof MenuRow ? (MenuRow) child : null;
    }

    private void closeOpenMenu() {
        if (mOpenRow != null) {
            mOpenRow.animateOffset(0);
            mOpenRow = null;
        }
    }

    private void onMenuItemClick(MenuRow row, int index) {
        boolean keepOpen = mOnMenuItemClickListener != null
                && mOnMenuItemClickListener.onMenuItemClick(row.mPosition, row.mMenu, index);
        if (!keepOpen && mOpenRow == row) {
            closeOpenMenu();
        }
    }

    /** A row: the adapter's view over its menu. */
    private final class MenuRow extends FrameLayout {
        private final SwipeMenu mMenu;
        private final LinearLayout mMenuView;
        private View mContent;
        private int mPosition;

        MenuRow(Context context, SwipeMenu menu) {
            super(context);
            mMenu = menu;
            mMenuView = new LinearLayout(context);
            mMenuView.setOrientation(LinearLayout.HORIZONTAL);
            mMenuView.setVisibility(INVISIBLE);
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                // Each item is drawn as a bare icon on its background, whereas the library's item
                // view can also show a title text under the icon.
                ImageView itemView = new ImageView(context);
                itemView.setBackground(item.getBackground());
                itemView.setImageDrawable(item.getIcon());
                itemView.setScaleType(ImageView.ScaleType.CENTER);
                final int index = i;
                itemView.setOnClickListener(v -> onMenuItemClick(this, index));
                mMenuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(),
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            addView(mMenuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mDirection == DIRECTION_LEFT ? Gravity.END : Gravity.START));
        }

        void setContent(View content) {
            if (content == mContent) {
                return;
            }
            if (mContent != null) {
                removeView(mContent);
            }
            mContent = content;
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int height = lp != null && lp.height >= 0 ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }

        boolean hasMenu() {
            return mMenuView.getChildCount() > 0;
        }

        int getMenuWidth() {
            return mMenuView.getWidth();
        }

        float getOffset() {
            return mContent != null ? mContent.getTranslationX() : 0;
        }

        void setOffset(float offset) {
            if (mContent != null) {
                mContent.animate().cancel();
                mContent.setTranslationX(offset);
            }
            mMenuView.setVisibility(offset != 0 ? VISIBLE : INVISIBLE);
        }

        void animateOffset(float offset) {
            if (mContent == null) {
                return;
            }
            mMenuView.setVisibility(VISIBLE);
            mContent.animate().translationX(offset).withEndAction(() -> {
                if (offset == 0) {
                    mMenuView.setVisibility(INVISIBLE);
                }
            }).start();
        }
    }

    /** Wraps the caller's adapter so that each row carries its menu. */
    private final class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row;
            View content;
            if (convertView instanceof MenuRow) {
                row = (MenuRow) convertView;
                if (row == mOpenRow) {
                    mOpenRow = null;
                }
                row.setOffset(0);
                content = mAdapter.getView(position, row.mContent, parent);
            } else {
                // In this stub the creator fills a menu once per newly built row and the menu
                // carries no view type, unlike the library, which sets the adapter's item view
                // type on the menu before calling the creator so that menus can differ by row
                // type.
                SwipeMenu menu = new SwipeMenu(getContext());
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                row = new MenuRow(getContext(), menu);
                content = mAdapter.getView(position, null, parent);
            }
            row.setContent(content);
            row.mPosition = position;
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
