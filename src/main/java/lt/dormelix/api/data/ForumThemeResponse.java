package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.ForumTheme;

/**
 * One page of forum topics, the ids of the user's favourite topics and the paging totals.
 */
public class ForumThemeResponse {

    @Expose
    @SerializedName("themes")
    public ArrayList<ForumTheme> themes;

    @Expose
    @SerializedName("favorites")
    public ArrayList<Long> favorites;

    @Expose
    @SerializedName("pages")
    public long pages;

    @Expose
    @SerializedName("total")
    public long total;
}
