/*
 * Declares the calls the company data details screen takes beyond BaseView: data, comments and
 * dialogs.
 */
package lt.dormelix.ui.view;

import lt.dormelix.entities.Company;

public interface CompanyDataDetailsView extends BaseView {

    void showCompanyData(Company company);

    void updateComments(Company company);

    void showInputDialog(String hint);

    void showDeleteDialog(String hint);

}
