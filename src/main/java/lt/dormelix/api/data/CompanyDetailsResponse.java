/*
 * Gson model for a company details reply that adds a region list, a managers block and the company
 * itself to the error fields inherited from ErrorResponse.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Company;
import lt.dormelix.entities.Region;

public class CompanyDetailsResponse extends ErrorResponse  {

    /**
     * Filled from the JSON key cities, although the field is named countries.
     */
    @Expose
    @SerializedName("cities")
    public ArrayList<Region> countries;

    @Expose
    @SerializedName("managers")
    public Managers manager;

    @Expose
    @SerializedName("company")
    public Company company;

}
