/*
 * Declares the calls a presenter can make on the company details screen, adding bills and reviews
 * navigation, company and account info, comments and dialogs to BaseView.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;

public interface CompanyDetailsView extends BaseView {

    void openCompanyBillsScreen(String managers);

    void openCompanyReviewsScreen(String managers);

    void setCompanyInfo(Company company, ArrayList<Account> acounts);

    void updateComments(Company company);

    void showInputDialog(String hint);

    void showDeleteDialog(String hint);

}
