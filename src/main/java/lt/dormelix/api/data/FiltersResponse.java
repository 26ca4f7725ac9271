/*
 * Gson fills settings with the email and sms flags and filters with the saved templates, which sit
 * one level down under filters.filters as SelectType entries.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.SelectType;

/**
 * Saved offer templates with the user's notification settings (1 = on).
 */
public class FiltersResponse {

    @Expose
    @SerializedName("settings")
    public Settings settings;

    @Expose
    @SerializedName("filters")
    public Filters filters;

    public class Settings {

        /**
         * Flags are ints rather than booleans; a missing key reads as 0.
         */
        @Expose
        @SerializedName("email")
        public int email;

        @Expose
        @SerializedName("sms")
        public int sms;
    }

    public class Filters {

        @Expose
        @SerializedName("filters")
        public ArrayList<SelectType> filters;
    }
}
