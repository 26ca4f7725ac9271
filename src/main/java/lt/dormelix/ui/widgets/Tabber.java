/*
 * Selects one child at a time, like a row of tabs: every child added to this layout gets this as
 * its click listener, and a click clears all selections, selects the clicked child and tells the
 * OnTabListener. The hierarchy listener keeps the buttons list in step with added and removed
 * children.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class Tabber extends LinearLayout implements View.OnClickListener, ViewGroup.OnHierarchyChangeListener {
    private OnTabListener listener = null;
    private ArrayList<View> buttons = new ArrayList<View>();
    private View currentSelected = null;

    public Tabber(Context context) {
        super(context);
        init();
    }

    public Tabber(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Tabber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnHierarchyChangeListener(this);

        // Children already present at construction are registered too, walking from the last index
        // down to 0.
        for (int i = getChildCount(); --i >= 0; ) {
            initView(getChildAt(i));
        }
    }

    private void initView(View child) {
        child.setSelected(false);
        child.setOnClickListener(this);
        buttons.add(child);
    }

    public void clearChecks() {
        for (View child : buttons) {
            child.setSelected(false);
        }
        currentSelected = null;
    }

    @Override
    public void onClick(View v) {
        // Clearing first deselects the previous tab before v is marked, so only v stays selected
        // and currentSelected points to it.
        clearChecks();
        v.setSelected(true);

        currentSelected = v;
        if (listener != null) {
            listener.changedTab(v);
        }
    }

    public OnTabListener getOnTabListener() {
        return listener;
    }

    public void setOnTabListener(OnTabListener listener) {
        this.listener = listener;
    }

    /**
     * Clicks v without the click sound, then turns sound back on; since initView made this Tabber
     * v's click listener, the click goes through onClick and notifies the listener.
     */
    public void performClick(View v) {
        v.setSoundEffectsEnabled(false);
        v.performClick();
        v.setSoundEffectsEnabled(true);
    }

    public void performClick(int index) {
        performClick(getChildAt(index));
    }

    /**
     * Clicks the first child, in child order, whose tag equals tag.
     */
    public void performClick(Object tag) {
        for (int i = 0, max = getChildCount(); i < max; ++i) {
            View v = getChildAt(i);
            if (v.getTag().equals(tag)) {
                performClick(v);
                break;
            }
        }
    }

    @Override
    public boolean performClick() {
        performClick(0);
        return true;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        initView(child);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        buttons.remove(child);
    }

    public View getCurrentSelected() {
        return currentSelected;
    }

    public interface OnTabListener {
        void changedTab(View currentView);
    }
}
