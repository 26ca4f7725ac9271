/*
 * Edits the trailer list in a company's summary and returns the company as JSON. The company is
 * parsed once in the constructor. On first view attach, trailers with a positive total are copied
 * into mTrailers. The view then reports clicks: typeClicked or amountClicked records the trailer
 * and its row, and gotType or gotAmount later writes the chosen value into that same object and
 * redraws the row. Offer types are loaded lazily, first from local storage and then from the
 * repository. getData merges trailers by title and serializes the whole company back to JSON.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.OfferTypes;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StorageUtils;
import lt.dormelix.ui.view.CompanyProfileTransportView;

public class CompanyProfileTransportPresenter extends BasePresenter<CompanyProfileTransportView> {

    private OfferRepository mOfferRepository;
    private LocalStorage mLocalStorage;
    private Gson mGson;
    /**
     * Cached offer types; null until typeClicked loads them from local storage or from the server.
     */
    private OfferTypes mOfferTypes;
    /**
     * Working list edited by the view; it starts with only those company trailers whose total is
     * above zero.
     */
    private ArrayList<SelectType> mTrailers;
    private Company mCompany;
    /**
     * Trailer and row recorded by the last typeClicked or amountClicked call; gotType and
     * gotAmount write into this object and refresh this row, so one of those calls must come
     * first.
     */
    private SelectType mClickedType;
    private int mClickedPosition;

    private boolean data;


    /**
     * companyJson holds the company as JSON and is parsed as a Company.
     */
    public CompanyProfileTransportPresenter(Gson gson, String companyJson, OfferRepository offerRepository, LocalStorage localStorage) {
        mGson = gson;
        // Parsed once here; getData later replaces summary.trailers in this same object and
        // serializes it.
        mCompany = mGson.fromJson(companyJson, Company.class);
        mOfferRepository = offerRepository;
        mLocalStorage = localStorage;
        mTrailers = new ArrayList<>();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // onFirstViewAttach runs only on the first attach, so the trailer list is built once per
        // presenter even if the view is recreated.
        requestData();
    }

    private void requestData() {
        // Trailers with a total of zero or less are skipped, so a summary whose totals are all
        // zero shows the placeholder.
        for (SelectType trailer : mCompany.summary.trailers) {
            if (trailer.getTotal() > 0)
                mTrailers.add(trailer);
        }
        if (mTrailers.isEmpty()) {
            getViewState().showPlaceHolder();
        } else {
            getViewState().showTrailersList(mTrailers);
        }

    }

    public void typeClicked(final SelectType trailer, int position) {
        mClickedType = trailer;
        mClickedPosition = position;

        // The JSON cached in local storage is tried first. The second null check falls through to
        // the network when parsing gives null.
        if (mOfferTypes == null) {
            mOfferTypes = mGson.fromJson(mLocalStorage.getOfferTypes(), OfferTypes.class);
        }
        if (mOfferTypes == null) {
            // The reply is sorted and cached in saveOfferType before the dialog opens. The method
            // returns early because mOfferTypes is still null until that reply arrives.
            mOfferRepository.getOfferTypes()
                    .compose(RxUtils.applySchedulersSingle())
                    .subscribe(offerTypes -> {
                                saveOfferType(offerTypes);
                                // The dialog receives every trailer type name and the position of
                                // the type whose title matches the clicked trailer.
                                getViewState().showTypeDialog(SelectType.getServiceTypesNames(mOfferTypes.trailertypes), SelectType.getIndexByTitle(trailer.getTitle(), mOfferTypes.trailertypes));
                            },
                            ex -> getViewState().showError(R.string.server_connection_error));
            return;
        }


        getViewState().showTypeDialog(SelectType.getServiceTypesNames(mOfferTypes.trailertypes), SelectType.getIndexByTitle(trailer.getTitle(), mOfferTypes.trailertypes));
    }

    /**
     * Only records the target; the amount itself arrives later through gotAmount.
     */
    public void amountClicked(SelectType trailer, int position) {
        mClickedType = trailer;
        mClickedPosition = position;
    }

    public void deleteClicked(int position) {
        // Positions past the end are ignored; the placeholder appears once the last trailer is
        // gone.
        if (position <= mTrailers.size() - 1)
            mTrailers.remove(position);
        if (mTrailers.isEmpty())
            getViewState().showPlaceHolder();
    }


    private void saveOfferType(OfferTypes offerTypes) {
        // Cargo types are always sorted; trailer types are processed only when the list is present
        // and non-empty.
        offerTypes.cargotypes = StorageUtils.sortCargoTypes(offerTypes.cargotypes);

        if (offerTypes.trailertypes != null && !offerTypes.trailertypes.isEmpty()) {

            // With the CARGARAPIDO flag set, trailer types whose type is 0 are removed before
            // sorting; otherwise the list is only sorted.
            if (BuildConfig.CARGARAPIDO) {
                Iterator it = offerTypes.trailertypes.iterator();

                while (it.hasNext()) {
                    SelectType trailerType = (SelectType) it.next();
                    if (trailerType.getType() == 0)
                        it.remove();
                }
                offerTypes.trailertypes = StorageUtils.sortTrailers(offerTypes.trailertypes);
            } else {
                offerTypes.trailertypes = StorageUtils.sortTrailers(offerTypes.trailertypes);
            }
        }

        // Stores the processed types, so a later presenter's typeClicked can read them from
        // storage instead of the server.
        mLocalStorage.saveOfferTypes(new Gson().toJson(offerTypes));
        Currency.addCurrencies(offerTypes.currencies);
        mOfferTypes = offerTypes;
    }

    public void gotType(String typeName, int index) {
        // index is a position in the dialog list, which was built from mOfferTypes.trailertypes,
        // so the stored type index is looked up there; mOfferTypes must already be loaded by
        // typeClicked.
        mClickedType.setIndex(mOfferTypes.trailertypes.get(index).getIndex());
        mClickedType.setTitle(typeName);
        getViewState().updateTrailerItem(mClickedType, mClickedPosition);
    }

    public void gotAmount(int amount) {
        mClickedType.setTotal(amount);
        getViewState().updateTrailerItem(mClickedType, mClickedPosition);
    }

    /**
     * Appended as given, even with a zero total; getData leaves it out unless its total is later
     * raised above zero.
     */
    public void addTrailer(SelectType trailer) {
        mTrailers.add(trailer);
    }

    /**
     * @return JSON string
     */
    public String getData() {

        // Keyed by title, so trailers that share a title merge into one entry with the summed
        // total. Example: A with 2 and then A with 3 gives the later A object with total 5.
        Map<String, SelectType> result = new HashMap<>();
        if (mTrailers != null && !mTrailers.isEmpty()) {

            for (SelectType trailer : mTrailers) {
                // Trailers without a title or with a total of zero or less are left out of the
                // saved list.
                if (trailer.getTotal() > 0 && trailer.getTitle() != null) {
                    final SelectType sameTitleTrailer = result.get(trailer.getTitle());
                    if (sameTitleTrailer == null) {
                        result.put(trailer.getTitle(), trailer);
                    } else {
                        trailer.setTotal(sameTitleTrailer.getTotal() + trailer.getTotal());
                        result.put(trailer.getTitle(), trailer);
                    }
                }
            }

        }
        // HashMap does not keep insertion order, so the saved list order can differ from the
        // on-screen order.
        mCompany.summary.trailers = new ArrayList<>(result.values());
        return mGson.toJson(mCompany);
    }


    public void clearTransport() {
        // Empties the working list without showing the placeholder; a following getData writes an
        // empty trailer list.
        mTrailers.clear();
    }
}
