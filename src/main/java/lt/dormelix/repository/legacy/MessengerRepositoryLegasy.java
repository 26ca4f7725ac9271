/*
 * Forwards messenger operations to the MessengerService Retrofit interface, turning the caller's
 * ids and flags into the arguments or request bodies each endpoint takes. Most calls pass through
 * RxUtils.applySchedulersSingle(). The search, upload and download calls return the service stream
 * unchanged, which leaves threading to the caller. Attachment downloads use a second
 * MessengerService built in the constructor on a plain OkHttpClient, and that call passes its
 * authorization value explicitly.
 */
package lt.dormelix.repository.legacy;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Map;

import lt.dormelix.api.MessengerService;
import lt.dormelix.api.data.BroadcastListResponse;
import lt.dormelix.api.data.ChatCreateRequest;
import lt.dormelix.api.data.ChatRequestsResponse;
import lt.dormelix.api.data.ChatResponse;
import lt.dormelix.api.data.ChatSmilesResponse;
import lt.dormelix.api.data.MessengerSettingsRequest;
import lt.dormelix.api.data.MessengerSettingsResponse;
import lt.dormelix.di.modules.ApiModule;
import lt.dormelix.entities.BodyTyping;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.entities.ChatRequest;
import lt.dormelix.entities.MessengerUser;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.utils.RxUtils;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class MessengerRepositoryLegasy implements MessengerRepository {

    /**
     * Prepended to the raw token in downloadMessengerAttachmentFile, so token "abc" is sent as
     * "JWT abc".
     */
    private static final String JWT_AUTHORIZATION_PREFIX = "JWT ";

    private final MessengerService mMessengerService;
    /**
     * Built in the constructor rather than injected, and used only for attachment downloads.
     */
    private final MessengerService mFileMessengerService;
    private LocalStorage mLocalStorage;

    public MessengerRepositoryLegasy(MessengerService service, LocalStorage localStorage) {
        mMessengerService = service;
        mLocalStorage = localStorage;
        // A default client with no interceptors added here, so requests on this service carry only
        // the headers that their call passes.
        OkHttpClient downloadHttpClient = new OkHttpClient.Builder().build();
        // No converter factory is added; Retrofit's built-in ResponseBody handling covers the
        // download call. The base URL is fixed at construction, so later changes to what
        // getHostMessenger returns do not reach this service.
        Retrofit retrofitDownload = new Retrofit.Builder()
                .baseUrl(getHostMessenger()).client(downloadHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mFileMessengerService = retrofitDownload.create(MessengerService.class);
    }

    @Override
    public Single<MessengerSettingsResponse> getMessengerSettings(long userId) {
        return mMessengerService.getMessengerSettings(userId).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> setMessengerSettings(long userId, String layout) {
        return mMessengerService.setMessengerSettings(userId, new MessengerSettingsRequest(layout)).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ChatResponse> getChats() {
        return mMessengerService.getChats().compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ArrayList<Chat>> getLazyChats(int count, int page) {
        return mMessengerService.getLazyChats(count, page).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ChatRequestsResponse> getRequestChats() {
        return mMessengerService.getRequestChats().compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ArrayList<ChatRequest>> getLazyRequests(int count, int page) {
        return mMessengerService.getLazyRequests(count, page).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ArrayList<ChatMessage>> getChatMessages(long chatId, int count, int page) {
        return mMessengerService.getChatMessages(chatId, count, page).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> setChatMessagesViewed(long chatId) {
        return mMessengerService.setChatMessagesViewed(chatId).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> setChatRequestViewed(long fakeChatId) {
        return mMessengerService.setChatRequestViewed(fakeChatId).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> setMessageViewed(long messageId) {
        return mMessengerService.setMessageViewed(messageId).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> sendTypingInChat(long chatId, boolean typing) {
        // A typing body carries a chat id and a request id, and the unused one is sent as 0; here
        // that is the request id.
        return mMessengerService.sendTypingInChat(new BodyTyping(chatId, 0L, typing)).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> sendTypingInRequest(long requestId, boolean typing) {
        // Mirror of sendTypingInChat: the chat id is 0 and the request id is set.
        return mMessengerService.sendTypingInRequest(new BodyTyping(0L, requestId, typing)).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ArrayList<ChatMessage>> getRequests(int chatId) {
        return mMessengerService.getRequestsMessages(chatId).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ChatMessage> sendRequestMessage(long requestId, String token, String clientTimeStamp, String layout) {
        // The request id fills both id parameters of the service call.
        return mMessengerService.sendRequestMessage(requestId, requestId, token, clientTimeStamp, layout).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ChatMessage> sendChatMessage(long chatId, String token, String clientTimeStamp, String layout) {
        // The chat id is passed for both id parameters, as in sendRequestMessage.
        return mMessengerService.sendChatMessage(chatId, chatId, token, clientTimeStamp, layout).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ChatMessage> sendAnswerChatMessage(long chatId, String token, long messageId) {
        return mMessengerService.sendAnswerChatMessage(chatId, chatId, token, messageId).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ChatMessage> sendEditedMessage(long chatid, String token) {
        return mMessengerService.sendEditedMessage(chatid, token).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ArrayList<ChatMessage>> messengerAttachment(long chat_id) {
        return mMessengerService.messengerAttachment(chat_id).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Observable<Response<ResponseBody>> downloadMessengerAttachmentFile(long chat_id, long file_id, String token) {
        // The download service is used, with no scheduler transform, and the token gets the JWT
        // prefix.
        return mFileMessengerService.downloadMessengerAttachmentFile(chat_id, file_id, JWT_AUTHORIZATION_PREFIX + token);
    }

    @Override
    public Single<ArrayList<ChatMessage>> messengerRequestAttachment(long request_id) {
        return mMessengerService.messengerRequestAttachment(request_id).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ArrayList<Chat>> searchManager(String chat_name) {
        // Returned without the scheduler transform, unlike most calls, so the caller must choose
        // the threads.
        return mMessengerService.searchManager(chat_name);
    }

    @Override
    public Single<ArrayList<MessengerUser>> searchManagerOnCargo(String chat_name) {
        // Passes the fixed value 1 as the second argument of the search; no scheduler transform is
        // applied.
        return mMessengerService.searchManagerOnCargo(chat_name, 1);
    }

    @Override
    public Single<Response<Void>> makeFavorite(long chatId, boolean favorite) {
        // The chat id again fills both id parameters.
        return mMessengerService.makeFavorite(chatId, chatId, favorite).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Chat> getChat(long userId) {
        // The create request names only the given user id.
        ChatCreateRequest request = new ChatCreateRequest();
        request.users.add(userId);
        return mMessengerService.getChat(request).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ChatMessage> attachNewFile(long chatId, MultipartBody.Part file, Map<String, RequestBody> map) {
        // Upload calls skip the scheduler transform; the map holds the extra multipart fields sent
        // alongside the file part.
        return mMessengerService.uploadNewFile(chatId, map, file);
    }

    @Override
    public Single<ChatMessage> attachRequestNewFile(long requestId, MultipartBody.Part file, Map<String, RequestBody> map) {
        return mMessengerService.uploadRequestNewFile(requestId, map, file);
    }

    @Override
    public Single<ChatRecord> getChatRecord(long chat_id, int chatType) {
        return mMessengerService.getChatRecord(chat_id, chatType).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ChatMessage> getChatMessage(long messageId) {
        return mMessengerService.getChatMessage(messageId).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> setChatResult(long chatId, int chatResult) {
        return mMessengerService.setChatResult(chatId, chatResult).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ChatMessage> setChatResultForAnswer(long messageId, int chatResult) {
        return mMessengerService.setChatResultForAnswer(messageId, chatResult).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> logout() {
        return mMessengerService.logout().compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> sendOnline() {
        // The value sent is always "web", whatever device makes the call.
        return mMessengerService.sendOnline("web").compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Chat> getChatWithChatId(long chatId) {
        return mMessengerService.getChatWithChatId(chatId).compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<BroadcastListResponse> getBroadcastList() {
        return mMessengerService.getBroadcastList().compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ChatSmilesResponse> getChatSmiles() {
        return mMessengerService.getChatSmiles().compose(RxUtils.applySchedulersSingle());
    }

    private String getHostMessenger() {
        // Called once, from the constructor, to set the download service's base URL; it passes a
        // full URL and a relative path to ApiModule.backendOr.
        return ApiModule.backendOr("https://messenger-api.example/", "att/");
    }

    @Override
    public String getHostTypeSmilesMessenger() {
        // The smiles categories address is resolved again on every call rather than cached.
        return ApiModule.backendOr("https://media-storage.example/smiles/categories", "media/smiles/categories");
    }

}
