package lt.dormelix.entities;

import android.text.Spanned;
import android.util.Pair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import lt.dormelix.api.data.ReplyToMessage;

/**
 * A messenger message. type is "message", "sms", "attachment", "system", "cargo-bot" or "ad";
 * system messages are told apart by systemType and systemCtype and may carry an offer record, a
 * debt report, an auction, a certification request or a location broadcast. selected holds the
 * answer chosen on a question message (null while unanswered).
 */
public class ChatMessage {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("chat_id")
    public long chatId;
    @Expose
    @SerializedName("request_id")
    public long requestId;
    @Expose
    @SerializedName("from_user_id")
    public long fromUserId;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("text")
    public String text;
    @Expose
    @SerializedName("text_with_smiles")
    public String textWithSmiles;
    /**
     * false with an error text in message when the server refused the message.
     */
    @Expose
    @SerializedName("result")
    public boolean result;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("system_type")
    public int systemType;
    @Expose
    @SerializedName("system_ctype")
    public int systemCtype;
    @Expose
    @SerializedName("selected")
    public Integer selected;
    @Expose
    @SerializedName("record")
    public ChatRecord record;
    @Expose
    @SerializedName("reply_to_message")
    public ReplyToMessage replyToMessage;
    @Expose
    @SerializedName("attachments")
    public ArrayList<ChatAttachment> attachments;
    @Expose
    @SerializedName("report")
    public MessengerDebtReport report;
    @Expose
    @SerializedName("auction")
    public Auction auction;
    @Expose
    @SerializedName("certification")
    public Certification certification;
    @Expose
    @SerializedName("ad")
    public AdObject adObject;
    @Expose
    @SerializedName("cargo_bot_data")
    public CargoBotData cargoBotData;
    @Expose
    @SerializedName("location_broadcast")
    public Route locationBroadcast;
    @Expose
    @SerializedName("createdAt")
    public String createdAt;
    @Expose
    @SerializedName("received")
    public boolean received;
    @Expose
    @SerializedName("viewed")
    public boolean viewed;
    @Expose
    @SerializedName("edited")
    public boolean edited;

    // Filled in on the device while the chat is shown.
    public Spanned textSpanned;
    /**
     * Smiles found in the text, keyed by their position: smile code and image link.
     */
    public Map<Integer, Pair<String, String>> smilesCapacity = new HashMap<>();
    public String searchedText;
    public boolean editable;
    public boolean wasAddedToTheMessage;
    public String replyFromUserName;
    public String currentUserName;
    public String userPhoto;
    public MessengerUser broadcastUser;

    /**
     * Contact left by a visitor through the cargo bot.
     */
    public static class CargoBotData {
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("phone")
        public String phone;
    }
}
