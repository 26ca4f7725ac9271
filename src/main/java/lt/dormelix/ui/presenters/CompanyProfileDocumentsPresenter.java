/*
 * Shows and edits the document list of a company that arrives as a JSON string. mFiles is the same
 * list object as the company's summary.documents, so additions and deletions show up when getData
 * serializes the company back. The list can be reloaded from the server. A deletion is prepared
 * with setDeleteFile and then carried out by deleteFile.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.entities.Company;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.CompanyProfileDocumentsView;

public class CompanyProfileDocumentsPresenter extends BasePresenter<CompanyProfileDocumentsView> {
    /**
     * Same list object as mCompany.summary.documents; null when the company has no documents list.
     */
    private ArrayList<FileResponse> mFiles;
    private ProfileRepository mProfileRepository;
    private Gson mGson;
    /**
     * Document and list position chosen by setDeleteFile and read by deleteFile.
     */
    private FileResponse mFile;
    private int mPosition;
    private Company mCompany;
    private LocalStorage mLocalStorage;

    /**
     * Parses the company JSON once; summary must be present, because its documents list is read
     * straight away.
     */
    public CompanyProfileDocumentsPresenter(Gson gson, String company, ProfileRepository profileRepository, LocalStorage localStorage) {
        mGson = gson;
        mCompany = mGson.fromJson(company, Company.class);
        mFiles = mCompany.summary.documents;
        mProfileRepository = profileRepository;
        mLocalStorage = localStorage;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    /**
     * Shows the list when it holds at least one file, otherwise the placeholder; null and empty
     * lists are treated alike.
     */
    private void requestData() {
        if (mFiles != null && !mFiles.isEmpty()) {
            getViewState().showFileList(mFiles);
        } else {
            getViewState().showPlaceHolder();
        }
    }

    /**
     * mFiles is the company's own list (a new one is stored in the company when it had none), so
     * the added file also appears in getData().
     */
    public void addFile(FileResponse fileResponse) {
        if (mFiles == null) {
            mFiles = new ArrayList<>();
            mCompany.summary.documents = mFiles;
        }
        mFiles.add(fileResponse);
    }

    /**
     * Serializes the whole company, including any document additions and deletions made here, back
     * to JSON for the caller.
     */
    public String getData() {
        return mGson.toJson(mCompany);
    }

    public void updateCompanyData() {
        // The map stores the fetched company in mCompany as a side effect, so the subscriber,
        // which receives the ownership forms, works on the new company; mFiles is then pointed at
        // that company's documents list.
        mProfileRepository.getCompany()
                .map(response -> mCompany = response.company)
                .flatMap(company ->
                        mProfileRepository.getCountryOwnershipForm(company.country))
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    if (mCompany != null) {
                        mCompany.ownership = response;
                        mCompany.countryObject = new Country(mCompany.country, Flags.getFlagRes(mCompany.country), Flags.getName(mCompany.country),
                                Flags.getCode(mCompany.country));
                        // The service type name is filled in only when LocalStorage holds the
                        // cached list and the index matches an entry.
                        String serviceString = mLocalStorage.getCompanyServiceTypeString();
                        if (serviceString != null) {
                            ArrayList<SelectType> serviceTypes = mGson.fromJson(serviceString, GsonUtils.getSelectTypeArrayList());
                            SelectType selectType = SelectType.getByIndex(mCompany.serviceType, serviceTypes);
                            if (selectType != null)
                                mCompany.serviceTypeName = selectType.getTitle();
                        }
                        mFiles = mCompany.summary.documents;
                        if (mFiles != null && !mFiles.isEmpty()) {
                            getViewState().showFileList(mFiles);
                        } else {
                            getViewState().showPlaceHolder();
                        }
                    } else {
                        getViewState().showError();
                    }
                }, (e) -> getViewState().showError(e.getMessage()));
    }

    /**
     * Must run before deleteFile, which reads the stored file and position.
     */
    public void setDeleteFile(FileResponse fileResponse, int position) {
        mFile = fileResponse;
        mPosition = position;
    }

    public void deleteFile() {
        // Deletes the file by id on the server, then drops the first local entry with the same id
        // and tells the view to remove the row at the stored position; the placeholder appears
        // once the list is empty.
        mProfileRepository.deleteDocument(mFile.id, "add_docs")
                .compose(getProgressTransformer())
                .subscribe(response -> {
                    for (FileResponse item : mFiles) {
                        if (item.id == mFile.id) {
                            mFiles.remove(item);
                            break;
                        }
                    }
                    mCompany.summary.documents = mFiles;
                    getViewState().deleteDocument(mPosition);
                    if (mFiles == null || mFiles.isEmpty()) {
                        getViewState().showPlaceHolder();
                    }
                }, (e) -> getViewState().showError(e.getMessage()));
    }
}
