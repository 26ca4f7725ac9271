/*
 * Drives the bill-dispute form, building one BillProtestRequest from a JSON-encoded DebtReport.
 * Attachments are uploaded one by one: each response supplies the upload dir, which later uploads
 * reuse, and a file id stored in mModel.files. addProtest applies edited file names and validates
 * the form before sending it. Deleting a file removes it on the server first and from the model
 * only after success.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;
import android.util.SparseArray;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.File;

import lt.dormelix.R;
import lt.dormelix.api.data.BillProtestRequest;
import lt.dormelix.entities.DebtReport;
import lt.dormelix.entities.FileItem;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.BillDisputeView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@InjectViewState
public class BillDisputePresenter extends BasePresenter<BillDisputeView> {

    private String mDept;
    private BillProtestRequest mModel;
    private CompanyRepository mCompanyRepository;
    private Gson mGson;
    private boolean isCheckedAgreement;

    /**
     * Counts successful uploads and forms the suffix of each upload field name; deleting files
     * never lowers it.
     */
    private int filesCount = 0;

    public BillDisputePresenter(String dept, CompanyRepository companyRepository, Gson gson) {
        this.mDept = dept;
        this.mCompanyRepository = companyRepository;
        this.mGson = gson;
        this.mModel = new BillProtestRequest();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        // mDept holds the debt as JSON; the message and dir start empty so later isEmpty checks
        // and the first upload have a value.
        DebtReport selectedDebt = mGson.fromJson(mDept, DebtReport.class);
        mModel.id = selectedDebt.id;
        mModel.message = "";
        mModel.dir = "";
        getViewState().showDepthInfo(selectedDebt);
    }

    public void addFile(File file) {
        if (file == null) {
            getViewState().showError(R.string.attach_file_not_found);
            return;
        }

        // Integer division floors to whole MiB: 5,000,000 bytes gives 4 and is accepted, 5,242,880
        // gives 5 and is rejected.
        if (file.length() / (1024 * 1024) < 5) {

            unsubscribeOnDestroy(Single.just(file)
                    .map(receivedFile -> {
                        MediaType contentType = MediaType.parse(receivedFile.getName().endsWith("pdf") ? "application/pdf" : "image/*");
                        return RequestBody.create(contentType, receivedFile);
                    })
                    .map(requestFile -> MultipartBody.Part.createFormData("files_file=" + getField(),
                            file.getName(), requestFile))
                    .flatMap(multi -> {
                        return mCompanyRepository.attachNewFile(getField(), mModel.dir, multi);
                    })
                    .compose(getProgressTransformer())
                    .compose(RxUtils.applySchedulersSingle())
                    .subscribe(resp -> {
                        if (resp != null) {
                            // The returned dir replaces the stored one, and filesCount rises only
                            // here, so the next file's field ends in "-1", "-2" and so on.
                            mModel.dir = resp.dir;
                            mModel.files.add(new FileItem(resp.id, file.getName()));
                            filesCount += 1;
                            getViewState().initFilesView(file.getName());
                        }
                    }, err -> getViewState().showError(err.getMessage())));
        } else {
            getViewState().showError(R.string.attach_file_size_error);
        }

    }

    private String getField() {
        // With two files uploaded this yields "uploadzone-debts_protest-0-2".
        return "uploadzone-debts_protest-0-" + filesCount;
    }

    public void addProtest(SparseArray<String> meta) {

        // meta maps file positions to edited names; each position must be a valid index into
        // mModel.files.
        for (int i = 0; i < meta.size(); i++) {
            setFileName(meta.valueAt(i), meta.keyAt(i));
        }

        Log.d("myLog", "mGson.toJson(mModel) === " + mGson.toJson(mModel));

        // Sending needs a message, a non-zero cause, the agreement ticked and at least one file.
        // Otherwise the agreement error takes priority over the field validation error.
        if (!mModel.message.isEmpty() && mModel.type != 0 && isCheckedAgreement && !mModel.files.isEmpty()) {

            unsubscribeOnDestroy(mCompanyRepository.protestBill(mModel)
                    .compose(getProgressTransformer())
                    .subscribe(resp -> getViewState().showSuccessDialog(),
                            err -> getViewState().showError(err.getMessage())));

        } else if (isCheckedAgreement) {
            getViewState().showValidationError();
        } else {
            getViewState().showAgreementError();
        }
    }

    private void setFileName(String name, int position) {
        FileItem item = mModel.files.get(position);
        item.name = name;
        // The same item object is removed and reinserted at its position, so the list order is
        // unchanged.
        mModel.files.remove(position);
        mModel.files.add(position, item);
    }

    public void setCause(int type) {
        mModel.type = type;
    }

    public void setMessage(String message) {
        mModel.message = message;
    }

    public String getMessage() {
        return mModel.message;
    }

    public void deleteAllFiles() {
        // Each deleteFile reads its item right away, before any response removes one, so every
        // index used here is still valid.
        for (int i = mModel.files.size() - 1; i >= 0; i--) {
            deleteFile(i);
        }
    }

    public void deleteFile(int pos) {
        FileItem item = mModel.files.get(pos);
        unsubscribeOnDestroy(mCompanyRepository.deleteDocument(item.id, "debts_protest")
                .compose(getProgressTransformer())
                .subscribe(resp -> {
                    // The index is looked up again on success, since other deletions may have
                    // shifted the item's position.
                    int index = mModel.files.indexOf(item);
                    getViewState().deleteFile(index);
                    mModel.files.remove(index);
                }, err -> getViewState().showError(err.getMessage())));
    }

    public void setAgreement(boolean isChecked) {
        isCheckedAgreement = isChecked;
    }
}
