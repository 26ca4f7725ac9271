/*
 * Shows a bills tab from a JSON string given at construction. On the first view attach it parses
 * the string into a list, reports its size, and either shows the bills or a placeholder. It can
 * also open a chat with another user through MessengerRepository and pass that chat to the view as
 * JSON.
 */
package lt.dormelix.ui.presenters.fragments_presenters.bills_tabs;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.presenters.fragments_presenters.BaseFragmentPresenter;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.fragments_views.BillsView;

public abstract class TabBaseBillsPresenter extends BaseFragmentPresenter<BillsView> {

    protected Gson mGson;
    protected String mResponse;
    protected CompanyRepository mCompanyRepository;
    protected MessengerRepository mMessengerRepository;
    /**
     * Read when the bills are shown and when a chat is opened, to get the current user's data.
     */
    private LocalStorage mAuthStorage;

    public TabBaseBillsPresenter(String response, CompanyRepository companyRepository, Gson gson, LocalStorage authStorage, MessengerRepository messengerRepository) {

        mResponse = response;
        mCompanyRepository = companyRepository;
        mGson = gson;
        mAuthStorage = authStorage;
        mMessengerRepository = messengerRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The data is parsed only once, on the first attach. Later attaches rely on the view
        // state.
        requestData();
    }

    private void requestData() {

        Type type = GsonUtils.getDebtReportTypeArrayList();

        // The list type comes from GsonUtils, and the result is used as a raw ArrayList.
        ArrayList data = (ArrayList) mGson.fromJson(mResponse, type);

        // The count is set before the empty check, so an empty list still shows "0" together with
        // the placeholder.
        getViewState().setBillsSize(String.valueOf(data.size()));

        if (data.isEmpty()) {

            getViewState().showPlaceholder();

        } else {

            getViewState().setBills(data, mAuthStorage.getUserData());
        }
    }

    /**
     * Only asks the view to update itself. The stored JSON is not parsed again.
     */
    public void onRefresh() {

        getViewState().update();
    }

    public void openMessenger(long userID) {

        // Opening a chat with the current user is skipped and does nothing.
        if (userID != mAuthStorage.getUserData().userID) {

            mMessengerRepository.getChat(userID)
                    .compose(getProgressTransformer())
                    .subscribe(chat -> getViewState().openDetails(mGson.toJson(chat)), throwable -> {

                        getViewState().showError(throwable.getMessage());
                        throwable.printStackTrace();
                    });
        }
    }
}
