/*
 * Presents a paginated chat. Pages of mCount messages from getChats are joined with their sender
 * accounts, wrapped as ChatAdapter rows and handed to the view. minId is the paging cursor, shared
 * by initial loads, page loads, the 15-second refresh timer and sends. A second flow handles
 * translation of one message: setActionMessage picks the message and its position,
 * showLanguageDialog offers cached or fetched languages, and translateNotes fetches or toggles the
 * translation before update refreshes that row. The attach methods must run before any request,
 * since the repository, storage and Gson fields start as null.
 */
package lt.dormelix.ui.presenters.fragments_presenters;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lt.dormelix.R;
import lt.dormelix.api.data.CargoChatMessageResponse;
import lt.dormelix.api.data.CargoChatResponse;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.AccountSession;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.entities.Message;
import lt.dormelix.repository.ChatRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.ChatAdapter;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.fragments_views.BaseChatView;

public class ChatPresenter extends BasePresenter<BaseChatView> {

    private ChatRepository mChatRepository;
    private LocalStorage mLocalStorage;
    private MessengerRepository mMessengerRepository;

    private Gson mGson;
    /**
     * Total message count reported by the server with the latest page.
     */
    private int mTotalMessages;
    /**
     * Set to the size of the most recent non-empty page. It is compared with mTotalMessages to
     * decide whether a load-more row is appended.
     */
    private int mLoadedMessages;
    /**
     * Paging cursor: the id of the last message in the latest non-empty page, sent to getChats. 0
     * requests from the start, which is why refreshes and sends reset it.
     */
    private long minId;
    private int mCount = 15;
    private int mAction = 4;
    /**
     * Non-null only while the refresh timer runs, so timerUpdateMessege never starts a second one.
     */
    private Disposable timeDisposible;
    private String searchName = "";

    private String mLanguage;
    private ArrayList<LanguageToTranslate> mLanguages;

    private String mPfx = "chat";
    /**
     * The message targeted by translation actions. update() sets it back to null, so
     * setActionMessage has to be called before each action.
     */
    private Message mActionMessage;
    private int mActionPosition;

    private static final int DEBOUNCE = 500;

    public void attachRepository(ChatRepository repository) {
        mChatRepository = repository;
    }

    public void attachRepository(LocalStorage localStorage) {
        mLocalStorage = localStorage;
    }

    public void attachGeson(Gson gson) {
        mGson = gson;
    }

    public void attachRepository(MessengerRepository repository) {
        mMessengerRepository = repository;
    }

    public void timerUpdateMessege() {
        if (timeDisposible == null) {
            // Ticks on the io scheduler but is handled on the main thread. Each tick resets minId
            // to 0 and reloads the first page with clear set.
            timeDisposible = Observable.interval(15, TimeUnit.SECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        minId = 0;
                        updateData(true);
                    });
        }
    }

    public void finishUpdateTimer() {
        if (timeDisposible != null && !timeDisposible.isDisposed()) {
            timeDisposible.dispose();
            // Nulling the field lets timerUpdateMessege start a fresh timer later.
            timeDisposible = null;
        }
    }

    public void requestData() {
        // The initial load always starts at cursor 0, with showProgress on subscribe and
        // hideProgress after the request ends.
        mChatRepository.getChats(0, mAction, searchName, mCount)
                .map(result -> {
                    // Each message takes the first account whose id equals its accountID; a
                    // message with no match keeps its userAccount unchanged.
                    for (Message message : result.messages) {
                        for (Account account : result.accounts) {
                            if (message.accountID == account.id) {
                                message.userAccount = account;
                                break;
                            }
                        }
                    }
                    if (!result.messages.isEmpty()) minId = result.messages.get(result.messages.size() - 1).id;
                    mTotalMessages = result.total;
                    return result;
                })
                .map(result -> {
                    if (result.messages != null && !result.messages.isEmpty()) {
                        mLoadedMessages = result.messages.size();
                    }
                    // A load-more row is added while messages remain. For example, total 40 after
                    // a page of 15 gives 15 < 40, so the row is shown.
                    if(mLoadedMessages<mTotalMessages){
                        return prepareDataForUI(result, true);
                    }else{
                        return  prepareDataForUI(result, false);
                    }

                })
                .doOnSubscribe(disposable -> getViewState().showProgress())
                .doAfterTerminate(() -> getViewState().hideProgress())
                .subscribe(dataForUI -> {
                    if (dataForUI.isEmpty()) {
                        getViewState().showPlaceholder();
                    }else{
                        getViewState().setChats(dataForUI, null);
                    }

                }, error -> {
                    getViewState().showPlaceholder();
                    getViewState().showError(error.getMessage());
                });
    }

    /**
     * Same pipeline as requestData, but it starts from the current minId and has no progress
     * callbacks. Only an empty result with clear set shows the placeholder; otherwise the rows and
     * the clear flag go to addData.
     */
    public void updateData(boolean clear) {
        mChatRepository.getChats(minId,mAction, searchName, mCount)
                .map(result -> {
                    for (Message message : result.messages) {
                        for (Account account : result.accounts) {
                            if (message.accountID == account.id) {
                                message.userAccount = account;
                                break;
                            }
                        }
                    }
                    if (!result.messages.isEmpty()) minId = result.messages.get(result.messages.size() - 1).id;
                    mTotalMessages = result.total;
                    return result;
                })
                .map(result -> {
                    if (result.messages != null && !result.messages.isEmpty()) {
                        mLoadedMessages = result.messages.size();
                    }
                    if(mLoadedMessages<mTotalMessages){
                        return prepareDataForUI(result, true);
                    }else{
                        return prepareDataForUI(result, false);
                    }

                })
                .subscribe((dataForUI) -> {
                    if (dataForUI.isEmpty() && clear) {
                        getViewState().showPlaceholder();
                    }else{
                        getViewState().addData(dataForUI, clear);
                    }
                }, error -> {
                    getViewState().showPlaceholder();
                    getViewState().showError(error.getMessage());
                });
    }


    /**
     * A holder with a null message marks the load-more row and is always placed last.
     */
    private ArrayList<ChatAdapter.ChatDataHolder> prepareDataForUI(CargoChatResponse result, boolean loadMoreButtonShouldBeVisible) {
        ArrayList<ChatAdapter.ChatDataHolder> resultMessages = new ArrayList<>();
        for (Message message : result.messages) {
            resultMessages.add(new ChatAdapter.ChatDataHolder(message));
        }
        if (loadMoreButtonShouldBeVisible) {
            resultMessages.add(new ChatAdapter.ChatDataHolder(null));
        }
        return resultMessages;
    }

    public void loadNextPage() {
        if (mLoadedMessages < mTotalMessages) {
            // The timer is stopped first, since a tick would reset minId to 0 and reload with
            // clear set while paging.
            finishUpdateTimer();
            updateData(false);
        }
    }

    public void openMessenger(long id) {

        mMessengerRepository.getChat(id)
                .compose(getProgressTransformer())
                .subscribe((resposne) -> {
                    getViewState().openDetails(mGson.toJson(resposne));
                }, error -> {
                   getViewState().showError(error.getMessage());
                    error.printStackTrace();
                });
    }

    public void onRefresh() {
        requestData();
    }

    public void setActionMessage(Message message, int pos) {
        mActionMessage = message;
        mActionPosition = pos;
    }

    public void showLanguageDialog() {
        // Languages come from the JSON cache when present and are parsed into mLanguages only
        // once. Clearing the target's translation makes the next translateNotes fetch it again
        // instead of toggling it.
        if (mLocalStorage.getLanguagesToTranslate() != null) {
            if (mLanguages == null) {
                mLanguages = mGson.fromJson(mLocalStorage.getLanguagesToTranslate(), GsonUtils.getLanguageToTranslateTypeArrayList());
            }
            mActionMessage.translation = null;
            getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages), LanguageToTranslate.getIndex(mLanguages, mLanguage));
        } else {
            saveLanguageToTranslate();
        }
    }

    private void saveLanguageToTranslate() {
        // On a cache miss the languages are fetched, cached as JSON and shown. A failure shows the
        // fixed server-connection error string.
        mChatRepository.getLanguageToTranslate().subscribe(result -> {
            mLanguages = result.langs;
            mLocalStorage.saveLanguagesToTranslate(new Gson().toJson(mLanguages));
            mActionMessage.translation = null;
            getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages), LanguageToTranslate.getIndex(mLanguages, mLanguage));
        }, error -> getViewState().showError(R.string.server_connection_error));
    }

    public void translateNotes(int index) {
        // With no stored translation, a negative index picks the app language in upper case and
        // any other index picks that entry's code. An existing translation is only toggled between
        // shown and hidden.
        if (mActionMessage.translation == null) {
            if (index < 0) {
                mLanguage = mLocalStorage.getLanguage().toUpperCase();
            } else {
                mLanguage = mLanguages.get(index).code;
            }
            // The message and position are captured because update() or a new setActionMessage may
            // replace mActionMessage before the response arrives.
            final Message message = mActionMessage;
            final int position = mActionPosition;
            mChatRepository.getTranslatedText(mActionMessage.id, mPfx, mLanguage)
                    .compose(getProgressTransformer())
                    .subscribe(translateResponse -> {
                        if (translateResponse != null && translateResponse.message != null) {
                            if (index >= 0) {
                                // For a picked language the label uses codeToTranslate, so the
                                // stored text reads "<code>: <translated text>".
                                mLanguage = mLanguages.get(index).codeToTranslate;
                            }
                            message.translation = mLanguage + ": " + translateResponse.message;
                            message.isShownTranslate = true;
                            // If the same message is still targeted, update() refreshes it and
                            // clears the target; otherwise only the captured row is refreshed.
                            if (mActionMessage == message) {
                                update();
                            } else {
                                getViewState().updateItem(message, position);
                            }
                        }
                    }, error -> {
                        getViewState().showError(error.getMessage());
                    });
        } else {
            if (mActionMessage.isShownTranslate) {
                mActionMessage.isShownTranslate = false;
                update();
            } else {
                mActionMessage.isShownTranslate = true;
                update();
            }
        }
    }

    public void update() {
        if(mActionMessage!=null) {
            getViewState().updateItem(mActionMessage, mActionPosition);
        }
        mActionMessage = null;
    }

    public void subscribeOnSearchedField(Observable<String> searchName) {
        // Drives the search icons: true whenever the typed text has non-whitespace characters.
        Observable<Boolean> searchNameObs = searchName
                .map(s -> s != null && s.trim().length() > 0);

        unsubscribeOnDestroy(searchNameObs
                .subscribe(valid -> {
                    getViewState().changeIcons(valid);
                })
        );
    }

    public void sendMessage(String message) {
        // Only the empty string is skipped; whitespace-only text is still sent.
        if(!message.isEmpty()){
            mChatRepository.sendMessage(message)
                    .compose(getProgressTransformer())
                    .subscribe(resp -> {
                        // After a send the list reloads from cursor 0 with clear set, and then the
                        // input is cleared.
                        minId = 0;
                        updateData(true);
                        getViewState().clearInputMessage();
                    }, error->{
                        getViewState().showError(error.getMessage());
                    });
        }
    }

    /**
     * Builds a Message from a send response; its sender account uses the stored session's user id,
     * user name and company name.
     */
    private Message initMessage(CargoChatMessageResponse result){
        Message message = new Message();
        message.id = result.id;
        message.message = result.message;
        message.time = result.time;
        Account account = new Account();
        AccountSession session = mLocalStorage.getUserData();
        account.id = session.userID;
        account.name = session.userName;
        Company company  = new Company();
        company.name = session.userCompany;
        account.company = company;
        message.userAccount = account;
        return message;

    }
}
