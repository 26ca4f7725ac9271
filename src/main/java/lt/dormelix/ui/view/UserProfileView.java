/*
 * Declares the profile screen's display operations on top of BaseView: account data, languages and
 * their selection dialog, success and field errors, delete buttons for email, phone, Viber and
 * Skype, and the user photo.
 */
package lt.dormelix.ui.view;

import lt.dormelix.entities.Account;

public interface UserProfileView extends BaseView {

    void showUserData(Account account);
    void showUserLanguages(String languages);
    void showLanguageDialog(String languageOptions, String performedUserLanguages);
    void showSuccessDialog();
    void showEmailError();
    void showEmailDeleteButton(Boolean visible);
    void showPhoneDeleteButton(Boolean visible);
    void showViberDeleteButton(Boolean visible);
    void showSkypeDeleteButton(Boolean visible);
    void showUserPhoto(long userId);
    void showPasswordError();
}
