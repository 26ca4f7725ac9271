/*
 * Gson-mapped pair of a long id and a name, built directly through its two-argument constructor.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileItem {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("id")
    public long id;

    /**
     * Id first, then name.
     */
    public FileItem(long _id, String _name) {
        this.id = _id;
        this.name = _name;
    }


}
