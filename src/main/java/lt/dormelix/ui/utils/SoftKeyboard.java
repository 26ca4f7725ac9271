package lt.dormelix.ui.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Watches whether the soft keyboard is open over a layout and reports each change. The keyboard
 * counts as open when it covers more than a quarter of the layout's root view height.
 * <p>
 * Call {@link #unRegisterSoftKeyboardCallback()} when the screen is destroyed.
 */
public class SoftKeyboard {

    public interface SoftKeyboardChanged {
        void onSoftKeyboardHide();

        void onSoftKeyboardShow();
    }

    private static final float KEYBOARD_MIN_HEIGHT_RATIO = 0.25f;

    private final ViewGroup layout;
    private final InputMethodManager im;
    private final Rect visibleFrame = new Rect();
    private SoftKeyboardChanged callback;
    private boolean isKeyboardShow;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            boolean shown = measureKeyboardShown();
            if (shown == isKeyboardShow) {
                return;
            }
            isKeyboardShow = shown;
            if (callback != null) {
                if (shown) {
                    callback.onSoftKeyboardShow();
                } else {
                    callback.onSoftKeyboardHide();
                }
            }
        }
    };

    public SoftKeyboard(ViewGroup layout, InputMethodManager im) {
        this.layout = layout;
        this.im = im;
        this.isKeyboardShow = measureKeyboardShown();
        layout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private boolean measureKeyboardShown() {
        View root = layout.getRootView();
        int rootHeight = root.getHeight();
        if (rootHeight == 0) {
            return false;
        }
        layout.getWindowVisibleDisplayFrame(visibleFrame);
        int covered = rootHeight - visibleFrame.bottom;
        return covered > rootHeight * KEYBOARD_MIN_HEIGHT_RATIO;
    }

    public boolean isKeyboardShow() {
        return isKeyboardShow;
    }

    public void setSoftKeyboardCallback(SoftKeyboardChanged callback) {
        this.callback = callback;
    }

    /**
     * Closes the keyboard; the hide is reported once the layout has shrunk back.
     */
    public void closeSoftKeyboard() {
        im.hideSoftInputFromWindow(layout.getWindowToken(), 0);
    }

    public void unRegisterSoftKeyboardCallback() {
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        callback = null;
    }
}
