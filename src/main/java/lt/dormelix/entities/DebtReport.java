/*
 * Holds one debt report as Gson reads it from JSON, together with its files, payments and
 * protests. It also carries the accounts, the currency text and the ownership flags that the
 * device adds, so the whole object can be written back to JSON and read again on another screen.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A debt report (bill) about a company.
 */
public class DebtReport {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("account")
    public long account;
    @Expose
    @SerializedName("manager")
    public long manager;
    @Expose
    @SerializedName("status")
    public int status;
    /**
     * The amount owed, as a float. It is paired with the currency id below, and currencyStr holds
     * the text shown for that id.
     */
    @Expose
    @SerializedName("summa")
    public float summa;
    @Expose
    @SerializedName("currency")
    public int currency;
    @Expose
    @SerializedName("bill")
    public String bill;
    /**
     * All the dates stay as the server's strings and are not parsed here.
     */
    @Expose
    @SerializedName("billDate")
    public String billDate;
    @Expose
    @SerializedName("debtDate")
    public String debtDate;
    @Expose
    @SerializedName("paidDate")
    public String paidDate;
    @Expose
    @SerializedName("createDate")
    public String createDate;
    @Expose
    @SerializedName("notes")
    public String notes;
    @Expose
    @SerializedName("rPoints")
    public int rPoints;
    @Expose
    @SerializedName("files")
    public ArrayList<FileResponse> files;
    @Expose
    @SerializedName("payments")
    public ArrayList<Payment> payments;
    /**
     * The protest items are left as untyped Objects, so Gson fills them with its generic maps and
     * lists.
     */
    @Expose
    @SerializedName("protests")
    public ArrayList<Object> protests;
    // Filled in on the device; exposed so they survive the JSON hand-over between screens.
    @Expose
    @SerializedName("userAccount")
    public Account userAccount;
    @Expose
    @SerializedName("managerAccount")
    public Account managerAccount;
    @Expose
    @SerializedName("currencyStr")
    public String currencyStr;
    @Expose
    @SerializedName("isUsersCompany")
    public boolean isUsersCompany;
    @Expose
    @SerializedName("isUsersReport")
    public boolean isUsersReport;
}
