/*
 * This screen lets the user dispute one bill: it shows the bill header, takes a cause, a message,
 * attached documents and an agreement tick, and then submits the protest. The form state lives in
 * BillDisputePresenter, and the presenter calls back the BillDisputeView methods implemented here.
 * The activity's own setters keep the widgets and the presenter in step. Results from the cause
 * picker, the message dialog and each attach flow (camera, gallery, cloud, preview, crop) all
 * arrive in onActivityResult, keyed by request code. The attach helper must be given the activity
 * and its views in onCreate after binding, and it is cleared in onDestroy.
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

import java.io.File;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.DebtReport;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.dialogs.BillDisputeCauseActivity;
import lt.dormelix.ui.presenters.BillDisputePresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.view.BillDisputeView;
import lt.dormelix.ui.widgets.AttachFilesBlock;
import lt.dormelix.ui.widgets.BillHeaderBlock;
import lt.dormelix.ui.widgets.CheckboxBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.OfferBlock;

public class BillDisputeActivity extends BaseActivity implements BillDisputeView {

    /**
     * This key carries the invoice number from buildIntent to providePresenter.
     */
    public static final String EXTRA_BILL = "BillDisputeActivity.extra_bill";

    /**
     * Request codes 0 and 1 are matched in onActivityResult. The NewAttachHelper codes used there
     * must be distinct compile-time constants, or the switch will not compile.
     */
    public static final int REQUEST_BILL_DISPUTE_MESSAGE = 0;
    public static final int REQUEST_BILL_DISPUTE_CAUSE = 1;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.bill_info)
    BillHeaderBlock mBillInfo;

    @BindView(R.id.bill_cause)
    OfferBlock mBillCause;

    @BindView(R.id.bill_message)
    OfferBlock mBillMessage;

    @BindView(R.id.bill_documents)
    AttachFilesBlock mBillDocuments;

    @BindView(R.id.dispute_agreement)
    CheckboxBlock mDisputeAgreement;

    @BindView(R.id.but_clear)
    Button mButClear;

    @BindView(R.id.but_save)
    Button mButSave;

    /**
     * The generated presenter binder assigns this field using providePresenter; nothing here
     * assigns it directly.
     */
    @InjectPresenter
    BillDisputePresenter mDisputePresenter;

    /**
     * providePresenter hands this repository to the presenter, so it has to be injected before the
     * presenter is built, or the presenter gets null.
     */
    @Inject
    CompanyRepository mCompanyRepository;
    
    @Inject
    NewAttachHelper attachHelper;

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
     * The invoice number becomes the presenter's bill key. A null number travels through
     * unchanged.
     */
    public static Intent buildIntent(Context context, String invoiceNumber) {
        Intent intent = new Intent(context, BillDisputeActivity.class);
        intent.putExtra(EXTRA_BILL, invoiceNumber);
        return intent;
    }

    @ProvidePresenter
    BillDisputePresenter providePresenter() {
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // presenter.
        String bill = getIntent().getStringExtra(EXTRA_BILL);
        return new BillDisputePresenter(bill, mCompanyRepository, mGson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_dispute);
        // Binding must come after setContentView and before the three setup calls, because each of
        // them dereferences bound views and would throw NullPointerException on unbound fields.
        ButterKnife.bind(this);
        setupToolbar();
        setupListeners();
        initAttachUtils();
    }

    private void initAttachUtils() {
        // The helper gets the activity first and then the bottom-sheet menu views and the
        // documents block that it drives.
        attachHelper.attachActivity(this);
        attachHelper.attachViews(mainContainer, menuCancelV, menuDropboxV, menuDriveV, menuGalleryV, menuCameraV, bottomSheet, mBillDocuments);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.bill_dispute_title));
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupListeners() {
        mBillCause.setOnClickListener(v -> {
            // Taps on the cause row open the picker only while its chevron is visible; otherwise
            // they do nothing.
            if (mBillCause.isChevronVisible()) {
                startActivityForResult(BillDisputeCauseActivity.buildIntent(this), REQUEST_BILL_DISPUTE_CAUSE);
            }
        });
        mBillCause.setDeleteButtonOnClickListener(v -> clearCause());

        // The comments dialog is prefilled with the presenter's current message, and its result
        // comes back under REQUEST_BILL_DISPUTE_MESSAGE.
        mBillMessage.setOnClickListener(v -> Common.showCommentsDialog(this,
                getString(R.string.message), mDisputePresenter.getMessage(), REQUEST_BILL_DISPUTE_MESSAGE));
        mBillMessage.setDeleteButtonOnClickListener(v -> clearMessage());

        // Document removal goes to the presenter by position instead of acting on the widget here.
        mBillDocuments.setDeleteClickCallbackListener(position -> mDisputePresenter.deleteFile(position));

        mButClear.setOnClickListener(v -> clearData());
        mButSave.setOnClickListener(v -> saveData());

        mDisputeAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> mDisputePresenter.setAgreement(isChecked));
    }

    /**
     * Resets the cause, the message, the agreement tick and the files. Both views and presenter
     * state are reset, so a later save starts from empty values.
     */
    private void clearData() {
        clearCause();
        clearMessage();
        mDisputeAgreement.setChecked(false);
        mDisputePresenter.deleteAllFiles();
    }

    private void clearCause() {
        mBillCause.setBodyDefaultText(getString(R.string.bill_choose));
        // Cause 0 is also the fallback onActivityResult uses when the picker returns no type
        // extra.
        mDisputePresenter.setCause(0);
    }

    private void clearMessage() {
        mBillMessage.setBodyDefaultText(getString(R.string.bill_write));
        mDisputePresenter.setMessage("");
    }

    private void saveData() {
        // Only the file names are read from the widget at save time; cause, message and agreement
        // are already held by the presenter.
        mDisputePresenter.addProtest(mBillDocuments.getFileNames());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check also runs on the first resume right after onCreate.
        attachHelper.checkDropboxToken();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void deleteFile(int position) {
        mBillDocuments.deleteFile(position);
        // After a removal, an empty list gets setErrorState(false); a list that still has
        // documents gets goneErrorState.
        if (!mBillDocuments.hasDocuments()) {
            mBillDocuments.setErrorState(false);
        } else {
            mBillDocuments.goneErrorState();
        }
    }

    @Override
    public void showSuccessDialog() {
        // REQUEST_BILL_DISPUTED_SUCCESSFULLY is the request code that comes back in
        // onActivityResult, where the screen closes with RESULT_OK.
        Common.showSuccessDialog(this, getString(R.string.bill_disputed_successfully), getString(R.string.accessibly), true, REQUEST_BILL_DISPUTED_SUCCESSFULLY);
    }

    @Override
    public void initFilesView(String files) {
        // The whole file list arrives as one String, and showing it also hides any error state.
        mBillDocuments.attachFiles(files);
        mBillDocuments.goneErrorState();
    }

    @Override
    public void showDepthInfo(DebtReport report) {
        // The amount and currency are joined with a space, so summa 12.50 with currency EUR shows
        // "12.50 EUR". The chain report.userAccount.company.countryObject must be non-null, or
        // this method throws NullPointerException.
        mBillInfo.setBillAmount(report.summa + " " + report.currencyStr);
        mBillInfo.setBillDate(report.createDate);
        mBillInfo.setBillNumber(report.bill);
        mBillInfo.setCompanyName(report.userAccount.company.name);
        mBillInfo.setFlagResource(report.userAccount.company.countryObject.flag);
    }

    @Override
    public void showValidationError() {
        showToast(R.string.registration_required_fields);
    }

    @Override
    public void showAgreementError() {
        showToast(R.string.bill_protest_agreement);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored in every branch except the photo one. A cancelled child screen
        // that still returns data is treated like a success.
        switch (requestCode) {
            case REQUEST_BILL_DISPUTE_MESSAGE:
                if (data != null) {
                    // The same entered-text extra feeds both the row and the presenter, so the two
                    // cannot drift apart.
                    mBillMessage.setBodyText(data.getStringExtra("lt.dormelix.ui.dialogs.entered_text"));
                    mDisputePresenter.setMessage(data.getStringExtra("lt.dormelix.ui.dialogs.entered_text"));
                }
                break;
            case REQUEST_BILL_DISPUTE_CAUSE:
                if (data != null) {
                    mBillCause.setBodyText(data.getStringExtra("BillDisputeCauseActivity_extra_cause"));
                    // A missing type extra yields 0, the same cause clearCause sets.
                    mDisputePresenter.setCause(data.getIntExtra("BillDisputeCauseActivity_extra_type", 0));
                }
                break;
            case REQUEST_BILL_DISPUTED_SUCCESSFULLY:
                // success dialog closed
                setResult(Activity.RESULT_OK, new Intent());
                // The success dialog's result closes this screen with RESULT_OK and an empty
                // intent, whatever resultCode it carried.
                finish();
                break;
            // Dropbox and Google Drive results are handled identically. If the key is absent, the
            // null File is passed on as is. A non-File value throws ClassCastException.
            case NewAttachHelper.REQUEST_CODE_DROPBOX:
            // file picked from a cloud storage
            {
                if (data != null && data.getExtras() != null) {
                    File file = (File) data.getExtras().getSerializable("DropBoxActivity.extra_file");
                    mDisputePresenter.addFile(file);
                }
                break;
            }
            case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE:
            // file picked from a cloud storage
            {
                if (data != null && data.getExtras() != null) {
                    File file = (File) data.getExtras().getSerializable("DropBoxActivity.extra_file");
                    mDisputePresenter.addFile(file);
                }
                break;
            }
            case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT:
                // picked content is shown in preview before attaching
                if (data != null && data.getData() != null) {
                    attachHelper.previewFile(data.getData());
                }
                break;
            case NewAttachHelper.REQUEST_CODE_CROP_IMAGE:
                if (data != null) {
                    // Any non-null data adds the helper's current file, without checking
                    // resultCode.
                    mDisputePresenter.addFile(attachHelper.getFile());
                }
                break;
            case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW:
                // file confirmed in preview
                if (data != null && data.getExtras() != null) {
                    // A missing path extra passes null to getFile.
                    mDisputePresenter.addFile(attachHelper.getFile(
                            data.getExtras().getString("FilesPreviewActivity_extra_path")));
                }
                break;
            case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT:
                // Here resultCode and a possibly null intent go to the helper untouched, which
                // then starts the crop step whose result arrives under REQUEST_CODE_CROP_IMAGE.
                attachHelper.cropFile(resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // All permission results go to the attach helper, since it is the component that asks for
        // them.
        attachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is cleared after super.onDestroy, once the activity's own teardown has run.
        attachHelper.clearData();
    }
}
