/*
 * Loads the bids placed on one offer and passes the bids, their accounts and the offer's type
 * value to the view. The request runs on first attach and can be repeated by calling
 * offerBidsRequest.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.google.gson.Gson;

import lt.dormelix.entities.Offer;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.view.MyBidView;

public class MyOfferBitsPresenter extends BasePresenter<MyBidView> {
    private OfferRepository mOfferRepository;
    private Gson mGson;
    private Offer mOffer;
    public static final int ACTIVE = 0;

    public MyOfferBitsPresenter(OfferRepository repository, Gson gson, Offer offer){
        mOfferRepository = repository;
        mGson = gson;
        mOffer = offer;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        offerBidsRequest();
    }

    public void offerBidsRequest(){
        // Unlike the other presenters, this chain has no progress transformer. The view is updated
        // only when the bids wrapper and both of its lists are non-null, and errors are only
        // logged, never shown.
        mOfferRepository.offerBids(mOffer.id, mOffer.type.getValue()).subscribe(response ->{
            if(response.bids != null) {
                if (response.bids.bids != null && response.bids.accounts != null) {
                    getViewState().initBidsView(response.bids.bids, response.bids.accounts, mOffer.type.getValue());
                }
            }
        }, e -> {
            Log.e("offerBidsError", e.getMessage());
        });

    }
}
