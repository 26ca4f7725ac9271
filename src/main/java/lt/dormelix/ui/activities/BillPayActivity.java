/*
 * Screen where the user records payment of a bill: it shows the bill header and collects an amount
 * with currency, a date and attached documents for BillPayPresenter. Amount and date cannot be
 * typed; tapping them opens dialogs whose results return through onActivityResult by request code,
 * as do the file pickers run by NewAttachHelper. onCreate binds the views first, because the
 * listeners, the helper and the text-change observables all read the bound widgets; the
 * observables are then handed to the presenter. The presenter calls back into the BillPayView
 * methods to toggle delete buttons, fill fields, add or remove files and report a failed save.
 * wasOnceValidated keeps fields from being marked as errors until the first failed save.
 */
package lt.dormelix.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.io.File;
import java.util.Calendar;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.DebtReport;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.presenters.BillPayPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.BillPayView;
import lt.dormelix.ui.widgets.AttachFilesBlock;
import lt.dormelix.ui.widgets.BillHeaderBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.InfoBlock;

public class BillPayActivity extends BaseActivity implements BillPayView {

    /**
     * Intent extra key for the bill string that providePresenter passes to the presenter.
     */
    public static final String EXTRA_BILL = "BillPayActivity.extra_bill";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.bill_info)
    BillHeaderBlock mBillInfo;

    @BindView(R.id.amount)
    InfoBlock mBillAmount;

    @BindView(R.id.date)
    InfoBlock mBillDate;

    @BindView(R.id.documents)
    AttachFilesBlock mBillDocuments;

    @BindView(R.id.but_clear)
    Button mButClear;
    @BindView(R.id.but_save)
    Button mButSave;

    @BindView(R.id.bottom_container)
    public LinearLayout bottomSheet;

    @BindView(R.id.menu_camera)
    public ImageText menuCameraV;
    @BindView(R.id.menu_gallery)
    public ImageText menuGalleryV;
    @BindView(R.id.menu_drive)
    public ImageText menuDriveV;
    @BindView(R.id.menu_dropbox)
    public ImageText menuDropboxV;
    @BindView(R.id.menu_cancel)
    public TextView menuCancelV;
    @BindView(R.id.main_container)
    public CoordinatorLayout mainContainer;

    /**
     * Set by the Moxy binder with the instance built in providePresenter; onCreate uses it only
     * after super.onCreate.
     */
    @InjectPresenter
    BillPayPresenter mBillPayPresenter;

    /**
     * Must be injected before the presenter is provided, because providePresenter passes it into
     * BillPayPresenter.
     */
    @Inject
    CompanyRepository mCompanyRepository;

    @Inject
    NewAttachHelper attachHelper;

    private Observable<String> mBillDateObservable;
    private Observable<String> mBillSumObservable;
    private Observable<Boolean> mBillDocumentsObservable;

    /**
     * Set by the first showValidationError and reset by clearData; while false, the
     * show*DeleteButton callbacks only change delete buttons and never touch error marks.
     */
    private boolean wasOnceValidated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_pay);
        ButterKnife.bind(this);
        setupToolbar();
        setupListeners();
        initAttachUtils();
        initRequiredFieldsObservables();

        // Must come after initRequiredFieldsObservables, otherwise the presenter would receive
        // null observables.
        mBillPayPresenter.subscribeOnAddedFields(
                mBillDateObservable,
                mBillSumObservable,
                mBillDocumentsObservable);
    }

    public static Intent buildIntent(Context context, String bill){
        Intent intent = new Intent(context, BillPayActivity.class);
        intent.putExtra(EXTRA_BILL, bill);
        return intent;
    }

    @ProvidePresenter
    BillPayPresenter providePresenter(){
        // getStringExtra gives null if the intent lacks the extra, for example when it was not
        // built with buildIntent; the value is passed on unchanged.
        String bill = getIntent().getStringExtra(EXTRA_BILL);
        // mGson is the Gson instance injected into the BaseActivity part of this object.
        return new BillPayPresenter(bill, mCompanyRepository, mGson);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.bill_pay_title));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupListeners() {
        // The amount cannot be typed. A tap opens the drum dialog, and its result comes back as
        // request code REQUEST_CURRENCY.
        mBillAmount.setKeyBoardNotEnabled();
        mBillAmount.setupClick(false);
        // The currency strings are read once and reused by every tap on the amount field.
        String[] items = Currency.getStringsArray();
        mBillAmount.setOnClickListener(view -> {
            // The attachment bottom sheet is hidden before the dialog opens, so the two are not
            // shown together.
            attachHelper.hideBottomSheetMenu();
            Common.showDrumSelectionDialog(this,
                    getString(R.string.bill_amount),
                    items,
                    0, 0.0,
                    true,
                    getString(R.string.bill_amount),
                    true,
                    true,
                    REQUEST_CURRENCY);
        });

        mBillAmount.setDeleteButtonOnClickListener(view -> mBillAmount.setInfo("", true));

        mBillDate.setKeyBoardNotEnabled();
        mBillDate.setupClick(false);
        // The date is only picked from the calendar dialog, and its result comes back as request
        // code REQUEST_DATE.
        mBillDate.setOnClickListener(view -> {
            attachHelper.hideBottomSheetMenu();
            Common.showCalendarDialog(this,
                    getString(R.string.bill_date),
                    null, null,
                    false, false, false,
                    REQUEST_DATE);
        });

        mBillDate.setDeleteButtonOnClickListener(view -> mBillDate.setInfo("", true));

        // Only notifies the presenter; the row leaves the widget when the view's
        // deleteFile(position) is called.
        mBillDocuments.setDeleteClickCallbackListener(position -> mBillPayPresenter.deleteFile(position));

        mButClear.setOnClickListener(view -> clearData());
        mButSave.setOnClickListener(view -> saveData());
    }

    private void clearData() {
        clearDate();
        clearAmount();
        // Files are removed both from the widget and from the presenter's list so the two stay in
        // step.
        mBillDocuments.deleteAllFiles();
        mBillPayPresenter.deleteAllFiles();
        // wasOnceValidated is reset before needError(false), so error marks on empty fields are
        // cleared and later delete-button callbacks do not mark them again.
        wasOnceValidated = false;
        needError(false);
    }

    private void clearDate(){
        mBillDate.setInfo("", true);
    }

    private void clearAmount(){
        mBillAmount.setInfo("", true);
    }


    private void initAttachUtils() {
        // The helper gets the activity and the views: the sheet menu items, the container and
        // mBillDocuments.
        attachHelper.attachActivity(this);
        attachHelper.attachViews(mainContainer, menuCancelV, menuDropboxV,
                menuDriveV, menuGalleryV, menuCameraV, bottomSheet, mBillDocuments);
    }

    private void initRequiredFieldsObservables() {
        // RxTextView.textChanges emits the current text on subscription and again on every change;
        // the map turns each CharSequence into a String.
        mBillDateObservable = RxTextView.textChanges(mBillDate.getEditInfo())
                .map(CharSequence::toString);

        mBillSumObservable = RxTextView.textChanges(mBillAmount.getEditInfo())
                .map(CharSequence::toString);

        mBillDocumentsObservable = Observable.just(mBillDocuments.hasDocuments());
    }

    private void saveData() {
        // Only the file names come from the view here; the amount reaches the presenter through
        // addSum and the date through the text observable.
        mBillPayPresenter.addPayedBill(mBillDocuments.getFileNames());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only when the screen is first created.
        attachHelper.checkDropboxToken();
    }

    @Override
    public void deleteFile(int position) {
        mBillDocuments.deleteFile(position);
        if(!mBillDocuments.hasDocuments()){
            mBillDocuments.setErrorState(false);
        }else{
            mBillDocuments.goneErrorState();
        }
    }

    @Override
    public void showDepthInfo(DebtReport billInfo) {
        // Shows the sum formatted by StringsUtil.formatZero, then a space and the currency string.
        mBillInfo.setBillAmount(StringsUtil.formatZero(billInfo.summa) + " " + billInfo.currencyStr);
        mBillInfo.setBillDate(billInfo.createDate);
        // Follows userAccount, company and countryObject, so each of them must be non-null.
        mBillInfo.setCompanyName(billInfo.userAccount.company.name);
        mBillInfo.setFlagResource(billInfo.userAccount.company.countryObject.flag);
    }

    @Override
    public void showBillDateDeleteButton(Boolean enabled) {
        mBillDate.setDeleteButtonVisible(enabled);
        // The field's error mark is the inverse of enabled once a save has failed: after a failed
        // save, picking a date gives enabled true and clears its error, and deleting it again
        // restores the error.
        if (wasOnceValidated) {
            mBillDate.setErrorState(!enabled);
        }
    }

    @Override
    public void showBillSumDeleteButton(Boolean enabled) {
        mBillAmount.setDeleteButtonVisible(enabled);
        if (wasOnceValidated) {
            mBillAmount.setErrorState(!enabled);
        }
    }

    @Override
    public void showBillDocumentDeleteButton(Boolean enabled) {
        // No delete button is toggled for documents; the flag only drives the error mark, and only
        // after a failed save.
        if (wasOnceValidated) {
            mBillDocuments.setErrorState(!enabled);
        }
    }

    @Override
    public void showValidationError() {
        showToast(R.string.registration_required_fields);
        // The flag is set before needError(true), so later callbacks keep the error marks in step
        // as fields are filled or emptied.
        wasOnceValidated = true;
        needError(true);
    }

    /**
     * Changes only fields that are still empty. With required true, only a date filled and no
     * documents, the amount and documents are marked and the date is left alone.
     */
    private void needError(boolean required) {

        if (mBillDate.getInfo().isEmpty()) {
            mBillDate.setErrorState(required);
        }

        if (mBillAmount.getInfo().isEmpty()) {
            mBillAmount.setErrorState(required);
        }

        if(!mBillDocuments.hasDocuments()){
            mBillDocuments.setErrorState(required);
        }
    }

    @Override
    public void showSuccessDialog() {
        Common.showSuccessDialog(this, getString(R.string.bill_payed_successfully),
                getString(R.string.accessibly), true, REQUEST_BILL_PAYED_SUCCESSFULLY);
    }

    @Override
    public void initFilesView(String attachedFiles) {
        mBillDocuments.attachFiles(attachedFiles);
        // The documents error is hidden as soon as files are attached.
        mBillDocuments.goneErrorState();
    }

    @Override
    public void setAmount(String amount){
        mBillAmount.setInfo(amount, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Results other than RESULT_OK are ignored, so a cancelled dialog or picker leaves the
        // screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // amount and currency picked in the drum dialog
                case REQUEST_CURRENCY:
                    if(resultIntent != null) {
                        // A missing price extra defaults to 0. The field is not written here;
                        // amount and currency go to the presenter through addSum.
                        double selectedAmount = resultIntent.getDoubleExtra("DrumSelectionDialog_price_value", 0);
                        String selectedCurrency = resultIntent.getStringExtra("DrumSelectionDialog_maximum_value");
                        mBillPayPresenter.addSum(selectedAmount, selectedCurrency);

                    }
                    break;

                // date picked in the calendar dialog
                case REQUEST_DATE:
                    if(resultIntent != null) {
                        String calendarString = resultIntent.getStringExtra("CalendarDialog_end_date");
                        // The extra holds a Calendar serialized by Gson; it is parsed back and
                        // shown in the format from DateUtils.getEuropeDateFormat.
                        Calendar end_date =  new Gson().fromJson(calendarString, Calendar.class);
                        String date = DateUtils.getEuropeDateFormat().format(end_date.getTime());
                        if(date != null) {
                            mBillDate.setInfo(date, true);
                        }else{
                            mBillDate.setInfo("", true);
                        }
                    }
                    break;

                // success dialog confirmed
                case REQUEST_BILL_PAYED_SUCCESSFULLY:
                    // Reports RESULT_OK with an empty intent to the caller and closes the screen,
                    // the same ending as update().
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                    break;

                // image chosen from the gallery
                case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT:
                    if (resultIntent != null && resultIntent.getData() != null) {
                        // Gallery picks are not added here; the URI goes to previewFile, and files
                        // reach the presenter in the REQUEST_CODE_LOCAL_PREVIEW case.
                        attachHelper.previewFile(resultIntent.getData());
                    }
                    break;
                // cropped camera photo
                case NewAttachHelper.REQUEST_CODE_CROP_IMAGE:
                    if (resultIntent != null) {
                        // The file comes from the helper's stored state; resultIntent is only
                        // checked for presence.
                        File file = attachHelper.getFile();
                        mBillPayPresenter.addFile(file);
                    }
                    break;
                // camera photo, handed on for cropping
                case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT:
                    // resultCode is always RESULT_OK at this point, because the outer check has
                    // already filtered out the others.
                    attachHelper.cropFile(resultCode, resultIntent);
                    break;
                // file confirmed in the preview screen
                case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW:
                    if (resultIntent != null && resultIntent.getExtras() != null) {
                        // The preview returns a path string, which the helper turns into a File
                        // for the presenter.
                        mBillPayPresenter.addFile(attachHelper.getFile(resultIntent.getExtras().getString("FilesPreviewActivity_extra_path")));
                    }
                    break;
                // file picked from Dropbox
                case NewAttachHelper.REQUEST_CODE_DROPBOX:

                    if (resultIntent != null && resultIntent.getExtras() != null) {
                        // The result carries a serialized File under this extra key.
                        File file = (File) resultIntent.getExtras().getSerializable("DropBoxActivity.extra_file");
                        mBillPayPresenter.addFile(file);
                    }
                    break;
                // file picked from Drive
                case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE:

                    if (resultIntent != null && resultIntent.getExtras() != null) {
                        File file = (File) resultIntent.getExtras().getSerializable("DropBoxActivity.extra_file");
                        mBillPayPresenter.addFile(file);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result is forwarded to the attach helper.
        attachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper's data is cleared after super.onDestroy, once the activity is going away.
        attachHelper.clearData();
    }

    @Override
    public void update() {
        // Same ending as the success-dialog path: RESULT_OK with an empty intent, then finish.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
