package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An advertisement carried by a chat message: the blocks to show, in order ("text", "image",
 * "buttons"), and their data.
 */
public class AdObject {

    @Expose
    @SerializedName("data")
    public Data data;
    @Expose
    @SerializedName("order")
    public ArrayList<String> order;

    public static class Data {
        /**
         * A colour ("#ffffff") or a CSS "linear-gradient(...)".
         */
        @Expose
        @SerializedName("background")
        public String background;
        @Expose
        @SerializedName("text")
        public Text text;
        @Expose
        @SerializedName("image")
        public Image image;
        @Expose
        @SerializedName("buttons")
        public ArrayList<AdButton> buttons;
    }

    /**
     * Markdown text with its size ("14px") and colour.
     */
    public static class Text {
        @Expose
        @SerializedName("data")
        public String data;
        @Expose
        @SerializedName("fontSize")
        public String fontSize;
        @Expose
        @SerializedName("color")
        public String color;
    }

    /**
     * Image url.
     */
    public static class Image {
        @Expose
        @SerializedName("data")
        public String data;
    }
}
