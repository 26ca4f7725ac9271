package lt.dormelix.entities;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import lt.dormelix.ui.utils.DateUtils;

/**
 * A bid placed on an offer. createDate holds Unix seconds.
 */
public class Bid {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("account")
    public long account;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("price")
    public long price;
    @Expose
    @SerializedName("currency")
    public int currency;
    @Expose
    @SerializedName("createDate")
    public long createDate;

    /**
     * How long ago the bid was made, in words.
     */
    public String getCreateDataTime(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createDate * DateUtils.TIME_UNIX);
        return DateUtils.currentTimeToWords(context, calendar);
    }
}
