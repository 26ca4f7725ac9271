/*
 * Gson model for one page of a forum section: the messages, lists of accounts and files, paging
 * counters and a section reference.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.ForumMessage;

public class ForumDetailsResponse {


    @Expose
    @SerializedName("messages")
    public ArrayList<ForumMessage> messages;

    @Expose
    @SerializedName("accounts")
    public ArrayList<Account> accounts;

    @Expose
    @SerializedName("files")
    public ArrayList<FileResponse> files;

    @Expose
    @SerializedName("page")
    public Page page;

    @Expose
    @SerializedName("section")
    public Section section;


    /**
     * Section id together with a page number, both parsed as ints, so a missing key reads as 0.
     */
    public class Section {

        @Expose
        @SerializedName("page")
        public int page;

        @Expose
        @SerializedName("id")
        public int id;

    }

    /**
     * Paging position as total and current; both default to 0 when their keys are missing.
     */
    public class Page {

        @Expose
        @SerializedName("total")
        public int total;

        @Expose
        @SerializedName("current")
        public int current;

    }

}
