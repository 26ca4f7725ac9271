/*
 * Gson-mapped chat message that a reply points to, holding ids for the chat, sender, receiver and
 * record, the message text, status flags and timestamps. The timestamps and the to-user id arrive
 * as plain strings, while the other ids are ints.
 */
package lt.dormelix.api.data;

import android.text.Spanned;
import android.util.Pair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ReplyToMessage {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("chat_id")
    public int chatId;
    @Expose
    @SerializedName("from_user_id")
    public int fromUserId;
    @Expose
    @SerializedName("from_user_id_for_admin")
    public String fromUserIdForAdmin;
    @Expose
    @SerializedName("to_user_id")
    public String toUserId;
    @Expose
    @SerializedName("record")
    public String record;
    @Expose
    @SerializedName("record_id")
    public int recordId;
    @Expose
    @SerializedName("system_type")
    public int systemType;
    @Expose
    @SerializedName("system_ctype")
    public int systemCtype;
    @Expose
    @SerializedName("text")
    public String text;
    @Expose
    @SerializedName("text_with_smiles")
    public String textWithSmiles;

    /**
     * textSpanned holds an android.text.Spanned, an interface type, unlike the plain string fields
     * around it.
     */
    @Expose
    @SerializedName("textSpanned")
    public Spanned textSpanned;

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
    @SerializedName("selected")
    public String selected;
    @Expose
    @SerializedName("edited")
    public boolean edited;
    @Expose
    @SerializedName("type")
    public String type;
    /**
     * Maps an integer key to a Pair of two strings and starts as an empty HashMap, so on a new
     * instance it is not null.
     */
    @Expose
    @SerializedName("smiles_capacity")
    public Map<Integer, Pair<String, String>> smilesCapacity = new HashMap<>();
    @Expose
    @SerializedName("editedAt")
    public String editedAt;
    /**
     * viewedAt is the only private field, so only reflection (as Gson uses) or code inside this
     * class can read it.
     */
    @Expose
    @SerializedName("viewedAt")
    private String viewedAt;

}
