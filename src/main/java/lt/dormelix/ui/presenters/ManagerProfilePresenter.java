/*
 * Shows the profile of the first participant of a chat, or of a chat request when no chat is
 * given. On first view attach it fetches the manager's comment summary. Only after that succeeds
 * does it push the avatar, name, favorite state, languages, contact channels, certificates and the
 * minus/plus rating to the view. Toggling the favorite goes through the messenger repository, and
 * the cached chat flag is flipped only after the call succeeds. favoriteClicked and isFavorite
 * read mChat, so callers can check hasChatObject first.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.ChatParticipant;
import lt.dormelix.entities.ChatRequest;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.view.ManagerProfileView;

public class ManagerProfilePresenter extends BasePresenter<ManagerProfileView> {
    private Gson mGson;
    private MessengerRepository mRepository;
    private CompanyRepository mCompanyRepository;
    /**
     * Null when no chat JSON was passed, because Gson returns null for null input; the profile is
     * then built from mRequest.
     */
    private Chat mChat;
    private ChatRequest mRequest;
    /**
     * The profile owner, taken from the chat's participant list when a chat exists, otherwise from
     * the request's.
     */
    private ChatParticipant chatParticipant;
    private ArrayList<LanguageToTranslate> mLanguages;

    public ManagerProfilePresenter(String chat, String chatrequest, Gson gson, LocalStorage localStorage,
                                   MessengerRepository repository, CompanyRepository companyRepository) {
        mGson = gson;
        mRepository = repository;
        mCompanyRepository = companyRepository;
        mChat = gson.fromJson(chat, Chat.class);
        mRequest = mGson.fromJson(chatrequest, ChatRequest.class);
        // Precondition: if the chat parses to null, the request JSON must parse to a non-null
        // object with at least one participant, or this line throws.
        if(mChat!=null)
            chatParticipant = mChat.participants.get(0);
        else chatParticipant = mRequest.participants.get(0);
        // Catalogue of translatable languages from local storage; it may be null or empty, which
        // requestData checks before using it.
        mLanguages = mGson.fromJson(localStorage.getLanguages(), GsonUtils.getLanguageToTranslateTypeArrayList());
    }

    //Переопределенный метод загружающий данные при создании View
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getReviewsCount();
    }

    /**
     * The profile fields are filled only inside the success branch. On failure the view gets just
     * the error message and no profile data.
     */
    private void getReviewsCount() {
        mCompanyRepository.getManagerComments(chatParticipant.user.company.id, chatParticipant.user.id)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    getViewState().showContainer();
                    requestData();
                    // Both summary counts are cast to int before they are passed as minus first,
                    // plus second.
                    getViewState().setRating((int) response.summary.minus, (int) response.summary.plus);
                }, e -> {
                    e.printStackTrace();
                    getViewState().showError(e.getMessage());
                });
    }

    //Метод просчитывающий какие данные следует выводить на экран
    private void requestData() {
        // A missing picture object or a photo value of 0 both fall back to the default avatar
        // built from the name. Otherwise the big photo URL is derived from the user id.
        if (chatParticipant.user.picture == null || chatParticipant.user.picture.photo == 0) {
            getViewState().setUserDefaultAvatar(chatParticipant.user.name);
        } else {
            getViewState().setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(chatParticipant.user.id, PhotoLoadHelper.Size.BIG));
        }
        getViewState().setUserName(chatParticipant.user.name);
        // A bare chat request has no favorite flag, so the control is hidden rather than shown as
        // false.
        if(mChat != null) {
            getViewState().showFavorite(mChat.favorite);
        } else {
            getViewState().hideFavorite();
        }
        // Languages are shown only when both the catalogue and the user's list are non-empty,
        // because the names are resolved through the catalogue.
        if(mLanguages!=null && !mLanguages.isEmpty() && chatParticipant.user.languages!=null && !chatParticipant.user.languages.isEmpty())
            getViewState().showUserLanguages(LanguageToTranslate.getStringLanguagesName(mLanguages,
                    chatParticipant.user.languages));
        // Each contact channel is sent only when it is non-null and non-empty; absent channels
        // produce no view call at all.
        if (chatParticipant.user.facebook != null && !chatParticipant.user.facebook.isEmpty()) {
            getViewState().showFb(chatParticipant.user.facebook);
        }
        if (chatParticipant.user.mobile != null && !chatParticipant.user.mobile.isEmpty()) {
            getViewState().showMobile(chatParticipant.user.mobile);
        }
        if (chatParticipant.user.phone != null && !chatParticipant.user.phone.isEmpty()) {
            getViewState().showPhone(chatParticipant.user.phone);
        }
        if (chatParticipant.user.skype != null && !chatParticipant.user.skype.isEmpty()) {
            getViewState().showSkype(chatParticipant.user.skype);
        }
        if (chatParticipant.user.viber != null && !chatParticipant.user.viber.isEmpty()) {
            getViewState().showViber(chatParticipant.user.viber);
        }
        if (chatParticipant.user.email != null && !chatParticipant.user.email.isEmpty()) {
            getViewState().showEmail(chatParticipant.user.email);
        }
        // One setCertificate call is made per certificate, each paired with the user name; the
        // list must not be null.
        for (Account.Certificate certificate : chatParticipant.user.certificates) {
            getViewState().setCertificate(certificate.type, certificate.level, certificate.number, chatParticipant.user.name);
        }
    }

    public long getCompanyID(){
        return chatParticipant.user.company.id;
    }

    public long getManagerID(){
        return chatParticipant.user.id;
    }

    /**
     * Sends the inverted flag, and the local flag flips only in the success branch, so a failed
     * call leaves the state unchanged. For example, favorite false sends true, and on success the
     * flag becomes true and both showFavorite and the dialog receive true. Requires mChat to be
     * non-null.
     */
    public void favoriteClicked() {
        mRepository.makeFavorite(mChat.id, !mChat.favorite).compose(getProgressTransformer())
                .subscribe(response -> {
                    mChat.favorite = !mChat.favorite;
                    getViewState().showFavorite(mChat.favorite);
                    getViewState().showSuccessDialog(mChat.favorite);
                }, e -> getViewState().showError(e.getMessage()));
    }

    public boolean isFavorite(){
        return mChat.favorite;
    }

    public boolean hasChatObject() {
        return mChat!=null;
    }
}
