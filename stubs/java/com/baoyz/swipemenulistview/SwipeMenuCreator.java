// Stand-in for com.baoyz.swipemenulistview.SwipeMenuCreator (SwipeMenuListView library, not served here).
package com.baoyz.swipemenulistview;

/**
 * Fills the swipe menu of a list row.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
