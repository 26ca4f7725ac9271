/*
 * Declares the company profile screen's view calls on top of BaseView: showing company data and
 * logo, opening the country-ownership and company-type pick dialogs with a selected index,
 * toggling per-field delete buttons, and reporting validation errors or success.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.Company;

public interface CompanyProfileView extends BaseView {

    void showCompanyData(Company company);

    void startCountryOwnershipDialog(ArrayList<String> countries, int selected);

    void startCompanyTypeDialog(ArrayList<String> companyType, int selected);

    void showCompanyEngNameDeleteButton(Boolean visibility);

    void showCompanyLogo(long id);

    void showCompanyCityDeleteButton(Boolean visibility);

    void showCompanyAddressJDeleteButton(Boolean visibility);

    void showCompanyAddressDeleteButton(Boolean visibility);

    void showCompanyPhoneDeleteButton(Boolean visibility);

    void showCompanyFaxDeleteButton(Boolean visibility);

    void showCompanySiteDeleteButton(Boolean visibility);

    void showCompanyFbDeleteButton(Boolean visibility);

    void showCompanyEmailDeleteButton(Boolean visibility);

    void showValidationError();

    void showSuccessDialog();

}
