/*
 * Gson model for the list of feedback type choices read from the types key; the list stays null if
 * the key is absent.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.SelectType;

public class FeedbacksTypeResponce {


    @Expose
    @SerializedName("types")
    public ArrayList<SelectType> types;

}
