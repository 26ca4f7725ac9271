/*
 * Carries one debt report decoded by Gson from a messenger system message; the amount and dates
 * are kept as received, the amount as a float and both dates as unparsed text.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A debt report as carried by a messenger system message; currency is the currency title.
 */
public class MessengerDebtReport {

    @Expose
    @SerializedName("debtorName")
    public String debtorName;
    @Expose
    @SerializedName("creditorName")
    public String creditorName;
    @Expose
    @SerializedName("bill")
    public String bill;
    @Expose
    @SerializedName("billDate")
    public String billDate;
    @Expose
    @SerializedName("summa")
    public float summa;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("notes")
    public String notes;
    @Expose
    @SerializedName("delay")
    public int delay;
    /**
     * Stays null when the message has no files key, since no empty list is set here; payments
     * behaves the same way.
     */
    @Expose
    @SerializedName("files")
    public ArrayList<FileResponse> files;
    @Expose
    @SerializedName("payments")
    public ArrayList<Payment> payments;
}
