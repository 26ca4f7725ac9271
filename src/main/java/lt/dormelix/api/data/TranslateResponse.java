package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The translated text, or null when nothing was translated.
 */
public class TranslateResponse {

    @Expose
    @SerializedName("message")
    public String message;
}
