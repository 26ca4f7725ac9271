package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Certification request carried by a system chat message: a request for experience or for a
 * session, each with its notes.
 */
public class Certification {

    @Expose
    @SerializedName("experienceRequest")
    public Request experienceRequest;
    @Expose
    @SerializedName("sessionRequest")
    public Request sessionRequest;

    public static class Request {
        @Expose
        @SerializedName("notes")
        public String notes;
    }
}
