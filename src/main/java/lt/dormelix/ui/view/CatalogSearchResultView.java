/*
 * Declares what a company catalog search results view handles beyond BaseView: a total result
 * count, setting or adding company lists, a placeholder and closing the screen.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.CompanySearchResultsAdapter;

public interface CatalogSearchResultView extends BaseView {

    void setTotalSearchResults(int totalResults);

    void addCompanies(ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> items);

    void setCompanies(ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> items);

    void showPlaceholder();

    void closeScreen();
}
