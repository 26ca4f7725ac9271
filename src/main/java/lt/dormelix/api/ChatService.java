/*
 * Retrofit declarations for paging chat messages, sending a message, and translating a message
 * into a chosen language, each returning an RxJava Single.
 */
package lt.dormelix.api;

import io.reactivex.Single;

import lt.dormelix.api.data.CargoChatMessageRequest;
import lt.dormelix.api.data.CargoChatMessageResponse;
import lt.dormelix.api.data.CargoChatResponse;
import lt.dormelix.api.data.LanguageToTranslateResponse;
import lt.dormelix.api.data.TranslateResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatService {

    /**
     * The leading slash makes this path resolve from the host root, dropping any path in the base
     * URL, while the other paths here are appended to it.
     */
    @GET("/chat/messages")
    Single<CargoChatResponse> getChats(@Query("Id") int chatId,
                                  @Query("minid") long minid,
                                  @Query("Chat") int chat,
                                  @Query("request") int request,
                                  @Query("Name") String name,
                                  @Query("count") int count);

    @POST("chat/add")
    Single<CargoChatMessageResponse> sendMessage(@Body CargoChatMessageRequest request);

    @GET("languagestotranslate")
    Single<LanguageToTranslateResponse> getLanguageToTranslate();

    @GET("translate")
    Single<TranslateResponse> getTranslatedText(@Query("id") long id, @Query("pfx") String pfx, @Query("language") String language);
}
