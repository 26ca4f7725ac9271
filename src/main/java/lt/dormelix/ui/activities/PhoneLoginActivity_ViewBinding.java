/*
 * Fills the view fields of a PhoneLoginActivity from a view tree and later clears them. The
 * constructor looks up each field by its layout id and casts it to the field's type. unbind nulls
 * the same fields and can succeed only once.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null once unbind has run, and that is how a
     * second unbind is detected.
     */
    private PhoneLoginActivity target;

    /**
     * Binds against the window's decor view. The activity's content view must already be set, or
     * the required lookups fail.
     */
    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Source is the root searched for every id. The string passed with each lookup names the field
     * in the error raised when a required view is missing or has the wrong type.
     */
    public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
        this.target = target;

        // The toolbar and its title are optional lookups, so a layout without them leaves these
        // fields null instead of failing.
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
        target.countryFlagIV = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'countryFlagIV'", ImageView.class);
        target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", TextView.class);
        target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'phoneContainer'", LinearLayout.class);
        target.mPhoneNotFoundTV = Utils.findRequiredViewAsType(source, R.id.mobile_phone_not_found_view, "field 'mPhoneNotFoundTV'", TextView.class);
        target.mSmsCodeSentTV = Utils.findRequiredViewAsType(source, R.id.sms_code_sent_view, "field 'mSmsCodeSentTV'", TextView.class);
        target.mDifferentPhoneNumberTV = Utils.findRequiredViewAsType(source, R.id.different_phone_number_view, "field 'mDifferentPhoneNumberTV'", TextView.class);
        target.mIncorrectSmsCodeTV = Utils.findRequiredViewAsType(source, R.id.incorrect_sms_code_entered_view, "field 'mIncorrectSmsCodeTV'", TextView.class);
        target.mAutoruzationCodeSentTV = Utils.findRequiredViewAsType(source, R.id.authorization_code_sent_view, "field 'mAutoruzationCodeSentTV'", TextView.class);
        target.mSmsCodeContainer = Utils.findRequiredViewAsType(source, R.id.sms_code_container, "field 'mSmsCodeContainer'", LinearLayout.class);
        target.mSmsCodeET = Utils.findRequiredViewAsType(source, R.id.sms_code_et_v, "field 'mSmsCodeET'", EditText.class);
        target.mSmsCodeButtonNext = Utils.findRequiredViewAsType(source, R.id.code_button_view, "field 'mSmsCodeButtonNext'", Button.class);
        target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next_button_v, "field 'mNextButton'", Button.class);
        // Only this field is looked up without a cast, so the block view may be any View type.
        target.mBlockView = Utils.findRequiredView(source, R.id.block_view, "field 'mBlockView'");
        target.mDifferentSmsCodeTV = Utils.findRequiredViewAsType(source, R.id.different_phone_code_view, "field 'mDifferentSmsCodeTV'", TextView.class);
        target.mUsingYourLoginViewButton = Utils.findRequiredViewAsType(source, R.id.login_using_your_login_view, "field 'mUsingYourLoginViewButton'", Button.class);
        target.mSendSmsOnPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.send_sms_on_phone_number_tv, "field 'mSendSmsOnPhoneNumberTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PhoneLoginActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 19 fields set in the constructor are nulled here, so the activity no longer holds
        // its views after unbinding.
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.phoneInput = null;
        target.countryFlagIV = null;
        target.phoneCode = null;
        target.phoneContainer = null;
        target.mPhoneNotFoundTV = null;
        target.mSmsCodeSentTV = null;
        target.mDifferentPhoneNumberTV = null;
        target.mIncorrectSmsCodeTV = null;
        target.mAutoruzationCodeSentTV = null;
        target.mSmsCodeContainer = null;
        target.mSmsCodeET = null;
        target.mSmsCodeButtonNext = null;
        target.mNextButton = null;
        target.mBlockView = null;
        target.mDifferentSmsCodeTV = null;
        target.mUsingYourLoginViewButton = null;
        target.mSendSmsOnPhoneNumberTv = null;
    }
}
