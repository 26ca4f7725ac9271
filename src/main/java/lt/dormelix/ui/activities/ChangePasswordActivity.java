/*
 * Shows a form with old, new and confirmed password blocks, each of which toggles between masked
 * and plain text. On save it sends the three entered values to the presenter. The presenter
 * answers through the view methods at the end: they mark blocks as errors and show a toast, or
 * show a success dialog and close the screen. Clear empties every block and removes all error
 * marks.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.presenters.ChangePasswordPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.view.ChangePasswordView;
import lt.dormelix.ui.widgets.PasswordBlock;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {
    @Inject
    public ProfileRepository mProfileRepository;
    @InjectPresenter
    public ChangePasswordPresenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.old_password)
    PasswordBlock mOldPassword;
    @BindView(R.id.new_password)
    PasswordBlock mNewPassword;
    @BindView(R.id.confirmed_new_password)
    PasswordBlock mConfirmedPassword;
    @BindView(R.id.but_clear)
    Button butClear;
    @BindView(R.id.but_save)
    Button butSave;

    @ProvidePresenter
    ChangePasswordPresenter providePresenter() {
        return new ChangePasswordPresenter(mProfileRepository);
    }

    public static Intent buildIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before binding, and both the toolbar setup and
        // initData use the bound views.
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        setupToolbar();
        initData();
    }

    private void initData() {
        // All three blocks start with masked text, and each visibility toggle below flips only its
        // own block.
        mOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mConfirmedPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        mOldPassword.setOnVisibilityClickListener(v -> {
            // Example: a masked block reports isPasswordView true, so a tap switches it to plain
            // text with the visible icon and the flag false. The next tap restores masking.
            if (mOldPassword.isPasswordView()) {
                setupVisibleView(mOldPassword);
            } else {
                setupInVisibleView(mOldPassword);
            }
        });

        mNewPassword.setOnVisibilityClickListener(v -> {
            if (mNewPassword.isPasswordView()) {
                setupVisibleView(mNewPassword);
            } else {
                setupInVisibleView(mNewPassword);
            }
        });

        mConfirmedPassword.setOnVisibilityClickListener(v -> {
            if (mConfirmedPassword.isPasswordView()) {
                setupVisibleView(mConfirmedPassword);
            } else {
                setupInVisibleView(mConfirmedPassword);
            }
        });

        butClear.setOnClickListener(view -> clearData());

        // Values are read at click time, so the presenter gets whatever each block holds then. The
        // presenter does the checks and picks the error or success callback.
        butSave.setOnClickListener(view -> mPresenter.saveClicked(
                mOldPassword.getInfo(),
                mNewPassword.getInfo(),
                mConfirmedPassword.getInfo()));
    }

    private void hideErrorState() {
        mConfirmedPassword.setErrorVisibility(false);
        mNewPassword.setErrorVisibility(false);
        mOldPassword.setErrorVisibility(false);
    }

    /**
     * Clearing the text also hides every error mark, so a new entry does not start in an error
     * state.
     */
    private void clearData() {
        mOldPassword.clearData();
        mNewPassword.clearData();
        mConfirmedPassword.clearData();
        hideErrorState();
    }

    private void setupVisibleView(PasswordBlock block) {
        // Plain TYPE_CLASS_TEXT without the password variation shows the characters.
        block.setInputType(InputType.TYPE_CLASS_TEXT);
        block.setVisibilityIcon(R.drawable.ic_password_visible);
        block.setPasswordView(false);
    }

    private void setupInVisibleView(PasswordBlock block) {
        block.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        block.setVisibilityIcon(R.drawable.ic_password_invisible);
        block.setPasswordView(true);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.change_password_title));
        // setSupportActionBar must run first; until then getSupportActionBar does not return this
        // toolbar's action bar.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button, and returning true reports the event as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    public void showPasswordError() {
        // Only the new and confirmed blocks are marked; the old-password block is left as it is.
        mConfirmedPassword.setErrorVisibility(true);
        mNewPassword.setErrorVisibility(true);
        showToast(R.string.password_mismatches);
    }

    @Override
    public void showSuccess() {
        Common.showSuccessDialog(this, getString(R.string.changed_password_successfuly), getString(R.string.accessibly), true, 101);
        finish();
    }

    @Override
    public void showWrongPasswordError() {
        // Only the old-password block is marked here.
        mOldPassword.setErrorVisibility(true);
        showToast(R.string.password_error);
    }

    @Override
    public void showPasswordMatchesWithLoginError() {
        // Shows the same marks and toast as showPasswordError.
        mConfirmedPassword.setErrorVisibility(true);
        mNewPassword.setErrorVisibility(true);
        showToast(R.string.password_mismatches);
    }
}
