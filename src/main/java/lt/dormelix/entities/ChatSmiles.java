package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A group of smiles: its name, the smile codes and the image links built for them on the device.
 */
public class ChatSmiles {

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("smiles")
    public ArrayList<String> smiles = new ArrayList<>();
    // Built on the device, one image link per smile code.
    public ArrayList<String> smilesLinks = new ArrayList<>();
    public String pasivImageUrl;
    public String activeImageUrl;

    /**
     * Image size folder of the smile files on the media host.
     */
    public enum Size {
        LARGE("large");

        private final String value;

        Size(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
