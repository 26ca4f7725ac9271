/*
 * Binds CompanyNegativeReviewStubActivity's toolbar and wires its two buttons to reviewClick and
 * depthClick, then undoes both on unbind. The button views are kept in fields so that unbind can
 * detach their listeners.
 */
package lt.dormelix.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CompanyNegativeReviewStubActivity_ViewBinding implements Unbinder {
    private CompanyNegativeReviewStubActivity target;

    /**
     * Holds the add_review button so unbind can remove its listener.
     */
    private View view7f080053;
    /**
     * Holds the add_dept button for the same reason.
     */
    private View view7f080050;

    public CompanyNegativeReviewStubActivity_ViewBinding(CompanyNegativeReviewStubActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public CompanyNegativeReviewStubActivity_ViewBinding(final CompanyNegativeReviewStubActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The message names the method rather than a field, so a missing button reports which
        // click handler lost its view.
        View view = Utils.findRequiredView(source, R.id.add_review, "method 'reviewClick'");
        view7f080053 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables them,
        // which keeps a quick double tap from calling reviewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.reviewClick();
            }
        });
        // The local view is reused for the second button; the first one is already saved in
        // view7f080053.
        view = Utils.findRequiredView(source, R.id.add_dept, "method 'depthClick'");
        view7f080050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.depthClick();
            }
        });
    }

    @Override
    public void unbind() {
        CompanyNegativeReviewStubActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;

        // Detaching the listeners stops the buttons from calling into the activity after unbind.
        view7f080053.setOnClickListener(null);
        view7f080053 = null;
        view7f080050.setOnClickListener(null);
        view7f080050 = null;
    }
}
