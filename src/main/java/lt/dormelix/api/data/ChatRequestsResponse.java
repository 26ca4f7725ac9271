package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.ChatRequest;

/**
 * First page of the chat requests, with the total count and the count of active ones.
 */
public class ChatRequestsResponse {

    @Expose
    @SerializedName("requests")
    public ArrayList<ChatRequest> requests;

    @Expose
    @SerializedName("total")
    public int total;

    @Expose
    @SerializedName("activeCount")
    public int activeCount;
}
