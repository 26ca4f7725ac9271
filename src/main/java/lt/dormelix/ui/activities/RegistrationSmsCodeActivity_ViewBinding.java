/*
 * Looks up RegistrationSmsCodeActivity's views under a root view and stores each one in the
 * matching activity field. unbind later sets the same fields back to null. The toolbar and its
 * title are optional, so they may stay null. The other nine views must be in the layout.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class RegistrationSmsCodeActivity_ViewBinding implements Unbinder {
    private RegistrationSmsCodeActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set; otherwise
     * every required lookup below fails.
     */
    public RegistrationSmsCodeActivity_ViewBinding(RegistrationSmsCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegistrationSmsCodeActivity_ViewBinding(RegistrationSmsCodeActivity target, View source) {
        this.target = target;

        // An optional lookup leaves the field null when the id is absent, so code that touches
        // mToolbar or mToolbarTitle must allow for null.
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // A required lookup throws when the id is missing or the view has another type. The quoted
        // field name appears in that error so the failing field can be found.
        target.mPhoneNumberTV = Utils.findRequiredViewAsType(source, R.id.phone_number_tv, "field 'mPhoneNumberTV'", TextView.class);
        target.mDifferentPhoneNumberTV = Utils.findRequiredViewAsType(source, R.id.different_phone_number_view, "field 'mDifferentPhoneNumberTV'", TextView.class);
        target.mNotWorkInCompanyView = Utils.findRequiredViewAsType(source, R.id.not_work_in_company_view, "field 'mNotWorkInCompanyView'", TextView.class);
        target.mIncorrectSmsCodeTV = Utils.findRequiredViewAsType(source, R.id.incorrect_sms_code_entered_view, "field 'mIncorrectSmsCodeTV'", TextView.class);
        target.mSmsCodeContainer = Utils.findRequiredViewAsType(source, R.id.sms_code_container, "field 'mSmsCodeContainer'", LinearLayout.class);
        target.mSmsCodeET = Utils.findRequiredViewAsType(source, R.id.sms_code_et_v, "field 'mSmsCodeET'", EditText.class);
        target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'mCancelButton'", Button.class);
        target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next_button_v, "field 'mNextButton'", Button.class);
        target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'mHeaderText'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind throws instead of running again.
        // After this, no view may be reached through the activity's fields.
        RegistrationSmsCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mPhoneNumberTV = null;
        target.mDifferentPhoneNumberTV = null;
        target.mNotWorkInCompanyView = null;
        target.mIncorrectSmsCodeTV = null;
        target.mSmsCodeContainer = null;
        target.mSmsCodeET = null;
        target.mCancelButton = null;
        target.mNextButton = null;
        target.mHeaderText = null;
    }
}
