/*
 * A Facebook LoginButton that removes its compound drawables when its text no longer fits the
 * width left for text. onSizeChanged only marks a pending resize. onLayout then computes the inner
 * width and height from the new bounds minus compound padding and calls resizeText, which measures
 * the text and notifies an optional listener if it drops the drawables. The flag is cleared only
 * after a measurement, so empty text or a non-positive size leaves it set for the next layout.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.facebook.login.widget.LoginButton;

public class FacebookButton extends LoginButton {
    private boolean mNeedsResize = false;
    private OnDrawableRemoveListener mDrawableRemoveListener;

    public FacebookButton(Context context) {
        super(context);
    }

    public FacebookButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FacebookButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        if (width != oldwidth || height != oldheight) {
            mNeedsResize = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || mNeedsResize) {
            // Example: bounds 300 px wide with compound padding of 60 left and 20 right leave 220
            // px for the text.
            int widthLimit = (right - left) - getCompoundPaddingLeft()
                    - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom()
                    - getCompoundPaddingTop();
            resizeText(widthLimit, heightLimit);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public void resizeText(int width, int height) {
        String text = getText().toString();
        if (text == null || text.length() == 0 || height <= 0 || width <= 0) {
            return;
        }

        TextPaint paint = getPaint();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Only the width is compared; the height limit only serves to skip non-positive sizes.
        // Nothing in this class puts the drawables back once they are removed.
        if (width < bounds.width()) {
            this.setCompoundDrawables(null, null, null, null);
            if(mDrawableRemoveListener != null) {
                mDrawableRemoveListener.onDrawableRemoved(true);
            }
        }

        mNeedsResize = false;
    }

    public interface OnDrawableRemoveListener {
        void onDrawableRemoved(boolean isDrawableRemoved);
    }

    public void setDrawableRemoveListener(OnDrawableRemoveListener mDrawableRemoveListener) {
        this.mDrawableRemoveListener = mDrawableRemoveListener;
    }
}
