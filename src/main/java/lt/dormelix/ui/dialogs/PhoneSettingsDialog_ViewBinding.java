/*
 * Binds PhoneSettingsDialog's tVInfo and iVImage fields to views found by id under a root view,
 * and sets them back to null in unbind. The one-argument constructor uses the window's decor view
 * as the root, so the content view must already be set when it runs.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class PhoneSettingsDialog_ViewBinding implements Unbinder {
    private PhoneSettingsDialog target;

    public PhoneSettingsDialog_ViewBinding(PhoneSettingsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhoneSettingsDialog_ViewBinding(PhoneSettingsDialog target, View source) {
        this.target = target;

        target.tVInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tVInfo'", TextView.class);
        target.iVImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iVImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhoneSettingsDialog target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tVInfo = null;
        target.iVImage = null;
    }
}
