/*
 * Gson model of one ad button. type and backgroundType are kept as raw strings, and the nested
 * Data holds the label, link and Style. Nothing is parsed or checked here, so colours and sizes
 * reach the view layer exactly as the server sent them.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A button (type "button") or link of an advertisement, with CSS-like style values such as "120px".
 */
public class AdButton {

    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("backgroundType")
    public String backgroundType;
    @Expose
    @SerializedName("data")
    public Data data;

    /**
     * Label, link and style of the button. Gson leaves any of them null when its key is missing
     * from the JSON.
     */
    public static class Data {
        @Expose
        @SerializedName("text")
        public String text;
        @Expose
        @SerializedName("link")
        public String link;
        @Expose
        @SerializedName("style")
        public Style style;
    }

    /**
     * Every value is a string, so a number with a unit, such as "120px", stays unconverted.
     */
    public static class Style {
        @Expose
        @SerializedName("width")
        public String width;
        @Expose
        @SerializedName("lineHeight")
        public String lineHeight;
        @Expose
        @SerializedName("background")
        public String background;
        @Expose
        @SerializedName("borderColor")
        public String borderColor;
        @Expose
        @SerializedName("borderWidth")
        public String borderWidth;
        @Expose
        @SerializedName("borderRadius")
        public String borderRadius;
        @Expose
        @SerializedName("color")
        public String color;
        @Expose
        @SerializedName("fontSize")
        public String fontSize;
    }
}
