/*
 * Gson fills companies and managers as two separate flat lists next to totalResult and totalPages;
 * nothing in this class links a manager to its company.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Company;
import lt.dormelix.entities.Manager;

/**
 * One page of found companies with their managers and the paging totals.
 */
public class CompanySearchResponse {

    @Expose
    @SerializedName("companies")
    public ArrayList<Company> companies;

    @Expose
    @SerializedName("managers")
    public ArrayList<Manager> managers;

    @Expose
    @SerializedName("totalResult")
    public int totalResult;

    @Expose
    @SerializedName("totalPages")
    public int totalPages;
}
