/*
 * Gson-mapped message or feedback entry with ids, text, translation fields, the author account,
 * nested comments, files and feedback types. Several fields take Java names that differ from their
 * JSON keys.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Message {

     @SerializedName("id")
     @Expose
      public long id;
     @SerializedName("commentId")
     @Expose
      public long commentId;
     @SerializedName("chainID")
     @Expose
      public long chainID;
     /**
      * Filled from the JSON key "account".
      */
     @SerializedName("account")
     @Expose
    public long accountID;
     /**
      * Filled from the JSON key "company".
      */
     @SerializedName("company")
     @Expose
      public long companyID;
     @SerializedName("time")
     @Expose
      public String time;
     @SerializedName("createDate")
     @Expose
      public String createDate;
     @SerializedName("message")
     @Expose
      public String message;
     @SerializedName("types")
     @Expose
      public String types;
     @SerializedName("notes")
     @Expose
      public String notes;
     @SerializedName("language")
     @Expose
      public String language;
     @SerializedName("points")
     @Expose
     public float points;
     @SerializedName("type")
     @Expose
     public int type;
     @SerializedName("needTranslate")
     @Expose
     public boolean needTranslate;
     /**
      * "translation" and "translate" are separate keys that fill separate fields.
      */
     @SerializedName("translation")
     @Expose
     public String translation;
     @SerializedName("translate")
     @Expose
     public String translate;
     @SerializedName("userAccount")
     @Expose
     public Account userAccount;

     /**
      * Has no initializer, so it stays null when the JSON omits "comments", unlike the two lists
      * below.
      */
     @SerializedName("comments")
     @Expose
     public ArrayList<Comment> comments;

    @SerializedName("files")
    @Expose
    public ArrayList<FileResponse> files = new ArrayList<>();

    /**
     * Filled from the all-lowercase key "feedbackstypes" and starts as an empty list.
     */
    @SerializedName("feedbackstypes")
    @Expose
    public ArrayList<SelectType> feedbacksTypes= new ArrayList<>();

    /**
     * Annotated like the other fields, so Gson reads it from and writes it to the key
     * "isShownTranslate".
     */
    @SerializedName("isShownTranslate")
    @Expose
    public boolean isShownTranslate;
}
