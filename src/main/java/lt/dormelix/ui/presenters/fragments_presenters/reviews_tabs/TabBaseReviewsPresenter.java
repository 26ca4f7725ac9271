/*
 * Shows reviews decoded from a JSON string as one flat list in which each message is followed by
 * its comments. It lets the user reply, delete, refresh, open a chat with a manager and translate
 * single items. Translating takes two steps: showDialog records the target item and position, and
 * shows a language picker whose list comes from LocalStorage or, failing that, from
 * CompanyRepository. translate(int) then sends that recorded target to the matching typed
 * overload. Each overload fetches a translation once, keeps it in the item's translate field, and
 * on later calls only toggles needTranslate. Subclasses supply getType.
 */
package lt.dormelix.ui.presenters.fragments_presenters.reviews_tabs;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.api.data.ReviewAddRequest;
import lt.dormelix.entities.Comment;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.entities.Message;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.ReviewsAdapter;
import lt.dormelix.ui.presenters.fragments_presenters.BaseFragmentPresenter;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.fragments_views.ReviewsView;

public abstract class TabBaseReviewsPresenter extends BaseFragmentPresenter<ReviewsView> {

    /**
     * NEGATIVE and POSITIVE are the values the two tab subclasses return from getType.
     */
    protected final int NEGATIVE = -1;
    protected final int POSITIVE = 1;
    /**
     * JSON array of messages, decoded once by requestData.
     */
    protected String mResponse;
    protected CompanyRepository mCompanyRepository;
    protected MessengerRepository mMessengerRepository;
    protected Gson mGson;

    private LocalStorage mAuthStorage;
    /**
     * Used as managerId on every review reply this presenter sends.
     */
    private long mManagerID;
    private long mCompanyId;

    /**
     * Language list filled lazily by showDialog or saveLanguageToTranslate. translate with
     * language >= 0 indexes into it, so a picker must have loaded it first.
     */
    private ArrayList<LanguageToTranslate> mLanguages;
    /**
     * mTransMessage, mTransComment and mTransPosition hold the pending translation target.
     * showDialog sets one and clears the other, so at most one is non-null.
     */
    private Message mTransMessage;
    private Comment mTransComment;
    private int mTransPosition;

    public TabBaseReviewsPresenter(String response, CompanyRepository companyRepository,
                                   Gson gson, LocalStorage authStorage,
                                   final long managerID, final long companyID, MessengerRepository messengerRepository) {
        mResponse = response;
        mCompanyRepository = companyRepository;
        mMessengerRepository = messengerRepository;
        mGson = gson;
        mAuthStorage = authStorage;
        mManagerID = managerID;
        mCompanyId = companyID;
    }

    public long getCompanyId() {
        return mCompanyId;
    }

    public long getManagerID() {
        return mManagerID;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        Type type = GsonUtils.getMessagesTypeArrayList();
        // Decodes the JSON given at construction into messages.
        ArrayList<Message> messages = mGson.fromJson(mResponse, type);
        if (messages.isEmpty()) {
            getViewState().showPlaceholder();
        } else {
            // Flattens in order: message A with comments A1 and A2, then message B with none,
            // gives [A, A1, A2, B]. The positions later passed to updateItem index into this list.
            ArrayList<BaseDataHolder> dataHolders = new ArrayList<>();
            for (Message message : messages) {
                dataHolders.add(new ReviewsAdapter.ReviewDataHolder(message));
                if (message.comments != null) {
                    if (!message.comments.isEmpty()) {
                        for (Comment comment : message.comments) {
                            dataHolders.add(new ReviewsAdapter.CommentDataHolder(comment));
                        }
                    }
                }
            }
            // The current user's id is passed along with the holders.
            getViewState().setReviews(dataHolders, mAuthStorage.getUserData().userID);
        }
    }

    public void sendComment(String comment, Message message) {
        // An empty reply shows an input error and sends nothing.
        if (comment.isEmpty()) {
            getViewState().showEmptyInputError();
        } else {
            ReviewAddRequest addRequest = new ReviewAddRequest();
            addRequest.managerId = mManagerID;
            addRequest.message = comment;
            addRequest.company = mCompanyId;
            // The reply's commentId is the id of the message being answered.
            addRequest.commentId = message.id;

            sendReview(addRequest);
        }
    }

    private void sendReview(final ReviewAddRequest addRequest) {
        // Logs the request as JSON before sending; on success the view reloads.
        Log.d("sendMessage: ", mGson.toJson(addRequest));
        mCompanyRepository.addReview(addRequest)
                .compose(getProgressTransformer())
                .subscribe(messageAddResponse -> {
                            getViewState().update();
                        }
                        , e -> getViewState().showError(e.getMessage()));
    }

    public void onRefresh() {
        getViewState().update();
    }

    /**
     * Returns NEGATIVE or POSITIVE in the two subclasses.
     */
    public abstract int getType();

    // language is an index into mLanguages; a negative value means the app language
    public void translate(Comment comment, int position, int language) {
        // First call: pick a code, request the translation, and on success store it. A negative
        // language uses the app language upper-cased, so "en" becomes "EN"; otherwise
        // mLanguages.get(language).code is used. Once translate is set, later calls skip the
        // network and only flip needTranslate.
        if (comment.translate == null) {
            if (language < 0) {
                comment.language = mAuthStorage.getLanguage().toUpperCase();
            } else {
                comment.language = mLanguages.get(language).code;
            }
            mCompanyRepository.getTranslatedText(comment.id, comment.language)
                    .compose(getProgressTransformer())
                    .subscribe(translateResponse -> {
                                // A null response or message leaves translate null, so the next
                                // call requests again.
                                if (translateResponse != null && translateResponse.message != null) {
                                    if (language >= 0) {
                                        // The label switches to codeToTranslate for the chosen
                                        // entry. The result reads "CODE: text" and is shown at
                                        // once because needTranslate is set to true.
                                        comment.language = mLanguages.get(language).codeToTranslate;
                                    }
                                    comment.translate = comment.language + ": " + translateResponse.message;
                                    comment.needTranslate = true;
                                    getViewState().updateItem(new ReviewsAdapter.CommentDataHolder(comment), position);
                                }
                            }
                            , e -> getViewState().showError(e.getMessage()));
        } else {
            // Toggles between original and translated text for the same item without a new
            // request.
            if (comment.needTranslate) {
                comment.needTranslate = false;
                getViewState().updateItem(new ReviewsAdapter.CommentDataHolder(comment), position);
            } else {
                comment.needTranslate = true;
                getViewState().updateItem(new ReviewsAdapter.CommentDataHolder(comment), position);
            }
        }
    }

    /**
     * Same flow as the comment overload, applied to a review message and redrawn with a
     * ReviewDataHolder.
     */
    public void translate(Message message, int position, int language) {
        if (message.translate == null) {
            if (language < 0) {
                message.language = mAuthStorage.getLanguage().toUpperCase();
            } else {
                message.language = mLanguages.get(language).code;
            }
            mCompanyRepository.getTranslatedText(message.id, message.language)
                    .compose(getProgressTransformer())
                    .subscribe(translateResponse -> {
                                if (translateResponse != null && translateResponse.message != null) {
                                    if (language >= 0) {
                                        message.language = mLanguages.get(language).codeToTranslate;
                                    }
                                    message.translate = message.language + ": " + translateResponse.message;
                                    message.needTranslate = true;
                                    getViewState().updateItem(new ReviewsAdapter.ReviewDataHolder(message), position);
                                }
                            }
                            , e -> getViewState().showError(e.getMessage()));
        } else {
            if (message.needTranslate) {
                message.needTranslate = false;
                getViewState().updateItem(new ReviewsAdapter.ReviewDataHolder(message), position);
            } else {
                message.needTranslate = true;
                getViewState().updateItem(new ReviewsAdapter.ReviewDataHolder(message), position);
            }
        }
    }

    /**
     * Called with the picker's choice. The recorded message is checked first, then the comment; if
     * neither is set nothing happens.
     */
    public void translate(int language) {
        if (mTransMessage != null) {
            translate(mTransMessage, mTransPosition, language);
        } else if (mTransComment != null) {
            translate(mTransComment, mTransPosition, language);
        }
    }

    /**
     * Records the comment as the target and clears translate, so the next translate call fetches
     * in the chosen language instead of toggling. The picker opens on the index of the item's
     * current language.
     */
    public void showDialog(Comment comment, int position) {
        mTransComment = comment;
        mTransMessage = null;
        mTransPosition = position;
        // Uses the list stored as JSON in LocalStorage when present; otherwise it is fetched and
        // the picker is shown after it arrives.
        if (mAuthStorage.getLanguagesToTranslate() != null) {
            if (mLanguages == null) {
                mLanguages = mGson.fromJson(mAuthStorage.getLanguagesToTranslate(), GsonUtils.getLanguageToTranslateTypeArrayList());
            }
            mTransComment.translate = null;
            getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages),
                    LanguageToTranslate.getIndex(mLanguages, mTransComment.language));
        } else {
            saveLanguageToTranslate();
        }
    }

    /**
     * Same as the comment version, but the target is a review message.
     */
    public void showDialog(Message message, int position) {
        mTransMessage = message;
        mTransComment = null;
        mTransPosition = position;
        if (mAuthStorage.getLanguagesToTranslate() != null) {
            if (mLanguages == null) {
                mLanguages = mGson.fromJson(mAuthStorage.getLanguagesToTranslate(), GsonUtils.getLanguageToTranslateTypeArrayList());
            }
            mTransMessage.translate = null;
            getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages),
                    LanguageToTranslate.getIndex(mLanguages, mTransMessage.language));
        } else {
            saveLanguageToTranslate();
        }
    }

    /**
     * Fetches the language list, stores it as JSON for later dialogs, then shows the picker for
     * whichever target is recorded. This request does not go through getProgressTransformer.
     * Failures show the generic server_connection_error text rather than the exception message.
     */
    private void saveLanguageToTranslate() {
        mCompanyRepository.getLanguageToTranslate()
                .subscribe(languageToTranslateResponse -> {
                            mLanguages = languageToTranslateResponse.langs;
                            mAuthStorage.saveLanguagesToTranslate(new Gson().toJson(mLanguages));
                            if (mTransMessage != null) {
                                mTransMessage.translate = null;
                                getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages),
                                        LanguageToTranslate.getIndex(mLanguages, mTransMessage.language));
                            } else if (mTransComment != null) {
                                mTransComment.translate = null;
                                getViewState().showLanguagePicker(LanguageToTranslate.getLanguagesString(mLanguages),
                                        LanguageToTranslate.getIndex(mLanguages, mTransComment.language));
                            }
                        }
                        , e -> {
                            getViewState().showError(R.string.server_connection_error);
                        });
    }

    /**
     * Deletes the review by message id, then reloads the view.
     */
    public void deleteMessage(Message message) {
        mCompanyRepository.deleteReview(message.id)
                .compose(getProgressTransformer())
                .subscribe(messageAddResponse -> {
                            getViewState().update();
                        }
                        , e -> {
                            getViewState().showError(e.getMessage());
                        });
    }

    public void openMessenger(long managerID) {
        // Skips the request when the manager is the current user, so no chat is opened with
        // oneself. Otherwise the chat goes to the view as JSON.
        if (managerID != mAuthStorage.getUserData().userID) {
            mMessengerRepository.getChat(managerID)
                    .compose(getProgressTransformer())
                    .subscribe(chat -> getViewState().openDetails(mGson.toJson(chat)), e -> {
                        getViewState().showError(e.getMessage());
                        e.printStackTrace();
                    });
        }
    }
}
