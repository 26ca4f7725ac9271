/*
 * Drives the form for creating or editing a bill and builds a NewBillRequest as the user fills it
 * in. The manager list comes either from the constructor JSON or from the company-details request.
 * An existing DebtReport prefills the model and view for editing. Text-field streams write
 * straight into the model and keep a combined validity flag. Files are uploaded and deleted one
 * request at a time, and addNewBill sends the model only when validation, the sum and the file
 * list all pass.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import lt.dormelix.R;
import lt.dormelix.api.data.NewBillRequest;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.DebtReport;
import lt.dormelix.entities.FileItem;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.NewBillView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewBillPresenter extends BasePresenter<NewBillView> {
    /**
     * The request being built. The company is fixed at construction, and dir holds the server
     * upload folder returned by the first upload or taken from existing files.
     */
    private NewBillRequest mModel;
    private CompanyRepository mCompanyRepository;
    private Gson mGson;
    /**
     * Parsed bill being edited, or null when creating a new bill.
     */
    private DebtReport mDept;
    private ArrayList<Account> mManagers;
    /**
     * Counts this session's successful uploads and feeds the upload field name. Files preloaded
     * for editing are not counted.
     */
    private int filesCount = 0;
    /**
     * Set by the combineLatest in subscribeOnAddedFields and read in addNewBill.
     */
    private boolean mCheckValidation;
    private ArrayList<String> mManagersName;
    private HashMap<String, Long> mManagersMap;
    /**
     * Position last chosen in the manager picker, passed back to the picker as its preselection.
     * -1 means none.
     */
    private int selectedManagerIndex = -1;

    public NewBillPresenter(CompanyRepository mCompanyRepository, Gson gson, long company, String managers, String deptJson) {
        this.mCompanyRepository = mCompanyRepository;
        this.mGson = gson;
        mManagers = mGson.fromJson(managers, GsonUtils.getAccountsTypeArrayList());
        mDept = mGson.fromJson(deptJson, DebtReport.class);
        mModel = new NewBillRequest();
        mModel.company = company;
        mModel.dir = "";
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Edit prefill needs the manager accounts, so it waits until they are fetched when none
        // were passed in.
        if (mManagers == null) loadManagers();
        else checkInitForEditing();
    }

    private void loadManagers() {
        mCompanyRepository.getCompanyDetails(mModel.company)
                .compose(getProgressTransformer())
                .subscribe(data -> {
                    // When company is null, managers stay unset and no prefill happens.
                    if (data.company != null) {
                        mManagers = data.manager.accounts;
                        checkInitForEditing();
                    }
                }, error -> {
                    error.printStackTrace();
                    getViewState().showError(error.getMessage());
                });
    }

    /**
     * Runs once managers are known. It matches the bill's manager id to an account, shows each
     * existing file and copies it into the model, and reuses the first file's dir. It then sets
     * model id so the request updates this bill.
     */
    private void checkInitForEditing() {
        if (mDept != null) {
            for (Account account : mManagers) {
                if (mDept.manager == account.id) {
                    mDept.managerAccount = account;
                    mModel.manager = account.id;
                    break;
                }
            }
            if (mDept.files != null && !mDept.files.isEmpty()) {
                for (FileResponse fileResponse : mDept.files) {
                    // Shows the stored name, falling back to the file field when the name is
                    // empty.
                    getViewState().initFilesView(fileResponse.name.isEmpty() ? fileResponse.file : fileResponse.name);
                    mModel.files.add(new FileItem(fileResponse.id, fileResponse.name));
                }
                mModel.dir = mDept.files.get(0).dir;
            }
            getViewState().setData(mDept);
            mModel.id = mDept.id;
        }
    }

    /**
     * Each stream writes its text into the model where a field exists and maps it to non-empty to
     * toggle that field's clear button. Amount only drives its button, because summa comes from
     * addSum. The manager field is not part of validation.
     */
    public void subscribeOnAddedFields(Observable<String> billByUs,
                                       Observable<String> billDeadLine,
                                       Observable<String> amount,
                                       Observable<String> closed,
                                       Observable<String> moreInfo,
                                       Observable<String> manager) {
        Observable<Boolean> billByUsCheck = billByUs
                .doOnNext(num -> mModel.billNumber = num)
                .map(s -> s != null && s.length() > 0);
        Disposable billByUsSubs = billByUsCheck.subscribe(check -> getViewState().showBillNumberDeleteButton(check));


        Observable<Boolean> billDeadLineCheck = billDeadLine
                .doOnNext(date -> mModel.billDate = date)
                .map(s -> s != null && s.length() > 0);
        Disposable billDeadLineSubs = billDeadLineCheck.subscribe(check -> getViewState().showBillDateDeleteButton(check));

        Observable<Boolean> amountCheck = amount
                .map(s -> s != null && s.length() > 0);
        Disposable amountSubs = amountCheck.subscribe(check -> getViewState().showBillSumDeleteButton(check));

        Disposable managerSubs = manager.map(s -> s != null && s.length() > 0)
                .subscribe(b -> getViewState().showManagerDeleteButton(b));


        Observable<Boolean> closedDateCheck = closed
                .doOnNext(date -> mModel.billDueDate = date)
                .map(s -> s != null && s.length() > 0);

        Disposable depthDataSubs = closedDateCheck.subscribe(check -> getViewState().showDepthDateDeleteButton(check));

        Disposable billInfoSubs = moreInfo
                .doOnNext(info -> mModel.billMoreInfo = info)
                .map(s -> s != null && s.length() > 0)
                .subscribe(check -> getViewState().showMoreInfoDeleteButton(check));

        // combineLatest emits only after all four streams have emitted once. Until then
        // mCheckValidation keeps its default false.
        Disposable checkAllSubscription = Observable.combineLatest(billByUsCheck, billDeadLineCheck, amountCheck, closedDateCheck, (a, b, c, d) -> a && b && c && d)
                .subscribe(check -> mCheckValidation = check);
        unsubscribeOnDestroy(
                checkAllSubscription, amountSubs, billByUsSubs, billDeadLineSubs, managerSubs, depthDataSubs, billInfoSubs
        );

    }

    public void addFile(File file) {
        if (file != null) {
            // Size in MiB. For example, 5,242,880 bytes gives exactly 5.0, which fails the < 5
            // test and is rejected.
            double mb = file.length() / (1024. * 1024.);
            // only files under 5 MB are uploaded
            if (mb < 5) {
                Single.just(file)
                        .map(attachment -> {
                            MediaType type;
                            if (attachment.getName().endsWith("pdf")) {
                                type = MediaType.parse("application/pdf");
                            } else {
                                type = MediaType.parse("image/*");
                            }
                            return RequestBody.create(type, attachment);
                        })
                        .map(body ->
                                MultipartBody.Part.createFormData("files_file=" + getField(), file.getName(), body)
                        )
                        .flatMap(part -> mCompanyRepository.attachNewFile(getField(), mModel.dir, part))
                        .compose(RxUtils.applySchedulersSingle())
                        .compose(getProgressTransformer())
                        .subscribe(item -> {
                            if (item != null) {
                                // The returned dir is stored so later uploads go to the same
                                // server folder.
                                mModel.dir = item.dir;
                                mModel.files.add(new FileItem(item.id, file.getName()));
                                filesCount++;
                                getViewState().initFilesView(file.getName());
                            }
                        }, error -> getViewState().showError(error.getMessage()));
            } else getViewState().showError(R.string.attach_file_size_error);
        } else getViewState().showError(R.string.attach_file_not_found);
    }

    private String getField() {
        // For example, after two successful uploads the next field is "uploadzone-add_debt-0-2".
        return "uploadzone-add_debt-0-" + filesCount;
    }

    public void deleteFile(int pos) {
        // Captures the item before the request so the success handler can find it by identity.
        FileItem file = mModel.files.get(pos);
        mCompanyRepository.deleteDocument(file.id, "add_debt")
                .compose(getProgressTransformer())
                .subscribe(item -> {
                    // Looks the item up again because the list can change while the request runs.
                    // If it is gone, the view is left untouched.
                    int index = mModel.files.indexOf(file);
                    if (index >= 0) {
                        getViewState().deleteFile(index);
                        mModel.files.remove(index);
                    }
                }, error -> getViewState().showError(error.getMessage()));
    }

    public void deleteAllFiles() {
        // Each deleteFile call reads its position now, at loop time. The removals happen later, in
        // the success handlers.
        for (int i = 0; i < mModel.files.size(); i++) {
            deleteFile(i);
        }
    }

    public void addSum(float summa, String currencyTitle) {
        // A positive sum is stored. The currency is set only when the title matches a known
        // currency, otherwise the previous currency stays.
        if (summa > 0) {
            mModel.summa = summa;
            Currency selectedCurrency = Currency.getByTitle(currencyTitle);
            if (selectedCurrency != null) {
                mModel.currency = selectedCurrency.id;
            }
            getViewState().setAmount(StringsUtil.formatZero(summa) + " " + currencyTitle);
        } else {
            // The -1 values make addNewBill's summa > 0 check fail until a valid sum is entered.
            mModel.summa = -1;
            mModel.currency = -1;
            getViewState().showError(R.string.bill_add_currency_error);
            getViewState().setAmount("");
        }
    }

    public void managerClicked() {
        // The name list and name-to-id map are built lazily on first click and reused afterwards.
        // Accounts with a null name are skipped. If two accounts share a name, the later id wins
        // in the map while the name appears twice in the list.
        if (mManagersName == null || mManagersMap == null) {
            if (mManagers == null || mManagers.isEmpty()) {
                getViewState().showError(R.string.bill_add_no_managers_error);
                return;
            } else {
                mManagersMap = new HashMap<>();
                mManagersName = new ArrayList<>();
                for (Account account : mManagers) {
                    if (account.name != null) {
                        mManagersMap.put(account.name, account.id);
                        mManagersName.add(account.name);
                    }
                }
            }
        }
        getViewState().showManagersPicker(mManagersName, selectedManagerIndex);
    }

    public void addManager(int position, String managerName) {
        selectedManagerIndex = position;
        if (!managerName.isEmpty()) {
            // The id is resolved through the name map built in managerClicked, so that method must
            // run first.
            mModel.manager = mManagersMap.get(managerName);
        }
    }

    public void addNewBill(SparseArray<String> filesName) {
        // The SparseArray keys are positions in mModel.files, so each key must be a valid index
        // there.
        for (int i = 0; i < filesName.size(); i++) {
            setFileName(filesName.valueAt(i), filesName.keyAt(i));
        }

        Log.d("myLog", "mCheckValidation " + mCheckValidation);
        Log.d("myLog", "mGson.toJson(mModel) === " + mGson.toJson(mModel));
        // Submission needs all four required text fields filled, a positive sum and at least one
        // attached file.
        if (mCheckValidation && mModel.summa > 0 && !mModel.files.isEmpty()) {
            mCompanyRepository.addBill(mModel)
                    .compose(getProgressTransformer())
                    .subscribe(id -> getViewState().showSuccessDialog(),
                            err -> getViewState().showError(err.getMessage()));
        } else {
            getViewState().showValidationError();
        }

    }

    private void setFileName(String name, int index) {
        // Renames the item and puts the same object back at the same position.
        FileItem item = mModel.files.get(index);
        item.name = name;
        mModel.files.remove(index);
        mModel.files.add(index, item);
    }
}
