/*
 * Gson reads the company key into a single Company; it stays null when the answer has no such key.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lt.dormelix.entities.Company;

/**
 * The signed-in user's company.
 */
public class CompanyResponse {

    @Expose
    @SerializedName("company")
    public Company company;
}
