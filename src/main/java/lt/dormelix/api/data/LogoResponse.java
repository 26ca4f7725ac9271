package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The upload directory of a logo or photo, reused by later uploads.
 */
public class LogoResponse {

    @Expose
    @SerializedName("dir")
    public String dir;
}
