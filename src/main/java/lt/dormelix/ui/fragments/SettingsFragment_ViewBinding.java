/*
 * Connects SettingsFragment's four OfferBlock fields to views in its inflated layout and later
 * releases them. The constructor finds each view by id in the source and assigns it. unbind nulls
 * the fields and forgets the target, so a second unbind throws IllegalStateException.
 */
package lt.dormelix.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferBlock;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not an OfferBlock, so
        // the layout must contain all four ids.
        target.mNotificationSound = Utils.findRequiredViewAsType(source, R.id.notification_sound, "field 'mNotificationSound'", OfferBlock.class);
        target.mNotificationTruck = Utils.findRequiredViewAsType(source, R.id.notification_truck, "field 'mNotificationTruck'", OfferBlock.class);
        target.mNotificationCargo = Utils.findRequiredViewAsType(source, R.id.notification_cargo, "field 'mNotificationCargo'", OfferBlock.class);
        target.mLanguage = Utils.findRequiredViewAsType(source, R.id.language, "field 'mLanguage'", OfferBlock.class);
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNotificationSound = null;
        target.mNotificationTruck = null;
        target.mNotificationCargo = null;
        target.mLanguage = null;
    }
}
