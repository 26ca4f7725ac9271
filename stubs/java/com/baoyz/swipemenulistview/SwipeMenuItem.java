// Stand-in for com.baoyz.swipemenulistview.SwipeMenuItem (SwipeMenuListView library, not served here).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One action of a swipe menu: a background, an icon and a width in pixels.
 */
public class SwipeMenuItem {
    private final Context mContext;
    private Drawable mBackground;
    private Drawable mIcon;
    private int mWidth;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public void setBackground(Drawable background) {
        mBackground = background;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setIcon(int resId) {
        mIcon = ContextCompat.getDrawable(mContext, resId);
    }

    Drawable getBackground() {
        return mBackground;
    }

    Drawable getIcon() {
        return mIcon;
    }

    int getWidth() {
        return mWidth;
    }
}
