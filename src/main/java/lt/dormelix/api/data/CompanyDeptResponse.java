package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.DebtReport;

/**
 * Debt reports of a company with the accounts and currencies they refer to.
 */
public class CompanyDeptResponse {

    @Expose
    @SerializedName("reports")
    public ArrayList<DebtReport> reports;

    @Expose
    @SerializedName("accounts")
    public ArrayList<Account> accounts;

    @Expose
    @SerializedName("currencies")
    public ArrayList<Currency> currencies;
}
