package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address of the imported company's page.
 */
public class ImportCompanyUrlResponse {

    @Expose
    @SerializedName("url")
    public String url;
}
