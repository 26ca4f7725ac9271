/*
 * Shows and edits the signed-in user's profile. onCreate binds the views and builds trimmed text
 * streams from the email, work phone, Viber, Skype and password blocks, then hands them to the
 * presenter. The presenter answers through the UserProfileView methods with account data,
 * languages, errors and delete-button visibility. Avatar picking goes through NewAttachHelper.
 * onActivityResult routes each result by request code either to the helper or to the presenter. A
 * build flag decides whether the password is edited in place or through a change-password row.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.presenters.UserProfilePresenter;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.view.UserProfileView;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.InfoBlock;
import lt.dormelix.ui.widgets.OfferBlock;
import lt.dormelix.ui.widgets.PasswordBlock;
import lt.dormelix.ui.widgets.ThemeBlock;

@SuppressWarnings("Convert2MethodRef")
public class UserProfileActivity extends BaseActivity implements UserProfileView {

    /**
     * Request code for the language checkbox dialog. onActivityResult reads the selection under
     * it, so it must not equal any NewAttachHelper code handled in the same switch.
     */
    public static final int REQUEST_CODE_LANGUAGE = 11000;

    /**
     * Assigned by the presenters binder, which obtains the instance from providePresenter.
     */
    @InjectPresenter
    public UserProfilePresenter mUserProfilePresenter;

    @ProvidePresenter
    UserProfilePresenter providePresenter() {
        // mProfileRepository is declared here; mLocalStorage and mGson come from BaseActivity. All
        // three must be injected before the MVP library calls this, or the presenter receives
        // nulls.
        return new UserProfilePresenter(mProfileRepository, mLocalStorage, mGson);
    }

    @Inject
    public ProfileRepository mProfileRepository;

    @Inject
    NewAttachHelper mAttachHelper;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.bottom_container)
    public LinearLayout bottomSheet;

    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.menu_camera)
    public ImageText menuCameraV;
    @BindView(R.id.menu_cancel)
    public TextView menuCancelV;
    @BindView(R.id.menu_drive)
    public ImageText menuDriveV;
    @BindView(R.id.menu_dropbox)
    public ImageText menuDropboxV;
    @BindView(R.id.menu_gallery)
    public ImageText menuGalleryV;
    @BindView(R.id.main_container)
    public CoordinatorLayout mainContainer;

    @BindView(R.id.add_fb)
    public ThemeBlock edAddFb;
    @BindView(R.id.add_google)
    public ThemeBlock edAddGoogle;
    @BindView(R.id.change_password)
    public ThemeBlock edChangePassword;
    @BindView(R.id.name) public InfoBlock edName;
    @BindView(R.id.login) public InfoBlock edLogin;
    @BindView(R.id.surname) public InfoBlock edSurname;
    @BindView(R.id.email) public InfoBlock edEmail;
    @BindView(R.id.skype) public InfoBlock edSkype;
    @BindView(R.id.work_phone) public InfoBlock edWorkPhone;
    @BindView(R.id.mobile_phone) public InfoBlock edMobilePhone;
    @BindView(R.id.viber) public InfoBlock edViber;
    @BindView(R.id.languages) public OfferBlock edLanguages;
    @BindView(R.id.current_password) public PasswordBlock edCurrentPassword;

    @BindView(R.id.user_avatar) public ImageView ivAvatar;
    @BindView(R.id.change_avatar)
    public TextView butChangeAvatar;
    @BindView(R.id.but_save)
    public Button butSave;
    @BindView(R.id.but_clear)
    public Button butClear;

    /**
     * Filled in initRequiredFieldsObservables. Each stream emits the trimmed text of one edit
     * field and is subscribed to only by the presenter.
     */
    private Observable<String> mEmail;
    private Observable<String> mPhone;
    private Observable<String> mViber;
    private Observable<String> mSkype;
    private Observable<String> mPassword;

    public static Intent buildIntent(Context context) {
        return new Intent(context, UserProfileActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);
        // Runs after bind because each stream reads a bound block's edit field. It also runs
        // before the last line of onCreate, which would otherwise pass null streams to the
        // presenter.
        initRequiredFieldsObservables();
        setupToolbar();
        setupListeners();
        initAttachUtils();
        initPasswordData();
        setupFlavorsView();
        // Subscribing last means every view, listener and the flavor layout are ready before the
        // presenter reacts to the first text values.
        mUserProfilePresenter.subscribeOnCompanyFields(mEmail, mPhone, mViber, mSkype, mPassword);
    }

    private void setupFlavorsView() {
        // When CARGARAPIDO is true, the Viber block is relabelled with the whats_app string and
        // the password is editable in place. When it is false, only the change-password row shows.
        if (BuildConfig.CARGARAPIDO) {
            edViber.setHeader(getString(R.string.whats_app));
            edCurrentPassword.setVisibility(View.VISIBLE);
            edChangePassword.setVisibility(View.GONE);
        } else {
            edCurrentPassword.setVisibility(View.GONE);
            edChangePassword.setVisibility(View.VISIBLE);
        }
    }

    private void initPasswordData() {
        edCurrentPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The field starts masked (set just above). Each tap reads isPasswordView to choose the
        // opposite state, so the icon and the input type stay matched.
        edCurrentPassword.setOnVisibilityClickListener(view -> {
            if (edCurrentPassword.isPasswordView())
                setupVisibleView(edCurrentPassword);
            else
                setupInVisibleView(edCurrentPassword);
        });
    }

    private void setupVisibleView(PasswordBlock passwordBlock) {
        passwordBlock.setInputType(InputType.TYPE_CLASS_TEXT);
        passwordBlock.setVisibilityIcon(R.drawable.ic_password_visible);
        // Records the unmasked state so the next tap masks the field again.
        passwordBlock.setPasswordView(false);
    }

    private void setupInVisibleView(PasswordBlock passwordBlock) {
        passwordBlock.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordBlock.setVisibilityIcon(R.drawable.ic_password_invisible);
        passwordBlock.setPasswordView(true);
    }

    private void initAttachUtils() {
        // The helper gets the activity first, then the container, the bottom-sheet menu items and
        // the change-avatar button it works with.
        mAttachHelper.attachActivity(this);
        mAttachHelper.attachViews(mainContainer, menuCancelV, menuDropboxV, menuDriveV, menuGalleryV, menuCameraV, bottomSheet, butChangeAvatar);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.user_data));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initRequiredFieldsObservables() {
        mEmail = RxTextView.textChanges(edEmail.getEditInfo()).map(CharSequence::toString).map(String::trim);
        mPhone = RxTextView.textChanges(edWorkPhone.getEditInfo()).map(CharSequence::toString).map(String::trim);
        mViber = RxTextView.textChanges(edViber.getEditInfo()).map(CharSequence::toString).map(String::trim);
        mSkype = RxTextView.textChanges(edSkype.getEditInfo()).map(CharSequence::toString).map(String::trim);
        mPassword = RxTextView.textChanges(edCurrentPassword.getEditInfo()).map(CharSequence::toString).map(String::trim);
    }

    private void setupListeners() {
        // onActivityResult checks REQUEST_RESTORE_PASS before opening the link on RESULT_OK.
        edChangePassword.setOnClickListener(v -> Common.showWarningDialog(this,
                getString(R.string.user_profile_change_password_dialog), getString(R.string.auth_error_button), NewAttachHelper.REQUEST_RESTORE_PASS));

        edAddFb.setOnClickListener(v -> showToast("change edAddFb"));

        edAddGoogle.setOnClickListener(v -> showToast("change edAddGoogle"));

        edLanguages.setOnClickListener(v -> {
            mUserProfilePresenter.languagesClicked();
        });

        butSave.setOnClickListener(v -> mUserProfilePresenter.buttonSaveClicked());

        butClear.setOnClickListener(v -> {
            // Clears only the four contact fields and the language selection. Name, surname,
            // login, mobile and password keep their values.
            edWorkPhone.clearData();
            edViber.clearData();
            edSkype.clearData();
            edEmail.clearData();
            edLanguages.setBodyDefaultText(getString(R.string.title_activity_select_types));
            // The presenter's language list is cleared as well as the shown text, so a later save
            // does not send the old selection.
            mUserProfilePresenter.clearLanguages();
        });

        // Each delete button clears only its own field. The presenter decides, through the
        // show…DeleteButton methods, whether the button is visible.
        edWorkPhone.setDeleteButtonOnClickListener(v -> edWorkPhone.clearData());
        edSkype.setDeleteButtonOnClickListener(v -> edSkype.clearData());
        edViber.setDeleteButtonOnClickListener(v -> edViber.clearData());
        edEmail.setDeleteButtonOnClickListener(v -> edEmail.clearData());
        // The languages delete also resets the presenter's list, unlike the plain text fields,
        // which hold their state only in the view.
        edLanguages.setDeleteButtonOnClickListener(v -> {
            mUserProfilePresenter.clearLanguages();
            edLanguages.setBodyDefaultText(getString(R.string.title_activity_select_types));
        });

        // These three rows are hidden in every flavor. The listeners set above stay attached.
        butChangeAvatar.setVisibility(View.GONE);
        edAddFb.setVisibility(View.GONE);
        edAddGoogle.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Dropbox token is rechecked on every resume, not only on the first start.
        mAttachHelper.checkDropboxToken();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go whole to the attach helper.
        mAttachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showUserData(Account account) {
        mContainer.setVisibility(View.VISIBLE);

        // account.picture must be non-null. A nonzero photo loads the BIG image URL built from
        // account.id; zero loads the default avatar.
        if (account.picture.photo != 0)
            AvatarUtils.loadUserImage(ivAvatar, PhotoLoadHelper.getManagerPhotoUrl(account.id, PhotoLoadHelper.Size.BIG));
        else
            AvatarUtils.loadUserImage(ivAvatar);
        Log.e("my", PhotoLoadHelper.getManagerPhotoUrl(account.id, PhotoLoadHelper.Size.BIG));

        // The first four blocks are filled with setInfo and false. The last five use setInfoText;
        // these are the blocks whose edit fields feed the streams built in onCreate.
        edName.setInfo(account.firstName, false);
        edSurname.setInfo(account.lastName, false);
        edLogin.setInfo(account.login, false);
        edMobilePhone.setInfo(account.mobile, false);
        edEmail.setInfoText(account.email);
        edWorkPhone.setInfoText(account.phone);
        edViber.setInfoText(account.viber);
        edSkype.setInfoText(account.skype);
        edCurrentPassword.setInfoText(account.password);
    }

    @Override
    public void showUserLanguages(String languages) {
        // Both null and empty show the default prompt, so the block never shows a blank body.
        if (languages == null || languages.isEmpty()) {
            edLanguages.setBodyDefaultText(getString(R.string.title_activity_select_types));
        } else {
            edLanguages.setBodyText(languages);
        }
    }

    @Override
    public void showLanguageDialog(String languageOptions, String selectedLanguages) {
       // REQUEST_CODE_LANGUAGE routes the dialog's result to the first case in onActivityResult.
       Common.showCheckBoxDialog(this, languageOptions, getString(R.string.title_activity_language), selectedLanguages, REQUEST_CODE_LANGUAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cases that read the Intent skip a null one. resultCode is looked at only for crop, where
        // it is passed on, and for REQUEST_RESTORE_PASS.
        switch (requestCode) {
            case REQUEST_CODE_LANGUAGE:
                if (data != null)
                    mUserProfilePresenter.getLanguages(data.getStringExtra("RadioButtonsDialog_selected_objects"));
                break;
            // gallery
            case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT:
                if (data != null && data.getData() != null) {
                    // Only the picked Uri is used. It goes to the helper's preview.
                    mAttachHelper.previewFile(data.getData());
                }
                break;
            // files preview
            case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW:
                if (data != null && data.getExtras() != null) {
                    // The helper turns the returned path extra into a File before the presenter
                    // receives it.
                    mUserProfilePresenter.addFile(mAttachHelper.getFile(data.getExtras()
                            .getString("FilesPreviewActivity_extra_path")));
                }
                break;
            // Dropbox
            case NewAttachHelper.REQUEST_CODE_DROPBOX:
                if (data != null && data.getExtras() != null) {
                    // The extra is cast to File. A missing key yields null, which is still passed
                    // to the presenter.
                    File file = (File) data.getExtras()
                            .getSerializable("DropBoxActivity.extra_file");
                    mUserProfilePresenter.addFile(file);
                }
                break;
            // Google Drive
            case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE:
                if (data != null && data.getExtras() != null) {
                    File file = (File) data.getExtras()
                            .getSerializable("GoogleDriveActivity.file_name");
                    mUserProfilePresenter.addFile(file);
                }
                break;
            // camera
            case NewAttachHelper.REQUEST_CODE_CROP_IMAGE:
                if(data != null) {
                    // The file comes from the helper, not from the Intent; data only decides
                    // whether the case runs.
                    mUserProfilePresenter.addFile(mAttachHelper.getFile());
                }
                break;

            // crop
            case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT:
                // Hands the result code and the possibly null Intent to the helper unchecked.
                mAttachHelper.cropFile(resultCode, data);
                break;

            case NewAttachHelper.REQUEST_RESTORE_PASS:
                if (resultCode == RESULT_OK) {
                    // Opens the cargo_linc string resource as a link, only when the warning dialog
                    // from setupListeners returned RESULT_OK.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.cargo_linc))));
                }
        }
    }

    @Override
    public void showSuccessDialog() {
        // The final arguments true and 101 go to the shared success dialog. 101 has no case in
        // onActivityResult here.
        Common.showSuccessDialog(this, getString(R.string.user_profile_updated),
                getString(R.string.accessibly), true, 101);
    }

    @Override
    public void showEmailError() {
        Toast.makeText(this, getString(R.string.user_profile_email_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPasswordError() {
        Toast.makeText(this, getString(R.string.user_profile_password_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmailDeleteButton(Boolean isVisible) {
        edEmail.setDeleteButtonVisible(isVisible);
    }

    @Override
    public void showPhoneDeleteButton(Boolean isVisible) {
        edWorkPhone.setDeleteButtonVisible(isVisible);
    }

    @Override
    public void showViberDeleteButton(Boolean isVisible) {
        edViber.setDeleteButtonVisible(isVisible);
    }

    @Override
    public void showSkypeDeleteButton(Boolean isVisible) {
        edSkype.setDeleteButtonVisible(isVisible);
    }

    @Override
    public void showUserPhoto(long managerId) {
        AvatarUtils.loadUserImage(ivAvatar, PhotoLoadHelper.getManagerPhotoUrl(managerId, PhotoLoadHelper.Size.BIG));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the helper's data after the activity's own teardown.
        mAttachHelper.clearData();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation uses the same path as the back button.
        onBackPressed();
        return true;
    }
}
