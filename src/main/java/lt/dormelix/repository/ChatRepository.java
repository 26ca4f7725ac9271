/*
 * Declares the reactive chat calls for sending messages, paging chat lists and translating text,
 * each returning an RxJava Single that emits one result or an error.
 */
package lt.dormelix.repository;

import io.reactivex.Single;

import lt.dormelix.api.data.CargoChatMessageResponse;
import lt.dormelix.api.data.CargoChatResponse;
import lt.dormelix.api.data.LanguageToTranslateResponse;
import lt.dormelix.api.data.TranslateResponse;

public interface ChatRepository {

    Single<CargoChatMessageResponse> sendMessage(String message);

    /**
     * page is a long here, while type and broadcastId are ints.
     */
    Single<CargoChatResponse> getChats(long page, int type, String text, int broadcastId);

    Single<LanguageToTranslateResponse> getLanguageToTranslate();

    Single<TranslateResponse> getTranslatedText(long id, String language, String text);

}
