/*
 * Gson-mapped profile summary that combines a comments rating, current and archived debt counts,
 * documents and the user's own comments. It also holds live and total cargo and truck offer
 * counts, a reborns count and trailers.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Summary {

    @SerializedName("comments")
    @Expose
    public Rating comments;
    @SerializedName("debtsTotal")
    @Expose
    public Debts debtsTotal;
    @SerializedName("documents")
    @Expose
    public ArrayList<FileResponse> documents;
    @SerializedName("myComments")
    @Expose
    public ArrayList<MyComment> myComments;
    @SerializedName("offersLive")
    @Expose
    public Offers offersLive;
    @SerializedName("offersTotal")
    @Expose
    public Offers offersTotal;
    @SerializedName("reborns")
    @Expose
    public int reborns;
    /**
     * Trailers reuse SelectType, so each one carries the "id", "name", "type" and other keys that
     * class maps.
     */
    @SerializedName("trailers")
    @Expose
    public ArrayList<SelectType> trailers;

    /**
     * Debt counts split into archived and current.
     */
    public class Debts {

        @SerializedName("archive")
        @Expose
        public int archive;
        @SerializedName("current")
        @Expose
        public int current;

    }

    public class MyComment {

        @SerializedName("date")
        @Expose
        public String date;
        @SerializedName("id")
        @Expose
        public long id;
        @SerializedName("message")
        @Expose
        public String message;

    }

    /**
     * Shared by offersLive and offersTotal, each split into cargo and truck counts.
     */
    public class Offers {

        @SerializedName("cargos")
        @Expose
        public int cargos;
        @SerializedName("trucks")
        @Expose
        public int trucks;

    }
}
