/*
 * Shows one forum theme as a paged message list with a comment composer, and forwards each user
 * action to ForumDetailsPresenter while implementing the view callbacks the presenter uses to push
 * data back. onCreate binds views, then wires the toolbar, list, attachment helper, composer
 * listeners, bottom action sheet and pull-to-refresh before handing the composer's text stream to
 * the presenter. Attachments arrive through onActivityResult and NewAttachHelper and are passed to
 * the presenter as files. Quotes, translation and editing round-trip through dialogs or other
 * screens whose results also land in onActivityResult. Going back returns the last favourite state
 * to the caller.
 */
package lt.dormelix.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.ForumMessage;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.ForumThemeDetailsAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.presenters.ForumDetailsPresenter;
import lt.dormelix.ui.utils.AnaliticsUtils;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.ForumDetailsView;
import lt.dormelix.ui.widgets.CreateCommentBlock;
import lt.dormelix.ui.widgets.ImageText;

public class ForumDetailsActivity extends BaseActivity implements ForumDetailsView, ForumThemeDetailsAdapter.OnThemeClickListener {

    /**
     * Intent extra keys: EXTRA_FORUM_THEME and EXTRA_SEARCHED_TEXT are written by buildIntent and
     * read in providePresenter, while EXTRA_NEED_UPDATE goes into the result set in onBackPressed.
     */
    public static final String EXTRA_FORUM_THEME = "ForumDetailsActivity.extra_forum_theme";
    public static final String EXTRA_NEED_UPDATE = "ForumDetailsActivity.extra_need_update";
    public static final String EXTRA_SEARCHED_TEXT = "ForumDetailsActivity.extra_searched_text";
    /**
     * Request codes for screens and dialogs started from here; onActivityResult switches on them
     * alongside NewAttachHelper's codes, so they must not collide with those.
     */
    public static final int REQUEST_CODE_LANGUAGES = 12311;
    public static final int REQUEST_CODE_SUCCESS = 12322;
    public static final int REQUEST_CODE_EDIT_TITLE = 12344;

    @Inject
    public ForumRepository mForumRepository;
    @Inject
    public MessengerRepository mMessengerRepository;

    @BindView(R.id.main_container)
    public CoordinatorLayout mainContainer;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.result_list)
    protected RecyclerView mResultList;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout mSwipeContainer;
    private ForumThemeDetailsAdapter adapter;

    private EndlessScrollListener scrollListener;

    private Observable<String> mCommentObservable;

    @InjectPresenter
    public ForumDetailsPresenter mPresenter;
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
    /**
     * Container handed to NewAttachHelper for the attachment menu; distinct from mBottomSheet
     * below, which is the message action sheet.
     */
    @BindView(R.id.bottom_container)
    public LinearLayout bottomSheet;
    @BindView(R.id.button_container)
    LinearLayout mBottomSheet;
    @BindView(R.id.comment_block)
    CreateCommentBlock mCommentBlock;
    @BindView(R.id.background)
    ImageView mBackground;
    @BindView(R.id.cancel)
    TextView mMenuCancel;
    @BindView(R.id.menu_edit)
    ImageText mMenuEdit;

    @BindView(R.id.selected)
    ImageButton mSelected;

    /**
     * Set as a side effect of providePresenter and passed to the adapter on every setData.
     */
    private String mSearchedText;

    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * True while the message action sheet is expanded; onMenuClick and onMenuTitleClick ignore
     * taps while it is set, and the sheet callback clears it on hide.
     */
    private boolean mIsItemClicked;

    /**
     * Last favourite state pushed by the presenter; returned to the caller as EXTRA_NEED_UPDATE.
     */
    boolean mIsFavorite;

    @Inject
    NewAttachHelper attachHelper;

    /**
     * Called by the MVP library to build the presenter, so the injected repositories, mGson and
     * mLocalStorage must already be set; it also reads the search text from the launching intent.
     */
    @ProvidePresenter
    ForumDetailsPresenter providePresenter() {
        String themeId = getIntent().getStringExtra(EXTRA_FORUM_THEME);
        mSearchedText = getIntent().getStringExtra(EXTRA_SEARCHED_TEXT);
        return new ForumDetailsPresenter(mForumRepository, mGson, themeId,mLocalStorage,mMessengerRepository);
    }

    public static Intent buildIntent(Context context, String themeId, String text) {
        Intent intent = new Intent(context, ForumDetailsActivity.class);
        intent.putExtra(EXTRA_FORUM_THEME, themeId);
        intent.putExtra(EXTRA_SEARCHED_TEXT, text);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_details);
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        initAttachUtils();
        setupListeners();
        setupBottomMenu();
        setupSwipe();
        // Must run after setupListeners, which creates mCommentObservable; called earlier, it
        // would hand the presenter null.
        mPresenter.subscribeOnSearchedField(this.mCommentObservable);
    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        mSwipeContainer.setOnRefreshListener(() -> mPresenter.onRefresh());
    }

    private void setupBottomMenu() {
        mIsItemClicked = false;
        // Starts hidden and hideable, so the sheet only appears when a message's menu is tapped.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);

        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Hidden and expanded are the only states handled; dragging or collapsing leaves
                // the background dimming and the flag unchanged.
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
        mMenuCancel.setOnClickListener(view -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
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
        attachHelper.attachActivity(this);
        // Requires ButterKnife.bind to have run, since these are the bound views the helper will
        // drive.
        attachHelper.attachViews(mainContainer, menuCancelV,
                menuDropboxV, menuDriveV, menuGalleryV, menuCameraV, bottomSheet, mCommentBlock);
    }

    private void setupToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        adapter = new ForumThemeDetailsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // When the list nears its end, the listener asks the presenter for the next page; setData
        // calls reset on it so paging starts over after a full reload.
        scrollListener = new EndlessScrollListener(linearLayoutManager, () -> {
            mPresenter.loadNextPage();
            return true;
        });
        mResultList.setLayoutManager(linearLayoutManager);
        adapter.setClickListener(this);
        mResultList.setAdapter(adapter);
        mResultList.addOnScrollListener(scrollListener);
    }

    private void setupListeners() {
        // Hides the keyboard before passing the current text and attached file names to the
        // presenter.
        mCommentBlock.setSendClickListener(view -> {
            hideInputKeyBoard();
            mPresenter.sendComment(mCommentBlock.getText(), mCommentBlock.getFileNames());

        });
        // One delete callback serves both kinds of composer item: the isFile flag routes the id to
        // deleteFile or deleteQuote.
        mCommentBlock.setDeleteClickCallbackListener((id, isFile) -> {
            if (isFile) {
                mPresenter.deleteFile(id);
            } else {
                mPresenter.deleteQuote(id);
            }
        });
        // Emits every edit of the message field as a String; the presenter subscribes to it in
        // onCreate.
        mCommentObservable = RxTextView.textChanges(mCommentBlock.getMessage()).map(CharSequence::toString);
        mCommentBlock.setHint(getString(R.string.forum_message));
        mSelected.setOnClickListener(v -> {
            mPresenter.addToFavorite();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the attach helper to check its stored token each time the screen comes back to the
        // foreground.
        attachHelper.checkDropboxToken();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards permission results to the attach helper without calling super.
        attachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is ignored, so each branch below can assume RESULT_OK;
        // that is also the resultCode cropFile receives.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT:
                    // Local files take two steps: the picked Uri goes to previewFile, and a later
                    // REQUEST_CODE_LOCAL_PREVIEW result supplies the path that becomes the
                    // attached file.
                    if (data != null && data.getData() != null) {
                        attachHelper.previewFile(data.getData());
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_DROPBOX:
                    if (data != null && data.getExtras() != null) {
                        // The extra keys here and below are fixed strings that must match what the
                        // returning screens put in their results.
                        File file = (File) data.getExtras().getSerializable("DropBoxActivity.extra_file");
                        mPresenter.addFile(file);
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE:
                    if (data != null && data.getExtras() != null) {
                        File file = (File) data.getExtras().getSerializable("GoogleDriveActivity.file_name");
                        mPresenter.addFile(file);
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_CROP_IMAGE:
                    // Only checks that data exists; the file itself comes from
                    // attachHelper.getFile, not from the Intent.
                    if (data != null) {
                        mPresenter.addFile(attachHelper.getFile());
                    }
                    break;
                case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT:
                    attachHelper.cropFile(resultCode, data);
                    break;
                case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW:
                    if (data != null && data.getExtras() != null) {
                        mPresenter.addFile(attachHelper.getFile(data.getExtras().getString("FilesPreviewActivity_extra_path")));
                    }
                    break;
                case REQUEST_CODE_SUCCESS:
                // After a successful send dialog or a title edit, the whole theme is reloaded.
                case REQUEST_CODE_EDIT_TITLE:
                    mPresenter.requestDefaultData();
                    break;
                case REQUEST_CODE_LANGUAGES:
                    if (data != null) {
                        // Falls back to index 0 when the dialog omits the extra.
                        int selectedLangPosition = data.getIntExtra("RadioButtonsDialog_selected_index", 0);
                        mPresenter.translate(selectedLangPosition);
                    }
                    break;
            }
        }
    }

    @Override
    public void showLoadingIndicator() {
        // Skips the base indicator while pull-to-refresh already shows its own spinner, so only
        // one is visible.
        if (!mSwipeContainer.isRefreshing()) super.showLoadingIndicator();
    }

    @Override
    public void hideLoadingIndicator() {
        super.hideLoadingIndicator();
        // Also stops the swipe spinner, whichever indicator was showing.
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void removeFile(int index) {
        mCommentBlock.deleteFile(index);
    }

    @Override
    public void openDetails(String id) {
        startActivity(ChatDetailsActivity.buildChatIntent(this, id));
    }

    @Override
    public void showProgressUp() {
        // Adds a progress row at the top of the list and stops the swipe spinner, so the two don't
        // show together.
        adapter.addProgressUp();
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void addUpData(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> dataSet) {
        adapter.addUpData(dataSet);
    }

    @Override
    public void setTitle(String title) {
        mToolbar.setTitle(StringsUtil.decodedAll(title));
    }

    @Override
    public void setData(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> dataSet, int selectedPosition) {
        // setData replaces the list, so the endless scroll state is reset before new items arrive;
        // the adapter also receives the search text and the position to select.
        scrollListener.reset();
        adapter.setData(dataSet, mSearchedText, selectedPosition);
    }

    @Override
    public void addData(ArrayList<ForumThemeDetailsAdapter.ThemeDataHolder> dataSet) {
        adapter.addData(dataSet);
    }

    @Override
    public void updateData(ForumThemeDetailsAdapter.ThemeDataHolder dataHolder, int position) {
        adapter.updateItem(dataHolder, position);
    }

    @Override
    public void onQuoteClick(ForumMessage message) {
        // Only one quote can be attached at a time: the click is dropped while the composer
        // already holds one.
        if (!mCommentBlock.hasQuotes()) {
            mPresenter.quoteClicked(message);
        }
    }

    @Override
    public void attachQuote(ForumMessage message) {
        if (!message.quote.isEmpty()) {
            mCommentBlock.attachQuote(message.userAccount.name, message.notes);
        } else {
            mCommentBlock.attachQuote(message.userAccount.name, message.notes);
        }
    }

    @Override
    public void attachQuote(String number, String date) {
        mCommentBlock.attachQuote("", date);
    }


    @Override
    public void onMenuClick(ForumMessage message, int position) {
        // The edit listener is replaced on each open so it captures the message and position just
        // tapped; the guard stops a second tap from rebinding it while the sheet is open.
        if (!mIsItemClicked) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mMenuEdit.setOnClickListener(view -> {
                mPresenter.editMessage(message, position);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            });
        }
    }

    @Override
    public void onMenuTitleClick(ForumMessage message, int position) {
        if (!mIsItemClicked) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mMenuEdit.setOnClickListener(view -> {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                // The message is serialized with mGson for the edit screen; its
                // REQUEST_CODE_EDIT_TITLE result triggers a full reload in onActivityResult.
                startActivityForResult(ForumCreateActivity.buildIntent(this, mGson.toJson(message)), REQUEST_CODE_EDIT_TITLE);
            });
        }
    }

    @Override
    public void showSuccessDialog() {
        Bundle bundle = new Bundle();
        // The same send event is logged to both analytics clients before the dialog appears; the
        // dialog is started with REQUEST_CODE_SUCCESS, which onActivityResult answers with a
        // reload.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.FORUM_MESSAGE_SEND.getId());
        FirebaseAnalytics.getInstance(this).logEvent(AnaliticsUtils.AnalyticsEvents.FORUM_MESSAGE_SEND.getName(), bundle);
        AppEventsLogger.newLogger(this).logEvent(AnaliticsUtils.AnalyticsEvents.FORUM_MESSAGE_SEND.getName());
        Common.showSuccessDialog(this, getString(R.string.forum_comment_added_successfully), getString(R.string.accessibly), true, REQUEST_CODE_SUCCESS);
    }

    @Override
    public void onTranslateClick(ForumMessage model, int position) {
        // Translates without a picked language, passing -1; the language picker path instead ends
        // in translate with only the chosen index.
        mPresenter.translate(model, position, -1);
    }

    @Override
    public void onTranslateOnLanguageClick(ForumMessage model, int position) {
        // Lets the presenter decide the languages; showLanguagePicker below opens the dialog whose
        // choice returns as REQUEST_CODE_LANGUAGES.
        mPresenter.showDialog(model, position);
    }

    @Override
    public void showLanguagePicker(ArrayList<String> languages, int selectedIndex) {
        Common.showRadioButtonsDialog(this, getString(R.string.title_activity_language), languages, selectedIndex, REQUEST_CODE_LANGUAGES);
    }

    @Override
    public void onCompanyClick(long companyId) {
        startActivity(CompanyDetailsActivity.buildIntent(this, companyId));
    }

    @Override
    public void onFileClick(FileResponse file) {
        // The URL is built from the forum directory and the file's data, then opened in the in-app
        // web view titled with the file name.
        String url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("forum"), file, "forum");
        Log.e("myLog", "url " + url);
        startActivity(WebViewActivity.buildIntent(this, url, file.name));
    }


    @Override
    public void onUserClick(long assigneeId) {
        mPresenter.openMessenger(assigneeId);
    }

    @Override
    public void changeIcon(boolean isShow) {
        mCommentBlock.changeIcon(isShow);
    }

    @Override
    public void clearInput() {
        mCommentBlock.clearInput();
    }

    @Override
    public void initFilesView(String link) {
        mCommentBlock.attachFiles(link);
    }

    @Override
    public void updateFavoriteIcon(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
        // Also cached in mIsFavorite so onBackPressed can report it.
        if(isFavorite) {
            mSelected.setImageDrawable(getResources().getDrawable(R.drawable.forum_star_on));
        } else {
            mSelected.setImageDrawable(getResources().getDrawable(R.drawable.forum_star_off));
        }
    }

    @Override
    public void setInputText(String text) {
        mCommentBlock.setInputText(text);

    }

    @Override
    public void clearFiles() {
        mCommentBlock.deleteAllFiles();
    }

    @Override
    public void clearQuotes() {
        mCommentBlock.deleteAllQuotes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the attach helper's data when the screen is destroyed, pairing with
        // attachActivity in onCreate.
        attachHelper.clearData();
    }

    @Override
    public void onBackPressed() {
        // Every back navigation, including the toolbar up arrow, returns RESULT_OK with the
        // current favourite state so the caller can refresh.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NEED_UPDATE, mIsFavorite);
        setResult(Activity.RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }
}
