/*
 * Searches chat messages by text, shows the matches as a list, opens a chosen chat, and translates
 * or toggles the translation of one selected message. requestData fetches the first page for
 * mSearchedText, attaches each sender's account to its message and wraps the messages for the
 * adapter. The translation methods share mActionMessage and mActionPosition, so setActionMessage
 * must be called before translateNotes, showLanguageDialog or update. The list of target languages
 * is read from local storage once, or fetched from the server and cached there when storage has
 * none.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.api.data.CargoChatResponse;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.entities.Message;
import lt.dormelix.repository.ChatRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.ChatAdapter;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.CargoChatSearchView;

public class CargoChatSearchPresenter extends BasePresenter<CargoChatSearchView> {
    private ChatRepository mChatRepository;
    private LocalStorage mLocalStorage;
    private MessengerRepository mMessengerRepository;
    private Gson mGson;
    private String mSearchedText;
    /**
     * Page size sent with every search request; 15 messages are asked for per call.
     */
    private int mCount = 15;
    private String mLanguage;
    private int mTotalMessages;
    private int mLoadedMessages;
    /**
     * Message and adapter position chosen by setActionMessage, used by the translation and update
     * calls, and cleared once the item has been redrawn.
     */
    private Message mActionMessage;
    private int mActionPosition;
    /**
     * Loaded lazily by showLanguageDialog or saveLanguageToTranslate, and indexed by
     * translateNotes with the picker position.
     */
    private ArrayList<LanguageToTranslate> mLanguages;
    private String mPfx;
    private int mAction;

    public CargoChatSearchPresenter(ChatRepository chatRepository, MessengerRepository messengerRepository, LocalStorage localStorage, Gson gson, String searchedText) {
        mChatRepository = chatRepository;
        mMessengerRepository = messengerRepository;
        mLocalStorage = localStorage;
        mSearchedText = searchedText;
        mGson = gson;
        // Sent unchanged as the second argument of every getChats call.
        mAction = 3;
        // Sent as the prefix argument of getTranslatedText.
        mPfx = "chat";
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    public void searchText(String searchedText) {
        this.mSearchedText = searchedText;
        requestData();
    }

    @SuppressWarnings("ConstantConditions")
    public void requestData() {
        // Each search asks for offset 0, so every call replaces the whole list instead of
        // appending to it.
        mChatRepository.getChats(0, mAction, mSearchedText, mCount)
                .map(cargoChatResponse -> {
                    // Links each message to the first account whose id equals its accountID; a
                    // message with no matching account keeps its current userAccount.
                    for (Message message : cargoChatResponse.messages) {
                        for (Account account : cargoChatResponse.accounts) {
                            if (message.accountID == account.id) {
                                message.userAccount = account;
                                break;
                            }
                        }
                    }
                    mTotalMessages = cargoChatResponse.total;
                    return cargoChatResponse;
                })
                .map(cargoChatResponse -> prepareDataForUI(cargoChatResponse))
                .doOnSubscribe(disposable -> getViewState().showProgress())
                .doAfterTerminate(() -> getViewState().hideProgress())
                .subscribe(models -> {
                    if (models.isEmpty()) {
                        getViewState().showPlaceholder();
                    } else {
                        getViewState().setChats(models, mSearchedText);
                    }
                }, throwable -> {
                    getViewState().showPlaceholder();
                    getViewState().showError(throwable.getMessage());
                });
    }

    public void onRefresh() {
        requestData();
    }

    private ArrayList<ChatAdapter.ChatDataHolder> prepareDataForUI(CargoChatResponse response) {
        ArrayList<ChatAdapter.ChatDataHolder> messages = new ArrayList<>();

        // mLoadedMessages is changed only for a non-empty page, so an empty result keeps the
        // previous count.
        if (response.messages != null && !response.messages.isEmpty()) {
            mLoadedMessages = response.messages.size();
        }

        for (Message message : response.messages) {
            messages.add(new ChatAdapter.ChatDataHolder(message));
        }

        return messages;
    }

    public void openMessenger(long chatID) {
        mMessengerRepository.getChat(chatID)
                .compose(getProgressTransformer())
                .subscribe(chat -> getViewState().openDetails(mGson.toJson(chat)), throwable -> {
                    getViewState().showError(throwable.getMessage());
                    throwable.printStackTrace();
                });
    }

    public void setActionMessage(Message message, int position) {
        mActionMessage = message;
        mActionPosition = position;
    }

    /**
     * A negative which uses the app language in upper case, for example "en" becomes "EN";
     * otherwise which is the picker index into mLanguages. A translation is fetched only while the
     * message has none; otherwise the call just flips isShownTranslate and redraws the item.
     */
    public void translateNotes(int which) {
        if (mActionMessage.translation == null) {
            if (which < 0) {
                mLanguage = mLocalStorage.getLanguage().toUpperCase();
            } else {
                mLanguage = mLanguages.get(which).code;
            }

            // Copies the selection into locals so the response updates the message that was asked
            // for, even if setActionMessage is called again before the request finishes.
            final Message message = mActionMessage;
            final int position = mActionPosition;
            mChatRepository.getTranslatedText(message.id, mPfx, mLanguage)
                    .compose(getProgressTransformer())
                    .subscribe(translateResponse -> {
                        if (translateResponse != null && translateResponse.message != null) {
                            if (which >= 0) {
                                // The label prefix uses the language's codeToTranslate instead of
                                // the code sent in the request, giving text such as "EN: hello".
                                mLanguage = mLanguages.get(which).codeToTranslate;
                            }
                            message.translation = mLanguage + ": " + translateResponse.message;
                            message.isShownTranslate = true;
                            getViewState().updateItem(message, position);
                            // The selection is cleared only if it still points to this message, so
                            // a newer selection stays in place.
                            if (mActionMessage == message) {
                                mActionMessage = null;
                            }
                        }
                    }, throwable -> {
                        getViewState().showError(throwable.getMessage());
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

    /**
     * Redraws the selected item if there is one, then clears the selection in every case.
     */
    public void update() {
        if (mActionMessage != null) {
            getViewState().updateItem(mActionMessage, mActionPosition);
        }
        mActionMessage = null;
    }

    /**
     * Clears the selected message's translation so the next translateNotes call fetches it again
     * in the newly picked language. The picker is preselected at the index of the last used
     * mLanguage.
     */
    public void showLanguageDialog() {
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

    /**
     * Fetches the language list, stores it as JSON for later dialogs, then shows the picker the
     * same way showLanguageDialog does; a failure shows the server connection error text.
     */
    private void saveLanguageToTranslate() {
        mChatRepository.getLanguageToTranslate()
                .subscribe(languageToTranslateResponse -> {
                    mLanguages = languageToTranslateResponse.langs;
                    mLocalStorage.saveLanguagesToTranslate(new Gson().toJson(mLanguages));
                    mActionMessage.translation = null;
                    getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages), LanguageToTranslate.getIndex(mLanguages, mLanguage));
                }, throwable -> {
                    getViewState().showError(R.string.server_connection_error);
                });
    }

}
