/*
 * Sends chat requests (listing chats, translation languages, translating text, posting a message)
 * to an injected ChatService and returns the resulting Singles. Three calls are composed with
 * RxUtils.applySchedulersSingle(), while getLanguageToTranslate only subscribes on Schedulers.io()
 * and sets no observeOn. The class keeps no state beyond the service.
 */
package lt.dormelix.repository.legacy;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import lt.dormelix.api.ChatService;
import lt.dormelix.api.data.CargoChatMessageRequest;
import lt.dormelix.api.data.CargoChatMessageResponse;
import lt.dormelix.api.data.CargoChatResponse;
import lt.dormelix.api.data.LanguageToTranslateResponse;
import lt.dormelix.api.data.TranslateResponse;
import lt.dormelix.repository.ChatRepository;
import lt.dormelix.ui.utils.RxUtils;

public class ChatRepositoryLegasy implements ChatRepository {


    private final ChatService mChatService;

    public ChatRepositoryLegasy(ChatService chatService) {
        this.mChatService = chatService;
    }

    /**
     * The caller's id, page, search text and type fill the second, fourth, fifth and sixth service
     * arguments; the first and third are always 0.
     */
    @Override
    public Single<CargoChatResponse> getChats(long id, int page, String searchedMessage, int type) {
        return mChatService.getChats(0, id, 0, page, searchedMessage, type)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Unlike the other calls, only the subscription scheduler is set, so downstream operators run
     * on whatever thread emits the result rather than one chosen by RxUtils.
     */
    @Override
    public Single<LanguageToTranslateResponse> getLanguageToTranslate() {
        return mChatService.getLanguageToTranslate()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<TranslateResponse> getTranslatedText(long id, String lang, String text) {
        return mChatService.getTranslatedText(id, lang, text)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Builds a new request for each call with only its message field set; a null message is passed
     * on unchanged.
     */
    @Override
    public Single<CargoChatMessageResponse> sendMessage(String message) {
        CargoChatMessageRequest cargoChatMessageRequest = new CargoChatMessageRequest();
        cargoChatMessageRequest.message = message;
        return mChatService.sendMessage(cargoChatMessageRequest)
                .compose(RxUtils.applySchedulersSingle());
    }
}
