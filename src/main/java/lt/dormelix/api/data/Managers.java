/*
 * Gson model for the managers block of a company details reply, holding manager accounts and a
 * list of languages; each list stays null if its key is missing.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Language;

public class Managers {

    @Expose
    @SerializedName("accounts")
    public ArrayList<Account> accounts;

    @Expose
    @SerializedName("languages")
    public ArrayList<Language> languages;
}
