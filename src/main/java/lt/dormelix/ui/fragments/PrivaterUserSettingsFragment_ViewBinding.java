/*
 * Wires six ThemeBlock widgets from an inflated layout into fields of a
 * PrivaterUserSettingsFragment, and later releases them. The constructor looks up each view by its
 * id in the source view and assigns it to the matching field. unbind nulls the same six fields so
 * the fragment no longer holds the views.
 */
package lt.dormelix.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ThemeBlock;

public class PrivaterUserSettingsFragment_ViewBinding implements Unbinder {
    private PrivaterUserSettingsFragment target;

    public PrivaterUserSettingsFragment_ViewBinding(PrivaterUserSettingsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not a ThemeBlock, and
        // uses the quoted field name in the message, so the layout must contain all six ids.
        target.userData = Utils.findRequiredViewAsType(source, R.id.user_data, "field 'userData'", ThemeBlock.class);
        target.companyData = Utils.findRequiredViewAsType(source, R.id.company_data, "field 'companyData'", ThemeBlock.class);
        target.companyManagers = Utils.findRequiredViewAsType(source, R.id.company_managers, "field 'companyManagers'", ThemeBlock.class);
        target.blocked = Utils.findRequiredViewAsType(source, R.id.blocked, "field 'blocked'", ThemeBlock.class);
        target.finance = Utils.findRequiredViewAsType(source, R.id.finance, "field 'finance'", ThemeBlock.class);
        target.userClaims = Utils.findRequiredViewAsType(source, R.id.user_claims, "field 'userClaims'", ThemeBlock.class);
    }

    @Override
    public void unbind() {
        PrivaterUserSettingsFragment target = this.target;
        // Clearing the stored target before nulling the fields makes a second unbind on the same
        // instance fail with this exception instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userData = null;
        target.companyData = null;
        target.companyManagers = null;
        target.blocked = null;
        target.finance = null;
        target.userClaims = null;
    }
}
