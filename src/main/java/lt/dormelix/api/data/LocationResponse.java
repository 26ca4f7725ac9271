package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Region;

/**
 * Places found by name or by coordinates.
 */
public class LocationResponse {

    @Expose
    @SerializedName("cities")
    public ArrayList<Region> mCities;
}
