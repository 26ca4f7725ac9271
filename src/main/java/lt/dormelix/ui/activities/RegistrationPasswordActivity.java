/*
 * Screen where a user who is finishing registration enters and confirms a password. buildIntent
 * packs the login, phone and SMS code as extras. providePresenter reads them back and passes them,
 * with the injected auth repository, to a new presenter. The next button sends both fields to the
 * presenter. The presenter replies through the view methods: it either marks errors or calls
 * loginUser, which opens the login screen with the credentials and closes this one.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.ui.presenters.RegistrationPasswordPresenter;
import lt.dormelix.ui.view.RegistrationPasswordView;

public class RegistrationPasswordActivity extends BaseActivity implements RegistrationPasswordView,
        BaseActivity.PreventShowLogin {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    public TextView mToolbarTitle;

    @BindView(R.id.password_et_v)
    public EditText mPasswordET;

    @BindView(R.id.confirm_password_et_v)
    public EditText mConfirmPasswordET;

    @BindView(R.id.next_button_v)
    public Button mNextButton;

    @BindView(R.id.button_cancel)
    public Button mCancelButton;

    /**
     * providePresenter passes this field to the presenter's constructor, so it must be set before
     * Moxy asks for the presenter.
     */
    @Inject
    public AuthRepository mAuthRepository;

    @InjectPresenter
    public RegistrationPasswordPresenter mRegistrationPasswordPresenter;

    /**
     * These extra keys must match the ones providePresenter reads. Any extra left out comes back
     * as null and reaches the presenter as null.
     */
    public static Intent buildIntent(Context context, String login, String phone, String smsCode) {
        Intent intent = new Intent(context, RegistrationPasswordActivity.class);
        intent.putExtra("RegistrationPasswordView.LOGIN_EXTRA", login);
        intent.putExtra("RegistrationPasswordView.PHONE_EXTRA", phone);
        intent.putExtra("RegistrationPasswordView.SMS_CODE_EXTRA", smsCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede ButterKnife.bind, because binding looks up views in the
        // layout. setupToolbar, init and the listeners all use the bound views, so they come after
        // both.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_password);
        ButterKnife.bind(this);
        setupToolbar();
        init();
        initClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The soft keyboard is hidden on every resume, not only on first creation.
        hideInputKeyBoard();
    }

    @ProvidePresenter
    RegistrationPasswordPresenter providePresenter() {
        String login = getIntent().getStringExtra("RegistrationPasswordView.LOGIN_EXTRA");
        String phone = getIntent().getStringExtra("RegistrationPasswordView.PHONE_EXTRA");
        String smsCode = getIntent().getStringExtra("RegistrationPasswordView.SMS_CODE_EXTRA");
        return new RegistrationPasswordPresenter(mAuthRepository, login, phone, smsCode);
    }

    private void setupToolbar() {
        // The action bar's own title is cleared, and the screen text is shown in mToolbarTitle
        // instead.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbarTitle.setText(R.string.registration_completing);
    }

    private void init() {
        // Starts both fields with grey borders. Passing false also skips the mismatch message.
        showPasswordError(false);
    }

    private void initClickListeners() {
        mNextButton.setOnClickListener(view -> {
            String password = mPasswordET.getText().toString();
            String confirmPassword = mConfirmPasswordET.getText().toString();
            // No check happens locally. The raw text, possibly empty, goes straight to the
            // presenter, which decides which error to report.
            mRegistrationPasswordPresenter.validationPassword(password, confirmPassword);
        });
        mCancelButton.setOnClickListener(view -> {
            // finish is not called here, so this activity stays on the back stack beneath the
            // intro screen.
            startActivity(IntroActivity.buildIntent(RegistrationPasswordActivity.this));
        });
    }

    @Override
    public void loginUser(String login, String password) {
        startActivity(LoginActivity.buildIntent(RegistrationPasswordActivity.this, login, password));
        // Finishing keeps the user from pressing back into this password form once login has
        // started.
        finish();
    }

    @Override
    public void showLoginPasswordError() {
        showError(R.string.password_matches_with_login);
    }

    @Override
    public void showMinimumPasswordError() {
        showError(R.string.password_minimum);
    }

    @Override
    public void showPasswordError(boolean isError) {
        // Both fields always get the same border. The second ternary is written inverted but picks
        // red exactly when isError is true, just like the first.
        mPasswordET.setBackgroundResource(isError ? R.drawable.bg_red_stroke_rectangle : R.drawable.bg_grey_stroke_rectangle);
        mConfirmPasswordET.setBackgroundResource(!isError ? R.drawable.bg_grey_stroke_rectangle : R.drawable.bg_red_stroke_rectangle);
        if (isError) {
            showError(R.string.password_mismatch);
        }
    }

}
