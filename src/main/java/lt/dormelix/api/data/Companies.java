package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Company;

/**
 * Companies found by registration code and country. The list is null or empty when none matches.
 */
public class Companies {

    @Expose
    @SerializedName("companies")
    public ArrayList<Company> companies;
}
