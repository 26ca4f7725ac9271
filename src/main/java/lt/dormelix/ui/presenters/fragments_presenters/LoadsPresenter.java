/*
 * Loads the current user's offers from OfferRepository and passes them to the view, showing the
 * error message on failure. setOfferRepository must be called before getOffersData.
 */
package lt.dormelix.ui.presenters.fragments_presenters;

import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.view.fragments_views.LoadsView;

public class LoadsPresenter extends BaseFragmentPresenter<LoadsView> {

    private OfferRepository mOfferRepository;
    private LocalStorage mLocalStorage;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    public void setOfferRepository(OfferRepository offerRepository, LocalStorage localStorage) {
        mOfferRepository = offerRepository;
        mLocalStorage = localStorage;
    }

    public void getOffersData() {
        mOfferRepository.getUserOffers()
                .subscribe((result) -> getViewState().setOffersData(result)
                        , error -> {
                            getViewState().showError(error.getMessage());
                            error.printStackTrace();
                        });
    }
}
