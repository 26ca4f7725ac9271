package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A messenger template phrase. isSelected marks phrases picked for the quick list; isMainPhrase
 * marks the fixed "is the offer still relevant" phrase.
 */
public class TemplatePhrase {

    @Expose
    @SerializedName("phrase")
    public String phrase;
    @Expose
    @SerializedName("isSelected")
    public boolean isSelected;
    @Expose
    @SerializedName("isMainPhrase")
    public boolean isMainPhrase;

    public TemplatePhrase(String phrase, boolean isSelected, boolean isMainPhrase) {
        this.phrase = phrase;
        this.isSelected = isSelected;
        this.isMainPhrase = isMainPhrase;
    }
}
