/*
 * Declares the commands a presenter sends to the catalog screen on top of the shared fragment view
 * calls. @StateStrategyType makes SingleStateStrategy the default, matching every command
 * CatalogView$$State builds.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import lt.dormelix.api.data.CompanySearchRequest;

@StateStrategyType(SingleStateStrategy.class)
public interface CatalogView extends FragmentBaseView {

    /**
     * Interface fields are implicitly public static final, so callers read this as
     * CatalogView.REQUEST_COMPANY_TYPE; it has the same int type as showCheckboxDialog's
     * requestCode.
     */
    int REQUEST_COMPANY_TYPE = 1;

    void initViews();

    void makeButtonsEnabled(boolean isEnabled);

    void showCheckboxDialog(String data, String chosenItems, String title, int requestCode);

    void openSearchedCompanyScreen(CompanySearchRequest searchRequest);

    void setCompanyTypeText(String text, boolean isChoose);

}
