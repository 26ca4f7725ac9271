/*
 * Screen for entering a new bill for one company. The date, due date, amount and manager fields
 * open dialogs whose answers return through onActivityResult. In onCreate each text field's
 * changes become an RxJava stream handed to NewBillPresenter, which talks back through the
 * NewBillView methods here. Attachments go through the injected NewAttachHelper, which is wired to
 * the bottom-sheet menu views and cleared on destroy. The presenter is built from the intent
 * extras written by buildIntent, and wasOnceValidated links a failed submission to live error
 * marking on the required fields.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.DebtReport;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.presenters.NewBillPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.view.NewBillView;
import lt.dormelix.ui.widgets.AttachFilesBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.InfoBlock;

public class NewBillActivity extends BaseActivity implements NewBillView {

    /**
     * buildIntent writes these three keys and providePresenter reads them back.
     */
    public static String EXTRA_COMPANY_ID = "NewBillActivity.extra_company_id";
    public static String EXTRA_MANAGERS = "NewBillActivity.extra_managers";
    public static String EXTRA_DEPTH = "CompanyBillsActivity.extra_depth";


    @BindView(R.id.bill_managers)
    public InfoBlock edBillManager;
    @BindView(R.id.bill_date)
    public InfoBlock edBillDate;
    @BindView(R.id.bill_due_date)
    public InfoBlock edBillDueDate;
    @BindView(R.id.bill_sum)
    public InfoBlock edBillSum;
    @BindView(R.id.bill_documents)
    public AttachFilesBlock edBillDocuments;
    @BindView(R.id.bill_number)
    public InfoBlock edBillNumber;
    @BindView(R.id.bill_more_info)
    public InfoBlock edBillMoreInfo;
    @BindView(R.id.bottom_container)
    public LinearLayout bottomSheet;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.main_container)
    public CoordinatorLayout mainContainer;
    @BindView(R.id.menu_cancel)
    public TextView menuCancelV;
    @BindView(R.id.menu_dropbox)
    public ImageText menuDropboxV;
    @BindView(R.id.menu_drive)
    public ImageText menuDriveV;
    @BindView(R.id.menu_gallery)
    public ImageText menuGalleryV;
    @BindView(R.id.menu_camera)
    public ImageText menuCameraV;
    @BindView(R.id.agree)
    public CheckBox agree;
    @BindView(R.id.but_add)
    public Button butAdd;
    @BindView(R.id.but_clear)
    public Button butClear;
    @BindView(R.id.warn_container)
    public CardView warnContainer;
    @BindView(R.id.agree_text)
    public TextView agreeText;

    @Inject
    CompanyRepository mCompanyRepository;

    @InjectPresenter
    public NewBillPresenter mNewBillPresenter;

    @Inject
    NewAttachHelper attachHelper;

    /**
     * These streams are built in initRequiredFieldsObservables and passed to the presenter in
     * onCreate; they stay null until then.
     */
    private Observable<String> mBillNumberObservable;
    private Observable<String> mBillDateObservable;
    private Observable<String> mBillSumObservable;
    private Observable<String> mDepthDateObservable;
    private Observable<String> mMoreInfoObservable;
    private Observable<String> mManagerObservable;

    /**
     * Set to true by showValidationError and reset by butClear. While it is true, the
     * delete-button callbacks also set or clear the error state of the bill number, date, due date
     * and sum fields.
     */
    private boolean wasOnceValidated;

    /**
     * The presenter binder calls this when a new presenter is needed. It reads mCompanyRepository
     * and mGson, so both must already be injected at that point. A missing company id becomes 0,
     * and missing managers or depth strings become null.
     */
    @ProvidePresenter
    NewBillPresenter providePresenter() {
        long companyId = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0);
        String managers = getIntent().getStringExtra(EXTRA_MANAGERS);
        String depth = getIntent().getStringExtra(EXTRA_DEPTH);
        return new NewBillPresenter(mCompanyRepository, mGson, companyId, managers, depth);
    }

    /**
     * companyId, managers and depth are stored unchanged under the EXTRA_ keys.
     */
    public static Intent buildIntent(Context context, long companyId, String managers, String depth) {
        final Intent intent = new Intent(context, NewBillActivity.class);
        intent.putExtra(EXTRA_COMPANY_ID, companyId);
        intent.putExtra(EXTRA_MANAGERS, managers);
        intent.putExtra(EXTRA_DEPTH, depth);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views must be bound before listeners and observables touch them, and
        // the observables must exist before they are handed to the presenter, or null streams
        // would be passed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bill);

        ButterKnife.bind(this);

        setupToolbar();
        setupListeners();
        initRequiredFieldsObservables();
        initAttachUtils();

        // RxBinding's textChanges emits the current text as soon as it is subscribed to, so the
        // presenter receives each field's initial value at once.
        mNewBillPresenter.subscribeOnAddedFields(mBillNumberObservable, mBillDateObservable,
                mBillSumObservable, mDepthDateObservable, mMoreInfoObservable, mManagerObservable);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.bill_add_title));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupListeners() {
        //manager
        edBillManager.setKeyBoardNotEnabled();
        // The manager is picked from a list rather than typed; the click is passed to the
        // presenter instead of opening a dialog here.
        edBillManager.setupClick(false);
        edBillManager.setOnClickListener(v -> {
            mNewBillPresenter.managerClicked();
        });

        edBillManager.setDeleteButtonOnClickListener(v -> {
            // Clearing resets both the field text and the presenter's selection. Index -1 with an
            // empty name is the same reset pair that butClear sends.
            edBillManager.setInfo("",true);
            mNewBillPresenter.addManager(-1, "");
        });

        //date
        edBillDate.setKeyBoardNotEnabled();
        edBillDate.setupClick(false);
        // Each dialog-backed click first hides the attachment bottom sheet. The picked date
        // returns in onActivityResult under REQUEST_DATE_CREATE.
        edBillDate.setOnClickListener(v -> {
            attachHelper.hideBottomSheetMenu();
            Common.showCalendarDialog(NewBillActivity.this, getString(R.string.bill_date), null, null, false, false, false, REQUEST_DATE_CREATE);
        });
        // Only the text is cleared here; unlike the manager delete, no presenter call is made.
        edBillDate.setDeleteButtonOnClickListener(v -> {
            edBillDate.setInfo("",true);
        });

        //depth
        edBillDueDate.setKeyBoardNotEnabled();
        edBillDueDate.setupClick(false);
        edBillDueDate.setOnClickListener(v -> {
            attachHelper.hideBottomSheetMenu();
            // The picked due date returns under REQUEST_DATE_DUE.
            Common.showCalendarDialog(NewBillActivity.this, getString(R.string.bill_due_date), null, null, false, false, false, REQUEST_DATE_DUE);
        });
        edBillDueDate.setDeleteButtonOnClickListener(v -> {
            edBillDueDate.setInfo("",true);
        });

        //sum
        edBillSum.setKeyBoardNotEnabled();
        edBillSum.setupClick(false);
        // The currency names fill the dialog's selector. The picked amount and currency return
        // under REQUEST_CURRENCY and go to the presenter, not straight into the field.
        String[] arrayCoins = Currency.getStringsArray();
        edBillSum.setOnClickListener(v -> {
            attachHelper.hideBottomSheetMenu();
            Common.showDrumSelectionDialog(NewBillActivity.this, getString(R.string.bill_amount), arrayCoins, 0, 0.0, true, getString(R.string.bill_amount), true, true, REQUEST_CURRENCY);
        });
        edBillSum.setDeleteButtonOnClickListener(v -> {
            edBillSum.setInfo("",true);
        });

        //bill number
        edBillNumber.setDeleteButtonOnClickListener(v -> {
            // Bill number and extra info are typed directly, so they get no click handler, only
            // this clearing delete button.
            edBillNumber.setInfo("",true);
        });

        //additional info
        edBillMoreInfo.setDeleteButtonOnClickListener(v -> {
            edBillMoreInfo.setInfo("",true);
        });

        // The widget is not changed here. Removal goes to the presenter, and the widget only drops
        // the file when this view's deleteFile is called.
        edBillDocuments.setDeleteClickCallbackListener(position -> {
            mNewBillPresenter.deleteFile(position);
        });

        // Empties every field along with the presenter's manager and file list, then turns
        // validation feedback off so the emptied fields are not shown in error.
        butClear.setOnClickListener(v -> {
            edBillManager.setInfo("", false);
            mNewBillPresenter.addManager(-1, "");
            edBillDate.setInfo("", true);
            edBillDueDate.setInfo("", true);
            edBillSum.setInfo("",true);
            edBillNumber.setInfo("", true);
            edBillMoreInfo.setInfo("", true);
            mNewBillPresenter.deleteAllFiles();
            // Resetting the flag stops the delete-button callbacks from re-marking errors while
            // the fields empty.
            wasOnceValidated = false;
            // CARGARAPIDO builds never require the agreement (see butAdd), so only other builds
            // uncheck it and restore its grey text.
            if(!BuildConfig.CARGARAPIDO) {
                agree.setChecked(false);
                agreeText.setTextColor(ContextCompat.getColor(NewBillActivity.this, R.color.grey));
            }
            // showError only touches empty fields. After the reset above, that means the four text
            // fields, plus the documents block if the widget reports no documents.
            showError(false);
        });

        // Submits with the file names currently listed in the documents widget.
        butAdd.setOnClickListener(v -> {
            if(!BuildConfig.CARGARAPIDO) {
                if (agree.isChecked()) { //only then we can add bill
                    mNewBillPresenter.addNewBill(edBillDocuments.getFileNames());
                } else {
                    // Without the agreement nothing is sent. The agreement text turns red, takes
                    // focus, and the form scrolls to the top.
                    agreeText.setTextColor(ContextCompat.getColor(this, R.color.red));
                    agreeText.requestFocus();
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }else {
                // no agreement needed in this flavor
                mNewBillPresenter.addNewBill(edBillDocuments.getFileNames());
            }
        });
    }

    /**
     * Only empty fields change state, so a filled field keeps whatever state it already has, and
     * manager and extra info are never flagged. Example: with the date filled and the sum empty,
     * only the sum and any other empty required field get setErrorState(show).
     */
    private void showError(boolean show){
        if (edBillDate.getInfo().isEmpty()) {
            edBillDate.setErrorState(show);
        }
        if (edBillDueDate.getInfo().isEmpty()) {
            edBillDueDate.setErrorState(show);
        }
        if (edBillSum.getInfo().isEmpty()) {
            edBillSum.setErrorState(show);
        }
        if (edBillNumber.getInfo().isEmpty()) {
            edBillNumber.setErrorState(show);
        }
        if (!edBillDocuments.hasDocuments()) {
            edBillDocuments.setErrorState(show);
        }
    }

    private void initAttachUtils() {
        // CARGARAPIDO builds hide the warning card.
        if(BuildConfig.CARGARAPIDO){
            warnContainer.setVisibility(View.GONE);
        }
        //init attach utils
        attachHelper.attachActivity(this);
        attachHelper.attachViews(mainContainer, menuCancelV, menuDropboxV, menuDriveV, menuGalleryV
                , menuCameraV, bottomSheet, edBillDocuments);
    }

    private void initRequiredFieldsObservables() {
        // Each stream maps the widget's edit-text changes to plain strings. Nothing runs until the
        // presenter subscribes.
        mBillNumberObservable = RxTextView.textChanges(edBillNumber.getEditInfo()).map(CharSequence::toString);
        mBillDateObservable = RxTextView.textChanges(edBillDate.getEditInfo()).map(CharSequence::toString);
        mBillSumObservable = RxTextView.textChanges(edBillSum.getEditInfo()).map(CharSequence::toString);
        mDepthDateObservable = RxTextView.textChanges(edBillDueDate.getEditInfo()).map(CharSequence::toString);
        mMoreInfoObservable = RxTextView.textChanges(edBillMoreInfo.getEditInfo()).map(CharSequence::toString);
        mManagerObservable = RxTextView.textChanges(edBillManager.getEditInfo()).map(CharSequence::toString);
    }

    /**
     * After the first failed submission, the error state follows the inverse of show: show true
     * clears the error and false sets it. Before that, only the delete button's visibility
     * changes.
     */
    @Override
    public void showBillNumberDeleteButton(Boolean show) {
        edBillNumber.setDeleteButtonVisible(show);

        if(wasOnceValidated){
            edBillNumber.setErrorState(!show);
        }
    }

    /**
     * Same rule as showBillNumberDeleteButton, applied to the date field.
     */
    @Override
    public void showBillDateDeleteButton(Boolean show) {
        edBillDate.setDeleteButtonVisible(show);

        if(wasOnceValidated){
            edBillDate.setErrorState(!show);
        }
    }

    /**
     * Same rule as showBillNumberDeleteButton, applied to the sum field.
     */
    @Override
    public void showBillSumDeleteButton(Boolean show) {
        edBillSum.setDeleteButtonVisible(show);

        if(wasOnceValidated){
            edBillSum.setErrorState(!show);
        }
    }

    /**
     * Same rule as showBillNumberDeleteButton, applied to the due-date field.
     */
    @Override
    public void showDepthDateDeleteButton(Boolean show) {
        edBillDueDate.setDeleteButtonVisible(show);

        if(wasOnceValidated){
            edBillDueDate.setErrorState(!show);
        }
    }

    /**
     * Extra info and manager only toggle their delete buttons and never enter the error state
     * here.
     */
    @Override
    public void showMoreInfoDeleteButton(Boolean show) {
        edBillMoreInfo.setDeleteButtonVisible(show);
    }

    @Override
    public void showManagerDeleteButton(Boolean show) {
        edBillManager.setDeleteButtonVisible(show);
    }

    /**
     * Replaces the sum field's text with the string the presenter supplies.
     */
    @Override
    public void setAmount(String price) {
        edBillSum.setInfo(price, true);
    }

    /**
     * The flag is set before errors are marked, so later delete-button callbacks keep the required
     * fields' error state up to date.
     */
    @Override
    public void showValidationError() {
        showToast(R.string.registration_required_fields);

        wasOnceValidated = true;

        showError(true);
    }

    /**
     * This dialog's result returns under REQUEST_NEW_BILL_ADDED_SUCCESSFULLY, which closes the
     * screen with RESULT_OK.
     */
    @Override
    public void showSuccessDialog() {
        Common.showSuccessDialog(this, getString(R.string.bill_new_added_successfully), getString(R.string.accessibly), true, REQUEST_NEW_BILL_ADDED_SUCCESSFULLY);
    }


    /**
     * The result returns under REQUEST_MANAGERS with both the picked index and the picked name.
     */
    @Override
    public void showManagersPicker(ArrayList<String> managers, int selectedItemIndex) {
        Common.showRadioButtonsDialog(this, getString(R.string.manager), managers, selectedItemIndex, REQUEST_MANAGERS);
    }

    /**
     * Prefills the form from an existing report. The amount goes through presenter.addSum, the
     * same path as the currency dialog, rather than into the field. The manager is skipped when
     * absent, and notes are skipped when null or empty.
     */
    @Override
    public void setData(DebtReport debtReport) {
        if(debtReport.managerAccount != null){
            edBillManager.setInfo(debtReport.managerAccount.name, true);
        }
        mNewBillPresenter.addSum(debtReport.summa, debtReport.currencyStr);
        edBillDate.setInfo(debtReport.billDate, true);
        edBillDueDate.setInfo(debtReport.debtDate, true);
        edBillNumber.setInfo(debtReport.bill, true);
        if(debtReport.notes != null && !debtReport.notes.isEmpty()) {
            edBillMoreInfo.setInfo(debtReport.notes, true);
        }
    }

    /**
     * After the widget drops the file, an empty list clears the error with setErrorState(false),
     * while a non-empty list uses goneErrorState.
     */
    @Override
    public void deleteFile(int pos) {
        edBillDocuments.deleteFile(pos);
        if (!edBillDocuments.hasDocuments()) {
            edBillDocuments.setErrorState(false);
        } else {
            edBillDocuments.goneErrorState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including each return from another activity.
        attachHelper.checkDropboxToken();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result is forwarded to the attachment helper, and none is handled here.
        attachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every code, including REQUEST_CODE_PHOTO_RESULT.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DATE_CREATE:
                    if (data != null) {
                        // The dialog returns the date as a JSON-serialized Calendar. Gson rebuilds
                        // it, and it is shown in the European date format.
                        Calendar startDate = new Gson().fromJson(data.getStringExtra("CalendarDialog_start_date"), Calendar.class);
                        String formatDate = DateUtils.getEuropeDateFormat().format(startDate.getTime());
                        edBillDate.setInfo(formatDate, true);
                    }
                    break;
                case REQUEST_DATE_DUE:
                    if (data != null) {
                        // The due-date dialog returns its value under the end-date key, not the
                        // start-date key used for REQUEST_DATE_CREATE.
                        Calendar startDate = new Gson().fromJson(data.getStringExtra("CalendarDialog_end_date"), Calendar.class);
                        String formatDate = DateUtils.getEuropeDateFormat().format(startDate.getTime());
                        if (formatDate != null) {
                            edBillDueDate.setInfo(formatDate, true);
                        } else {
                            edBillDueDate.setInfo("", true);
                        }
                    }
                    break;
                case REQUEST_MANAGERS:
                    if (data != null) {
                        // A missing index falls back to 0. The presenter and the field receive the
                        // same name so they stay in step.
                        int selectedItem = data.getIntExtra("RadioButtonsDialog_selected_index", 0);
                        String selectedStr = data.getStringExtra("RadioButtonsDialog_selected_string");
                        mNewBillPresenter.addManager(selectedItem, selectedStr);
                        edBillManager.setInfo(selectedStr,true);
                    }
                    break;
                case REQUEST_CURRENCY:
                    if (data != null) {
                        // The amount is narrowed to float for the presenter. A value like 12.5 is
                        // kept exactly, but float holds only about seven significant digits. The
                        // currency name is read from the dialog's maximum_value key.
                        double price = data.getDoubleExtra("DrumSelectionDialog_price_value", 0.0);
                        String currencyName = data.getStringExtra("DrumSelectionDialog_maximum_value");
                        mNewBillPresenter.addSum((float) price, currencyName);
                    }
                    break;
                case REQUEST_NEW_BILL_ADDED_SUCCESSFULLY:
                    // Returns RESULT_OK with an empty intent so the calling screen learns a bill
                    // was added, then closes.
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
                case NewAttachHelper.REQUEST_CODE_DROPBOX:
                    // The Dropbox and Google Drive results read the same extra key and are handled
                    // identically.
                    if (data != null && data.getExtras() != null) {
                        // The cast expects this key to carry a serialized File.
                        File file = (File) data.getExtras().getSerializable("DropBoxActivity.extra_file");
                        mNewBillPresenter.addFile(file);
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE:
                    if (data != null && data.getExtras() != null) {
                        File file = (File) data.getExtras().getSerializable("DropBoxActivity.extra_file");
                        mNewBillPresenter.addFile(file);
                    }
                    break;
                // A local pick is not added directly. Its URI goes to the helper for preview, and
                // files only reach the presenter from the crop, cloud and preview results.
                case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT:
                    if (data != null && data.getData() != null) {
                        attachHelper.previewFile(data.getData());
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_CROP_IMAGE:
                    if (data != null) {
                        // The file comes from the helper, not the intent; data is only checked for
                        // presence.
                        mNewBillPresenter.addFile(attachHelper.getFile());
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT:
                    // The code passed on here is always RESULT_OK, since other result codes never
                    // reach this switch.
                    attachHelper.cropFile(resultCode, data);
                    break;
                case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW:
                    if (data != null && data.getExtras() != null) {
                        // The preview result carries a path, which the helper turns into the file
                        // passed to the presenter.
                        mNewBillPresenter.addFile(attachHelper.getFile(data.getExtras().getString("FilesPreviewActivity_extra_path")));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes the path to the documents widget and then hides its error mark.
     */
    @Override
    public void initFilesView(String currentPath) {
        edBillDocuments.attachFiles(currentPath);
        edBillDocuments.goneErrorState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the helper's data after the activity's own teardown has run.
        attachHelper.clearData();
    }
}
