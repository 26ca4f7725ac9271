/*
 * Screen for composing a new forum theme from a section, a title, a message and attached
 * documents. onCreate binds the views, wires the click listeners and hands the views to
 * NewAttachHelper. It then builds three text-change streams and gives them to the presenter, which
 * answers through the ForumCreateView callbacks below (delete-button visibility, validation
 * errors, field values, success). Pickers, dialogs and the file-attaching flows report back
 * through onActivityResult, keyed by request code; each result either fills a field or adds a file
 * to the presenter. The attach helper is attached in onCreate, rechecked in onResume and cleared
 * in onDestroy.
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
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.ui.presenters.ForumCreatePresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.view.ForumCreateView;
import lt.dormelix.ui.widgets.AttachFilesBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.InfoBlock;
import lt.dormelix.ui.widgets.OfferBlock;

public class ForumCreateActivity extends BaseActivity implements ForumCreateView {

    /**
     * Optional extra holding a theme string for the presenter. The one-argument buildIntent leaves
     * it out, so providePresenter then passes null.
     */
    public static final String EXTRA_FORUM_THEME = "ForumCreateActivity.extra_forum_theme";

    @InjectPresenter
    public ForumCreatePresenter mPresenter;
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
    @Inject
    public ForumRepository mForumRepository;
    @Inject
    NewAttachHelper attachHelper;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.section)
    OfferBlock mSection;
    @BindView(R.id.message)
    OfferBlock mMessage;
    @BindView(R.id.title)
    InfoBlock mTitle;
    @BindView(R.id.documents)
    AttachFilesBlock mDocuments;
    @BindView(R.id.but_clear)
    Button mButClear;
    @BindView(R.id.but_save)
    Button mButSave;
    /**
     * These codes share the switch in onActivityResult with NewAttachHelper's request codes.
     */
    public static final int REQUEST_CODE_SECTIONS = 101;
    public static final int REQUEST_CODE_MESSAGE = 102;
    public static final int REQUEST_CODE_SUCCESS = 103;
    /**
     * The three streams are created in initRequiredFieldsObservables and stay null until onCreate
     * has run.
     */
    private Observable<String> mSectionObservable;
    private Observable<String> mTitleObservable;
    private Observable<String> mNotesObservable;

    public ForumCreateActivity() {
    }

    public static Intent buildIntent(Context context) {
        return new Intent(context, ForumCreateActivity.class);
    }

    public static Intent buildIntent(Context context, String forumTheme) {
        Intent intent = new Intent(context, ForumCreateActivity.class);
        intent.putExtra(EXTRA_FORUM_THEME, forumTheme);
        return intent;
    }

    /**
     * Called through the presenter binder. It relies on mForumRepository and on the inherited
     * mGson already being injected; otherwise it passes null to the presenter.
     */
    @ProvidePresenter
    ForumCreatePresenter providePresenter() {
        String forumTheme = getIntent().getStringExtra(EXTRA_FORUM_THEME);
        return new ForumCreatePresenter(mForumRepository, mGson, forumTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife binds views, the views must be
        // bound before listeners and the attach helper touch them, and the observables must exist
        // before subscribeOnFields, or null streams are handed over.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_create);
        ButterKnife.bind(this);
        setupToolbar();
        setupListeners();
        initAttachUtils();
        initRequiredFieldsObservables();
        mPresenter.subscribeOnFields(mSectionObservable, mTitleObservable, mNotesObservable);
    }

    /**
     * The section and message blocks show placeholder text when empty, so that text is mapped to
     * "" and the presenter sees an empty field. For example, a section still showing the
     * bill_choose string emits "". Title text is trimmed, so "  Hi " emits "Hi" and a title of
     * only spaces emits "".
     */
    private void initRequiredFieldsObservables() {
        mSectionObservable = RxTextView.textChanges(mSection.getBodyInfo())
                .map(text -> text.toString().equals(getString(R.string.bill_choose)) ? "" : text.toString());
        mNotesObservable = RxTextView.textChanges(mMessage.getBodyInfo())
                .map(text -> text.toString().equals(getString(R.string.bill_write)) ? "" : text.toString());
        mTitleObservable = RxTextView.textChanges(mTitle.getEditInfo())
                .map(CharSequence::toString)
                .map(String::trim);
    }

    private void setupToolbar() {
        mToolbar.setTitle(R.string.forum_create_new_themes);
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed mToolbar, so getSupportActionBar is expected to
        // be non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initAttachUtils() {
        // The activity is attached before the views are passed in.
        attachHelper.attachActivity(this);
        attachHelper.attachViews(mainContainer, menuCancelV, menuDropboxV, menuDriveV, menuGalleryV, menuCameraV, bottomSheet, mDocuments);
    }

    private void setupListeners() {
        mTitle.setDeleteButtonOnClickListener(v -> mTitle.setInfo("", true));
        // The presenter decides what to show and calls back showSectionsPicker with the section
        // list and the selected index.
        mSection.setOnClickListener(v -> mPresenter.sectionsClicked());
        mSection.setDeleteButtonOnClickListener(v -> clearSection());
        // The dialog opens prefilled with the presenter's current message, and the entered text
        // returns under REQUEST_CODE_MESSAGE.
        mMessage.setOnClickListener(v -> Common.showCommentsDialog(this,
                getString(R.string.message),
                mPresenter.getMessage(),
                REQUEST_CODE_MESSAGE));
        mMessage.setDeleteButtonOnClickListener(v -> clearMessage());
        mButClear.setOnClickListener(v -> clearData());
        // Saving sends only the file names listed in the documents block; the presenter holds the
        // files themselves.
        mButSave.setOnClickListener(v -> mPresenter.addTheme(mDocuments.getFileNames()));
        // After the presenter drops the file at this position, the error state is updated: with no
        // documents left it is set to false, otherwise it is hidden.
        mDocuments.setDeleteClickCallbackListener(position -> {
            mPresenter.deleteFile(position);
            if (!mDocuments.hasDocuments()) {
                mDocuments.setErrorState(false);
            } else {
                mDocuments.goneErrorState();
            }
        });
    }

    /**
     * Resetting the section and message to placeholder text makes their streams emit "", so the
     * presenter sees every field as empty. The attached files are cleared through the presenter.
     */
    private void clearData() {
        clearSection();
        clearMessage();
        mTitle.setInfo("", true);
        mPresenter.deleteAllFiles();
    }

    private void clearSection() {
        // This placeholder must equal the string tested in initRequiredFieldsObservables, or the
        // cleared field would reach the presenter as real text.
        mSection.setBodyDefaultText(getString(R.string.bill_choose));
    }

    private void clearMessage() {
        mMessage.setBodyDefaultText(getString(R.string.bill_write));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        attachHelper.checkDropboxToken();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        attachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled or failed results of every request,
        // including the camera, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // NewAttachHelper request codes come from the file attaching flows
            switch (requestCode) {
                case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT:
                    if (data != null && data.getData() != null) {
                        // A picked local file is not added directly: it goes to a preview first,
                        // and the preview's result arrives as REQUEST_CODE_LOCAL_PREVIEW.
                        attachHelper.previewFile(data.getData());
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_DROPBOX:
                    if (data != null && data.getExtras() != null) {
                        Bundle extras = data.getExtras();
                        // The cloud picker returns the already-fetched File as a serializable
                        // extra, and it is added to the presenter as is.
                        File dropBoxFile = (File) extras.getSerializable("DropBoxActivity.extra_file");
                        mPresenter.addFile(dropBoxFile);
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE:
                    if (data != null && data.getExtras() != null) {
                        Bundle extras = data.getExtras();
                        File driveFile = (File) extras.getSerializable("DropBoxActivity.extra_file");
                        mPresenter.addFile(driveFile);
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT:
                    // The photo goes to cropping, and the cropped image arrives later as
                    // REQUEST_CODE_CROP_IMAGE.
                    attachHelper.cropFile(resultCode, data);
                    break;
                case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW:
                    if (data != null && data.getExtras() != null) {
                        Bundle extras = data.getExtras();
                        String pathToFile = extras.getString("FilesPreviewActivity_extra_path");
                        // The confirmed path from the preview is turned back into a File by the
                        // attach helper.
                        File file = attachHelper.getFile(pathToFile);
                        mPresenter.addFile(file);
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_CROP_IMAGE:
                    if (data != null) {
                        // The cropped file is taken from the helper rather than from the intent,
                        // so the helper keeps it between the crop request and this result.
                        mPresenter.addFile(attachHelper.getFile());
                    }
                    break;
                case REQUEST_CODE_SECTIONS:
                    if (data != null) {
                        String section = data.getStringExtra("RadioButtonsDialog_selected_string");
                        // Setting the text fires the section stream, so the presenter sees the new
                        // section without any further call.
                        mSection.setBodyText(section);
                    }
                    break;
                case REQUEST_CODE_MESSAGE:
                    if (data != null) {
                        mMessage.setBodyText(data.getStringExtra("lt.dormelix.ui.dialogs.entered_text"));
                    }
                    break;
                case REQUEST_CODE_SUCCESS:
                    // Closing the success dialog finishes this screen with RESULT_OK for its
                    // caller.
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                    break;
            }
        }

    }

    @Override
    public void showSectionsPicker(ArrayList<String> sections, int section) {
        // The section argument is the index of the current choice, which the dialog marks as
        // selected.
        Common.showRadioButtonsDialog(this, getString(R.string.forum_sections),
                sections, section, REQUEST_CODE_SECTIONS);
    }

    @Override
    public void deleteFile(int position) {
        // This uses the same error-state rule as the delete callback in setupListeners, so the
        // presenter can remove files itself.
        mDocuments.deleteFile(position);
        if (!mDocuments.hasDocuments()) {
            mDocuments.setErrorState(false);
        } else {
            mDocuments.goneErrorState();
        }
    }

    @Override
    public void showValidationError() {
        showToast(R.string.registration_required_fields);
    }

    @Override
    public void showSectionDeleteButton(Boolean visible) {
        mSection.setDeleteVisibility(visible);
    }

    @Override
    public void showTitleDeleteButton(Boolean visible) {
        mTitle.setDeleteButtonVisible(visible);
    }

    @Override
    public void showNotesDeleteButton(Boolean visible) {
        mMessage.setDeleteVisibility(visible);
    }

    @Override
    public void setTitle(String title) {
        mTitle.setInfo(title, true);
    }

    @Override
    public void setMessage(String message) {
        mMessage.setBodyText(message);
    }

    @Override
    public void setSection(String section) {
        mSection.setBodyText(section);
    }

    @Override
    public void showSuccessDialog() {
        Common.showSuccessDialog(this, getString(R.string.forum_added_successfully),
                getString(R.string.accessibly), true, REQUEST_CODE_SUCCESS);
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Each call appends one file name to the documents block and hides any error shown there.
     */
    @Override
    public void initFilesView(String fileName) {
        mDocuments.attachFiles(fileName);
        mDocuments.goneErrorState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The attach helper's data is released only after the base class has finished its own
        // teardown.
        attachHelper.clearData();
    }

}
