/*
 * Holds the smiley categories answer as a single list.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.ChatSmiles;

/**
 * Smiley categories of the messenger.
 */
public class ChatSmilesResponse {

    /**
     * The JSON key is categories even though the field is named mChatSmiles.
     */
    @Expose
    @SerializedName("categories")
    public ArrayList<ChatSmiles> mChatSmiles;
}
