/*
 * Gson model for the list of forum sections, added to the error fields inherited from
 * ErrorResponse.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.ForumSection;

public class ForumSectionResponse extends ErrorResponse {


    @Expose
    @SerializedName("sections")
    public ArrayList<ForumSection> sections;

}
