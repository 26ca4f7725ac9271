/*
 * Checks the password form on the client and then sends the change to the profile repository. Each
 * response code is mapped to a success message, a "matches login" error or a wrong password error.
 */
package lt.dormelix.ui.presenters;

import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.view.ChangePasswordView;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {
    /**
     * Lengths must be greater than this value, so a new password needs at least 3 characters.
     */
    private static final int MIN_PASSWORD_LENGTH = 2;

    private ProfileRepository mProfileRepository;

    public ChangePasswordPresenter(ProfileRepository profileRepository) {
        mProfileRepository = profileRepository;
    }

    public void saveClicked(String oldPassword, String newPassword, String confirmPassword) {
        // An empty old password shows the wrong password error without any request.
        if (oldPassword.isEmpty()) {
            getViewState().showWrongPasswordError();
        } else if (newPassword.length() <= MIN_PASSWORD_LENGTH
                || confirmPassword.length() <= MIN_PASSWORD_LENGTH
                || !newPassword.equals(confirmPassword)) {
            getViewState().showPasswordError();
        } else {
            mProfileRepository.changePassword(oldPassword, newPassword)
                    .compose(getProgressTransformer())
                    .subscribe(passwordResponse -> {
                        // Only key "ok" together with result 4 counts as success; result 2 shows
                        // the login-match error, and any other response is treated as a wrong
                        // password.
                        if ("ok".equals(passwordResponse.key)          // request successful
                                && passwordResponse.result == 4) {
                            getViewState().showSuccess();
                        } else if (passwordResponse.result == 2) {    // password matches login error
                            getViewState().showPasswordMatchesWithLoginError();
                        } else {                                       // wrong password error
                            getViewState().showWrongPasswordError();
                        }
                    }, throwable -> {
                        getViewState().showError(throwable.getMessage());
                    });
        }
    }

}
