/*
 * Shows a list of offers handed in as a JSON string, which is decoded once when the view first
 * attaches. The user can resume, suspend or delete the selected offers through OfferRepository,
 * open the first selected offer, or open a chat with an offer's owner through MessengerRepository.
 * The last opened list index is kept in Hawk under LAST_ITEM_POSITION. It is read only in the
 * constructor, so scrollToCurentPosition uses the value stored when this presenter was built,
 * while setItemPosition and resetItemPosition change only the stored copy.
 */
package lt.dormelix.ui.presenters.fragments_presenters.offer_control_tabs;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Offer;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.OfferControlFragmentView;

public abstract class OfferControlBasePresenter extends BasePresenter<OfferControlFragmentView> {

    protected Gson mGson;
    private OfferRepository mOfferRepository;
    private MessengerRepository mMessengerRepository;
    /**
     * JSON array of offers, decoded by requestData.
     */
    private String mResponse;
    private int mType;
    /**
     * Number of selected offers found by the most recent getSelectedData call, which resets it
     * each time.
     */
    private int mCounter;
    private int mOffetsTotal;
    private int itemPosition;

    public OfferControlBasePresenter(Gson gson, OfferRepository offerRepository, MessengerRepository messengerRepository, int offsetsTotal, String response, int type) {
        this.mGson = gson;
        this.mOfferRepository = offerRepository;
        this.mMessengerRepository = messengerRepository;
        this.mResponse = response;
        this.mType = type;
        this.mOffetsTotal = offsetsTotal;
        // Read once here; later setItemPosition or resetItemPosition writes do not change this
        // field.
        this.itemPosition = Hawk.get(OfferControlFragmentView.LAST_ITEM_POSITION, 0);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        Type type = GsonUtils.getOffersTypeArrayList();
        // The whole list goes to the view together with mOffetsTotal, which scrollToCurentPosition
        // later uses as its bound.
        ArrayList<Offer> offers = mGson.fromJson(mResponse, type);
        if (offers.isEmpty()) {
            getViewState().showEmptyText();
        } else {
            getViewState().showOffers(offers, mOffetsTotal);
        }
    }

    // action: 0 resumes, 1 suspends, 2 deletes
    public void manageOffers(final int action, ArrayList<Offer> offerList) {
        // When no offer is selected the data string is empty and no request is made. Otherwise the
        // ids go out as one comma-separated string together with mType and the action.
        String data = getSelectedData(offerList);

        if (!data.isEmpty()) {
            mOfferRepository.offerManage(mType, data, action)
                    .compose(getProgressTransformer())
                    .subscribe(s -> {
                        if (mCounter > 1) {
                            // Picks the confirmation view from the action constant. Any other
                            // value ends in the offer_deleted toast, and both mCounter branches
                            // make the same choice.
                            switch (action) {
                                case OfferControlFragmentView.ON_PAUSE:
                                    getViewState().showSuspendedView();
                                    break;
                                case OfferControlFragmentView.REMOVE:
                                    getViewState().showDeletedView();
                                    break;
                                case OfferControlFragmentView.ACTIVATE:
                                    getViewState().showResumedView();
                                    break;
                                default:
                                    getViewState().showToast(R.string.offer_deleted);
                                    break;
                            }
                        } else {
                            switch (action) {
                                case OfferControlFragmentView.ON_PAUSE:
                                    getViewState().showSuspendedView();
                                    break;
                                case OfferControlFragmentView.REMOVE:
                                    getViewState().showDeletedView();
                                    break;
                                case OfferControlFragmentView.ACTIVATE:
                                    getViewState().showResumedView();
                                    break;
                                default:
                                    getViewState().showToast(R.string.offer_deleted);
                                    break;
                            }
                        }
                        // After every successful request the view is asked to update, so the list
                        // reflects the changed offers.
                        getViewState().update();
                    }, e -> getViewState().showError(e.getMessage()));
        }
    }

    /**
     * Joins the ids of selected offers with commas and drops the trailing comma. For example,
     * selected ids 3 and 7 build "3,7," and return "3,7", with mCounter set to 2. With no
     * selection it returns "" and mCounter stays 0.
     */
    private String getSelectedData(ArrayList<Offer> offerList) {
        mCounter = 0;
        String result = "";
        for (Offer offer : offerList) {
            if (offer.selected) {
                result += String.valueOf(offer.id) + ",";
                mCounter++;
            }
        }
        if (result.isEmpty()) return result;
        else
            return result.substring(0, result.length() - 1);
    }

    /**
     * Opens only the first selected offer, scanning in list order, and stores its index so the
     * list can scroll back to it later.
     */
    public void offerActionPressed(ArrayList<Offer> offerList) {
        for (int i = 0; i < offerList.size(); i++) {
            if (offerList.get(i).selected) {
                getViewState().openOffer(offerList.get(i));
                setItemPosition(i);
                return;
            }
        }
    }

    public int getType() {
        return mType;
    }

    /**
     * Reloads the list and resets the stored position to 0.
     */
    public void onRefresh() {
        getViewState().update();
        resetItemPosition();
    }

    public void setItemPosition(int position) {
        Hawk.put(OfferControlFragmentView.LAST_ITEM_POSITION, position);
    }

    /**
     * Scrolls only when the index fits below the total. A stored 12 with a total of 10 does
     * nothing.
     */
    public void scrollToCurentPosition() {
        if (itemPosition < mOffetsTotal) {
            getViewState().scrollToPosition(itemPosition);
        }
    }

    /**
     * Fetches the chat for the offer owner's account id, then passes both the chat and the offer
     * to the view as JSON.
     */
    public void openMessenger(Offer offer) {
        mMessengerRepository.getChat(offer.userAccount.id)
                .compose(getProgressTransformer())
                .subscribe(chat -> getViewState().openDetails(mGson.toJson(chat), mGson.toJson(offer)), e -> {
                    getViewState().showError(e.getMessage());
                    // On failure the message is shown and the stack trace printed.
                    e.printStackTrace();
                });
    }

    public void resetItemPosition() {
        Hawk.put(OfferControlFragmentView.LAST_ITEM_POSITION, 0);
    }
}
