/*
 * Loads a comparison for one chain of connected companies and pages through its entries.
 * requestData runs on first view attach and fetches the comparison. prepareDataForUi then marks,
 * on each entry and on each of its accounts, which fields are shared with other companies. The
 * resulting list and its size go to the view. The size then bounds the slide handlers, which move
 * a shared currentPosition index and ask the view to show that page.
 */
package lt.dormelix.ui.presenters;

import java.util.ArrayList;
import java.util.HashSet;

import lt.dormelix.api.data.CompareCompaniesResponse;
import lt.dormelix.entities.Reborn;
import lt.dormelix.entities.RebornAccount;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.view.ConnectedCompaniesCompareView;

public class ConnectedCompaniesComparePresenter extends BasePresenter<ConnectedCompaniesCompareView> {

    private long mChainID;
    /**
     * Index of the page being shown; it changes only through the slide handlers and
     * setCurrentPosition.
     */
    private int currentPosition;
    /**
     * Stays 0 until a non-empty result arrives, so before that every slide click is undone and
     * nothing is shown.
     */
    private int itemCount;
    private CompanyRepository mCompanyRepository;

    public ConnectedCompaniesComparePresenter(long chainID, CompanyRepository companyRepository) {
        mChainID = chainID;
        mCompanyRepository = companyRepository;

    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        requestData();
    }

    public void requestData() {
        mCompanyRepository.compareCompanies(mChainID)
                .map(this::prepareDataForUi)
                .compose(getProgressTransformer())
                .subscribe(results -> {
                    // An empty result leaves both itemCount and the view unchanged.
                    if (!results.isEmpty()) {
                        itemCount = results.size();
                        getViewState().setData(results);
                    }

                }, e -> {
                    getViewState().showError(e.getMessage());
                    e.printStackTrace();
                });
    }

    /**
     * Changes the response's own Reborn and RebornAccount objects and returns those same objects
     * in response order.
     */
    private ArrayList<Reborn>  prepareDataForUi(final CompareCompaniesResponse response) {
        final ArrayList<Reborn> result = new ArrayList<>();

        if (response.reborns != null && !response.reborns.isEmpty()) {
            for (Reborn reborn : response.reborns) {
                final long idc = reborn.idc;


                // Each flag is true when the entry's idc appears in the matching id list of
                // response.companies. For example, idc 7 with boss ids [3, 7] gives
                // hasCommonCompanyBoss = true. When companies is null, all flags keep their
                // defaults.
                if (response.companies != null) {
                    //common
                    reborn.hasCommonCompanyBoss = new HashSet<>(response.companies.boss).contains(idc);
                    reborn.hasCommonCompanyPhone = new HashSet<>(response.companies.phone).contains(idc);
                    reborn.hasCommonCompanyMobile = new HashSet<>(response.companies.mobile).contains(idc);
                    reborn.hasCommonCompanyFax = new HashSet<>(response.companies.fax).contains(idc);
                    reborn.hasCommonCompanyEmail = new HashSet<>(response.companies.email).contains(idc);
                }

                final ArrayList<RebornAccount> managers = new ArrayList<>();
                if (response.accounts != null && !response.accounts.isEmpty()) {
                    for (RebornAccount account : response.accounts) {
                        // Accounts are matched to an entry by their company id. The matched
                        // accounts become that entry's managers list, keeping response order.
                        if (account.company.id == idc) {

                            if (response.managers != null) {
                                // Same membership test as for companies, but keyed on the account
                                // id against the response.managers lists.
                                account.hasCommonManagerName = new HashSet<>(response.managers.name).contains(account.id);
                                account.hasCommonManagerPhone = new HashSet<>(response.managers.phone).contains(account.id);
                                account.hasCommonManagerMobile = new HashSet<>(response.managers.mobile).contains(account.id);
                                account.hasCommonManagerSkype = new HashSet<>(response.managers.skype).contains(account.id);
                                account.hasCommonManagerEmail = new HashSet<>(response.managers.email).contains(account.id);
                            }

                            managers.add(account);
                        }
                    }

                }

                reborn.managers = managers;

                result.add(reborn);
            }
        }

        return result;
    }


    public void rightSlideClicked() {
        currentPosition--;

        // The index moves down by one and is put back if it leaves [0, itemCount). With itemCount
        // 3 and position 0, it would become -1, so it returns to 0 and no update is sent.
        if (currentPosition < 0 || currentPosition >= itemCount) {
            currentPosition++;
        } else {
            getViewState().updateFragment(currentPosition);
        }
    }


    public void leftSlideClicked() {
        currentPosition++;

        // Mirror of rightSlideClicked. With itemCount 3 and position 2, the step to 3 is out of
        // range, so it is reverted.
        if (currentPosition < 0 || currentPosition >= itemCount) {
            currentPosition--;
        } else {
            getViewState().updateFragment(currentPosition);
        }
    }

    /**
     * Sets the index without bounds checking or a view update. The next slide click checks the
     * range.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
