/*
 * Holds offer types, car types, company services and, optionally, languages in one object. The
 * three-argument constructor leaves mLanguages null. The fields carry only @SerializedName and no
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation skips all of them.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.SerializedName;

import lt.dormelix.entities.OfferTypes;

public class OfferTypesCombine {
    @SerializedName("mOfferTypes")
    public OfferTypes mOfferTypes;

    /**
     * The key is spelled "servises" and must match the JSON exactly.
     */
    @SerializedName("servises")
    public CompanyServicesResponse mCompanyServices;

    @SerializedName("mCarTypeResponse")
    public CargoTypeResponse mCarTypeResponse;

    @SerializedName("mLanguages")
    public LanguageToTranslateResponse mLanguages;

    public OfferTypesCombine(OfferTypes mOfferTypes, CargoTypeResponse mCarTypeResponse, CompanyServicesResponse mCompanyServices) {
        this.mOfferTypes = mOfferTypes;
        this.mCarTypeResponse = mCarTypeResponse;
        this.mCompanyServices = mCompanyServices;
    }

    public OfferTypesCombine(OfferTypes mOfferTypes, CargoTypeResponse mCarTypeResponse, CompanyServicesResponse mCompanyServices, LanguageToTranslateResponse languageToTranslateResponse) {
        this.mOfferTypes = mOfferTypes;
        this.mCarTypeResponse = mCarTypeResponse;
        this.mCompanyServices = mCompanyServices;
        this.mLanguages = languageToTranslateResponse;
    }
}
