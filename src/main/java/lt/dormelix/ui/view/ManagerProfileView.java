/*
 * Declares what a manager profile screen must show beyond BaseView; ManagerProfileView$$State
 * implements it to queue and forward each call.
 */
package lt.dormelix.ui.view;

import lt.dormelix.entities.Account;

public interface ManagerProfileView extends BaseView {

    void setUserDefaultAvatar(String letter);

    void setImageAvatar(String url);

    void setUserName(String name);

    /**
     * Takes the negative and positive counts as two separate ints, in that order.
     */
    void setRating(int negative, int positive);

    void showUserLanguages(String lang);

    void showPhone(String phone);

    void showMobile(String mobile);

    void showViber(String viber);

    void showSkype(String skype);

    void showEmail(String email);

    void showFb(String fb);

    void showFavorite(boolean visible);

    void showSuccessDialog(boolean isUp);

    void hideFavorite();

    void setCertificate(Account.Type accountType, Account.Level level, String css, String name);

    void showContainer();
}
