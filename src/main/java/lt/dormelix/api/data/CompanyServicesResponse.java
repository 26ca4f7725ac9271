/*
 * Gson reads services, forms and documents as flat SelectType lists, while languages is one level
 * deeper, with its list under languages.list.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.SelectType;

/**
 * Company reference data: service types, languages, ownership forms and document types.
 */
public class CompanyServicesResponse {

    @Expose
    @SerializedName("services")
    public ArrayList<SelectType> services;

    @Expose
    @SerializedName("languages")
    public Languages languages;

    @Expose
    @SerializedName("forms")
    public ArrayList<SelectType> forms;

    @Expose
    @SerializedName("documents")
    public ArrayList<SelectType> documents;

    /**
     * Wraps the language list, so callers read languages.list and must check languages for null
     * first.
     */
    public class Languages {

        @Expose
        @SerializedName("list")
        public ArrayList<SelectType> list;
    }
}
