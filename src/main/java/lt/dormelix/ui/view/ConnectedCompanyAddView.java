/*
 * Declares the add-company view calls on top of BaseView: success and validation feedback, a
 * delete-button toggle per input field, and two int request constants.
 */
package lt.dormelix.ui.view;

public interface ConnectedCompanyAddView extends BaseView {

    int REQUEST_ADDED_COMPANY = 0;
    int REQUEST_COUNTRY = 1;

    void showSuccessDialog();

    void showCompanyNameDeleteButton(Boolean show);

    void showCompanyCityDeleteButton(Boolean show);

    void showCompanyAddressFDeleteButton(Boolean show);

    void showCompanyAddressJDeleteButton(Boolean show);

    void showCompanyBossDeleteButton(Boolean show);

    void showValidationError();

    void showCompanyCodeDeleteButton(Boolean show);
}
