/*
 * Declares the offer, filter and template API as a Retrofit interface; each method is one HTTP
 * call built from its annotations and sent when the returned Single is subscribed. Most calls,
 * including those that manage, delete or rename, are GET requests that carry all their inputs as
 * query parameters, while search and add post a body object through the configured converter. Some
 * routes, offers/template and offers/actions, are shared by several methods. These differ only in
 * extra parameters and in the type the reply is parsed into, so the method called must match what
 * the server returns for those parameters.
 */
package lt.dormelix.api;

import io.reactivex.Single;

import lt.dormelix.api.data.CargoTypeResponse;
import lt.dormelix.api.data.CompanyServicesResponse;
import lt.dormelix.api.data.FilterSearchResponse;
import lt.dormelix.api.data.FilterUpdateResponse;
import lt.dormelix.api.data.FiltersResponse;
import lt.dormelix.api.data.ImportCompanyUrlResponse;
import lt.dormelix.api.data.LanguageToTranslateResponse;
import lt.dormelix.api.data.OfferAdd;
import lt.dormelix.api.data.OfferAddResponse;
import lt.dormelix.api.data.OfferBidsResponse;
import lt.dormelix.api.data.OfferMatchesResponse;
import lt.dormelix.api.data.OfferMyResponse;
import lt.dormelix.api.data.OfferResponse;
import lt.dormelix.api.data.OfferSearch;
import lt.dormelix.api.data.OfferSearchResponse;
import lt.dormelix.api.data.SearchFilterResponse;
import lt.dormelix.api.data.TranslateResponse;
import lt.dormelix.api.data.UsersOffersDataResponse;
import lt.dormelix.entities.Actions;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferTypes;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Offer Retrofit service interface.
 *
 */

public interface OfferService {
    @GET("offers/types")
    Single<OfferTypes> getOfferTypes();

    @GET("cartypes")
    Single<CargoTypeResponse> getCarsTypes();

    @GET("languagestotranslate")
    Single<LanguageToTranslateResponse> getLanguageToTranslate();

    @GET("register/data")
    Single<CompanyServicesResponse> getCompanyTypes();

    @GET("offers/summary")
    Single<UsersOffersDataResponse> getUserOffers(@Query("type") int offerType);

    @GET("offers/account")
    Single<OfferResponse> getMyOffers(@Query("type") int ads,
                                      @Query("status") int status,
                                      @Query("voc") int volume,
                                      @Query("page") int page);

    @GET("offers/offer")
    Single<OfferMyResponse> getMyOffer(@Query("id") int id,
                                       @Query("type") int ads,
                                       @Query("status") int status,
                                       @Query("voc") int volume);

    @GET("filters/get")
    Single<SearchFilterResponse> getFilters(@Query("id") long id, @Query("type") int type,@Query("mode") int mode);

    @GET("filters/updates")
    Single<FilterUpdateResponse> getFiltersUpdates(@Query("type") int type, @Query("ids") String ids);

    /**
     * Offer.Template is turned into a query value by Retrofit's string conversion, which uses
     * toString unless a registered converter supplies one.
     */
    @GET("offers/templates")
    Single<FiltersResponse> offerTemplates(@Query("type") int type, @Query("template") Offer.Template template);

    @GET("offers/template/delete")
    Single<Response<Void>> offerTemplateDelete(@Query("id") long id, @Query("type") String type);

    /**
     * Same route as offerAddTemplate and offerSearchTemplate; this variant takes a long id, also
     * sends mode, and parses the reply as FilterSearchResponse.
     */
    @GET("offers/template")
    Single<FilterSearchResponse> getFiltersOffers(@Query("type") int id, @Query("template") Offer.Template type, @Query("id") long templateId, @Query("mode") int mode);

    /**
     * Sends the same query as offerSearchTemplate; the only difference is that this one reads the
     * reply as OfferMyResponse and the other as FilterSearchResponse.
     */
    @GET("offers/template")
    Single<OfferMyResponse> offerAddTemplate(@Query("type") int id, @Query("template") Offer.Template type, @Query("id") int templateId);

    @GET("offers/template")
    Single<FilterSearchResponse> offerSearchTemplate(@Query("type") int id, @Query("template") Offer.Template type, @Query("id") int templateId);

    /**
     * ids is a single string, so a caller acting on several offers must join them into one value
     * before the call.
     */
    @GET("offers/manage")
    Single<Response<Void>> offersManage(@Query("type") int type, @Query("ids") String offerIds, @Query("status") int offerStatus);

    @GET("offers/bids")
    Single<OfferBidsResponse> offersBids(@Query("id") int offerId, @Query("type") int offerType);

    /**
     * minid and nextid are primitive ints, so both are always sent; a caller cannot leave one out
     * of the URL.
     */
    @GET("offers/matches")
    Single<OfferMatchesResponse> offersMatches(@Query("id") int offerId, @Query("type") int offerType,@Query("minid") int minId,@Query("nextid") int nextId);

    /**
     * Each of the four offers/actions methods sends type, id and actions, and adds at most one
     * extra parameter (notes, remind or mybid); this one ignores the body, while the other three
     * parse an Actions object.
     */
    @GET("offers/actions")
    Single<Response<Void>> offersNotes(@Query("type") int type, @Query("id") int id, @Query("actions") String actions, @Query("notes") String notes);

    @GET("offers/actions")
    Single<Actions> offerActions(@Query("type") int type, @Query("id") int id, @Query("actions") String actions);

    @GET("offers/actions")
    Single<Actions> offerRemind(@Query("type") int type, @Query("id") int id, @Query("actions") String actions, @Query("remind") String remind);

    @GET("offers/actions")
    Single<Actions> offerBid(@Query("type") int type, @Query("id") int id, @Query("actions") String actions, @Query("mybid") String bid);

    /**
     * Overloaded with the POST search below: a long path id plus type and page selects this
     * company-offers GET, while an OfferSearch body selects offers/search.
     */
    @GET("offers/company/{id}")
    Single<OfferSearchResponse.OfferIn> searchOffers(@Path("id") long id, @Query("type") int type, @Query("page") int page);

    @POST("offers/search")
    Single<OfferSearchResponse> searchOffers(@Body OfferSearch offerSearch);

    @POST("offers/add")
    Single<OfferAddResponse> addOffer(@Body OfferAdd offerAdd);

    @GET("offers/import/tlr")
    Single<ImportCompanyUrlResponse> getImportCompanyLinc(@Query("id") int companyId);

    @GET("filters/sound/{id}")
    Single<Response<Void>> setupFilterSound(@Path("id") long filterId, @Query("status") int status);

    @GET("filters/manage/{id}")
    Single<Response<Void>> mangeFilter(@Path("id") long filterId, @Query("status") int status);

    @GET("filters/name/{id}")
    Single<Response<Void>> addFilterName(@Path("id") long filterId, @Query("name") String name);

    /**
     * id, pfx and language are all query parameters; Retrofit leaves out a null pfx or language.
     */
    @GET("translate")
    Single<TranslateResponse> getTranslatedText(@Query("id") long id, @Query("pfx") String pfx, @Query("language") String language);
}
