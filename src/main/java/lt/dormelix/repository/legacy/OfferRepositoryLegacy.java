/*
 * Exposes the offer, template, filter and translation calls of OfferService through the
 * OfferRepository interface. Each method forwards its parameters, sometimes with a fixed extra
 * argument, to one service call and returns that call's Single. Most methods compose
 * RxUtils.applySchedulersSingle() onto the result. The lookup lists instead only subscribe on the
 * RxJava io scheduler, and the two getMyOffers overloads add no scheduling at all. The only state
 * is the injected service and a constant flag, so no call here depends on another having run
 * first.
 */
package lt.dormelix.repository.legacy;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import lt.dormelix.api.OfferService;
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
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.RxUtils;

import retrofit2.Response;

public class OfferRepositoryLegacy implements OfferRepository {

    /**
     * Set once in the constructor; every repository method in this class delegates to it.
     */
    private final OfferService mOfferService;
    /**
     * Passed as the third argument of both getMyOffers calls. It is not final, but nothing in this
     * class reassigns it, so the value sent is always 1.
     */
    private int WITHOUT_TRANSLATION = 1;

    public OfferRepositoryLegacy(OfferService offerService) {
        mOfferService = offerService;
    }

    /**
     * Returns the service's Single with no scheduler transformer, so thread choice is left to the
     * caller. The last argument 0 is the offer type sent when the caller gives none.
     */
    @Override
    public Single<OfferResponse> getMyOffers(int offset, int limit) {
        return mOfferService.getMyOffers(offset, limit, WITHOUT_TRANSLATION, 0);
    }

    /**
     * Same as the two-argument overload, except the caller's offerType is sent in place of 0, e.g.
     * getMyOffers(0, 20, 3) calls getMyOffers(0, 20, 1, 3).
     */
    @Override
    public Single<OfferResponse> getMyOffers(int offset, int limit, int offerType) {
        return mOfferService.getMyOffers(offset, limit, WITHOUT_TRANSLATION, offerType);
    }

    /**
     * Passes types through unchanged and adds a fixed 0 as the fourth service argument.
     */
    @Override
    public Single<OfferMyResponse> getMyOffer(int userId, int offerId, int types) {
        return mOfferService.getMyOffer(userId, offerId, types, 0)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Lookup lists use subscribeOn(Schedulers.io()) alone. With no observeOn, nothing here moves
     * the result to another thread before subscribers receive it.
     */
    @Override
    public Single<OfferTypes> getOfferTypes() {
        return mOfferService.getOfferTypes()
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<CargoTypeResponse> getCarTypes() {
        return mOfferService.getCarsTypes()
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<CompanyServicesResponse> getCompanyTypes() {
        return mOfferService.getCompanyTypes()
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<LanguageToTranslateResponse> getLanguageToTranslate() {
        return mOfferService.getLanguageToTranslate()
            .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the whole OfferSearch object as the request body. searchFavoriteOffers below makes the
     * identical service call.
     */
    @Override
    public Single<OfferSearchResponse> searchOffers(OfferSearch offerSearch) {
        return mOfferService.searchOffers(offerSearch)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * The service call is the same as in searchOffers(OfferSearch), so the two methods differ only
     * in the offerSearch the caller builds.
     */
    @Override
    public Single<OfferSearchResponse> searchFavoriteOffers(OfferSearch offerSearch) {
        return mOfferService.searchOffers(offerSearch)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Overload keyed by a single offer id with limit and page paging. It yields only the nested
     * OfferIn type rather than a full OfferSearchResponse.
     */
    @Override
    public Single<OfferSearchResponse.OfferIn> searchOffers(long offerId, int limit, int page) {
        return mOfferService.searchOffers(offerId, limit, page)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<OfferAddResponse> addOffer(OfferAdd offerAdd) {
        return mOfferService.addOffer(offerAdd)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Actions> offersAction(int userId, int offerId, String id) {
        return mOfferService.offerActions(userId, offerId, id)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Actions> offersBid(int userId, int offerId, String offer, String id) {
        return mOfferService.offerBid(userId, offerId, offer, id)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Actions> offersRemind(int userId, int offerId, String timestamp, String id) {
        return mOfferService.offerRemind(userId, offerId, timestamp, id)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * A Response<Void> result carries only the HTTP status and headers, so callers judge success
     * from the response rather than from a body.
     */
    @Override
    public Single<Response<Void>> offerNotes(int userId, int offerId, String notes, String id) {
        return mOfferService.offersNotes(userId, offerId, notes, id)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<OfferMatchesResponse> offerMatches(int userId, int offerId, int offset, int limit) {
        return mOfferService.offersMatches(userId, offerId, offset, limit)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<OfferBidsResponse> offerBids(int userId, int offerId) {
        return mOfferService.offersBids(userId, offerId)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> offerManage(int userId, String manageId, int offerId) {
        return mOfferService.offersManage(userId, manageId, offerId)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Template filters are sent as Offer.Template objects here and in the two methods after it,
     * while offerTemplateDelete takes the filter as a String.
     */
    @Override
    public Single<FiltersResponse> offerTemplates(int objectType, Offer.Template templateFilter) {
        return mOfferService.offerTemplates(objectType, templateFilter)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<OfferMyResponse> offerAddTemplate(int objectType, Offer.Template templateFilter, int id) {
        return mOfferService.offerAddTemplate(objectType, templateFilter, id)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<FilterSearchResponse> offerSearchTemplate(int objectType, Offer.Template templateFilter, int id) {
        return mOfferService.offerSearchTemplate(objectType, templateFilter, id)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> offerTemplateDelete(long objectId, String templateFilter) {
        return mOfferService.offerTemplateDelete(objectId, templateFilter)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<TranslateResponse> getTranslatedText(long offerId, String fromId, String toId) {
        return mOfferService.getTranslatedText(offerId, fromId, toId)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Shares the getFilters service call with getFilter below but always sends filter id 0, e.g.
     * getFilters(20, 1) becomes getFilters(0, 20, 1).
     */
    @Override
    public Single<SearchFilterResponse> getFilters(int limit, int page) {
        return mOfferService.getFilters(0, limit, page)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Sends the caller's filterId where getFilters sends 0, keeping the same limit and page
     * arguments.
     */
    @Override
    public Single<SearchFilterResponse> getFilter(long filterId, int limit, int page) {
        return mOfferService.getFilters(filterId, limit, page)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<FilterUpdateResponse> getFiltersUpdates(int objectId, String filterId) {
        return mOfferService.getFiltersUpdates(objectId, filterId)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<FilterSearchResponse> getFiltersOffers(int objectId, Offer.Template template, long offset, int limit) {
        return mOfferService.getFiltersOffers(objectId, template, offset, limit)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> addFilterName(long id, String name) {
        return mOfferService.addFilterName(id, name)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> setupFilterSound(long id, int type) {
        return mOfferService.setupFilterSound(id, type)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> mangeFilter(long id, int type) {
        return mOfferService.mangeFilter(id, type)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Sends a fixed argument of 1. The int overload below calls a different service method,
     * getImportCompanyLinc, and returns ImportCompanyUrlResponse, so the two overloads are not
     * variants of one request.
     */
    @Override
    public Single<UsersOffersDataResponse> getUserOffers() {
        return mOfferService.getUserOffers(1)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ImportCompanyUrlResponse> getUserOffers(int objectId) {
        return mOfferService.getImportCompanyLinc(objectId)
            .compose(RxUtils.applySchedulersSingle());
    }

}
