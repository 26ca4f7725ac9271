/*
 * Screen for adding a company document: the user picks a document type and a date, attaches files,
 * then saves. onCreate binds views, wires the listeners, builds text-change streams for the two
 * required fields and hands them to the presenter. Type, save, clear and file-removal clicks go to
 * the presenter, and the view methods below are its way back into the screen. File picking goes
 * through NewAttachHelper; its camera, gallery, Drive, Dropbox and preview results return through
 * onActivityResult and reach the presenter as File objects. updatePreviousScreen returns a file
 * path to the caller with RESULT_OK and closes the screen.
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
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.presenters.CompanyProfileDocumentCreatePresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.view.CompanyProfileDocumentCreateView;
import lt.dormelix.ui.widgets.AttachFilesBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.OfferBlock;

public class CompanyProfileDocumentCreateActivity extends BaseActivity implements CompanyProfileDocumentCreateView {

	/**
	 * Key under which updatePreviousScreen stores the file path in the result intent.
	 */
	public static final String EXTRA_CREATE_FILE = "CompanyProfileDocumentCreateActivity.extra_new_file";

	/**
	 * Request codes for the dialogs this screen opens. As case labels in onActivityResult, they
	 * must differ from each other and from the NewAttachHelper codes.
	 */
	private static final int RESULT_CODE_DOCUMENT_DATE = 1101;
	private static final int RESULT_CODE_DOCUMENT_TYPE = 1102;
	private static final int RESULT_CODE_DOCUMENTS_SAVED_SUCCESSFULLY = 1103;

	@InjectPresenter
	CompanyProfileDocumentCreatePresenter mPresenter;

	@Inject
	ProfileRepository mProfileRepository;

	@BindView(R.id.toolbar)
	protected Toolbar mToolbar;

	@BindView(R.id.type)
	protected OfferBlock mType;

	@BindView(R.id.date)
	protected OfferBlock mDate;

	@BindView(R.id.file)
	protected AttachFilesBlock mAttachedFiles;

	@Inject
	NewAttachHelper attachHelper;

	@BindView(R.id.main_container)
	public CoordinatorLayout mainContainer;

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
	@BindView(R.id.but_clear)
	public Button butClear;
	@BindView(R.id.but_save)
	public Button butSave;

	/**
	 * Built in initRequiredFieldsObservables and null until then. Each emits the field's shown
	 * text, or an empty string while the placeholder is displayed.
	 */
	private Observable<String> mDocumentDate;
	private Observable<String> mDocumentType;

	public static Intent buildIntent(final Context context) {
		return new Intent(context, CompanyProfileDocumentCreateActivity.class);
	}

	/**
	 * Relies on mProfileRepository and the inherited mGson and mLocalStorage already being
	 * injected when the presenter is first requested; otherwise the presenter receives nulls.
	 */
	@ProvidePresenter
	CompanyProfileDocumentCreatePresenter providePresenter() {
		return new CompanyProfileDocumentCreatePresenter(mProfileRepository, mGson, mLocalStorage);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_profile_document_create);
		// Binding must come before the setup calls below, which all touch bound views.
		ButterKnife.bind(this);

		setupToolbar();
		setupListeners();
		// Must run before subscribeOnCompanyFields, which would otherwise receive the two null
		// streams.
		initRequiredFieldsObservables();
		initAttachUtils();

		mPresenter.subscribeOnCompanyFields(mDocumentDate, mDocumentType);
	}

	private void initAttachUtils() {
		// The helper needs the activity and every bottom sheet view before any attach menu item is
		// used.
		attachHelper.attachActivity(this);
		attachHelper.attachViews(
				mainContainer,
				menuCancelV,
				menuDropboxV,
				menuDriveV,
				menuGalleryV,
				menuCameraV,
				bottomSheet,
				mAttachedFiles
		);
	}

	private void setupToolbar() {
		mToolbar.setTitle(getString(R.string.company_document_add_title));
		// getSupportActionBar returns null until setSupportActionBar has run, hence this order.
		setSupportActionBar(mToolbar);
		//noinspection ConstantConditions
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
	}

	private void setupListeners() {
		// The chosen date comes back through onActivityResult under RESULT_CODE_DOCUMENT_DATE.
		mDate.setOnClickListener(view -> Common.showCalendarDialog(
				CompanyProfileDocumentCreateActivity.this,
				getString(R.string.date),
				null,
				null,
				false,
				false,
				false,
				RESULT_CODE_DOCUMENT_DATE));
		// Delete resets the block to the placeholder text, which the date stream then maps to an
		// empty string.
		mDate.setDeleteButtonOnClickListener(view -> setupDefaultBody(mDate));

		mType.setOnClickListener(view ->mPresenter.documentsTypeClicked());
		mType.setDeleteButtonOnClickListener(view -> setupDefaultBody(mType));

		// Clear resets both fields and drops files from both the presenter and the widget, keeping
		// the two file lists in step.
		butClear.setOnClickListener(view -> {
			setupDefaultBody(mType);
			setupDefaultBody(mDate);
			mPresenter.deleteAllFiles();
			mAttachedFiles.deleteAllFiles();
		});
		butSave.setOnClickListener(view -> mPresenter.saveData());

		// Handles removal from the widget's own delete button: the presenter drops the file by id.
		// Then setErrorState(false) is applied when no documents remain, and the error state is
		// hidden otherwise.
		mAttachedFiles.setDeleteClickCallbackListener((id) -> {
			mPresenter.deleteFile(id);
			if(!mAttachedFiles.hasDocuments()) {
				mAttachedFiles.setErrorState(false);
			} else {
				mAttachedFiles.goneErrorState();
			}
		});

	}

	private void initRequiredFieldsObservables() {
		// textChanges emits the current text on subscription and then every change. Comparing
		// against the same string that setupDefaultBody writes turns the placeholder into an empty
		// string: with the placeholder shown the stream gives an empty string, and with a date
		// chosen it gives that date text.
		mDocumentDate = RxTextView
				.textChanges(mDate.getBodyInfo())
				.map(charSequence -> !charSequence.toString().equals(getString(R.string.title_activity_select_types)) ? charSequence.toString() : "");

		mDocumentType = RxTextView
				.textChanges(mType.getBodyInfo())
				.map(charSequence -> !charSequence.toString().equals(getString(R.string.title_activity_select_types)) ? charSequence.toString() : "");
	}


	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, not only the first.
		attachHelper.checkDropboxToken();
	}

	@Override
	public void initFilesView(String path) {
		// Clears the widget before attaching, so the single path replaces what was shown rather
		// than adding to it.
		mAttachedFiles.deleteAllFiles();
		mAttachedFiles.attachFiles(path);
		mAttachedFiles.goneErrorState();
	}

	@Override
	public void removeFile(final int id) {
		mAttachedFiles.deleteFile(id);
		// The error state is set only once the last document is gone; otherwise the widget is left
		// as it is.
		if (!mAttachedFiles.hasDocuments()) {
			mAttachedFiles.setErrorState(false);
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up navigation behaves exactly like the back button.
		onBackPressed();
		return true;
	}

	@Override
	public void startDocumentsTypeDialog(final ArrayList<String> list, final int selectedItem) {
		Common.showRadioButtonsDialog(
				CompanyProfileDocumentCreateActivity.this,
				getString(R.string.company_document_type),
				list,
				selectedItem,
				RESULT_CODE_DOCUMENT_TYPE);
	}

	@Override
	public void showValidationError() {
		showToast(R.string.registration_required_fields);
	}


	@Override
	public void showSuccessDialog() {
		Common.showSuccessDialog(
				CompanyProfileDocumentCreateActivity.this,
				getString(R.string.company_updated_successfully),
				getString(R.string.accessibly),
				true,
				RESULT_CODE_DOCUMENTS_SAVED_SUCCESSFULLY
		);
	}

	@Override
	public void updatePreviousScreen(final String filePath) {
		Intent intent = new Intent();
		intent.putExtra(EXTRA_CREATE_FILE, filePath);
		// The result is set before finish so the caller receives RESULT_OK together with the path
		// extra.
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The NewAttachHelper codes are the ones used when the attach screens are launched; any other
		// code is ignored.
		switch (requestCode) {
			// picked file, opened for preview
			case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT:
				if (data != null && data.getData() != null) {
					attachHelper.previewFile(data.getData());
				}
				break;
			// file prepared by the attach helper
			case NewAttachHelper.REQUEST_CODE_CROP_IMAGE:
				if (data != null) {
					mPresenter.addFile(attachHelper.getFile());
				}
				break;
			// camera photo, handed on for cropping
			case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT:
				attachHelper.cropFile(resultCode, data);
				break;
			// Dropbox file
			case NewAttachHelper.REQUEST_CODE_DROPBOX:
				if (data != null && data.getExtras() != null) {
					File file = (File) data.getExtras().getSerializable("DropBoxActivity.extra_file");
					mPresenter.addFile(file);
				}
				break;
			// Google Drive file
			case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE:
				if (data != null && data.getExtras() != null) {
					File file = (File) data.getExtras().getSerializable("GoogleDriveActivity.file_name");
					mPresenter.addFile(file);
				}
				break;
			// file accepted in the preview screen
			case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW:
				if (data != null && data.getExtras() != null) {
					mPresenter.addFile(attachHelper.getFile(data.getExtras().getString("FilesPreviewActivity_extra_path")));
				}
				break;
			case RESULT_CODE_DOCUMENT_DATE:
				if(data != null) {
					final Gson gson = new Gson();
					// The dialog returns its date as Gson JSON of a Calendar. It is reformatted
					// with the European date format before display, and the date stream then
					// passes the new text on.
					Calendar calendar = gson.fromJson(data.getStringExtra("CalendarDialog_start_date"), Calendar.class);
					String dateTime = DateUtils.getEuropeDateFormat().format(calendar.getTime());
					setupBodyText(mDate, dateTime);
				}
				break;
			case RESULT_CODE_DOCUMENT_TYPE:
				if (data != null) {
					final String str = data.getStringExtra("RadioButtonsDialog_selected_string");
					// A null selection leaves the previously chosen type in place.
					if (str != null) setupBodyText(mType, str);
				}
				break;
			case RESULT_CODE_DOCUMENTS_SAVED_SUCCESSFULLY:
				if (data != null) {
					// Runs only when a data intent came back; without one nothing happens and the
					// screen stays open.
					mPresenter.returnSuccess();
				}
				break;
		}
	}

	private void setupDefaultBody(OfferBlock block) {
		// This placeholder string is the one both field streams compare against. Changing it here
		// alone would make the placeholder count as a filled-in value.
		block.setBodyDefaultText(getString(R.string.title_activity_select_types));
		block.setBodyStyle(R.style.TextGreySmall);
	}

	/**
	 * The bold black style marks a filled-in value, in contrast with the grey placeholder style
	 * set by setupDefaultBody.
	 */
	private void setupBodyText(OfferBlock block, String str) {
		block.setBodyText(str);
		block.setBodyStyle(R.style.TextBlackNormalBold);
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		// Every permission result is handed to the attach helper.
		attachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Helper data is cleared after the base class teardown.
		attachHelper.clearData();
	}
}
