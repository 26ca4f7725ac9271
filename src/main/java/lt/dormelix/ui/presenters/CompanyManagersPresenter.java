/*
 * Shows manager accounts that arrive as a JSON string and opens a chat with a chosen account. The
 * list is decoded once in the constructor. On first attach it is shown, or a placeholder appears
 * if it is empty. openMessenger fetches the chat for an account and hands it to the view as JSON.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.CompanyManagersView;

public class CompanyManagersPresenter extends BasePresenter<CompanyManagersView> {

    private String mManager;
    private Gson mGson;
    private CompanyRepository mCompanyRepository;
    private MessengerRepository mRepository;
    private ArrayList<Account> mManagers;

    public CompanyManagersPresenter(String manager, Gson gson, CompanyRepository companyRepository, MessengerRepository repository) {
        mManager = manager;
        mGson = gson;
        mCompanyRepository = companyRepository;
        mRepository = repository;
        // The string must decode to a list, because requestData calls isEmpty on the result
        // without a null check.
        mManagers = mGson.fromJson(manager, GsonUtils.getAccountsTypeArrayList());
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        if (!mManagers.isEmpty()) getViewState().setAccounts(mManagers);
        else {
            getViewState().showPlaceholder();
        }
    }

    public void openMessenger(Account account) {
        mRepository.getChat(account.id).compose(getProgressTransformer()).subscribe((response -> {
            // The chat response is passed on serialised, so the view receives it as a string.
            getViewState().openDetails(mGson.toJson(response));
            Log.e("myLogs", "response " + mGson.toJson(response));
        }), (e) -> {
            getViewState().showError(e.getMessage());
            e.printStackTrace();
        });
    }
}
