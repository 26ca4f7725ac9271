/*
 * Gson-mapped data for a country's company ownership setup: a country id, a union, phone and tax
 * settings in Vars, the list of ownership Forms, and the user's phone and SMS code. The helper
 * methods convert between Form ids, names and list positions. The instance variants search the
 * forms field and fall back to a blank Form(0, 0, ""). The static variants take any list and fall
 * back to null, 0 or the first position.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Ownership {

    @SerializedName("country")
    @Expose
    public int country;
    @SerializedName("union")
    @Expose
    public Union union;
    @SerializedName("vars")
    @Expose
    public Vars vars;
    @SerializedName("forms")
    @Expose
    public List<Form> forms = null;
    @SerializedName("userPhone")
    @Expose
    public String mUserPhone;
    @SerializedName("smsCode")
    @Expose
    public String smsCode;

    /**
     * Returns the first Form whose id matches. When nothing matches it returns a new blank Form
     * rather than null, so callers can read id and name without a null check.
     */
    public Form searchFormType(int type) {
        for (Form form : forms) {
            if (form.id == type) {
                return form;
            }
        }
        return new Form(0, 0, "");
    }

    /**
     * Unlike the instance overload, both a null list and a missed id yield null.
     */
    public static Form searchFormType(int type, List<Form> list) {
        if (list == null) {
            return null;
        }
        for (Form form : list) {
            if (form.id == type) {
                return form;
            }
        }
        return null;
    }

    /**
     * Names come out in list order, so a position in the result matches the same position in
     * forms; the list must be non-null.
     */
    public static ArrayList<String> getCompanyOwnerShipTypes(List<Form> forms) {

        ArrayList<String> values = new ArrayList<>();
        for (Form form : forms)
            values.add(form.name);
        return values;
    }

    /**
     * Compares ids as text, so ownerId "7" matches a Form with id 7. For ids [5, 7, 9], "7" gives
     * position 1, while "8" or a null ownerId gives 0, the same result as a match at the first
     * position.
     */
    public static int getCompanyOwnerShipIndex(List<Form> forms, String ownerId) {

        int index = 0;
        for (int i = 0; i < forms.size(); i++) {
            if (String.valueOf(forms.get(i).id).equals(ownerId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Matches names exactly and case-sensitively and returns the matched Form's id, or 0 when no
     * name matches. Every Form scanned needs a non-null name.
     */
    public static int getCompanyOwnerShipID(List<Form> forms,
                                            String ownerName) {

        int index = 0;
        for (int i = 0; i < forms.size(); i++) {
            if (forms.get(i).name.equals(ownerName)) {
                index = forms.get(i).id;
                break;
            }
        }
        return index;
    }

    /**
     * Uses the same blank fallback as the id overload; the name match is exact and case-sensitive.
     */
    public Form searchFormType(String type) {
        for (Form form : forms) {
            if (form.name.equals(type)) {
                return form;
            }
        }
        return new Form(0, 0, "");
    }


    public class Vars {
        @SerializedName("phoneFormat")
        @Expose
        public int phoneFormat;
        @SerializedName("phoneCode")
        @Expose
        public String phoneCode;
        @SerializedName("phonePFX1")
        @Expose
        public String phonePFX1;
        @SerializedName("phonePFX2")
        @Expose
        public String phonePFX2;
        @SerializedName("languages")
        @Expose
        public String languages;
        @SerializedName("country")
        @Expose
        public int country;
        @SerializedName("tax")
        @Expose
        public String tax;
        @SerializedName("uin")
        @Expose
        public String uin;

        public String getPhoneCode() {

            StringBuffer sb = null;
            // phoneCode must be non-null. A code without a leading plus, such as "44", comes back
            // as "+44".
            if (!phoneCode.startsWith("+")) {
                sb = new StringBuffer(phoneCode);
                sb.insert(0, "+");
                return sb.toString();
            }
            return null;

        }

    }


    public class Form {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("country")
        @Expose
        public Integer country;
        @SerializedName("name")
        @Expose
        public String name;

        /**
         * The lookups above use this to build the blank fallback with id 0 and an empty name.
         */
        public Form(int id, Integer country, String name) {
            this.id = id;
            this.country = country;
            this.name = name;

        }

    }

    public class Union {

        @SerializedName("id")
        @Expose
        public int id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("country")
        @Expose
        public int country;

    }
}
