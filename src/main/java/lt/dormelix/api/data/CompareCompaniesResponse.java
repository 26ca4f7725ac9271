/*
 * Gson fills reborns and accounts as flat lists, and the companies and managers objects as groups
 * of id lists, one list per contact field; any list stays null when its key is missing.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Reborn;
import lt.dormelix.entities.RebornAccount;

/**
 * Connected companies compared. companies and managers list, per contact field, the ids of the
 * companies or accounts that share that value with another one.
 */
public class CompareCompaniesResponse {

    @Expose
    @SerializedName("reborns")
    public ArrayList<Reborn> reborns;

    @Expose
    @SerializedName("accounts")
    public ArrayList<RebornAccount> accounts;

    @Expose
    @SerializedName("companies")
    public CommonCompanies companies;

    @Expose
    @SerializedName("managers")
    public CommonManagers managers;

    public class CommonCompanies {

        /**
         * Ids are boxed Long values, so comparing them with == checks identity, not value; compare
         * them with equals.
         */
        @Expose
        @SerializedName("boss")
        public ArrayList<Long> boss;

        @Expose
        @SerializedName("phone")
        public ArrayList<Long> phone;

        @Expose
        @SerializedName("mobile")
        public ArrayList<Long> mobile;

        @Expose
        @SerializedName("fax")
        public ArrayList<Long> fax;

        @Expose
        @SerializedName("email")
        public ArrayList<Long> email;
    }

    /**
     * Shares phone, mobile and email with CommonCompanies but has name and skype in place of boss
     * and fax, so code walking both cannot treat them as one type.
     */
    public class CommonManagers {

        @Expose
        @SerializedName("name")
        public ArrayList<Long> name;

        @Expose
        @SerializedName("phone")
        public ArrayList<Long> phone;

        @Expose
        @SerializedName("mobile")
        public ArrayList<Long> mobile;

        @Expose
        @SerializedName("skype")
        public ArrayList<Long> skype;

        @Expose
        @SerializedName("email")
        public ArrayList<Long> email;
    }
}
