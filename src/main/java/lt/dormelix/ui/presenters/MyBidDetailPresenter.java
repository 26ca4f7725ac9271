/*
 * Shows one bid. On first attach it sends the toolbar title for the offer type and the bid with
 * its account to the view. openMessenger loads a chat by id and hands it to the view as JSON so
 * the chat screen can be opened.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Bid;
import lt.dormelix.entities.Offer;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.view.MyBidDetailView;

public class MyBidDetailPresenter extends BasePresenter<MyBidDetailView> {
    private MessengerRepository mMessengerRepository;
    private Gson mGson;
    private Bid mBid;
    private Account mAccount;
    private Offer.Type mType;

    public  MyBidDetailPresenter(MessengerRepository repository, Gson gson, Bid bid, Account account, Offer.Type type){
        mMessengerRepository = repository;
        mGson = gson;
        mBid = bid;
        mAccount = account;
        mType = type;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setToolbarTitle(mType);
        getViewState().initViews(mBid, mAccount);

    }

    /**
     * The loaded chat is serialized with the shared Gson instance before openDetails is called;
     * failures go to showError.
     */
    public void openMessenger(long id) {
        mMessengerRepository.getChat(id)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    getViewState().openDetails(mGson.toJson(response));
                }, e -> {
                    getViewState().showError(e.getMessage());
                    e.printStackTrace();
                });
    }


}
