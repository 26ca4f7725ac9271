package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A forum theme (topic) in a list. isMyTheme is set on the device for the user's own themes.
 */
public class ForumTheme {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("header")
    public String header;
    @Expose
    @SerializedName("answers")
    public int answers;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("updateDate")
    public String updateDate;
    @Expose
    @SerializedName("isFavorite")
    public boolean isFavorite;
    @Expose
    @SerializedName("isMyTheme")
    public boolean isMyTheme;
}
