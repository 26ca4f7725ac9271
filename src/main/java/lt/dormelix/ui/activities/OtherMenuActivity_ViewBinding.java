/*
 * Wires OtherMenuActivity to its layout. It stores the toolbar and the catalog card in the
 * activity's fields, and attaches click listeners to the catalog, forum and chat cards that call
 * catalogClick, forumClick and chatClick. The clicked views are kept in fields so that unbind can
 * detach their listeners and drop every reference.
 */
package lt.dormelix.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CardImageButton;

public class OtherMenuActivity_ViewBinding implements Unbinder {
    private OtherMenuActivity target;

    private View view2131231379;

    private View view2131231376;

    private View view2131231377;

    public OtherMenuActivity_ViewBinding(OtherMenuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OtherMenuActivity_ViewBinding(final OtherMenuActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,"field 'mToolbar'", Toolbar.class);
        // The catalog view is both a bound field and a click target, so one lookup feeds both.
        view = Utils.findRequiredView(source, R.id.main_catalog, "field 'mainCatalog' and method 'catalogClick'");
        target.mainCatalog = Utils.castView(view, R.id.main_catalog, "field 'mainCatalog'", CardImageButton.class);
        view2131231376 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // debounced, so a quick double tap does not start MainActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.catalogClick();
            }
        });
        // Forum and chat are only click targets, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.main_forum, "method 'forumClick'");
        view2131231379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forumClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_chat, "method 'chatClick'");
        view2131231377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chatClick();
            }
        });
    }

    @Override
    public void unbind() {
        OtherMenuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mainCatalog = null;

        // The listeners are removed because each anonymous listener holds the activity as its
        // target.
        view2131231376.setOnClickListener(null);
        view2131231376 = null;
        view2131231379.setOnClickListener(null);
        view2131231379 = null;
        view2131231377.setOnClickListener(null);
        view2131231377 = null;
    }
}
