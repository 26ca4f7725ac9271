/*
 * Declares the reactive offer contract for listing, searching and adding offers, bids, actions,
 * notes and reminders. It also covers saved search filters and templates, lookup lists for
 * company, offer and car types, and translation. Every call returns an RxJava Single. Several
 * names are overloaded, so the argument list decides between a paged call and a request-object
 * call, and between differently typed results.
 */
package lt.dormelix.repository;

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

@SuppressWarnings("unused")
public interface OfferRepository {

    /**
     * The three-argument overload adds a status filter; both overloads emit OfferResponse.
     */
    Single<OfferResponse> getMyOffers(int page, int count);

    Single<OfferResponse> getMyOffers(int page, int SEARCH_COUNT, int status);

    /**
     * The overloads differ in result: the filter-id form emits the nested
     * OfferSearchResponse.OfferIn, while the OfferSearch form emits the whole OfferSearchResponse.
     */
    Single<OfferSearchResponse.OfferIn> searchOffers(long filterId, int page, int limit);

    Single<OfferSearchResponse> searchOffers(OfferSearch offerSearch);

    Single<OfferMyResponse> getMyOffer(int type, int page, int limit);

    Single<OfferAddResponse> addOffer(OfferAdd offerAdd);

    Single<OfferBidsResponse> offerBids(int offerId, int offerStatus);

    /**
     * Actions, bids and reminders all emit an Actions value, so one handler can read the outcome
     * of each.
     */
    Single<Actions> offersAction(int userId, int offerId, String offerAction);

    /**
     * page is a long and the template id a String, unlike the int ids used elsewhere in this
     * interface.
     */
    Single<Response<Void>> offerTemplateDelete(long page, String idTedmplate);

    Single<Response<Void>> offerNotes(int page, int perPage, String userId, String offerNote);

    Single<Actions> offersBid(int page, int perPage, String userId, String offerNote);

    Single<OfferSearchResponse> searchFavoriteOffers(OfferSearch offerSearch);

    Single<TranslateResponse> getTranslatedText(long lastId, String type, String nextType);

    Single<FilterUpdateResponse> getFiltersUpdates(int count, String time);

    Single<CompanyServicesResponse> getCompanyTypes();

    /**
     * Overloaded with different results: with a companyId it emits ImportCompanyUrlResponse, and
     * with no argument it emits UsersOffersDataResponse.
     */
    Single<ImportCompanyUrlResponse> getUserOffers(int companyId);

    Single<UsersOffersDataResponse> getUserOffers();

    Single<Actions> offersRemind(int companyId, int offerId, String userId, String offerNote);

    Single<LanguageToTranslateResponse> getLanguageToTranslate();

    Single<OfferMatchesResponse> offerMatches(int userId, int offerId, int limit, int page);

    Single<OfferTypes> getOfferTypes();

    Single<CargoTypeResponse> getCarTypes();

    /**
     * getFilters lists filters and getFilter fetches one by its long id; both emit
     * SearchFilterResponse.
     */
    Single<SearchFilterResponse> getFilters(int count, int limit);

    Single<SearchFilterResponse> getFilter(long filterId, int count, int search);

    /**
     * status is an int, not a boolean, and the interface places no limit on its range.
     */
    Single<Response<Void>> setupFilterSound(long filterId, int status);

    Single<Response<Void>> addFilterName(long filterId, String filterName);

    /**
     * The filter-management calls take the long filterId and return a bodiless Response, so
     * success shows only in the HTTP status.
     */
    Single<Response<Void>> mangeFilter(long filterId, int status);

    /**
     * The template calls pass an Offer.Template alongside ints whose names differ per call, so
     * argument order must follow each signature.
     */
    Single<OfferMyResponse> offerAddTemplate(int offerId, Offer.Template template, int tempTemplatesCount);

    Single<Response<Void>> offerManage(int companyId, String stringExtra, int offerId);

    Single<FilterSearchResponse> offerSearchTemplate(int page, Offer.Template template, int id);

    Single<FiltersResponse> offerTemplates(int perPage, Offer.Template template);

    Single<FilterSearchResponse> getFiltersOffers(int rowId, Offer.Template template, long userId, int myTAB);
}
