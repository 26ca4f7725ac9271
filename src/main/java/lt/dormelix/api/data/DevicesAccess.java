package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Device unique ids the account may use (valid) or may not use (blocked). Either list can be null.
 */
public class DevicesAccess {

    @Expose
    @SerializedName("valid")
    public List<String> valid;

    @Expose
    @SerializedName("blocked")
    public List<String> blocked;
}
