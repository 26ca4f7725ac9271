/*
 * Builds a CompanyDocumentRequest for a new company document from a type chosen in a list, a
 * validity date and one uploaded file. Document types are read from LocalStorage and are requested
 * and cached with the other company reference lists only when none are stored.
 * subscribeOnCompanyFields keeps the model and mCheckValidation in step with the form, and addFile
 * uploads a file and replaces any earlier one. saveData submits only when the flag allows it and a
 * file exists, and returnSuccess sends a summary to the previous screen. deleteAllFiles asks the
 * server to delete every uploaded file and clears the local list.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.api.data.CompanyDocumentRequest;
import lt.dormelix.entities.FileItem;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.CompanyProfileDocumentCreateView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyProfileDocumentCreatePresenter extends BasePresenter<CompanyProfileDocumentCreateView> {

    private ProfileRepository mProfileRepository;
    private Gson mGson;
    private LocalStorage mLocalStorage;

    private CompanyDocumentRequest mModel;
    /**
     * With a minimum of 0, any non-empty string passes the length test.
     */
    private static final int MIN_TEXT_LENGTH = 0;
    private boolean mCheckValidation;
    private ArrayList<SelectType> mDocTypes;
    private String mDir;
    private String mFileName;
    /**
     * Set after each upload to the file count before the new file is added, and appended by
     * getField to the field name. The first upload therefore uses suffix 0.
     */
    private int filesCount = 0;

    public CompanyProfileDocumentCreatePresenter(ProfileRepository repository, Gson gson, LocalStorage localStorage) {
        this.mProfileRepository = repository;
        this.mGson = gson;
        this.mLocalStorage = localStorage;

        this.mModel = new CompanyDocumentRequest();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        mDocTypes = mLocalStorage.getDocs();
        // Stored types are reused; the network request runs only when none are stored.
        if (mDocTypes == null || mDocTypes.isEmpty()) {
            requestData();
        }
    }

    private void requestData() {
        mProfileRepository.getCompanyTypes().compose(getProgressTransformer()).subscribe((companyServicesResponse -> {
            mLocalStorage.saveCompanyServiceTypes(mGson.toJson(companyServicesResponse.services));
            // Only the documents list is read by this presenter; services, languages and forms are
            // stored alongside it.
            mLocalStorage.saveLanguages(new Gson().toJson(companyServicesResponse.languages.list));
            mLocalStorage.saveForms(new Gson().toJson(companyServicesResponse.forms));
            mLocalStorage.saveDocs(new Gson().toJson(companyServicesResponse.documents));
            // Until this is set, documentsTypeClicked returns early and type titles resolve to -1.
            mDocTypes = companyServicesResponse.documents;
        }), (e) -> {
            getViewState().showError(e.getMessage());
        });
    }

    public void documentsTypeClicked() {
        if (mDocTypes == null) {
            return;
        } else {
            ArrayList<String> types = SelectType.getServiceTypesNames(mDocTypes);
            SelectType selectedType = SelectType.getByIndex(mModel.type, mDocTypes);
            // -1 is passed when mModel.type matches no loaded entry, for example while it is still
            // -1.
            int index = selectedType != null ? selectedType.getIndex() : -1;
            getViewState().startDocumentsTypeDialog(types, index);
        }
    }

    public void saveData() {
        Log.e("myLogs", "mModel -- >" + mGson.toJson(mModel));
        // Submission needs both the form flag and at least one uploaded file; otherwise only
        // showValidationError is called.
        if (mCheckValidation && !mModel.files.isEmpty()) {
            mProfileRepository.addDocument(mModel).compose(getProgressTransformer()).subscribe((response -> {
                getViewState().showSuccessDialog();
            }), (e) -> {
                getViewState().showError(e.getMessage());
            });
        } else {
            getViewState().showValidationError();
        }
    }

    public void subscribeOnCompanyFields(Observable<String> validDate, Observable<String> docTypeObservable) {
        // combineLatest emits only after both fields have emitted once. The combiner keeps
        // typeValid, so mCheckValidation follows the type stream. Both branches also require
        // mModel.type > 0.
        unsubscribeOnDestroy(Observable.combineLatest(validDate.doOnNext((date) -> {
            mModel.tillDate = date;
        }).map((string) -> {
            return string != null && string.length() > MIN_TEXT_LENGTH && mModel.type > 0;
        }), docTypeObservable.doOnNext((string) -> {
            // The type is reset first so a title not found in mDocTypes leaves it at -1, which
            // fails the type > 0 check.
            mModel.type = -1;
            if (mDocTypes != null) {
                SelectType type = SelectType.getByTitle(string, mDocTypes);
                if (type != null) {
                    mModel.type = type.getIndex();
                }
            }
        }).map((string) -> {
            return string != null && string.length() > MIN_TEXT_LENGTH && mModel.type > 0;
        }), (dateValid, typeValid) -> typeValid)
                .subscribe((b) -> {
                    // saveData reads this flag; it keeps its default of false until both fields
                    // have emitted.
                    mCheckValidation = b;
                }));
    }

    public void deleteFile(int index) {
        // index is not range-checked, so callers must pass a position inside mModel.files.
        if (mModel.files == null || mModel.files.isEmpty()) {
            return;
        }
        mProfileRepository.deleteDocument(mModel.files.get(index).id, "add_docs").compose(getProgressTransformer()).subscribe((response -> {
            // The list and the view change only after the server confirms, so a failed delete
            // keeps the file in place.
            mModel.files.remove(index);
            getViewState().removeFile(index);
        }), (e) -> {
            getViewState().showError(e.getMessage());
        });
    }

    public void addFile(File file) {
        if (file == null) {
            getViewState().showError(R.string.attach_file_not_found);
            return;
        }

        // Integer division by 1048576, the number of bytes in a MiB, rounds the size down. For
        // example, 5,242,879 bytes gives 4 and is accepted, while 5,242,880 bytes gives 5 and is
        // rejected.
        long fileSize = file.length() / 1048576;
        if (fileSize < 5) {
            Single.just(file).map((attachment) -> {
                return RequestBody.create(MediaType.parse(attachment.getName().endsWith("pdf") ? "application/pdf" : "image/*"), attachment);
            }).map((body) -> {
                // The part name contains the same field string that attachNewFile receives, and
                // both are built from the current filesCount.
                return MultipartBody.Part.createFormData("files_file=" + getField(), file.getName(), body);
            }).flatMap((part) -> {
                // getDir returns the dir from the last upload response, or an empty string before
                // any upload.
                return mProfileRepository.attachNewFile(getField(), getDir(), part);
            }).compose(RxUtils.applySchedulersSingle()).compose(getProgressTransformer()).subscribe((fileResponse -> {
                if (fileResponse == null) return;
                mDir = fileResponse.dir;
                filesCount = mModel.files.size();
                // The old file's delete runs asynchronously and removes index 0. The new file is
                // appended after the old one, so index 0 is still the old file.
                if (!mModel.files.isEmpty()) {
                    deleteFile(0);
                }
                mModel.files.add(new FileItem(fileResponse.id, file.getName()));
                mFileName = file.getName();
                getViewState().initFilesView(file.getName());
            }), (e) -> {
                getViewState().showError(e.getMessage());
            });
        } else {
            getViewState().showError(R.string.attach_file_size_error);
        }
    }

    private String getField() {
        return "uploadzone-add_docs-0-" + filesCount;
    }

    private String getDir() {
        return mDir == null ? "" : mDir;
    }

    public void returnSuccess() {
        FileResponse response = new FileResponse();
        // Reads the first file, so it must run only after a file has been attached.
        response.id = mModel.files.get(0).id;
        SelectType selectType = SelectType.getByIndex(mModel.type, mDocTypes);
        if (selectType != null) {
            response.name = selectType.getTitle();
        } else {
            // Used when mModel.type matches no entry in the loaded types.
            response.name = "Document";
        }
        response.tilldate = mModel.tillDate;
        response.file = mFileName;
        String responseData = mGson.toJson(response);
        getViewState().updatePreviousScreen(responseData);
    }

    public void deleteAllFiles() {
        // A delete request starts for every file, and the list is cleared at once without waiting
        // for the results. A failed request only shows an error.
        for (FileItem file : mModel.files) {
            mProfileRepository.deleteDocument(file.id, "add_docs").compose(getProgressTransformer()).subscribe((response -> {
            }), (e) -> {
                getViewState().showError(e.getMessage());
            });
        }
        mModel.files.clear();
    }
}
