/*
 * Declares the reactive messenger contract for broadcast and chat lists, paged messages and
 * requests, and sending, editing and answering messages. It also covers typing and viewed flags,
 * settings, file attachments and presence. All calls return an RxJava Single except two:
 * getHostTypeSmilesMessenger returns a String directly and downloadMessengerAttachmentFile returns
 * an Observable. Chats and requests run as parallel tracks, with matching typing, attachment,
 * viewed and send calls for each.
 */
package lt.dormelix.repository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Map;

import lt.dormelix.api.data.BroadcastListResponse;
import lt.dormelix.api.data.ChatRequestsResponse;
import lt.dormelix.api.data.ChatResponse;
import lt.dormelix.api.data.ChatSmilesResponse;
import lt.dormelix.api.data.MessengerSettingsResponse;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.entities.ChatRequest;
import lt.dormelix.entities.MessengerUser;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

@SuppressWarnings("unused")
public interface MessengerRepository {

    Single<BroadcastListResponse> getBroadcastList();

    Single<ArrayList<Chat>> searchManager(String query);

    /**
     * Paging calls take a page index plus a page size whose parameter is named like a constant,
     * but the caller supplies the value.
     */
    Single<ArrayList<Chat>> getLazyChats(int page, int MESSENGER_CHAT_REQUESTS_LAZY_COUNT);

    Single<ChatResponse> getChats();

    Single<Chat> getChatWithChatId(long id);

    /**
     * Here files travel as a String, whereas attachNewFile sends a multipart part together with a
     * map of form fields.
     */
    Single<ChatMessage> sendChatMessage(long id, String text, String files, String message);

    Single<ChatSmilesResponse> getChatSmiles();

    /**
     * The only synchronous member: it returns a String at once instead of a Single.
     */
    String getHostTypeSmilesMessenger();

    Single<Chat> getChat(long id);

    Single<ArrayList<ChatMessage>> getChatMessages(long id, int chatMessagesPage, int MESSENGER_MESSAGES_LAZY_COUNT);

    Single<ChatRecord> getChatRecord(long recordId, int MESSENGER_CHAT_REQUESTS_LAZY_COUNT);

    Single<Response<Void>> sendTypingInChat(long id, boolean isTyping);

    Single<Response<Void>> sendTypingInRequest(long id, boolean isTyping);

    Single<ArrayList<ChatMessage>> messengerAttachment(long chatId);

    Single<ArrayList<ChatMessage>> messengerRequestAttachment(long chatId);

    Single<ArrayList<MessengerUser>> searchManagerOnCargo(String query);

    Single<Response<Void>> setChatMessagesViewed(long messageId);

    Single<Response<Void>> logout();

    Single<MessengerSettingsResponse> getMessengerSettings(long type);

    Single<Response<Void>> setMessengerSettings(long id, String versions);

    Single<ChatRequestsResponse> getRequestChats();

    Single<ArrayList<ChatRequest>> getLazyRequests(int chatMessagesPage, int MESSENGER_CHAT_REQUESTS_LAZY_COUNT);

    Single<ChatMessage> getChatMessage(long chatId);

    Single<ArrayList<ChatMessage>> getRequests(int requestId);

    Single<Response<Void>> setChatRequestViewed(long requestId);

    /**
     * params maps form-field names to RequestBody parts sent along with the file part;
     * attachRequestNewFile has the same shape for requests.
     */
    Single<ChatMessage> attachNewFile(long chatId, MultipartBody.Part file, Map<String, RequestBody> params);

    Single<ChatMessage> attachRequestNewFile(long requestId, MultipartBody.Part file, Map<String, RequestBody> params);

    /**
     * Emits the raw ResponseBody inside a Response, unparsed, through an Observable rather than a
     * Single.
     */
    Observable<Response<ResponseBody>> downloadMessengerAttachmentFile(long chatId, long attachmentId, String path);

    Single<ChatMessage> sendEditedMessage(long chatId, String text);

    /**
     * status is a plain int. setChatResultForAnswer takes the same pair but emits the resulting
     * ChatMessage instead of a bare status.
     */
    Single<Response<Void>> setChatResult(long chatId, int status);

    Single<Response<Void>> makeFavorite(long chatId, boolean isFavorite);

    Single<ChatMessage> sendAnswerChatMessage(long chatId, String text, long answerId);

    Single<Response<Void>> setMessageViewed(long messageId);

    Single<ChatMessage> setChatResultForAnswer(long chatId, int status);

    Single<ChatMessage> sendRequestMessage(long chatId, String message, String imID, String type);

    Single<Response<Void>> sendOnline();
}
