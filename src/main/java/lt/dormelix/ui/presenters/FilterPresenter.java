/*
 * Loads the offer filters for one offer type and mode, fills in their countries and totals, and
 * opens an offer search for a clicked filter. requestData chains the steps: getFilters returns the
 * filter list, getIDs keeps that response in mResponse and turns it into a comma-separated ID
 * string, getFiltersUpdates fetches per-filter data for those IDs, and initLoadsData merges both
 * into the list shown by the view. mResponse and mNeedSound carry state between these steps, so
 * initLoadsData relies on getIDs having run earlier in the same chain.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.api.data.FilterUpdateResponse;
import lt.dormelix.api.data.OfferSearch;
import lt.dormelix.api.data.SearchFilterResponse;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Filter;
import lt.dormelix.entities.Offer;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.view.FilterView;

public class FilterPresenter extends BasePresenter<FilterView> {

    private OfferRepository mOfferRepository;
    private Gson mGson;

    private int mOfferType;
    /**
     * Set by getIDs and read by initLoadsData, which receives only the update response and gets
     * the filter list and city data from here.
     */
    private SearchFilterResponse mResponse;
    private boolean mNeedSound;
    private int mMode;

    public FilterPresenter(OfferRepository offerRepository, int offerType, Gson gson, int mode) {
        mOfferRepository = offerRepository;
        mOfferType = offerType;
        mGson = gson;
        mMode = mode;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    public void requestData() {
        mOfferRepository.getFilters(mOfferType, mMode)
                .map(this::getIDs)
                .flatMap(ids -> mOfferRepository.getFiltersUpdates(mOfferType, ids))
                .map(this::initLoadsData)
                .compose(getProgressTransformer())
                .subscribe(filters -> {
                    // An empty list, including when mResponse had no filters or no cities, shows
                    // the placeholder instead.
                    if (!filters.isEmpty()) {
                        getViewState().setFilters(filters);
                        if (mNeedSound) {
                            getViewState().playSound();
                        }
                    } else {
                        getViewState().showPlaceholder();
                    }
                }, e -> {
                    getViewState().showError(e.getMessage());
                    getViewState().showPlaceholder();
                });
    }

    public void onRefresh() {
        requestData();
    }

    private String getIDs(SearchFilterResponse response) {
        mResponse = response;

        StringBuilder ids = new StringBuilder();

        if (mResponse != null
                && mResponse.filters != null
                && mResponse.filters.data != null
                && !mResponse.filters.data.isEmpty()) {
            for (Filter item : mResponse.filters.data) {
                ids.append(item.id);
                ids.append(",");
            }
            // Drops the trailing comma, e.g. IDs 3, 7 and 9 give "3,7,9"; with no filters the
            // string stays empty.
            ids.deleteCharAt(ids.length() - 1);
        }
        return ids.toString();
    }

    private ArrayList<Filter> initLoadsData(FilterUpdateResponse updateResponse) {
        ArrayList<Filter> filters = new ArrayList<>();
        mNeedSound = false;

        if (mResponse != null
                && mResponse.filters != null
                && mResponse.filters.data != null
                && !mResponse.filters.data.isEmpty()
                && mResponse.filters.cities != null
                && !mResponse.filters.cities.isEmpty()) {
            for (Filter filter : mResponse.filters.data) {
                for (Country country : mResponse.filters.cities) {
                    // from and to may hold several comma-separated IDs and only the first is kept,
                    // e.g. "12,34" becomes "12"; the cut happens on the first country pass, so
                    // later passes see the trimmed value.
                    if (filter.from.contains(",")) {
                        filter.from = filter.from.substring(0, filter.from.indexOf(","));
                    }
                    if (filter.to.contains(",")) {
                        filter.to = filter.to.substring(0, filter.to.indexOf(","));
                    }

                    // A value that is not a number parses to 0, so it can only match a country
                    // whose id is 0.
                    if (parseId(filter.from) == country.id) {
                        filter.fromCountry = country;
                    }

                    if (parseId(filter.to) == country.id) {
                        filter.toCountry = country;
                    }
                }

                // Totals are copied by matching filter id, and a filter with no matching entry
                // keeps its previous total; mNeedSound is set from the same response's sound flag
                // for every filter, so it ends as sound == 1.
                if (updateResponse != null
                        && updateResponse.filters != null
                        && updateResponse.filters.filters != null
                        && !updateResponse.filters.filters.isEmpty()) {
                    for (FilterUpdateResponse.Data datum : updateResponse.filters.filters) {
                        if (filter.id == datum.id) {
                            filter.total = datum.total;
                        }
                    }

                    //noinspection PointlessBooleanExpression
                    mNeedSound = updateResponse.filters.sound == 1 ? true : false;
                }

                filters.add(filter);
            }
        }
        return filters;
    }

    private int parseId(String id) {

        // Returns 0 when id is null or not an integer, since the exception is caught and only
        // logged.
        int idValue = 0;
        try {
            idValue = Integer.parseInt(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idValue;
    }

    public void filterClicked(Filter filter) {
        mOfferRepository.getFiltersOffers(mOfferType, Offer.Template.FILTERS, filter.id, mMode)
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    if (response != null
                            && response.filter != null
                            && response.filter.filters != null
                            && !response.filter.filters.isEmpty()) {
                        // Only the first entry of the response is used: its type is set from
                        // mOfferType and its sort order is chosen by type, UPDATED for cargo
                        // offers and FROM_ASC for all others, before it is serialized for the
                        // result screen.
                        response.filter.filters.get(0).values.type = Offer.Type.valueOf(mOfferType);
                        if (response.filter.filters.get(0).values.type == Offer.Type.CARGOS) {
                            response.filter.filters.get(0).values.orderby = OfferSearch.Sort.fromString(
                                    Offer.OrderByType.UPDATED.getValue());
                        } else {
                            response.filter.filters.get(0).values.orderby = OfferSearch.Sort.fromString(
                                    Offer.OrderByType.FROM_ASC.getValue());
                        }
                        // The view receives the full response, the first entry's search values and
                        // the clicked filter as Gson JSON, plus the offer type.
                        getViewState().startOfferResultActivity(mGson.toJson(response),
                                mGson.toJson(response.filter.filters.get(0).values),
                                Offer.Type.valueOf(mOfferType),
                                mGson.toJson(filter));
                    } else {
                        getViewState().showError();
                    }
                }, e -> {
                    getViewState().showError(e.getMessage());
                    getViewState().showPlaceholder();
                });
    }
}
