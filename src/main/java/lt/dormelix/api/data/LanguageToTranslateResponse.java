/*
 * Gson reads the langs key into a list of LanguageToTranslate entries; the list stays null if the
 * key is missing.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.LanguageToTranslate;

/**
 * Languages a text can be translated into.
 */
public class LanguageToTranslateResponse {

    @Expose
    @SerializedName("langs")
    public ArrayList<LanguageToTranslate> langs;
}
