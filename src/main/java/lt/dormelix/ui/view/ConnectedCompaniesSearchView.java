/*
 * Declares the search-screen view methods that the presenter calls; showError, showToast, the
 * loading indicator and the keyboard methods come from BaseView.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.ConnectedCompaniesSearchAdapter;

public interface ConnectedCompaniesSearchView extends BaseView {

    int REQUEST_NOT_CARGO_COMPANY = 0;
    int REQUEST_ADDED_COMPANY = 1;


    void setData(ArrayList<ConnectedCompaniesSearchAdapter.CompanyDataHolder> companies);

    void updateData(ConnectedCompaniesSearchAdapter.CompanyDataHolder companyDataHolder, int position);

    void updateMenuDone(boolean showProgress);

    void showProgress();

    void hideProgress();

    void clearResults();

    void showSuccessDialog();
}
