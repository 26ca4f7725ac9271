/*
 * Gson model of a message attachment: its server id, size and original file name. The snake_case
 * JSON keys are mapped to camelCase fields.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file attached to a messenger message.
 */
public class ChatAttachment {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("file_size")
    public long fileSize;
    @Expose
    @SerializedName("original_file_name")
    public String originalFileName;
}
