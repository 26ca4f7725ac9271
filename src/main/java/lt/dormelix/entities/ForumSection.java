/*
 * Holds one forum section read from JSON: its id, header and notes.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A forum section.
 */
public class ForumSection {

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("header")
    public String header;
    @Expose
    @SerializedName("notes")
    public String notes;
}
