/*
 * Binding glue for InfoBlock: each bound field is looked up by id under a source view, with one
 * lookup per field, and set back to null on unbind. The one-argument constructor searches the
 * block itself, which is the path ButterKnife.bind(this) in InfoBlock.init takes.
 * findRequiredViewAsType throws when an id is missing or the view is of another class, so the
 * inflated layout must hold all eleven ids with matching types before the block's attribute
 * setters can run.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class InfoBlock_ViewBinding implements Unbinder {
    private InfoBlock target;

    public InfoBlock_ViewBinding(InfoBlock target) {
        this(target, target);
    }

    public InfoBlock_ViewBinding(InfoBlock target, View source) {
        this.target = target;

        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
        target.prefix = Utils.findRequiredViewAsType(source, R.id.prefix, "field 'prefix'", EditText.class);
        target.requiredTV = Utils.findRequiredViewAsType(source, R.id.required, "field 'requiredTV'", TextView.class);
        target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
        target.preEditInfo = Utils.findRequiredViewAsType(source, R.id.pre_edit_info, "field 'preEditInfo'", EditText.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.phoneArgentina = Utils.findRequiredViewAsType(source, R.id.mobile_argent_edit, "field 'phoneArgentina'", PhoneView.class);
        target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", LinearLayout.class);
        target.prefixContainer = Utils.findRequiredViewAsType(source, R.id.prefix_container, "field 'prefixContainer'", LinearLayout.class);
        target.errorButton = Utils.findRequiredViewAsType(source, R.id.error_button, "field 'errorButton'", LinearLayout.class);
        target.chevronThin = Utils.findRequiredViewAsType(source, R.id.chevron_thin, "field 'chevronThin'", LinearLayout.class);
    }

    /**
     * Works only once: target is cleared before the fields, so a second call throws. After this,
     * any InfoBlock method that touches a child view meets null.
     */
    @Override
    public void unbind() {
        InfoBlock target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerText = null;
        target.prefix = null;
        target.requiredTV = null;
        target.editInfo = null;
        target.preEditInfo = null;
        target.container = null;
        target.phoneArgentina = null;
        target.deleteButton = null;
        target.prefixContainer = null;
        target.errorButton = null;
        target.chevronThin = null;
    }
}
