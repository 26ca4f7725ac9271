/*
 * Shows the companies connected to one company, whose ID comes from an intent extra, and lets the
 * user comment on a chain, attach files, and edit or delete messages. The presenter is built from
 * that ID and pushes data back through the view methods into the list adapter and the comment
 * block. User taps in the adapter come in through the click callbacks and mostly go out to the
 * presenter or to other screens. onCreate binds views and wires the comment block, the edit/delete
 * bottom sheet and the attach helper. Only after that does it hand the text-change stream to the
 * presenter. Results from other screens return through onActivityResult and are routed by request
 * code.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Message;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.ConnectedCompaniesAdapter;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.presenters.ConnectedCompaniesPresenter;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.view.ConnectedCompaniesView;
import lt.dormelix.ui.widgets.CreateCommentBlock;
import lt.dormelix.ui.widgets.ImageText;

public class ConnectedCompaniesActivity extends BaseActivity implements ConnectedCompaniesView, ConnectedCompaniesAdapter.OnConnectedCompanyClickListener {

    /**
     * Intent extra key for the company whose connections are shown. It is written by buildIntent
     * and read back in providePresenter and onAddClick.
     */
    public static String EXTRA_COMPANY_ID = "ConnectedCompaniesActivity.extra_company_id";

    @Inject
    CompanyRepository mCompanyRepository;
    @InjectPresenter
    ConnectedCompaniesPresenter mPresenter;
    /**
     * Runs the camera, gallery, Drive and Dropbox attachment flows. It needs the activity and
     * views registered in initAttachUtils, and its data is cleared in onDestroy.
     */
    @Inject
    NewAttachHelper attachHelper;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.result_company_list) RecyclerView mResultList;
    @BindView(R.id.placeholder) TextView mPlaceholder;
    @BindView(R.id.comment_block) CreateCommentBlock mCommentBlock;

    /**
     * These views form the attachment menu. They are not used here directly and are only passed to
     * attachHelper, together with the comment block.
     */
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

    /**
     * Edit and delete sheet for a single message: mBottomSheet is driven by mBottomSheetBehavior,
     * and mBackground is tinted while the sheet is expanded.
     */
    @BindView(R.id.menu_edit)
    ImageText mMenuEdit;
    @BindView(R.id.menu_delete)
    ImageText mMenuDelete;
    @BindView(R.id.cancel)
    TextView mMenuCancel;
    @BindView(R.id.button_container)
    LinearLayout mBottomSheet;
    @BindView(R.id.background)
    ImageView mBackground;

    /**
     * Passed to the presenter in providePresenter, so it must be injected before Moxy builds the
     * presenter.
     */
    @Inject
    public MessengerRepository mMessengerRepository;

    /**
     * Holds 0 when the activity was started without the company extra.
     */
    private long mCompanyID;
    private ConnectedCompaniesAdapter adapter;
    /**
     * Stream of the comment input text. It stays null until setupListeners creates it.
     */
    private Observable<String> mCommentObservable;
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Set while the edit/delete sheet is expanded and cleared when it hides. onMenuClick ignores
     * taps while it is set, so the sheet's listeners cannot be rebound to another message
     * mid-action.
     */
    private boolean mIsItemClicked;

    /**
     * Moxy calls this to build the presenter. It also sets mCompanyID, and it is the only place
     * that field is assigned.
     */
    @ProvidePresenter
    ConnectedCompaniesPresenter providePresenter() {
        mCompanyID = getIntent().getLongExtra(EXTRA_COMPANY_ID, 0L);
        // Relies on the injected repositories and mLocalStorage already being set when Moxy calls
        // this method.
        return new ConnectedCompaniesPresenter(mCompanyID,
                mCompanyRepository,
                getString(R.string.connected_company_comments_header),
                getString(R.string.result_size),
                mLocalStorage,
                mMessengerRepository);
    }

    /**
     * Starts this screen for companyID. Without the extra, the presenter receives 0.
     */
    public static Intent buildIntent(Context context, long companyID) {
        Intent intent = new Intent(context, ConnectedCompaniesActivity.class);
        intent.putExtra(EXTRA_COMPANY_ID, companyID);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_companies);
        // Binding must follow setContentView and precede every setup call below, because they all
        // touch bound views.
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        setupListeners();
        setupBottomMenu();
        initAttachUtils();
        // Must come after setupListeners, which creates mCommentObservable; called earlier, the
        // presenter would receive null.
        mPresenter.subscribeOnSearchedField(mCommentObservable);
    }

    private void setupBottomMenu() {
        // The comment block stays hidden until a chain is picked in onCommentClick.
        mCommentBlock.setVisibility(View.GONE);
        mIsItemClicked = false;
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        // Hideable has to be enabled for the STATE_HIDDEN request on the next line to be allowed,
        // so the sheet starts closed.
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Hiding by swipe, by Cancel, or after an edit or delete all pass through here.
                // That way mIsItemClicked and the background tint are reset in one place.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    showHiddenState();
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    showExpandedState();
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Cancel only requests the hidden state; the callback above does the cleanup.
        mMenuCancel.setOnClickListener(v -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
    }

    private void showHiddenState() {
        mIsItemClicked = false;
        mBackground.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    private void showExpandedState() {
        mBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackTransparent));
        mIsItemClicked = true;
    }

    private void initAttachUtils() {
        // The helper receives the activity first and then the menu views plus the comment block,
        // which it uses during attachment.
        attachHelper.attachActivity(this);
        attachHelper.attachViews(mainContainer, menuCancelV, menuDropboxV, menuDriveV, menuGalleryV, menuCameraV, bottomSheet, mCommentBlock);
    }

    private void setupListeners() {
        mCommentBlock.setSendClickListener(v -> {
            // Text and attached file names are read from the block at tap time, after the keyboard
            // is dismissed.
            hideInputKeyBoard();
            mPresenter.sendComment(mCommentBlock.getText(), mCommentBlock.getFileNames());
        });
        // Removing an attached file is routed to the presenter by position only.
        mCommentBlock.setDeleteClickCallbackListener((position, isRemoveAll) -> mPresenter.deleteFile(position));
        // RxBinding's textChanges emits the current text on subscribe and again on each edit.
        // Mapping to String gives snapshots that do not change as the user keeps typing.
        mCommentObservable = RxTextView.textChanges(mCommentBlock.getMessage())
                .map(CharSequence::toString);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.company_connected_conpanies));
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        adapter = new ConnectedCompaniesAdapter();
        // A vertical, non-reversed list, so items show in adapter order from the top.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mResultList.setLayoutManager(manager);
        // The activity is the adapter's listener, so the on...Click methods below receive item
        // taps.
        adapter.setClickListener(this);
        mResultList.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens.
        attachHelper.checkDropboxToken();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go only to the attach helper, which started the requests.
        attachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onMenuClick(Message message, int position) {
        // While the sheet is already open, further menu taps do nothing.
        if (!mIsItemClicked) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Listeners are replaced on each open so they capture this message and position. Both
            // actions close the sheet afterwards, which resets mIsItemClicked.
            mMenuEdit.setOnClickListener(v -> {
                mPresenter.editMessage(message, position);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            });
            mMenuDelete.setOnClickListener(v -> {
                mPresenter.deleteMessage(message);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled result is ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 0 is the request code used by onAddClick. A successful return from the search
                // screen reloads the list.
                case 0:
                    mPresenter.requestData();
                    break;
                case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT:
                    // A picked local file goes to preview first; it is added only when the preview
                    // returns under REQUEST_CODE_LOCAL_PREVIEW.
                    if (data != null && data.getData() != null) {
                        attachHelper.previewFile(data.getData());
                    }
                    break;
                // The cropped file is taken from the helper, not from the intent, but a null
                // intent still skips it.
                case NewAttachHelper.REQUEST_CODE_CROP_IMAGE:
                    if (data != null) {
                        mPresenter.addFile(attachHelper.getFile());
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW:
                    if (data != null && data.getExtras() != null)
                        mPresenter.addFile(attachHelper.getFile(data.getExtras().getString("FilesPreviewActivity_extra_path")));
                    break;
                // The camera result is passed to cropFile instead of being added directly.
                case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT:
                    attachHelper.cropFile(resultCode, data);
                    break;
                case NewAttachHelper.REQUEST_CODE_DROPBOX:
                    if (data != null && data.getExtras() != null) {
                        File file = (File) data.getExtras().getSerializable("DropBoxActivity.extra_file");
                        mPresenter.addFile(file);
                    }
                    break;
                // Drive results are read under the same extra key as Dropbox results.
                case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE:
                    if (data != null && data.getExtras() != null) {
                        File file = (File) data.getExtras().getSerializable("DropBoxActivity.extra_file");
                        mPresenter.addFile(file);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCompareClick(long id) {
        startActivity(ConnectedCompaniesCompareActivity.buildIntent(this, id));
    }

    @Override
    public void onAddClick(long chainId) {
        // The company ID is read again from the intent, not from mCompanyID. Request code 0 is
        // what onActivityResult matches to reload.
        startActivityForResult(ConnectedCompaniesSearchActivity.buildIntent(this, getIntent().getLongExtra(EXTRA_COMPANY_ID, 0L), chainId), 0);
    }

    @Override
    public void onCommentClick(long id) {
        // Chain ID 0 means no chain is open, so this acts as a toggle. From 0, tapping chain 5
        // shows the block and sets 5. Tapping chain 7 next hides the block and resets to 0 instead
        // of switching to 7.
        if (mPresenter.getChainID() == 0) {
            mCommentBlock.setVisibility(View.VISIBLE);
            mPresenter.setChainID(id);
        } else {
            mCommentBlock.setVisibility(View.GONE);
            mPresenter.setChainID(0L);
        }
    }

    @Override
    public void onCompanyClick(long id) {
        startActivity(CompanyDetailsActivity.buildIntent(this, id));
    }

    @Override
    public void onUserClick(long userId) {
        mPresenter.openMessenger(userId);
    }

    @Override
    public void onFileClick(FileResponse fileResponse) {
        // The URL is built for the "reborns" directory and opened in the web view along with the
        // file name.
        String companyDirUrl = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("reborns"), fileResponse, "reborns");
        Log.e("myLog", "url " + companyDirUrl);
        startActivity(WebViewActivity.buildIntent(this, companyDirUrl, fileResponse.name));
    }

    @Override
    public void setResults(ArrayList<BaseDataHolder> result, long chainID) {
        // The placeholder is hidden whenever results arrive, even if the list is empty.
        mPlaceholder.setVisibility(View.GONE);
        adapter.setData(result, chainID);
    }

    @Override
    public void showPlaceholder() {
        // Showing the placeholder also hides the comment block, so no comment can be typed with no
        // results.
        mPlaceholder.setVisibility(View.VISIBLE);
        mCommentBlock.setVisibility(View.GONE);
    }

    @Override
    public void changeIcon(boolean visible) {
        mCommentBlock.changeIcon(visible);
    }

    @Override
    public void clearInput() {
        // Hides the block as well as clearing it, so the user must tap a chain's comment button
        // again to write another comment.
        mCommentBlock.setVisibility(View.GONE);
        mCommentBlock.clearInput();
    }

    @Override
    public void addData(BaseDataHolder baseDataHolder) {
        adapter.addData(baseDataHolder);
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void initFilesView(String name) {
        mCommentBlock.attachFiles(name);
    }

    @Override
    public void removeItem(int position) {
        adapter.removeItem(position);
    }

    @Override
    public void setInputText(String text) {
        // Makes the block visible in case it was hidden, then fills it with the text.
        mCommentBlock.setVisibility(View.VISIBLE);
        mCommentBlock.setInputText(text);
    }

    @Override
    public void clearFile(int index) {
        mCommentBlock.deleteFile(index);
    }

    @Override
    public void openDetails(Chat chat) {
        // The chat is passed to the details screen as a Gson JSON string.
        startActivity(ChatDetailsActivity.buildChatIntent(this, mGson.toJson(chat)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper's data after the base teardown.
        attachHelper.clearData();
    }
}
