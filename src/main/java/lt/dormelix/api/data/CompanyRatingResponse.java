/*
 * Maps the rating answer: six plain int components and four Score pairs, each read by Gson from
 * the key in its @SerializedName; a missing int key stays 0 and a missing Score stays null.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The rating components of a company. bills, notes, managers and total are each split into
 * positive and negative points.
 */
public class CompanyRatingResponse {

    @Expose
    @SerializedName("garant")
    public int garant;

    @Expose
    @SerializedName("years")
    public int years;

    @Expose
    @SerializedName("experience")
    public int experience;

    @Expose
    @SerializedName("documents")
    public int documents;

    @Expose
    @SerializedName("contract")
    public int contract;

    @Expose
    @SerializedName("debts")
    public int debts;

    @Expose
    @SerializedName("bills")
    public Score bills;

    @Expose
    @SerializedName("notes")
    public Score notes;

    @Expose
    @SerializedName("managers")
    public Score managers;

    @Expose
    @SerializedName("total")
    public Score total;

    /**
     * Holds the plus and minus points of one component; nothing in this class combines them into a
     * single value.
     */
    public class Score {

        @Expose
        @SerializedName("plus")
        public int plus;

        @Expose
        @SerializedName("minus")
        public int minus;
    }
}
