/*
 * Loads, edits and saves a company profile held in mCompany, which nearly every method reads or
 * changes. requestData fetches the company and then its country's ownership forms, fills display
 * names from lists cached in LocalStorage, formats the founded date and shows the result.
 * subscribeOnCompanyFields copies the view's text streams into mCompany, toggles delete buttons
 * and keeps mCheckValidation current. saveData copies mCompany into the reused request model
 * mModel and sends it only when that flag is true. Logo uploads keep a counter and a server
 * directory between calls to build each upload's field name.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import lt.dormelix.R;
import lt.dormelix.api.data.CompanyProfileRequest;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.CompanyProfileView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyProfilePresenter extends BasePresenter<CompanyProfileView> {
    /**
     * With the check length() > MIN_TEXT_LENGTH, a field counts as filled once it has one
     * character.
     */
    private static final int MIN_TEXT_LENGTH = 0;
    private ProfileRepository mProfileRepository;
    private Company mCompany;
    /**
     * Counts successful logo uploads; it forms the suffix of the upload field name, so each upload
     * gets a new one.
     */
    private int filesCount = 0;
    /**
     * Directory returned by the server after an upload and sent back with the next one; null until
     * the first upload succeeds.
     */
    private String mDir;
    private LocalStorage mLocalStorage;
    private Gson mGson;
    /**
     * Latest result of the combined form check; stays false until every stream fed into that check
     * has emitted.
     */
    private boolean mCheckValidation;
    /**
     * Created once and reused; saveData overwrites its fields on each call, while companyMonth and
     * companyYear are set only by the date stream.
     */
    private CompanyProfileRequest mModel;
    /**
     * Cached JSON lists from LocalStorage; mForms is reloaded in requestData and
     * companyTypeClicked.
     */
    private String mForms;
    private String mTypes;
    private OfferRepository mOfferRepository;

    public CompanyProfilePresenter(ProfileRepository profileRepository, OfferRepository offerRepository, LocalStorage localStorage, Gson gson) {
        mProfileRepository = profileRepository;
        mOfferRepository = offerRepository;
        mLocalStorage = localStorage;
        mGson = gson;
        mModel = new CompanyProfileRequest();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        // The map stores the company in mCompany as a side effect, so the subscriber, which
        // receives the ownership forms, reads the new company from the field.
        mProfileRepository.getCompany()
                .map(response -> mCompany = response.company)
                .flatMap(company ->
                        mProfileRepository.getCountryOwnershipForm(company.country))
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    // "&apos;" is decoded only in the name. Other fields keep any entity text as
                    // received.
                    if (mCompany != null && response != null) {
                        if (mCompany.name.contains("&apos;")) {
                            mCompany.name = StringsUtil.decodeApostrophe(mCompany.name);
                        }
                        mCompany.ownership = response;
                        // The country object is rebuilt from the numeric id through the Flags
                        // lookups for flag, name and code.
                        mCompany.countryObject = new Country(mCompany.country, Flags.getFlagRes(mCompany.country), Flags.getName(mCompany.country),
                                Flags.getCode(mCompany.country));
                        // Service type and company form names are filled in only when their cached
                        // list exists and the stored index matches an entry; otherwise they keep
                        // what the server sent.
                        mTypes = mLocalStorage.getCompanyServiceTypeString();
                        if (mTypes != null) {
                            ArrayList<SelectType> serviceTypes = mGson.fromJson(mTypes, GsonUtils.getSelectTypeArrayList());
                            SelectType selectType = SelectType.getByIndex(mCompany.serviceType, serviceTypes);
                            if (selectType != null)
                                mCompany.serviceTypeName = selectType.getTitle();
                        }
                        mForms = mLocalStorage.getCompanyFormsString();
                        if (mForms != null) {
                            ArrayList<SelectType> formList = mGson.fromJson(mForms, GsonUtils.getSelectTypeArrayList());
                            SelectType selectType = SelectType.getByIndex(mCompany.type, formList);
                            if (selectType != null)
                                mCompany.formName = selectType.getTitle();
                        }
                        // The server value "0-0" becomes an empty string, which detFoundDate
                        // treats as no date; any other value is reformatted by
                        // DateUtils.getFoundDate.
                        if (!"0-0".equals(mCompany.foundDate)) {
                            mCompany.foundDate = DateUtils.getFoundDate(mCompany.foundDate);
                        } else {
                            mCompany.foundDate = "";
                        }
                        getViewState().showCompanyData(mCompany);
                    } else {
                        getViewState().showError();
                    }
                }, (e) -> getViewState().showError(e.getMessage()));
    }

    /**
     * Loads the ownership forms only if they are missing, then opens the dialog with the form
     * names and the index of the current mCompany.form.
     */
    public void companyOwnerShipClicked() {
        if (mCompany.ownership == null) {
            mProfileRepository.getCountryOwnershipForm(mCompany.country)
                    .compose(getProgressTransformer())
                    .subscribe(response -> {
                        mCompany.ownership = response;
                        getViewState().startCountryOwnershipDialog(Ownership.getCompanyOwnerShipTypes(mCompany.ownership.forms),
                                Ownership.getCompanyOwnerShipIndex(mCompany.ownership.forms, mCompany.form));
                    }, (e) -> getViewState().showError(e.getMessage()));
        } else {
            getViewState().startCountryOwnershipDialog(Ownership.getCompanyOwnerShipTypes(mCompany.ownership.forms),
                    Ownership.getCompanyOwnerShipIndex(mCompany.ownership.forms, mCompany.form));
        }
    }

    /**
     * Changing the country rebuilds countryObject and refetches ownership forms; until the
     * response arrives the old country's forms stay in mCompany.ownership, and mCompany.form keeps
     * its earlier value.
     */
    public void setCountryId(int id) {
        mCompany.country = id;
        mCompany.countryObject = new Country(mCompany.country, Flags.getFlagRes(mCompany.country), Flags.getName(mCompany.country),
                Flags.getCode(mCompany.country));
        mProfileRepository.getCountryOwnershipForm(mCompany.country).compose(getProgressTransformer())
                .subscribe(response -> mCompany.ownership = response, (e) -> getViewState().showError(e.getMessage()));
    }

    /**
     * Each doOnNext writes the field's current text into mCompany, so saveData sends what is on
     * screen. The name stream is only checked and is not written into mCompany. Streams without
     * their own subscribe (type, ownership, name, both boss fields) run their side effects only
     * through the combineLatest subscription below.
     */
    public void subscribeOnCompanyFields(Observable<String> company,
                                         Observable<String> ownership,
                                         Observable<String> engShortName,
                                         Observable<String> name,
                                         Observable<String> city,
                                         Observable<String> addressEng,
                                         Observable<String> address,
                                         Observable<String> phone,
                                         Observable<String> fax,
                                         Observable<String> email,
                                         Observable<String> site,
                                         Observable<String> facebook,
                                         Observable<String> bossF,
                                         Observable<String> bossS,
                                         Observable<String> date) {
        // Besides storing the picked date, the month and year are parsed into integers for the
        // request; text that is not a number becomes 0.
        Disposable foundDateDisposable = date
                .doOnNext(dateString -> {
                    mCompany.foundDate = dateString;
                    mModel.companyMonth = parse(DateUtils.getFoundMonthForServer(mCompany.foundDate));
                    mModel.companyYear = parse(DateUtils.getFoundYearForServer(mCompany.foundDate));
                })
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH)
                .subscribe();
        // The picked title is looked up in the cached form list to get its index; when the cache
        // is missing or the title does not match, mCompany.type is left unchanged.
        Observable<Boolean> fmValid = company.doOnNext(type -> {
            if (mForms != null) {
                ArrayList<SelectType> formList = mGson.fromJson(mForms, GsonUtils.getSelectTypeArrayList());
                SelectType selectType = SelectType.getByTitle(type, formList);
                if (selectType != null) {
                    mCompany.type = selectType.getIndex();
                    mCompany.formName = type;
                }
            }
        }).map(s -> s != null && s.length() > MIN_TEXT_LENGTH);
        // The picked title is turned into its ownership id; "0" is stored while the forms have not
        // been loaded.
        Observable<Boolean> ownValid = ownership.doOnNext(type -> {
            if (mCompany.ownership != null) {
                mCompany.form = String.valueOf(Ownership.getCompanyOwnerShipID(mCompany.ownership.forms, type));
            } else {
                mCompany.form = "0";
            }
        }).map(s -> s != null && s.length() > MIN_TEXT_LENGTH);
        Disposable engShortDisposable = engShortName.doOnNext(s -> mCompany.nameENG = s)
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH)
                .subscribe(response -> {
                    getViewState().showCompanyEngNameDeleteButton(response);
                });

        Observable<Boolean> nameValid = name
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH);

        Observable<Boolean> bossFValid = bossF.doOnNext(s -> mCompany.bossF = s)
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH);
        Observable<Boolean> bossSValid = bossS.doOnNext(s -> mCompany.bossS = s)
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH);
        Observable<Boolean> cityValid = city.doOnNext(s -> mCompany.city = s)
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH);
        Disposable cityDisposable = cityValid.subscribe(
                response -> getViewState().showCompanyCityDeleteButton(response));
        Disposable addressEngForView = addressEng.doOnNext(s -> mCompany.addressY = s)
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH)
                .subscribe(response -> {
                    getViewState().showCompanyAddressJDeleteButton(response);
                });
        Observable<Boolean> addressValid = address.doOnNext(s -> mCompany.address = s)
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH);

        Disposable addressForView = addressValid.subscribe(
                response -> getViewState().showCompanyAddressDeleteButton(response));
        // Phone and fax show their delete buttons only above two characters, for example "+37" but
        // not "+3", while the other fields need one.
        Disposable phoneDisposable = phone.doOnNext(s -> mCompany.phone = s)
                .map(s -> s != null && s.length() > 2)
                .subscribe(response -> {
                    getViewState().showCompanyPhoneDeleteButton(response);
                });
        Disposable faxDisposable = fax.doOnNext(s -> mCompany.fax = s)
                .map(s -> s != null && s.length() > 2)
                .subscribe(response -> {
                    getViewState().showCompanyFaxDeleteButton(response);
                });
        Disposable siteDisposable = site.doOnNext(s -> mCompany.www = s)
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH)
                .subscribe(response -> {
                    getViewState().showCompanySiteDeleteButton(response);
                });
        Disposable fbDisposable = facebook.doOnNext(s -> mCompany.facebook = s)
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH)
                .subscribe(response -> {
                    getViewState().showCompanyFbDeleteButton(response);
                });
        Disposable emailDisposable = email.doOnNext(s -> mCompany.email = s)
                .map(s -> s != null && s.length() > MIN_TEXT_LENGTH)
                .subscribe(response -> {
                    getViewState().showCompanyEmailDeleteButton(response);
                });
        // Only ownership, name, city and address are required for the form to be valid
        Observable<Boolean> formValid = Observable.combineLatest(ownValid, nameValid, cityValid, addressValid, bossSValid, bossFValid, fmValid,
                (isOwnValid, isNameValid, isCityValid, isAddressValid, isBossSValid, isBossFValid, isFmValid) -> isOwnValid && isNameValid && isCityValid && isAddressValid);

        // combineLatest emits only after each of the seven streams has emitted at least once, so
        // until then saveData sees false and shows the validation error.
        Disposable formValidDisposable = formValid
                .subscribe((result) -> {
                    mCheckValidation = result;
                });

        // Everything subscribed in this method is disposed with the presenter. The combined
        // streams are covered through formValidDisposable.
        unsubscribeOnDestroy(engShortDisposable, addressForView, addressEngForView, cityDisposable, phoneDisposable, faxDisposable, siteDisposable,
                formValidDisposable, fbDisposable, emailDisposable, foundDateDisposable);
    }

    /**
     * Falls back to 0 for text that is not an integer; for example "" and null both make
     * Integer.parseInt throw NumberFormatException.
     */
    private int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Builds the request from mCompany each time and checks the validation flag only afterwards,
     * so a rejected save still refreshes mModel without sending it.
     */
    public void saveData() {
        Log.e("myLogs", "company -- >" + mGson.toJson(mCompany));
        mModel.address = mCompany.address;
        mModel.addressY = mCompany.addressY;
        mModel.form = mCompany.form;

        mModel.fax = mCompany.fax;
        mModel.facebook = mCompany.facebook;
        mModel.bossFirstName = mCompany.bossF;
        mModel.bossLastName = mCompany.bossS;
        // The boss name is joined with one space, for example "Ana" and "Kim" give "Ana Kim"; this
        // is stored on mCompany only, not on the request model.
        mCompany.boss = mCompany.bossF + " " + mCompany.bossS;
        mModel.service = String.valueOf(mCompany.serviceType);
        mModel.cEmail = mCompany.email;
        mModel.cphone = mCompany.phone;
        mModel.city = mCompany.city;
        mModel.www = mCompany.www;
        mModel.RType = mCompany.type;
        mModel.association = mCompany.union;
        mModel.nameEng = mCompany.nameENG;
        mModel.country = String.valueOf(mCompany.country);
        // Clearing is needed because mModel is reused, otherwise trailers from earlier saves would
        // pile up; only trailers with a positive total are sent.
        mModel.trailers.clear();
        for (SelectType item : mCompany.summary.trailers) {
            if (item.getTotal() > 0)
                mModel.trailers.add(new CompanyProfileRequest.SelectType(item.getTotal(), item.getIndex(), item.getType()));
        }
        Log.i("myLogs", "company -- >" + mGson.toJson(mModel));
        if (mCheckValidation) {
            mProfileRepository.saveCompanyData(mModel).compose(getProgressTransformer())
                    .subscribe(response -> {
                        getViewState().showSuccessDialog();
                    }, (e) -> getViewState().showError(e.getMessage()));
        } else {
            getViewState().showValidationError();
        }
    }

    /**
     * Shows the company again, fetching the ownership forms first if they have not been loaded.
     */
    public void updateData() {
        if (mCompany.ownership == null) {
            mProfileRepository.getCountryOwnershipForm(mCompany.country).compose(getProgressTransformer())
                    .subscribe(response -> {
                        mCompany.ownership = response;
                        getViewState().showCompanyData(mCompany);
                    }, (e) -> getViewState().showError(e.getMessage()));
        } else {
            getViewState().showCompanyData(mCompany);
        }
    }

    /**
     * The flag is stored as the string "1" or "0", which saveData copies into the association
     * field.
     */
    public void setUnion(boolean union) {
        if (union) {
            mCompany.union = "1";
        } else {
            mCompany.union = "0";
        }
    }

    public void updateData(String data) {
        mCompany = mGson.fromJson(data, Company.class);
        // Documents hands back the company as the server sends it after a change: its founded date
        // is formatted as on the first load. A date already formatted (it does not parse) is kept.
        String foundDate = "0-0".equals(mCompany.foundDate) ? "" : DateUtils.getFoundDate(mCompany.foundDate);
        if (foundDate != null) mCompany.foundDate = foundDate;
        getViewState().showCompanyData(mCompany);
    }

    /**
     * Uploads the logo as multipart form data after a size check; the view then shows the logo by
     * company id.
     */
    public void addFile(File file) {
        if (file == null) {
            getViewState().showError(R.string.attach_file_not_found);
        } else {
            // Integer division gives whole mebibytes, so the file passes only below 5,242,880
            // bytes: 5,000,000 bytes gives 4 and passes, 5,242,880 gives 5 and is rejected.
            long size = file.length() / (1024 * 1024);
            if (size < 5) {
                Single.just(file)
                        .map(attachment -> {
                            RequestBody requestFile = RequestBody.create(MediaType.parse(attachment.getName().endsWith("pdf") ? "application/pdf" : "image/*"), attachment);
                            return requestFile;
                        })
                        .map(requestFile -> MultipartBody.Part.createFormData("files_file=" + getField(), file.getName(), requestFile))
                        .flatMap(body -> mProfileRepository.attachLogoFile(getField(), getDir(), body))
                        .compose(RxUtils.applySchedulersSingle())
                        .compose(getProgressTransformer())
                        .subscribe(response -> {
                            // On success the returned directory is kept for the next upload and
                            // the counter moves on, so the next field name ends in "-1" after the
                            // first upload.
                            if (response != null) {
                                mDir = response.dir;
                                filesCount++;
                                getViewState().showCompanyLogo(mCompany.id);
                            }
                        }, (e) -> getViewState().showError(e.getMessage()));
            } else {
                getViewState().showError(R.string.attach_file_size_error);
            }
        }
    }

    /**
     * For example "uploadzone-add_logo-0-0" before any upload and "uploadzone-add_logo-0-2" after
     * two successful ones.
     */
    private String getField() {
        return "uploadzone-add_logo-0-" + filesCount;
    }

    /**
     * An empty string is sent before any upload has returned a directory.
     */
    private String getDir() {
        return mDir == null ? "" : mDir;
    }

    /**
     * Uses the cached form list when present. Otherwise it fetches the reference lists, caches
     * services, languages, forms and documents in LocalStorage for later calls and requestData,
     * and then opens the dialog with the form names and the index of mCompany.type.
     */
    public void companyTypeClicked() {
        mForms = mLocalStorage.getCompanyFormsString();
        if (mForms != null) {
            ArrayList<SelectType> forms = mGson.fromJson(mForms, GsonUtils.getSelectTypeArrayList());
            getViewState().startCompanyTypeDialog(SelectType.getServiceTypesNames(forms),
                    SelectType.getIndexByID(mCompany.type, forms));
        } else {
            mOfferRepository.getCompanyTypes()
                    .compose(getProgressTransformer())
                    .subscribe(types -> {
                        //save service types
                        mLocalStorage.saveCompanyServiceTypes(mGson.toJson(types.services));
                        //save languages
                        mLocalStorage.saveLanguages(new Gson().toJson(types.languages.list));

                        mLocalStorage.saveForms(new Gson().toJson(types.forms));
                        mLocalStorage.saveDocs(new Gson().toJson(types.documents));
                        getViewState().startCompanyTypeDialog(SelectType.getServiceTypesNames(types.forms),
                                SelectType.getIndexByID(mCompany.type, types.forms));
                    }, (e) -> getViewState().showError(e.getMessage()));
        }
    }

    /**
     * Parses foundDate as a full month name and year in the device locale, for example "March
     * 2015" in English gives 1 March 2015. With a null or empty date, or text that does not parse,
     * the current date and time are returned.
     */
    public Calendar detFoundDate() {
        Calendar calendarFound = Calendar.getInstance();
        if (mCompany.foundDate != null && !mCompany.foundDate.isEmpty()) {
            SimpleDateFormat input = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            try {
                calendarFound.setTime(input.parse(mCompany.foundDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendarFound;
    }
}
