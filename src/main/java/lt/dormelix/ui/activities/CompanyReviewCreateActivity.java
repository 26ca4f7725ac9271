/*
 * Screen for writing or editing a company review: the user picks a positive or negative type,
 * types a message, attaches files and ticks an agreement box, and the presenter sends the result.
 * The presenter is built from intent extras in providePresenter. onCreate then binds views and
 * reads the presenter's type and editing state to set up the toolbar, radio buttons and buttons.
 * Files are picked through NewAttachHelper, whose results come back in onActivityResult and go to
 * the presenter through addFile. The view callbacks below add or remove file cards by index, show
 * errors and close the screen, so the child order of mFilesContainer must match the presenter's
 * file order.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.presenters.CompanyReviewCreatePresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.view.CompanyReviewCreateView;
import lt.dormelix.ui.widgets.AttachedCardFile;
import lt.dormelix.ui.widgets.ImageText;

public class CompanyReviewCreateActivity extends BaseActivity implements CompanyReviewCreateView {
  public static String EXTRA_FEEDBACK_TYPE = "CompanyReviewCreateActivity.extra_feedback_type";
  public static String EXTRA_MANAGER_ID = "CompanyReviewCreateActivity.extra_manger_id";
  public static String EXTRA_COMPANY_ID = "CompanyReviewCreateActivity.extra_company_id";
  public static String EXTRA_EDIT_MESSAGE = "CompanyReviewCreateActivity.extra_edit_message";
  public static String EXTRA_NEED_UPDATE = "CompanyReviewCreateActivity.extra_need_update";
  /**
   * Request code matched in onActivityResult for results that carry the
   * CompanyNegativeReviewStubActivity extras.
   */
  public static final int REQUEST_CODE_NEGATIVE_REVIEWS_TYPE = 134;
  @BindView(R.id.warn_container)
  public CardView warnContainer;
  @BindView(R.id.types)
  public CardView types;
  @BindView(R.id.types_background)
  public LinearLayout mTypesBackground;
  @BindView(R.id.warn_text)
  public TextView warnText;
  @BindView(R.id.positive)
  public RadioButton positive;
  @BindView(R.id.negative)
  public RadioButton negative;
  @BindView(R.id.radio_group)
  public RadioGroup radioGroup;
  @BindView(R.id.but_save)
  public Button btSave;
  @BindView(R.id.but_clear)
  public Button btClear;
  @BindView(R.id.message)
  public EditText message;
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
  @BindView(R.id.bottom_container)
  public LinearLayout bottomSheet;
  @BindView(R.id.files_container)
  public LinearLayout mFilesContainer;
  /**
   * providePresenter reads this field and mGson, so members injection must already be done when
   * the framework asks for the presenter.
   */
  @Inject
  public CompanyRepository mCompanyRepository;
  @Inject
  NewAttachHelper attachHelper;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.agree)
  public CheckBox agree;
  @BindView(R.id.agree_text)
  public TextView agreeText;
  @BindView(R.id.attach_container)
  public LinearLayout butAttach;
  @BindView(R.id.types_container)
  public LinearLayout mTypesContainer;
  /**
   * Assigned by the generated presenters binder through providePresenter, never with new.
   */
  @InjectPresenter
  CompanyReviewCreatePresenter mPresenter;

  /**
   * providePresenter reads the type back with -1 as its default, and setupListeners treats -1 as
   * negative and any other value as positive. editMessage may be null; it is forwarded to the
   * presenter unchanged.
   */
  public static Intent buildIntent(Context context, int type, long companyId, long manager, String editMessage) {
    Intent intent = new Intent(context, CompanyReviewCreateActivity.class);
    intent.putExtra(EXTRA_FEEDBACK_TYPE, type);
    intent.putExtra(EXTRA_MANAGER_ID, manager);
    intent.putExtra(EXTRA_COMPANY_ID, companyId);
    intent.putExtra(EXTRA_EDIT_MESSAGE, editMessage);
    return intent;
  }

  @ProvidePresenter
  CompanyReviewCreatePresenter providePresenter() {
    // Missing extras become company and manager id 0, type -1 (negative) and a null edit message.
    return new CompanyReviewCreatePresenter(getIntent().getLongExtra(EXTRA_COMPANY_ID, 0),
        getIntent().getLongExtra(EXTRA_MANAGER_ID, 0),
        getIntent().getIntExtra(EXTRA_FEEDBACK_TYPE, -1),
        getIntent().getStringExtra(EXTRA_EDIT_MESSAGE),
        mCompanyRepository, mGson);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_company_reviews_title);
    // Views must be bound before setupToolbar and setupListeners run, because both use bound
    // fields.
    ButterKnife.bind(this);
    setupToolbar();
    setupListeners();
    initAttachUtils();
    // With this build flag set, the warning and type cards are hidden whatever type setupListeners
    // chose.
    if (BuildConfig.CARGARAPIDO) {setupPositiveView();}
  }

  private void initAttachUtils() {
    attachHelper.attachActivity(this);
    // The helper gets the container, the four source menu items, the cancel item, the bottom sheet
    // and the attach button, and drives the picker menu from them.
    attachHelper.attachViews(mainContainer,
        menuCancelV, menuDropboxV, menuDriveV,
        menuGalleryV, menuCameraV, bottomSheet, butAttach);
    attachHelper.attachActivity(this);
  }

  private void setupListeners() {
    // The radio button is checked before the change listener is attached, so this initial choice
    // does not call mPresenter.setType again.
    if(mPresenter.getType() == -1){
      setupNegativeView();
      negative.setChecked(true);
    }else {
      setupPositiveView();
      positive.setChecked(true);
    }
    // Any checked id other than negative counts as positive, so the presenter only ever receives
    // -1 or 1 from here.
    radioGroup.setOnCheckedChangeListener((group, id) -> {
      if (id == R.id.negative) {
        setupNegativeView();
        mPresenter.setType(-1);
      } else {
        setupPositiveView();
        mPresenter.setType(1);
      }
    });
    btSave.setOnClickListener(v -> {
      hideInputKeyBoard();
      // The message is trimmed, so a message of only spaces reaches the presenter as an empty
      // string. File titles are keyed by their card position.
      mPresenter.sendReview(message.getText().toString().trim(), getFileNames(), agree.isChecked());
    });
    btClear.setOnClickListener(v -> {
      hideInputKeyBoard();
      agree.setChecked(false);
      message.setText("");
      // File cards are not removed here; only the presenter is told, through clearFiles.
      mPresenter.clearFiles();
    });
  }

  private void setupNegativeView() {
    // The warning, its text and the type list are shown only when the flag is off. With it on, a
    // negative review looks the same as a positive one.
    if (!BuildConfig.CARGARAPIDO) {
      warnContainer.setVisibility(CardView.VISIBLE);
      types.setVisibility(CardView.VISIBLE);
      warnText.setVisibility(TextView.VISIBLE);
    } else {
      setupPositiveView();
    }
  }

  private void setupPositiveView() {
    warnContainer.setVisibility(CardView.GONE);
    warnText.setVisibility(TextView.GONE);
    types.setVisibility(CardView.GONE);
  }

  private void setupToolbar() {
    // The presenter decides the title from whether an edit message was supplied.
    if(mPresenter.isEditing()) {
      mToolbar.setTitle(getString(R.string.add_review_title_edit));
    } else {
      mToolbar.setTitle(getString(R.string.add_review_title));
    }
    setSupportActionBar(mToolbar);
    // setSupportActionBar was just called with the toolbar, so getSupportActionBar is not null
    // here.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
  }

  /**
   * The toolbar's up arrow behaves exactly like Back.
   */
  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  @Override public void onResume() {
    super.onResume();
    // Each resume checks the Dropbox token again and closes the picker sheet, for example after
    // returning from an external picker.
    attachHelper.checkDropboxToken();
    attachHelper.hideBottomSheetMenu();
  }

  /**
   * Every permission result, whatever its request code, goes to the attach helper.
   */
  @Override public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    attachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Maps card position to title. Cards "a.pdf" and "b.jpg" give {0: "a.pdf", 1: "b.jpg"}, and an
   * empty container gives an empty array, not null. The cast relies on only initFilesView adding
   * children.
   */
  private SparseArray<String> getFileNames() {
    SparseArray<String> filesName = new SparseArray<>();
    if (hasDocuments()) {
      for (int i = 0; i < mFilesContainer.getChildCount(); i++) {
        AttachedCardFile file = (AttachedCardFile) mFilesContainer.getChildAt(i);
        filesName.put(i, file.getTitle());
      }
    }
    return filesName;
  }

  private boolean hasDocuments() {return mFilesContainer.getChildCount() > 0;}

  @Override public void initFilesView(String title) {
    AttachedCardFile file = new AttachedCardFile(this);
    file.setTitle(title);
    file.setDeleteButtonVisible(true);
    mFilesContainer.addView(file);
    file.setDeleteButtonOnClickListener(
        (v) -> {
          // The position is looked up at click time rather than captured when the card is made, so
          // it stays right after earlier cards are removed.
          int indexOfChild = mFilesContainer.indexOfChild(file);
          mPresenter.deleteFile(indexOfChild);
        });
  }

  @Override public void clearFiles() {
    if (hasDocuments()) {mFilesContainer.removeAllViews();}
  }

  @Override public void setInputText(String message) {
    this.message.setText(message);
    // The cursor is placed after the last character. message must not be null, or length() throws.
    this.message.setSelection(message.length());

  }

  @Override public void setAgreedError() {
    // The agreement text turns red and stays red, since nothing in this class resets its colour.
    agreeText.setTextColor(ContextCompat.getColor(this, R.color.red));
    agreeText.requestFocus();
    showError(R.string.register_toast_no_required_fields);
  }

  @Override public void setTypesError() {
    // The red stroke stays until the activity is recreated, because nothing here restores the old
    // background.
    mTypesBackground.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_red_stroke));
  }

  @Override public void setupTypes(ArrayList<SelectType> types) {
    // Rebuilding from scratch drops old checkboxes, so repeated calls do not duplicate entries.
    mTypesContainer.removeAllViews();
    for (int i = 0; i < types.size(); i++) {
      CheckBox checkBox = new CheckBox(this);
      checkBox.setText(types.get(i).getTitle());
      final int finalI = i;
      checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        // The listener reports the SelectType object itself, not its position.
        mPresenter.typeClicked(isChecked, types.get(finalI));
      });
      mTypesContainer.addView(checkBox);
    }
  }

  @Override
  public void setupEditTypes(ArrayList<SelectType> types, HashSet<Integer> checked) {
    mTypesContainer.removeAllViews();
    for (int i = 0; i < types.size(); i++) {
      CheckBox checkBox = new CheckBox(this);
      checkBox.setText(types.get(i).getTitle());
      // checked holds positions in types, not type ids: {0, 2} ticks the first and third boxes.
      // They are ticked before the listener is attached, so pre-checking sends nothing to the
      // presenter.
      if(checked.contains(i)) {checkBox.setChecked(true);}
      final int finalI = i;
      checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        mPresenter.typeClicked(isChecked, types.get(finalI));
      });
      mTypesContainer.addView(checkBox);
    }
  }

  /**
   * index must be the card position reported by the delete callback in initFilesView.
   */
  @Override public void removeFile(int index) {mFilesContainer.removeViews(index, 1);}

  @Override public void showEmptyInputError() { showError(R.string.feedback_must_be_entered); }

  @Override public void close() {
    Intent intent = new Intent();
    // Tells the calling screen, through its result, that its data should be reloaded.
    intent.putExtra(EXTRA_NEED_UPDATE, true);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override public void showWarningEmptyDialog() {
    Common.showWarningDialog(this, getString(R.string.warn_for_negative_review),
        getString(R.string.ok), 1000);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that are not RESULT_OK are dropped for every request code, including
    // REQUEST_CODE_PHOTO_RESULT.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case REQUEST_CODE_NEGATIVE_REVIEWS_TYPE: {
          if (data != null) {
            // If the feedback flag is true the screen stays open. Otherwise, if the depth flag is
            // true, a new bill screen opens for the same company and this one closes. With neither
            // flag set, nothing happens.
            if (data.getBooleanExtra(CompanyNegativeReviewStubActivity.EXTRA_FEEDBACK_RESULT,
                false)) {return;}
            if (data.getBooleanExtra(CompanyNegativeReviewStubActivity.EXTRA_DEPTH_RESULT,
                false)) {
              startActivity(
                  NewBillActivity.buildIntent(this, mPresenter.getCompanyID(), null, null));
              finish();
            }
          }
          break;
        }
        case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT: {
          // A picked local file is not added here; it goes to the helper's previewFile.
          if (data != null && data.getData() != null) {attachHelper.previewFile(data.getData());}
          break;
        }
        case NewAttachHelper.REQUEST_CODE_CROP_IMAGE: {
          // The file comes from the helper's own state, not from data; data is only checked for
          // null.
          if (data != null) {mPresenter.addFile(attachHelper.getFile());}
          break;
        }
        case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT: {
          // The result code is passed on even though only RESULT_OK reaches this branch.
          attachHelper.cropFile(resultCode, data);
          break;
        }
        case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW: {
          if (data != null && data.getExtras() != null) {
            // The helper turns the returned path extra into a File.
            File file = attachHelper.getFile(
                data.getExtras().getString("FilesPreviewActivity_extra_path"));
            mPresenter.addFile(file);
          }
          break;
        }
        // The Dropbox and Google Drive results read the same extra key and are handled the same
        // way.
        case NewAttachHelper.REQUEST_CODE_DROPBOX: {
          if (data != null && data.getExtras() != null) {
            // A missing extra gives null from getSerializable, and that null is passed to addFile.
            File file = (File) data.getExtras().getSerializable("DropBoxActivity.extra_file");
            mPresenter.addFile(file);
          }
          break;
        }
        case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE: {
          if (data != null && data.getExtras() != null) {
            File file = (File) (data.getExtras().getSerializable("DropBoxActivity.extra_file"));
            mPresenter.addFile(file);
          }
          break;
        }
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Helper data is cleared after the superclass has handled its own destruction.
    attachHelper.clearData();
  }
}
