/*
 * Runs a company search and pages through its results. requestData loads the first page, records
 * the total result and page counts, and shows either the companies or a placeholder. loadNextPage
 * moves the shared page counter forward, asks for the next page and appends it, and steps the
 * counter back if the request fails. Each company is given a country object and its managers, and
 * a holder with no data is added to the end of a page whenever more pages remain.
 */
package lt.dormelix.ui.presenters;

import java.util.ArrayList;

import lt.dormelix.api.data.CompanySearchRequest;
import lt.dormelix.api.data.CompanySearchResponse;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Manager;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.adapters.CompanySearchResultsAdapter;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.CatalogSearchResultView;

public class CatalogSearchResultPresenter extends BasePresenter<CatalogSearchResultView> {

    private CompanyRepository mCompanyRepository;
    private CompanySearchRequest mCompanySearch;
    /**
     * Zero-based page index, starting at 0 and kept equal to mCompanySearch.page.
     */
    private int page;
    private int totalPages;
    private int totalResults;

    public CatalogSearchResultPresenter(CompanySearchRequest companySearch, CompanyRepository companyRepository) {
        this.mCompanySearch = companySearch;
        // Resets the request to the first page, because page is still 0 at this point.
        mCompanySearch.page = page;
        mCompanyRepository = companyRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        mCompanyRepository
                .searchCompanies(mCompanySearch)
                .map(response -> {
                    // Totals are stored before the list is built so the subscriber can decide
                    // whether more pages follow.
                    totalResults = response.totalResult;
                    totalPages = response.totalPages;
                    return response;
                })
                .map(response -> initCompanyData(response))
                .compose(getProgressTransformer())
                .subscribe(companyDataHolders -> {
                    // A total of 0 leaves the result count unset on the view.
                    if (totalResults != 0) {
                        getViewState().setTotalSearchResults(totalResults);
                    }
                    if (!companyDataHolders.isEmpty()) {
                        // More data remains unless this is the last page; with totalPages 3 and
                        // page 0, a trailing holder is added.
                        getViewState().setCompanies(prepareDataForUI(companyDataHolders, page != totalPages - 1));
                    } else {
                        getViewState().showPlaceholder();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    getViewState().showToast(throwable.getMessage());
                    // A failure of the first load shows the message and closes the screen.
                    getViewState().closeScreen();
                });
    }

    /**
     * With totalPages 3, pages 1 and 2 can be loaded; when page is 2 the guard stops further
     * requests. The counter goes up before the request and is reverted on error, so a failed page
     * can be asked for again.
     */
    public void loadNextPage() {
        if (page < totalPages - 1) {
            page = page + 1;
            mCompanySearch.page = page;
            mCompanyRepository
                    .searchCompanies(mCompanySearch)
                    .map(response -> initCompanyData(response))
                    .subscribe(models -> {
                                if (!models.isEmpty()) {
                                    getViewState().addCompanies(prepareDataForUI(models, page != totalPages - 1));
                                }
                            },
                            throwable -> {
                                page = page - 1;
                                mCompanySearch.page = page;
                                getViewState().showToast(throwable.getMessage());
                            });
        }
    }

    private ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> initCompanyData(CompanySearchResponse response) {

        // A response without companies gives an empty list, which shows the placeholder on first
        // load and adds nothing when paging.
        if (response.companies == null) {
            return new ArrayList<>();
        }

        ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> companies = new ArrayList<>();

        for (Company company : response.companies) {

            // Names are decoded only when they contain the "&apos;" entity.
            if (company.name.contains("&apos;")) {
                company.name = StringsUtil.decodeApostrophe(company.name);
            }

            // Builds the display country, with its flag resource, name and code, from the
            // company's country value.
            company.countryObject = new Country(company.country, Flags.getFlagRes(company.country), Flags.getName(company.country), Flags.getCode(company.country));
            // Adds to the company's existing managers every manager whose company field equals
            // this company's id.
            for (Manager manager : response.managers) {
                if (manager.company == company.id) {
                    company.managers.add(manager);
                }
            }
            companies.add(new CompanySearchResultsAdapter.CompanyDataHolder(company, mCompanySearch));
        }

        return companies;
    }

    private ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> prepareDataForUI(ArrayList<CompanySearchResultsAdapter.CompanyDataHolder> models,
                                                                                      boolean hasNextData) {
        if (hasNextData) {
            // A holder with null company and null request marks the end of the list while more
            // pages exist.
            CompanySearchResultsAdapter.CompanyDataHolder holder = new CompanySearchResultsAdapter.CompanyDataHolder(null, null);
            models.add(holder);
        }

        return models;
    }
}
