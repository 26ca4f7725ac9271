/*
 * Validates a new password chosen during registration and submits it together with the login,
 * phone and SMS code passed in at construction. validationPassword runs its checks in order
 * (minimum length, not equal to the login, matches the repeated entry) and only then calls
 * sendPassword. sendPassword sends the request through the progress transformer and, on the
 * success code, asks the view to log the user in.
 */
package lt.dormelix.ui.presenters;

import lt.dormelix.repository.AuthRepository;
import lt.dormelix.ui.view.RegistrationPasswordView;

public class RegistrationPasswordPresenter extends BasePresenter<RegistrationPasswordView> {

    private final String TAG = RegistrationSmsCodePresenter.class.getSimpleName();
    private AuthRepository mAuthRepository;
    private String mLogin;
    private String mPhone;
    private String mSmsCode;

    /**
     * Result code the server returns when the password is accepted; any other value, or a failed
     * request, shows the password error.
     */
    private final int REGISTER_SUCCESSFUL = 2;

    public RegistrationPasswordPresenter(AuthRepository authRepository, String login, String phone, String smsCode) {
        mAuthRepository = authRepository;
        mLogin = login;
        mPhone = phone;
        mSmsCode = smsCode;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    /**
     * Checks stop at the first failure, e.g. "ab" fails the length check before it is compared to
     * the login; a null password throws on length().
     */
    public void validationPassword(String password, String reNewPassword) {
        if (password.length() < 3) {
            getViewState().showMinimumPasswordError();
            return;
        }

        if (mLogin != null && mLogin.equals(password)) {
            getViewState().showLoginPasswordError();
            return;
        }

        if (password.equals(reNewPassword))
            sendPassword(password);
        else
            getViewState().showPasswordError(true);

    }

    public void sendPassword(String password){
        // Without all three values the request is skipped and the view gets no message.
        if (mLogin == null || mPhone == null || mSmsCode == null)
            return;

        mAuthRepository.registerPassword(mLogin, mPhone, password,mSmsCode).compose(getProgressTransformer())
                .subscribe(response -> {
                    if (response.result == REGISTER_SUCCESSFUL) {
                        getViewState().loginUser(mLogin, password);
                    } else {
                        getViewState().showPasswordError(true);
                    }
                }, e -> getViewState().showPasswordError(true));

    }
}
