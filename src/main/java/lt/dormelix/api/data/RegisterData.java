package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.SelectType;

/**
 * Registration reference data. Only the language list is read; the endpoint is the one that
 * CompanyServicesResponse reads too.
 */
public class RegisterData {

    @Expose
    @SerializedName("languages")
    public LengList mLengList;

    public class LengList {

        @Expose
        @SerializedName("list")
        public ArrayList<SelectType> mLanguages;
    }
}
