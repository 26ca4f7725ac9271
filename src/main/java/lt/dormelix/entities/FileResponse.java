/*
 * Gson-mapped metadata of one file in a server response: id, type, name, directory, size, status,
 * expiry string and the id of the message it belongs to.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileResponse {

    @Expose
    @SerializedName("id")
    public long id;
    /**
     * Boxed Integer, so it stays null when the JSON omits "type"; the int fields default to 0
     * instead.
     */
    @Expose
    @SerializedName("type")
    public Integer type;
    @Expose
    @SerializedName("file")
    public String file;
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("dir")
    public String dir;

    @Expose
    @SerializedName("size")
    public float size;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("tilldate")
    public String tilldate;
    @Expose
    @SerializedName("diff")
    public int diff;

    /**
     * Filled from the JSON key "message", not "messageID".
     */
    @Expose
    @SerializedName("message")
    public long messageID;

}
