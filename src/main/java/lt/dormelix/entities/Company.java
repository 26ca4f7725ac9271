/*
 * Gson-mapped record of one company as the JSON sends it, with two enums that turn the raw integer
 * status and access codes into labelled values. Each enum constant holds a string resource id for
 * its display text. A static lookup in each enum maps an integer code to a constant and falls back
 * to a default for unknown codes. The constructor starts the managers list empty, and the nested
 * Logo type holds the logo fields of the same payload.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.R;

public class Company {

    /**
     * Company lifecycle states, each tied to the string resource that names it on screen.
     */
    public enum CompanyStatus {
        ALIVE(R.string.status_alive),
        GARBAGE(R.string.status_garbage),
        PREBANKRUPTCY(R.string.status_prebankruptcy),
        BANKRUPTCY(R.string.status_bankruptcy),
        ELIMINATED(R.string.status_eliminated);

        private int messageRes;

        CompanyStatus(int messageRes) {
            this.messageRes = messageRes;
        }

        public int getMessageRes() {
            return messageRes;
        }

        /**
         * Codes 1 to 4 map to ALIVE, PREBANKRUPTCY, BANKRUPTCY and ELIMINATED in that order. Any
         * other code falls back to ALIVE, so 0, 7 or -1 all give ALIVE. No code maps to GARBAGE
         * here.
         */
        public static CompanyStatus getStatus(int statusCode) {
            switch (statusCode) {
                case 1:
                    return ALIVE;
                case 2:
                    return PREBANKRUPTCY;
                case 3:
                    return BANKRUPTCY;
                case 4:
                    return ELIMINATED;
                default:
                    return ALIVE;
            }
        }


    }

    /**
     * Access states of a company, each with the string resource used to display it.
     */
    public enum CompanyAccess {
        MODERATION(R.string.access_moderation),
        OPEN(R.string.access_open),
        SUSPENDED(R.string.access_suspended),
        CLOSE(R.string.access_close);

        private int messageRes;

        CompanyAccess(int messageRes) {
            this.messageRes = messageRes;
        }

        public int getMessageRes() {
            return messageRes;
        }


        /**
         * Code 0 gives OPEN, 1 and 2 both give SUSPENDED, and 3 gives CLOSE. Any other code falls
         * back to OPEN, so 9 gives OPEN. No code maps to MODERATION here.
         */
        public static CompanyAccess getAccess(int accessCode) {
            switch (accessCode) {
                case 0:
                    return OPEN;
                case 1:
                case 2:
                    return SUSPENDED;
                case 3:
                    return CLOSE;
                default:
                    return OPEN;
            }
        }
    }

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("form")
    @Expose
    public String form;
    @SerializedName("formName")
    @Expose
    public String formName;
    @SerializedName("country")
    @Expose
    public int country;
    @SerializedName("region")
    @Expose
    public int region;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("addressY")
    @Expose
    public String addressY;
    @SerializedName("fax")
    @Expose
    public String fax;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("www")
    @Expose
    public String www;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("nameENG")
    @Expose
    public String nameENG;
    @SerializedName("logo")
    @Expose
    public Logo logo;
    @SerializedName("registered")
    @Expose
    public int registered;
    @SerializedName("boss")
    @Expose
    public String boss;
    @SerializedName("bossF")
    @Expose
    public String bossF;
    @SerializedName("bossS")
    @Expose
    public String bossS;
    /**
     * Gson matches keys case-sensitively, so "cargoid" and the "cargoId" below fill two separate
     * fields.
     */
    @SerializedName("cargoid")
    @Expose
    public String cargoid;
    @SerializedName("cargoId")
    @Expose
    public String cargoId;
    /**
     * Raw access code kept as an int; CompanyAccess.getAccess is the shown mapping from such a
     * code to an enum.
     */
    @SerializedName("access")
    @Expose
    public int access;
    /**
     * Raw status code kept as an int; CompanyStatus.getStatus is the shown mapping from such a
     * code to an enum.
     */
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("uin")
    @Expose
    public String uin;
    @SerializedName("vat")
    @Expose
    public String vat;
    @SerializedName("companyCode")
    @Expose
    public String companyCode;
    @SerializedName("seen")
    @Expose
    public boolean seen;
    @SerializedName("myNotes")
    @Expose
    public boolean myNotes;
    @SerializedName("period")
    @Expose
    public int period;
    @SerializedName("remind")
    @Expose
    public boolean remind;
    @SerializedName("regDate")
    @Expose
    public String regDate;
    /**
     * Age in years as a float from the payload, next to the whole-month count below.
     */
    @SerializedName("regDateYears")
    @Expose
    public float regDateYears;
    @SerializedName("regDateMonths")
    @Expose
    public int regDateMonths;
    @SerializedName("foundDate")
    @Expose
    public String foundDate;
    @SerializedName("foundDateYears")
    @Expose
    public float foundDateYears;
    @SerializedName("garant")
    @Expose
    public String garant;
    @SerializedName("union")
    @Expose
    public String union;
    @SerializedName("rating")
    @Expose
    public Rating rating;
    @SerializedName("summary")
    @Expose
    public Summary summary;
    @SerializedName("ownership")
    @Expose
    public Ownership ownership;
    @SerializedName("certificates")
    @Expose
    public ArrayList<Account.Certificate> certificates;
    @SerializedName("countryObject")
    @Expose
    public Country countryObject;
    @SerializedName("serviceType")
    @Expose
    public int serviceType;
    @SerializedName("facebook")
    @Expose
    public String facebook;

    @SerializedName("nooffer")
    @Expose
    public boolean nooffer;
    @SerializedName("unpaid")
    @Expose
    public String unpaid;
    @SerializedName("favorite")
    @Expose
    public boolean favorite;
    @SerializedName("serviceTypeName")
    @Expose
    public String serviceTypeName;
    @SerializedName("managers")
    @Expose
    public ArrayList<Manager> managers;

    /**
     * Gson uses this no-arg constructor when it is present, so managers is empty rather than null
     * when the JSON has no "managers" key. An explicit JSON null still replaces it with null.
     */
    public Company() {
        managers = new ArrayList<Manager>();
    }

    /**
     * Logo data nested under the "logo" key. It is a non-static inner class, so each instance
     * belongs to a Company. Its h and w fields are package-private yet still exposed to Gson.
     */
    public class Logo {
        @SerializedName("dir")
        @Expose
        public String dir;
        @SerializedName("logo")
        @Expose
        public int logo;
        @SerializedName("file")
        @Expose
        public int file;
        @SerializedName("h")
        @Expose
        String h;
        @SerializedName("w")
        @Expose
        String w;
    }
}
