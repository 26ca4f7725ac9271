// Stand-in for com.baoyz.swipemenulistview.SwipeMenu (SwipeMenuListView library, not served here).
package com.baoyz.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The items shown behind one row when it is swiped open.
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    SwipeMenu(Context context) {
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
