/*
 * Searches companies by typed text so that one can be linked to a chain. Keystrokes are debounced;
 * queries of two or more characters start a repository search, and shorter ones clear the results.
 * A new search cancels the one still running. The user selects a single row through
 * onCompanyClicked, kept in mPosition and mData. addConnectedCompany then sends that selection
 * with the company or chain id given at construction.
 */
package lt.dormelix.ui.presenters;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lt.dormelix.R;
import lt.dormelix.api.data.CompanySearchResponse;
import lt.dormelix.api.data.ConnectedCompanyAddRequest;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Flags;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.adapters.ConnectedCompaniesSearchAdapter.CompanyDataHolder;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.ConnectedCompaniesSearchView;

public class ConnectedCompaniesSearchPresenter extends BasePresenter<ConnectedCompaniesSearchView> {

    private CompanyRepository mCompanyRepository;
    /**
     * mCompaniesDisposable holds the text-stream subscription; mSearchDisposable holds the latest
     * search request, which is cancelled when a newer query arrives.
     */
    private Disposable mCompaniesDisposable;
    private Disposable mSearchDisposable;

    private long mCompanyID;
    private long mChainID;
    /**
     * Quiet time in milliseconds that the text must hold before it is handled.
     */
    private final int debounce = 300;

    /**
     * Selected row position, -1 when nothing is selected. mData holds the holder that was
     * selected.
     */
    private int mPosition = -1;
    private CompanyDataHolder mData = null;

    public ConnectedCompaniesSearchPresenter(CompanyRepository companyRepository, long companyID, long chainID) {
        mCompanyRepository = companyRepository;
        mCompanyID = companyID;
        mChainID = chainID;
    }

    public void getSearchText(Observable<String> textWatcher) {
        mCompaniesDisposable = textWatcher
                .debounce(debounce, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(text -> {
                    getViewState().showProgress();
                })
                .subscribe(result -> {
                    // For example, "a" clears results, stops any running search and drops the
                    // selection, while "ab" starts a search.
                    if (!result.isEmpty() && result.length() >= 2) {
                        getResult(result);
                    } else {
                        if (mSearchDisposable != null) {
                            mSearchDisposable.dispose();
                        }
                        mPosition = -1;
                        mData = null;
                        getViewState().updateMenuDone(false);
                        getViewState().hideProgress();
                        getViewState().clearResults();
                    }
                }, e -> {
                    getViewState().showError(e.getMessage());
                    getViewState().hideProgress();
                });

        unsubscribeOnDestroy(mCompaniesDisposable);
    }

    private void getResult(final String result) {
        // Cancelling the earlier request keeps a slow older response from replacing newer results.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        mSearchDisposable = mCompanyRepository.searchConnectedCompanies(result)
                .map(response -> prepareDataForUI(response, result))
                .compose(RxUtils.applySchedulersSingle())
                .doOnSubscribe(subscriber -> {
                    getViewState().showProgress();
                })
                .doAfterTerminate(() -> {
                    getViewState().hideProgress();
                })
                .subscribe(results -> {
                    // New rows invalidate the old positions, so the selection is reset. An empty
                    // result keeps the current list and only shows a toast.
                    if (!results.isEmpty()) {
                        mPosition = -1;
                        mData = null;
                        getViewState().updateMenuDone(false);
                        getViewState().setData(results);
                    } else {
                        getViewState().showToast(R.string.not_found_company);
                    }

                }, e -> {
                    getViewState().showError(e.getMessage());
                });
        unsubscribeOnDestroy(mSearchDisposable);
    }

    private ArrayList<CompanyDataHolder> prepareDataForUI(CompanySearchResponse response, String text) {
        final ArrayList<CompanyDataHolder> result = new ArrayList<>();

        if (response != null && response.companies != null && !response.companies.isEmpty()) {

            for (Company company : response.companies) {
                if (company.name.contains("&apos;")) {
                    company.name = StringsUtil.decodeApostrophe(company.name);
                }

                company.countryObject = new Country(company.country,
                        Flags.getFlagRes(company.country),
                        Flags.getName(company.country),
                        Flags.getCode(company.country));
                // The query text goes into each holder as its searched title.
                result.add(new CompanyDataHolder(company, text));
            }

        }

        return result;
    }

    public void onCompanyClicked(CompanyDataHolder holder, int position) {
        // Clicking the selected row again deselects it by replacing it with a copy that has no
        // selected flag. mData stays set, but mPosition of -1 makes addConnectedCompany refuse.
        if (mPosition == position) {
            getViewState().updateData(new CompanyDataHolder(holder.getCompany(), holder.getSearchedTitle()), position);
            getViewState().updateMenuDone(false);
            //unselect
            mPosition = -1;
        } else {
            // Before the new row is highlighted, the previously selected row is replaced with an
            // unselected copy.
            if (mData != null && mPosition >= 0) {
                getViewState().updateData(new CompanyDataHolder(mData.getCompany(), mData.getSearchedTitle()), mPosition);
            }
            getViewState().updateData(new CompanyDataHolder(holder.getCompany(), holder.getSearchedTitle(), true), position);
            getViewState().updateMenuDone(true);
            mPosition = position;
            mData = holder;
        }
    }

    public void addConnectedCompany() {
        if (mPosition < 0 || mData == null) {
            getViewState().showError(R.string.connected_company_error);
            return;
        }

        final ConnectedCompanyAddRequest data = new ConnectedCompanyAddRequest();
        data.id = mData.getCompany().id;

        // Without a chain, idc is this company and idm is 0. With a chain, idc is 0 and idm is the
        // chain. For example, chainID 0 and companyID 42 give idc 42 and idm 0.
        if (mChainID == 0) {
            data.idc = mCompanyID;
        } else {
            data.idc = 0;
        }

        data.idm = mChainID;

        mCompanyRepository.addConnectedCompany(data)
                .compose(getProgressTransformer())
                .subscribe(v -> {
                    getViewState().showSuccessDialog();
                }, e -> {
                    e.printStackTrace();
                    getViewState().showError(e.getMessage());
                });
    }
}
