package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A review (feedback) about a company or manager. translate, language and needTranslate hold the
 * on-device translation state.
 */
public class Comment {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("accountID")
    public long accountID;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("createDate")
    public String createDate;
    public Account userAccount;
    public String translate;
    public String language;
    public boolean needTranslate;
}
