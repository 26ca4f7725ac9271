/*
 * Gson-mapped forum post with its author account, section, text fields, translation state and
 * attached files. storedQuote is the only field without Gson annotations.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ForumMessage {
        @SerializedName("id")
        @Expose
        public long id;
        @SerializedName("account")
        @Expose
        public long account;
        /**
         * A long, unlike the String text fields that follow.
         */
        @SerializedName("message")
        @Expose
        public long message;
        @SerializedName("sectionId")
        @Expose
        public int sectionId;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("quote")
        @Expose
        public String quote;
        @SerializedName("language")
        @Expose
        public String language;
        @SerializedName("translate")
        @Expose
        public String translate;
        @SerializedName("needTranslate")
        @Expose
        public boolean needTranslate;
        @SerializedName("owner")
        @Expose
        public int owner;
        @SerializedName("answers")
        @Expose
        public int answers;
        @SerializedName("createDate")
        @Expose
        public String createDate;
        @SerializedName("updateDate")
        @Expose
        public String updateDate;
        @SerializedName("notes")
        @Expose
        public String notes;
        @SerializedName("received")
        @Expose
        public String received;
        @SerializedName("closed")
        @Expose
        public int closed;
        /**
         * A String here, while Company.favorite is a boolean.
         */
        @SerializedName("favorite")
        @Expose
        public String favorite;

        /**
         * The quotes of the notes as the server stores them, from the first [QUOTE] to the last
         * [/QUOTE], or "" when there is none. An edit sends them back unchanged.
         */
        public String storedQuote;

        @SerializedName("userAccount")
        @Expose
        public Account userAccount;

        /**
         * The initializer runs through the implicit no-arg constructor, so the list is empty
         * rather than null when "files" is absent. An explicit JSON null still overwrites it.
         */
        @SerializedName("files")
        @Expose
        public ArrayList<FileResponse> files = new ArrayList<>();
}
