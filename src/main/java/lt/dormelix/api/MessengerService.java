/*
 * Declares the messenger API as a Retrofit interface. Retrofit generates the implementation, and
 * each method becomes one HTTP call: @Path arguments fill the placeholders in the route, and
 * @Query arguments are appended to the URL. Nothing is sent until the returned Single or
 * Observable is subscribed. Several methods share a route and differ only in the parameters they
 * send or the type the reply is parsed into, so choosing a method chooses the parsing, not the
 * server route. Methods returning Response<Void> give the caller the status code and headers
 * without parsing a body.
 */
package lt.dormelix.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Map;

import lt.dormelix.api.data.BroadcastListResponse;
import lt.dormelix.api.data.ChatCreateRequest;
import lt.dormelix.api.data.ChatRequestsResponse;
import lt.dormelix.api.data.ChatResponse;
import lt.dormelix.api.data.ChatSmilesResponse;
import lt.dormelix.api.data.LoginPhoneRequest;
import lt.dormelix.api.data.LoginRequest;
import lt.dormelix.api.data.MessengerSettingsRequest;
import lt.dormelix.api.data.MessengerSettingsResponse;
import lt.dormelix.entities.BodyTyping;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.entities.ChatRequest;
import lt.dormelix.entities.MessengerUser;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Messenger Retrofit service interface.
 *
 */

public interface MessengerService {

    @GET("broadcast/list")
    Single<BroadcastListResponse> getBroadcastList();

    @GET("chat/{chatID}/attachment/{fileId}")
    @Streaming
    Observable<Response<ResponseBody>> downloadMessengerAttachmentFile(@Path("chatID") long chatID, @Path("fileId") long fileId, @Header("Authorization") String token);

    @GET("request/{id}/attachment/list")
    Single<ArrayList<ChatMessage>> messengerRequestAttachment(@Path("id") long chatId);


    /**
     * Overloaded with the sms-code login below; the body type passed, LoginRequest or
     * LoginPhoneRequest, decides which endpoint is called.
     */
    @POST("auth/login")
    Single<Response<Void>> loginMessengerUser(@Body LoginRequest user);

    @PUT("auth/logout")
    Single<Response<Void>> logout();

    @POST("auth/login/sms-code")
    Single<Response<Void>> loginMessengerUser(@Body LoginPhoneRequest phone);

    /**
     * Sends exactly the same request as sendTypingInRequest, so any difference between chat and
     * request typing has to be carried inside the BodyTyping passed.
     */
    @PUT("common/typing")
    Single<Response<Void>> sendTypingInChat(@Body BodyTyping bodyTyping);

    @PUT("common/typing")
    Single<Response<Void>> sendTypingInRequest(@Body BodyTyping bodyTyping);

    @PUT("settings/user/{id}")
    Single<Response<Void>> setMessengerSettings(@Path("id") long chatId, @Body MessengerSettingsRequest settings);

    /**
     * Shares the PUT route of setMessengerSettings but sends only the language, as a query
     * parameter, and no body.
     */
    @PUT("settings/user/{id}")
    Single<Response<Void>> sendLanguage(@Path("id") long id, @Query("language") String language);

    @GET("settings/user/{id}")
    Single<MessengerSettingsResponse> getMessengerSettings(@Path("id") long id);

    @PUT("common/online")
    Single<Response<Void>> sendOnline(@Query("mode") String mode);

    @PUT("messages/viewed/chat/{id}")
    Single<Response<Void>> setChatMessagesViewed(@Path("id") long chatID);

    @PUT("messages/viewed/request/{id}")
    Single<Response<Void>> setChatRequestViewed(@Path("id") long requestId);

    @PUT("messages/received/{id}")
    Single<Response<Void>> setMessageViewed(@Path("id") long chatID);

    @GET("chat/{id}/attachment/list")
    Single<ArrayList<ChatMessage>> messengerAttachment(@Path("id") long chatID);

    @GET("chats")
    Single<ChatResponse> getChats();

    /**
     * offset and limit are primitive ints, so both are always present in the URL; the same pair
     * pages requests in getLazyRequests.
     */
    @GET("chats/lazy")
    Single<ArrayList<Chat>> getLazyChats(@Query("offset") int offset, @Query("limit") int limit);

    @GET("requests/lazy")
    Single<ArrayList<ChatRequest>> getLazyRequests(@Query("offset") int offset,@Query("limit") int limit);

    @GET("requests")
    Single<ChatRequestsResponse> getRequestChats();

    @GET("chats/search")
    Single<ArrayList<Chat>> searchManager(@Query("substring") String substring);

    @GET("chats/search")
    Single<ArrayList<MessengerUser>> searchManagerOnCargo(@Query("substring") String substring, @Query("global") int global);

    /**
     * The path id comes from favID, while setFav is sent separately as chat_id, so both values
     * appear in the URL.
     */
    @PUT("chat/{id}")
    Single<Response<Void>> makeFavorite(@Path("id") long favID, @Query("chat_id") long setFav, @Query("favorite") boolean isFav);

    @POST("chat")
    Single<Chat> getChat(@Body ChatCreateRequest chatCreateRequest);

    @GET("messages/chat/{id}")
    Single<ArrayList<ChatMessage>> getChatMessages(@Path("id") long id, @Query("offset") int offset, @Query("limit") int limit);

    @GET("messages/request/{id}")
    Single<ArrayList<ChatMessage>> getRequestsMessages(@Path("id") long id);

    @GET("chat/{id}")
    Single<Chat> getChatWithChatId(@Path("id") long chatId);

    /**
     * Multipart upload: each PartMap entry becomes a named part next to the file part, and the
     * request is posted to the same message/chat route as sendChatMessage.
     */
    @Multipart
    @POST("message/chat/{chatID}")
    Single<ChatMessage> uploadNewFile(@Path("chatID") long chatID, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @Multipart
    @POST("message/request/{requestID}")
    Single<ChatMessage> uploadRequestNewFile(@Path("requestID") long requestID, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @GET("common/smiles")
    Single<ChatSmilesResponse> getChatSmiles();

    /**
     * The edited text is a query parameter, so it is URL-encoded into the request line rather than
     * sent in a body.
     */
    @PUT("message/{id}")
    Single<ChatMessage> sendEditedMessage(@Path("id") long rowID, @Query("text") String text);

    /**
     * Text, attachments and record are query parameters, and Retrofit leaves out any of them that
     * is null, so a message can carry only some of these fields; id fills the path, and chatID is
     * sent again as chat_id.
     */
    @POST("message/chat/{id}")
    Single<ChatMessage> sendChatMessage(@Path("id") long id, @Query("chat_id") long chatID, @Query("text") String text, @Query("attachments") String attachments, @Query("record") String record);

    @POST("message/request/{id}")
    Single<ChatMessage> sendRequestMessage(@Path("id") long id, @Query("request_id") long requestID, @Query("text") String text, @Query("attachments") String attachments, @Query("record") String record);

    /**
     * Posts to the same route as sendChatMessage but adds request_id, which ties the chat reply to
     * a request.
     */
    @POST("message/chat/{id}")
    Single<ChatMessage> sendAnswerChatMessage(@Path("id") long id, @Query("chat_id") long chatID, @Query("text") String chatComment, @Query("request_id") long requestId);

    /**
     * Same endpoint as setChatResultForAnswer; this variant ignores the reply body, while the
     * other parses it into a ChatMessage.
     */
    @POST("messages/{id}/result")
    Single<Response<Void>> setChatResult(@Path("id") long id, @Query("choice") int choice);

    @POST("messages/{id}/result")
    Single<ChatMessage> setChatResultForAnswer(@Path("id") long id, @Query("choice") int choice);

    /**
     * The leading slash makes Retrofit resolve /device from the host root and drop any path
     * segment of the base URL, unlike the relative routes here; unsubscribe uses the same path
     * with DELETE.
     */
    @POST("/device")
    Single<Response<Void>> subscribePushNotification(@Query("device_id") String device_id, @Query("unique_id") String unique_id, @Query("phone") String phone, @Query("platform") int platform);

    @DELETE("/device")
    Single<Response<Void>> unsubscribeFromPushNotification(@Query("device_id") String device_id, @Query("unique_id") String unique_id, @Query("phone") String phone, @Query("platform") int platform);

    /**
     * Uses PUT on the message's record route and parses the reply as a ChatMessage.
     */
    @PUT("messages/{message_id}/record")
    Single<ChatMessage> getChatMessage(@Path("message_id") long id);

    /**
     * Parameters bind by name, not by position: type fills the first path segment and id the
     * second, even though id is declared first.
     */
    @GET("record/{type}/{id}")
    Single<ChatRecord> getChatRecord(@Path("id") long id, @Path("type") int type);
}
