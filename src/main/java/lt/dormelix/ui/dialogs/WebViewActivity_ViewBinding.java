/*
 * Connects WebViewActivity's six view fields to views in a layout by id and clears them on unbind.
 * Each lookup throws if the id is missing or the view has another type, naming the field in the
 * message. The single-argument constructor searches the activity's window decor view, so it needs
 * the content view set first; unbinding twice throws.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ImageText;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageButton.class);
        // showBottomMenu relies on the bottom sheet and its two items bound here.
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_container,
                "field 'bottomSheet'", LinearLayout.class);
        target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel,
                "field 'menuCancelV'", TextView.class);
        target.menuSaveV = Utils.findRequiredViewAsType(source, R.id.menu_save,
                "field 'menuSaveV'", ImageText.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be released even while the activity object lives on.
        target.mToolbar = null;
        target.webView = null;
        target.menu = null;
        target.bottomSheet = null;
        target.menuCancelV = null;
        target.menuSaveV = null;
    }
}
