/*
 * Shows a user's profile as a dialog: avatar, name, languages, phones, email, Skype and Viber,
 * read from an ImportUser passed as JSON in EXTRA_ACCOUNT. Each contact row is made visible only
 * when the user has a non-empty value for it. Some rows dial, send mail or open Skype on tap
 * through OpenUrlUtils. The dialog's buttons are chosen by intent extras, and both results are set
 * with an empty intent.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.widgets.SelectRow;

public class UserInfoDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_CLOSE_BUTTON = "UserInfoDialog_EXTRA_CLOSE_BUTTON";
    public static final String EXTRA_CANCEL_BUTTON = "UserInfoDialog_cancel_button";
    public static final String EXTRA_ACCOUNT = "UserInfoDialog_EXTRA_ACCAUNT";
    public static final String EXTRA_INFO = "UserInfoDialog_extra_info";

    @BindView(R.id.user_avatar)
    public ImageView userAvatar;
    @BindView(R.id.user_name)
    public SelectRow userName;
    @BindView(R.id.user_languages)
    public SelectRow userLanguages;
    @BindView(R.id.user_mob_phone)
    public SelectRow userMobPhone;
    @BindView(R.id.user_phones)
    public SelectRow userPhones;
    @BindView(R.id.user_email)
    public SelectRow userEmail;
    @BindView(R.id.user_skype)
    public SelectRow userSkype;
    @BindView(R.id.user_viber)
    public SelectRow userViber;
    @BindView(R.id.user_social)
    public SelectRow userSocial;
    @BindView(R.id.image_avatar_default)
    public TextView imageAvatarDefault;

    private ImportUser user;

    @Inject
    public LocalStorage mLocalStorage;
    @Inject
    public Gson mGson;

    @Override
    protected void onCreate(Bundle savedInstance) {
        // Injection runs before super.onCreate, so mLocalStorage and mGson are already set for
        // anything the superclass does during creation.
        AndroidInjection.inject(this);
        super.onCreate(savedInstance);
        setContentView(R.layout.dialog_info_user);

        ButterKnife.bind(this);
        String confirmButtonText = getIntent().getStringExtra("DialogActivity_confirm_button_text");

        // Gson returns null for a missing extra; the dialog then closes at once without filling
        // any row.
        user = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ACCOUNT), ImportUser.class);
        if (user == null) {
            finish();
            return;
        }

        // With a picture whose photo is non-zero, the image is loaded by user id at small size;
        // otherwise a text avatar built from the name is shown instead.
        if (user.picture != null && user.picture.photo != 0) {
            AvatarUtils.loadUserImage(userAvatar, PhotoLoadHelper.getManagerPhotoUrl(user.id, PhotoLoadHelper.Size.SMALL));
        } else {
            userAvatar.setVisibility(View.GONE);
            imageAvatarDefault.setText(StringsUtil.getDefaultName(user.name));
            imageAvatarDefault.setVisibility(View.VISIBLE);
        }

        userName.setValueText(user.name);

        if (user.languages != null && !user.languages.isEmpty()) {
            // Language names are resolved against the full language list cached as JSON in
            // LocalStorage.
            ArrayList<LanguageToTranslate> allLanguages = mGson.fromJson(mLocalStorage.getLanguages(), GsonUtils.getLanguageToTranslateTypeArrayList());
            userLanguages.setVisibility(View.VISIBLE);
            userLanguages.setValueText(LanguageToTranslate.getStringLanguagesName(allLanguages, user.languages));
        }

        if (user.mobile != null && !user.mobile.isEmpty()) {
            userMobPhone.setVisibility(View.VISIBLE);
            // Several numbers are stored comma-separated: "111,222" splits into two and goes to
            // setPhonesText with no row tap, while a single number is shown as is and dials on
            // tap.
            String[] mobs = user.mobile.split(",");
            if (mobs.length == 1) {
                userMobPhone.setValueText(user.mobile);
                userMobPhone.setOnClickListener(view -> {
                    OpenUrlUtils.dialPhone(this, user.mobile);
                });
            } else {
                userMobPhone.setPhonesText(mobs);
            }
        }

        // The landline row follows the same one-versus-many rule as the mobile row.
        if (user.phone != null && !user.phone.isEmpty()) {
            userPhones.setVisibility(View.VISIBLE);
            String[] phones = user.phone.split(",");
            if (phones.length == 1) {
                userPhones.setValueText(user.phone);
                userPhones.setOnClickListener(view -> {
                    OpenUrlUtils.dialPhone(this, user.phone);
                });
            } else {
                userPhones.setPhonesText(phones);
            }
        }

        if (user.email != null && !user.email.isEmpty()) {
            userEmail.setVisibility(View.VISIBLE);
            userEmail.setValueText(user.email);
            userEmail.setOnClickListener(view -> {
                OpenUrlUtils.sendEmail(this, user.email);
            });
        }

        if (user.skype != null && !user.skype.isEmpty()) {
            userSkype.setVisibility(View.VISIBLE);
            userSkype.setValueText(user.skype);
            userSkype.setOnClickListener(view -> {
                OpenUrlUtils.dialSkype(this, user.skype);
            });
        }

        if (user.viber != null && !user.viber.isEmpty()) {
            userViber.setVisibility(View.VISIBLE);
            // The Viber row is shown but gets no tap action.
            userViber.setValueText(user.viber);
        }

        // Each of the two cancel extras adds its own cancel button, independently of the other.
        if (getIntent().getBooleanExtra(EXTRA_CANCEL_BUTTON, false)) {
            addCancelButton(getString(R.string.cancel), false);
        }

        String cancelButtonText = getIntent().getStringExtra("DialogActivity_cancel_button_text");
        if (cancelButtonText != null && !cancelButtonText.isEmpty()) {
            addCancelButton(cancelButtonText, false);
        }

        // A confirm button is always added, using the OK string when no text was passed.
        if (confirmButtonText != null) {
            addConfirmButton(confirmButtonText, true);
        } else {
            addConfirmButton(getString(R.string.ok), true);
        }

        // EXTRA_CLOSE_BUTTON defaults to false when absent.
        cancelButtonVisibility(getIntent().getBooleanExtra(EXTRA_CLOSE_BUTTON, false));
    }

    /**
     * Calls super first, then sets RESULT_OK with an empty intent, which replaces any result super
     * may have set.
     */
    @Override
    public void setDialogResult() {
        super.setDialogResult();
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
    }

    /**
     * Same order as setDialogResult, but it ends with RESULT_CANCELED.
     */
    @Override
    public void setCancelDialogResult() {
        super.setCancelDialogResult();
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
    }
}
