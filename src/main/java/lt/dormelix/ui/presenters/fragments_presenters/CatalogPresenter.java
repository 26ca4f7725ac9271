/*
 * Drives the company catalog search form. Five text streams fill one shared CompanySearchRequest
 * and enable the search buttons when any field has non-blank text. The chosen company types are
 * kept in mCompanyTypes. The type list for the picker comes from local storage or, if none is
 * cached, from OfferRepository. showResult writes the selected type indexes into the request and
 * hands it to the view.
 */
package lt.dormelix.ui.presenters.fragments_presenters;

import com.google.common.base.Joiner;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;

import lt.dormelix.api.data.CompanySearchRequest;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.fragments_views.CatalogView;

public class CatalogPresenter extends BaseFragmentPresenter<CatalogView> {

    private Gson mGson;
    /**
     * A single request object, written by the field streams and by showResult; this same instance
     * is passed to the view.
     */
    private CompanySearchRequest mCompanySearch;
    private OfferRepository mOfferRepository;
    /**
     * Holds the selected company types; an empty list and a list of six entries both count as all
     * types.
     */
    private ArrayList<SelectType> mCompanyTypes = new ArrayList<>();
    private LocalStorage mLocalStorage;

    public CatalogPresenter(Gson gson, LocalStorage localStorage) {
        mGson = gson;
        mLocalStorage = localStorage;
        mCompanySearch = new CompanySearchRequest();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().initViews();
    }

    public void setOfferRepository(OfferRepository offerRepository) {
        mOfferRepository = offerRepository;
    }

    public void subscribeOnSearchedFields(Observable<String> companyName, Observable<String> cargoId, Observable<String> city, Observable<String> manager, Observable<String> contacts) {

        // Each stream stores its latest text in mCompanySearch before mapping it to whether it has
        // non-whitespace characters, so null, "" and "   " all give false.
        Observable<Boolean> companyNameObs = companyName
                .doOnNext((name) -> mCompanySearch.company = name)
                .map(s -> s != null && s.trim().length() > 0);

        Observable<Boolean> cargoIdObs = cargoId
                .doOnNext((id) -> mCompanySearch.cargoId = id)
                .map((s -> s != null && s.trim().length() > 0));

        Observable<Boolean> cityObs = city
                .doOnNext((c) -> mCompanySearch.city = c)
                .map((s -> s != null && s.trim().length() > 0));


        Observable<Boolean> managerObs = manager
                .doOnNext((m) -> mCompanySearch.manager = m)
                .map((s -> s != null && s.trim().length() > 0));

        Observable<Boolean> contactNameObs = contacts
                .doOnNext((con) -> mCompanySearch.contacts = con)
                .map((s -> s != null && s.trim().length() > 0));

        // combineLatest emits only after each of the five streams has emitted once. After that,
        // the buttons are enabled if any field is non-blank; for example, only city "abc" filled
        // gives true.
        unsubscribeOnDestroy(Observable.combineLatest(companyNameObs, cargoIdObs, cityObs,
                managerObs, contactNameObs, (company, cargoID, userCity,
                                             userManager, con) -> company || cargoID || userCity || userManager || con)
                .subscribe((g) -> getViewState().makeButtonsEnabled(g))
        );
    }

    public void showResult() {
        mCompanySearch.type = getCompanyTypeIndexesString();
        getViewState().openSearchedCompanyScreen(mCompanySearch);
    }

    public void setCompanyTypes(ArrayList<SelectType> types) {
        mCompanyTypes = types;
    }

    public void setCompanyTypeInfo(String all) {
        // Six selected types is treated like none: both show the caller's "all" text with true.
        // Otherwise the types are joined with ", " through their toString.
        if (mCompanyTypes.isEmpty() || mCompanyTypes.size() == 6) {
            getViewState().setCompanyTypeText(all, true);
        } else {
            String selectedTypes = Joiner.on(", ").join(mCompanyTypes);
            getViewState().setCompanyTypeText(selectedTypes, false);
        }
    }

    public void getCompanyTypesString(String allText) {
        // A cached JSON list skips the network. The entry with index 6 is removed before the
        // dialog opens, and the current selection is passed along as JSON.
        String list = mLocalStorage.getCompanyServiceTypeString();
        if (list != null) {
            ArrayList<SelectType> types = mGson.fromJson(list, GsonUtils.getSelectTypeArrayList());
            for (SelectType st : types) {
                if (st.getIndex() == 6) {
                    // The break right after the removal means the for-each iterator is never
                    // advanced after the list changes.
                    types.remove(st);
                    break;
                }
            }
            getViewState().showCheckboxDialog(mGson.toJson(types), new Gson().toJson(mCompanyTypes), allText, CatalogView.REQUEST_COMPANY_TYPE);
        } else {
            // With no cache, the types are fetched with the progress indicator. Services,
            // languages, forms and documents are all saved, so later calls take the cached path.
            mOfferRepository.getCompanyTypes()
                    .compose(getProgressTransformer())
                    .subscribe(response -> {
                                mLocalStorage.saveCompanyServiceTypes(mGson.toJson(response.services));
                                mLocalStorage.saveLanguages(new Gson().toJson(response.languages.list));
                                mLocalStorage.saveForms(new Gson().toJson(response.forms));
                                mLocalStorage.saveDocs(new Gson().toJson(response.documents));
                                // Services are round-tripped through JSON to get an
                                // ArrayList<SelectType>; then index 6 is dropped by position, as
                                // in the cached path.
                                ArrayList<SelectType> types = mGson.fromJson(mGson.toJson(response.services), GsonUtils.getSelectTypeArrayList());
                                for (int i = 0; i < types.size(); i++) {
                                    if (types.get(i).getIndex() == 6) {
                                        types.remove(i);
                                        break;
                                    }
                                }
                                getViewState().showCheckboxDialog(mGson.toJson(types), new Gson().toJson(mCompanyTypes), allText, CatalogView.REQUEST_COMPANY_TYPE);
                            }, error -> getViewState().showError(error.getMessage())
                    );
        }
    }

    private String getCompanyTypeIndexesString() {
        if (mCompanyTypes.isEmpty() || mCompanyTypes.size() == 6) {
            // "0" is sent for all or no types. Otherwise indexes are joined with commas; for
            // example, types with indexes 2 and 5 give "2,5".
            return "0";
        } else {
            ArrayList<Integer> list = new ArrayList<>(mCompanyTypes.size());
            for (SelectType type : mCompanyTypes) {
                list.add(type.getIndex());
            }
            return Joiner.on(",").join(list);
        }
    }
}
