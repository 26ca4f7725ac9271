/*
 * Shows one messenger conversation and serves as the view of ChatDetailsPresenter, which holds the
 * chat state and is built in providePresenter from the intent extras. The presenter pushes list
 * changes, header fields, dialogs and search results through the ChatDetailsView methods. Adapter
 * clicks, popup and bottom-sheet actions, dialog results and permission results are passed back to
 * it. Each onResume builds and connects a socket client whose JSON arrays go to the presenter, and
 * onDestroy disconnects it. The isKeyboardVisibile flag and the smiles container's visibility
 * decide whether the keyboard or the smiles panel shows.
 */
package lt.dormelix.ui.activities;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.CargoApplication;
import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.SelectType;
import lt.dormelix.entities.converters.UserToImportUserConverter;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.chats_adapter.ChatDetailsAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.dialogs.DrumSelectionDialog;
import lt.dormelix.ui.dialogs.GeolocationPickerDialog;
import lt.dormelix.ui.dialogs.UserInfoDialog;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.fragments.messenger.smiles.SmilesFragment;
import lt.dormelix.ui.presenters.fragments_presenters.messenger.ChatDetailsPresenter;
import lt.dormelix.ui.utils.AnaliticsUtils;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.GPSLocationHelper;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.utils.GeoLocationUtils;
import lt.dormelix.ui.utils.LocalFilesHelper;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.utils.OpenUrlUtils;
import lt.dormelix.ui.utils.PermissionUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.ChatDetailsView;
import lt.dormelix.ui.widgets.CreateCommentBlock;
import lt.dormelix.ui.widgets.ImageText;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONArray;
import org.json.JSONException;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Acts as the list adapter's click listener, the avatar popup's item listener and the GPS helper's
 * permission-granted callback, so most callbacks below just forward to mPresenter.
 */
public class ChatDetailsActivity extends BaseActivity implements
        ChatDetailsView, ChatDetailsAdapter.OnMessageClickListener, PopupMenu.OnMenuItemClickListener, GPSLocationHelper.GPSLocationGrantedListener {
    /**
     * EXTRA_CHAT, EXTRA_CHAT_REQUEST and EXTRA_CHAT_OFFER carry strings, and EXTRA_CHAT_ID and
     * EXTRA_MESSAGE_ID carry longs. All five are read in providePresenter, where a missing string
     * arrives as null and a missing id as 0.
     */
    public static final String EXTRA_CHAT = "ChatDetailsActivity.extra_chat";
    public static final String EXTRA_CHAT_ID = "ChatDetailsActivity.extra_chat_id";
    public static final String EXTRA_MESSAGE_ID = "ChatDetailsActivity.extra_message_id";
    public static final String EXTRA_CHAT_REQUEST = "ChatDetailsActivity.extra_chat_request";
    public static final String EXTRA_CHAT_OFFER = "ChatDetailsActivity.extra_chat_offer";
    /**
     * The three EXTRA_NEED_UPDATE keys are result extras, filled by onBackPressed for the screen
     * that opened this one, not input extras.
     */
    public static final String EXTRA_NEED_UPDATE_FAVORITE = "ChatDetailsActivity.extra_need_update_favorite";
    public static final String EXTRA_NEED_UPDATE_ACTIVE = "ChatDetailsActivity.extra_need_update_active";
    public static final String EXTRA_NEED_UPDATE_OFFER = "ChatDetailsActivity.extra_need_update_offer";
    /**
     * Request codes for startActivityForResult and the dialogs. They must stay distinct from each
     * other, from 101 used by showSuccessDialog, and from the NewAttachHelper codes 9901-9907
     * handled in onActivityResult.
     */
    public static final int REQUEST_CODE_REMIND = 111;
    public static final int REQUEST_CODE_FILES_FOLDER = 1114;
    public static final int REQUEST_CODE_GEOLOCATION_TIME_PICKER = 1116;
    public static final int REQUEST_CODE_PROFILE = 122;
    public static final int REQUEST_CODE_SUCCESS = 133;
    public static final int REQUEST_CODE_NOTES = 188;
    public static final int REQUEST_CODE_BET = 177;
    public static final int REQUEST_CODE_QUICK_SENTENCES = 144;
    /**
     * Each payment code maps to one presenter call in onActivityResult, made only when the payment
     * dialog returns data.
     */
    public static final int REQUEST_CODE_CONFIRM_PAYMENT = 1111;
    public static final int REQUEST_CODE_NOT_CONFIRM_PAYMENT = 1112;
    public static final int REQUEST_CODE_INVALIDATE_PAYMENT = 1113;
    public static final int REQUEST_CODE_BLOCK_COMPANY = 199;
    public static final int REQUEST_CODE_FAKE = 155;
    public static final int REQUEST_CODE_HIDE = 166;

    /**
     * Assigned through ChatDetailsActivity$$PresentersBinder.bind with the instance from
     * providePresenter, so it is null until the library has attached the presenter.
     */
    @InjectPresenter
    ChatDetailsPresenter mPresenter;
    /**
     * Views
     */
    @BindView(R.id.result_list)
    RecyclerView mResultList;
    @BindView(R.id.comment_block)
    CreateCommentBlock mCommentBlock;
    @BindView(R.id.avatar_container)
    RelativeLayout mAvatarContainer;
    @BindView(R.id.info_container)
    LinearLayout mInfoContainer;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.image_online)
    ImageView mImageOnlineV;
    @BindView(R.id.image_favorite)
    ImageView mImageFavoriteV;
    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.main_container)
    public CoordinatorLayout mainContainer;
    @BindView(R.id.menu_camera)
    public ImageText menuCameraV;
    @BindView(R.id.menu_drive)
    public ImageText menuDriveV;
    @BindView(R.id.menu_cancel)
    public TextView menuCancelV;
    @BindView(R.id.menu_dropbox)
    public ImageText menuDropboxV;
    @BindView(R.id.menu_gallery)
    public ImageText menuGalleryV;
    @BindView(R.id.next_up)
    ImageView mNextUp;
    @BindView(R.id.next_down)
    ImageView mNextDown;
    @BindView(R.id.search_container)
    RelativeLayout mSearchContainer;
    @BindView(R.id.phone_image)
    public ImageView phoneImageV;
    @BindView(R.id.counter)
    TextView mCounter;
    @BindView(R.id.image_avatar)
    ImageView mImageAvatar;
    @BindView(R.id.image_avatar_default)
    TextView mImageAvatarDefault;
    @BindView(R.id.company_name)
    TextView mCompanyName;
    @BindView(R.id.last_seen)
    TextView mUserSeen;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.user_header_container)
    public LinearLayout userHeaderContainerV;
    @BindView(R.id.bottom_container)
    public LinearLayout bottomSheet;

    /**
     * Container of the offer action bottom sheet, driven by mBottomSheetBehaviorAction and
     * separate from the attach menu held by mAttachHelper.
     */
    @BindView(R.id.action_container_)
    LinearLayout mBottomSheetAction;
    @BindView(R.id.menu_fake)
    ImageText mMenuFake;
    @BindView(R.id.menu_hiding)
    ImageText mMenuHide;
    @BindView(R.id.menu_block_company)
    ImageText mMenuBlockCompany;
    @BindView(R.id.menu_remind)
    ImageText mMenuRemind;
    @BindView(R.id.menu_offer_bet)
    ImageText mMenuOfferBet;
    @BindView(R.id.menu_note)
    ImageText mMenuNote;
    @BindView(R.id.menu_cancel_action)
    TextView mMenuCancelAction;
    /**
     * Variables
     */
    @Inject
    MessengerRepository mRepository;
    @Inject
    OfferRepository mOfferRepository;
    @Inject
    MessengerUtils mMessengerUtils;
    @Inject
    SocketManager mSocketManager;
    @Inject
    NewAttachHelper mAttachHelper;
    @Inject
    public GPSLocationHelper mGPSLocationHelper;
    @Inject
    public TrackingRepository mTrackingRepository;
    @Inject
    public GeoLocationStorage mGeoLocationStorage;
    /**
     * Hidden at start. Every change to the hidden state makes the presenter call update, so
     * closing the sheet by swiping or by Cancel refreshes in the same way.
     */
    private BottomSheetBehavior<LinearLayout> mBottomSheetBehaviorAction;
    @BindView(R.id.smiles_container)
    FrameLayout mSmilesContainer;
    private ChatDetailsAdapter mAdapter;
    /**
     * Snaps its target to the start of the list. scrollToViewedPosition uses it, and that call is
     * skipped while it or layoutManager is still null.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    private LinearLayoutManager layoutManager;
    private EndlessScrollListener mScrollListener;
    /**
     * True from onCreate until the first setSeen call, so the first onResume leaves marking
     * messages seen to setData.
     */
    private boolean isFirstLaunch;
    /**
     * True while the keyboard is taken to be open. The keyboard listener and
     * setSmileContainerVisibility both write it, and it decides whether a closing keyboard gives
     * way to the smiles panel.
     */
    private boolean isKeyboardVisibile;

    /**
     * Each builder below sets only its own extras and logs the value. Which extras are present is
     * what providePresenter hands to the presenter.
     */
    public static Intent buildChatWithOfferIntent(Context context, String chat, String offer) {
        Intent intent = new Intent(context, ChatDetailsActivity.class);
        intent.putExtra(EXTRA_CHAT, chat);
        intent.putExtra(EXTRA_CHAT_OFFER, offer);
        Log.i("myLogs", "Response : " + chat);
        return intent;
    }

    public static Intent buildChatIntent(Context context, String chat) {
        Intent intent = new Intent(context, ChatDetailsActivity.class);
        intent.putExtra(EXTRA_CHAT, chat);
        Log.i("myLogs", "Response : " + chat);
        return intent;
    }

    public static Intent buildWithChatIDIntent(Context context, long chatId) {
        Intent intent = new Intent(context, ChatDetailsActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        Log.i("myLogs", "Response : " + chatId);
        return intent;
    }

    public static Intent buildWithChatIDMessageIdIntent(Context context, long chatId, long messageId) {
        Intent intent = new Intent(context, ChatDetailsActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        intent.putExtra(EXTRA_MESSAGE_ID, messageId);
        Log.i("myLogs", "Response : " + chatId + " messageId : " + messageId);
        return intent;
    }

    public static Intent buildChatRequestIntent(Context context, String request) {
        Intent intent = new Intent(context, ChatDetailsActivity.class);
        intent.putExtra(EXTRA_CHAT_REQUEST, request);
        Log.i("myLogs", "Response : " + request);
        return intent;
    }

    /**
     * Passes the injected repositories and helpers, plus mLocalStorage and mGson, as they are when
     * the library calls it, so they must already be set by then.
     */
    @ProvidePresenter
    ChatDetailsPresenter providePresenter() {
        return new ChatDetailsPresenter(mRepository, mOfferRepository, mLocalStorage, mGson,
                getIntent().getStringExtra(EXTRA_CHAT),
                getIntent().getStringExtra(EXTRA_CHAT_REQUEST),
                getIntent().getStringExtra(EXTRA_CHAT_OFFER),
                getIntent().getLongExtra(EXTRA_CHAT_ID, 0),
                getIntent().getLongExtra(EXTRA_MESSAGE_ID, 0),
                mMessengerUtils,
                mTrackingRepository, mGeoLocationStorage);
    }

    /**
     * Every setup step uses views, so ButterKnife.bind must run first. changeSendMessageIcons runs
     * after setupCommentBlock so an empty box starts with the attachment icon showing and the send
     * button inactive. initCommentObservable runs last, after the presenter-facing wiring.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_details);
        ButterKnife.bind(this);
        try {
            // Updates the Play Services security provider when needed. A repairable or missing
            // Play Services error is only printed, and onCreate carries on.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }

        setupToolbar();
        setupRecyclerView();
        setupCommentBlock();
        changeSendMessageIcons();
        setupActionBottomMenu();
        initAttachUtils();
        setupListeners();
        setupSearchListener();
        initSmilesContainer();
        isFirstLaunch = true;
        initCommentObservable();
    }

    public long getChatID() {
        return mPresenter.getChatId();
    }

    private void setupSearchListener() {
        // On submit, the highlight on the previous match is cleared with an empty colour before
        // the presenter searches the adapter's current data. Returning false leaves the
        // SearchView's default submit handling in place.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mAdapter.paintItem(mPresenter.getCurrentSearchedPosition(), "");
                mPresenter.findText(mAdapter.getData(), query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // The arrows step through matches in the presenter, and the result comes back through
        // setSearchTextResultSize and paintItem.
        mNextUp.setOnClickListener(v -> mPresenter.showNextUp());
        mNextDown.setOnClickListener(v -> mPresenter.showNextDown());
    }

    private void initAttachUtils() {
        // The helper needs both the activity and the attach menu views, so this runs after
        // ButterKnife.bind and before any attach action.
        mAttachHelper.attachActivity(this);
        mAttachHelper.attachViews(mainContainer, menuCancelV, menuDropboxV, menuDriveV,
                menuGalleryV, menuCameraV, bottomSheet, mCommentBlock);
    }

    /**
     * Called from every onResume, so a new client is built with the current messenger token each
     * time before the presenter gets the manager and is told a connection is needed.
     */
    public void setupSocketManager() {
        mSocketManager.createWebSocketClient(mLocalStorage.getMessengerToken(), (String text) -> {
            // Socket text arrives off the UI thread, and the presenter updates views, so parsing
            // and delivery are posted to the UI thread.
            runOnUiThread(() -> {
                System.out.println("ChatDetailsActivitySocet onTextReceived " + text);
                int positionStart = text.indexOf("[");
                // Only text after the first '[' is parsed, and only when that bracket is not at
                // index 0. For "ab[1,2]" the index is 2 and "[1,2]" is parsed, while "[1,2]"
                // itself or text with no bracket is dropped. Text that is not a valid JSON array
                // is printed and dropped.
                if (positionStart > 0) {
                    String jsonText = text.substring(positionStart, text.length());
                    JSONArray jArray;
                    try {
                        jArray = new JSONArray(jsonText);
                        mPresenter.receiveMessage(jArray);
                        System.out.println("onTextReceived jArray.get(0) " + jArray.get(0));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        });
        mPresenter.setupSocketManager(mSocketManager);
        mPresenter.setNeedConnection(true);
    }

    /**
     * The socket is built before connectToServer. The GPS helper is rebound to this activity as
     * both context and granted listener, this chat's notifications are removed, the smiles panel
     * is closed and the seen state is updated.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setupSocketManager();
        mSocketManager.connectToServer();
        mAttachHelper.checkDropboxToken();
        mGPSLocationHelper.initActivity(this, this);
        cancelSentNotification();
        mSmilesContainer.setVisibility(View.GONE);
        setSeen();
    }

    /**
     * Removes the two notifications keyed by this chat: the chat id, untagged and under the
     * "answer" tag. The long id is cast to int first, so only its low 32 bits are used.
     */
    private void cancelSentNotification() {
        ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel((int) mPresenter.getChatId());
        ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel("answer", (int) mPresenter.getChatId());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Code 1000 is the storage permission for attachment downloads. When granted, the pending
        // attachment is downloaded; when refused or cancelled (empty grantResults), a toast is
        // shown. Every other code goes to both the GPS and the attach helpers, each picking its
        // own.
        if (requestCode != 1000) {
            mGPSLocationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
            mAttachHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            if (requestCode == 1000) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.downloadMessengerAttachmentFile(getString(R.string.app_name));
                } else {
                    Toast.makeText(this, getString(R.string.offer_permission_local_store_text), Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * The send button starts active, then the text watcher recomputes the send and attachment
     * icons on every edit.
     */
    private void setupCommentBlock() {
        mCommentBlock.changeIcon(true);
        mCommentBlock.setLeftImage(R.drawable.ic_open_book);
        mCommentBlock.setHint(getString(R.string.message));
        mCommentBlock.setSmilesImage(R.drawable.smile_grey);
        mCommentBlock.getMessage().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeSendMessageIcons();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Trimmed text decides. A box holding only "  " counts as empty, so the send button is
     * inactive and the attachment icon shows instead of the send icon.
     */
    public void changeSendMessageIcons() {
        boolean isEmpty = mCommentBlock.getText().trim().isEmpty();
        setMessageButtonSendVisibility(!isEmpty);
        changeIcons(!isEmpty);
    }

    private void initCommentObservable() {
        // RxTextView emits the current text on subscription and then on every change, mapped to
        // String before the presenter subscribes.
        Observable<String> observable = RxTextView.textChanges(mCommentBlock.getMessage())
                .map(CharSequence::toString);
        mPresenter.subscribeOnSearchedField(observable);
    }

    @Override
    public void setMessageText(SpannableString message) {
        mCommentBlock.getMessage().setText(message);
    }

    private void setupListeners() {
        // Menu items are changed by position as well as by id. Item 1 is hidden unless
        // BuildConfig.CARGARAPIDO is set, and item 4 is retitled for favourite state. Reordering
        // popup_menu changes which items these touch. Non-chat screens lose the favourite item,
        // and admin chats lose search and files.
        mAvatarContainer.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(this, v);
            popup.setOnMenuItemClickListener(this);
            popup.inflate(R.menu.popup_menu);
            Menu menu = popup.getMenu();
            if (!BuildConfig.CARGARAPIDO) menu.getItem(1).setVisible(false);
            if (!mPresenter.isChat()) {
                menu.removeItem(R.id.favorite);
            } else {
                if (mPresenter.isChatFavorite()) {
                    menu.getItem(4).setTitle(R.string.offer_bottom_menu_not_favorite);
                } else {
                    menu.getItem(4).setTitle(R.string.offer_bottom_menu_favorite);
                }
                if (mPresenter.isAdmin()) {
                    menu.removeItem(R.id.search);
                    menu.removeItem(R.id.files);
                }
            }
            popup.show();
        });
        // The company name and the user name open the same screen: the profile when
        // BuildConfig.CARGARAPIDO is set, company details otherwise.
        mCompanyName.setOnClickListener(v -> {
            if (BuildConfig.CARGARAPIDO) {
                openProfile();
            } else {
                openCompanyDetails();
            }
        });
        mUserName.setOnClickListener(v -> {
            if (BuildConfig.CARGARAPIDO) {
                openProfile();
            } else {
                openCompanyDetails();
            }
        });

        // The chosen phrase comes back under REQUEST_CODE_QUICK_SENTENCES and is appended to the
        // current text.
        mCommentBlock.setLeftImageClickListener(v ->
                startActivityForResult(new Intent(this, MessengerTemplatePhrasesActivity.class), REQUEST_CODE_QUICK_SENTENCES));

        mCommentBlock.setSmilesClickListener(v -> {
            if (mSmilesContainer.getVisibility() == View.VISIBLE) {
                setSmileContainerVisibility(false);
            } else {
                setSmileContainerVisibility(true);
            }
        });

        // The button goes inactive before the presenter sends the current text. The presenter then
        // clears or restores the input through the view methods.
        mCommentBlock.setSendClickListener(v -> {
            setMessageButtonSendVisibility(false);
            mPresenter.sendMessage(mCommentBlock.getText());
        });

        // While the presenter is adding smiles (as when an edited message's smile images are
        // loading), focus does not close the panel or raise the keyboard.
        mCommentBlock.getMessage().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !mPresenter.isSmilesAdd()) {
                setSmileContainerVisibility(false);
                showInputKeyBoard();
            }
        });
        mCommentBlock.getMessage().setOnClickListener(v -> {
            if (mSmilesContainer.getVisibility() == View.VISIBLE) {
                setSmileContainerVisibility(false);
            }
        });

        // Opening the keyboard sets the flag. A close with the flag already false comes from
        // setSmileContainerVisibility(true), so the smiles panel and keyboard icon are shown. A
        // close with the flag true (user closed the keyboard) just clears it.
        KeyboardVisibilityEvent.setEventListener(ChatDetailsActivity.this, isOpen -> {
            if (isOpen) {
                mCommentBlock.setSmilesImage(R.drawable.smile_grey);
                isKeyboardVisibile = true;
            } else {
                if (!isKeyboardVisibile) {
                    mSmilesContainer.setVisibility(View.VISIBLE);
                    mCommentBlock.setSmilesImage(R.drawable.ic_keyboard);
                    isKeyboardVisibile = false;
                }
                isKeyboardVisibile = false;
            }
        });
    }

    /**
     * The presenter gets the current text and the cursor's selection start, so the smile is placed
     * at the cursor, not at the end.
     */
    public void addSmilesOnText(String capacity, String icon) {
        mPresenter.addSmilesOnText(capacity, icon, mCommentBlock.getText(), mCommentBlock.getMessage().getSelectionStart());
    }

    @Override
    public void setCursorPosition() {
        mPresenter.setMessageCursorPosition(mCommentBlock.getMessage().getSelectionStart());
    }

    /**
     * The cursor goes to the end and that position is stored in the presenter. The keyboard is
     * hidden so the smiles panel can stay open.
     */
    @Override
    public void setMessageTextSmiles(SpannableStringBuilder message) {
        mCommentBlock.setInputText(message);
        mCommentBlock.getMessage().setSelection(mCommentBlock.getMessage().getText().length());
        mPresenter.setMessageCursorPosition(mCommentBlock.getMessage().getText().length());
        hideInputKeyBoard();
    }

    @Override
    public void setMessageText(SpannableStringBuilder message, int messagePoss) {
        mCommentBlock.getMessage().setText(message);
        // The cursor moves to the end, but the presenter records messagePoss. If messagePoss is
        // past the text length, say 12 for 10 characters, the text is still set but the selection
        // and stored position stay as they were.
        if (messagePoss <= mCommentBlock.getMessage().length()) {
            mCommentBlock.getMessage().setSelection(mCommentBlock.getMessage().length());
            mPresenter.setMessageCursorPosition(messagePoss);
            Log.e("smiles_log", message.toString() + "| messagePoss " + messagePoss);
        }

    }

    @Override
    public void setMessageText(String message) {
        mCommentBlock.getMessage().setText(message);
    }

    private void setSmileContainerVisibility(boolean smilesVisibility) {
        // If the keyboard is open, it is only hidden here, and the keyboard listener then shows
        // the panel because the flag is now false. Otherwise the panel is shown at once. Hiding
        // the panel always raises the keyboard and sets the flag true.
        if (smilesVisibility) {
            if (isKeyboardVisibile) {
                hideInputKeyBoard();
            } else {
                mSmilesContainer.setVisibility(View.VISIBLE);
                mCommentBlock.setSmilesImage(R.drawable.ic_keyboard);
            }
            isKeyboardVisibile = false;
        } else {
            mSmilesContainer.setVisibility(View.GONE);
            showInputKeyBoard();
            isKeyboardVisibile = true;
        }
    }

    @Override
    public void threadSleep(long time) {
        super.threadSleep(time);
    }

    /**
     * The smiles fragment is added once, in onCreate, and put on the back stack.
     * commitAllowingStateLoss lets the commit go through even if state has already been saved.
     */
    private void initSmilesContainer() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.smiles_container, SmilesFragment.newInstance())
                .addToBackStack("SIMPLE_FRAGMENT")
                .setCustomAnimations(R.anim.abc_fade_in, R.anim.abc_fade_out)
                .commitAllowingStateLoss();
    }

    private void openProfile() {
        // Chats open the profile for a result, so REQUEST_CODE_PROFILE can carry a changed
        // favourite state back. Requests open it without one.
        if (mPresenter.isChat()) {
            startActivityForResult(
                    ManagerProfileActivity.buildChatIntent(this, mPresenter.getChatData()),
                    REQUEST_CODE_PROFILE);
        } else {
            startActivity(
                    ManagerProfileActivity.buildRequestIntent(this, mPresenter.getRequestData()));
        }
    }

    private void openCompanyDetails() {
        startActivity(CompanyDetailsActivity.buildIntent(this, mPresenter.getCompanyID()));
    }

    /**
     * bottom menu
     */
    private void setupActionBottomMenu() {
        mBottomSheetBehaviorAction = BottomSheetBehavior.from(mBottomSheetAction);
        mBottomSheetBehaviorAction.setHideable(true);
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBottomSheetBehaviorAction.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mPresenter.update();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });


        // Fake, hide and block-company actions first show a warning dialog. The action runs in
        // onActivityResult only when that dialog returns data for its request code.
        mMenuFake.setOnClickListener(v -> Common.showWarningDialog(this,
                getString(R.string.offer_bottom_menu_fake_question),
                getString(R.string.yes),
                true, REQUEST_CODE_FAKE));

        mMenuHide.setOnClickListener(v -> Common.showWarningDialog(this,
                getString(R.string.offer_bottom_menu_hide_question),
                getString(R.string.yes),
                true, REQUEST_CODE_HIDE));

        mMenuOfferBet.setOnClickListener(v -> mPresenter.showRateDialog());

        mMenuRemind.setOnClickListener(v -> showDrumDialog());

        mMenuBlockCompany.setOnClickListener(v -> Common.showWarningDialog(this,
                getString(R.string.offer_bottom_menu_block_company_question),
                getString(R.string.yes),
                true, REQUEST_CODE_BLOCK_COMPANY));
        mMenuNote.setOnClickListener(v -> {
            mPresenter.getNotes();
        });
        mMenuCancelAction.setOnClickListener(v -> hideActionMenu());

        // When BuildConfig.CARGARAPIDO is set, block company is not offered.
        if (BuildConfig.CARGARAPIDO) {
            mMenuBlockCompany.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideActionBottomMenu() {
        mAttachHelper.hideWthСheckBottomSheetMenu();
    }

    /**
     * One integer drum from 1 to 60, starting at 10. The choice comes back under the same
     * "DrumSelectionDialog_maximum_value" key and is passed to remindIn.
     */
    public void showDrumDialog() {
        Intent intent = new Intent(this, DrumSelectionDialog.class);
        intent.putExtra("DrumSelectionDialog_minimum_limit", 1);
        intent.putExtra("DrumSelectionDialog_maximum_limit", 60);
        intent.putExtra("DrumSelectionDialog_is_float_value", false);
        intent.putExtra("DialogActivity.title", getString(R.string.offer_bottom_menu_remind));
        intent.putExtra("DrumSelectionDialog_single_drum", true);
        intent.putExtra("DrumSelectionDialog_maximum_value", 10);
        startActivityForResult(intent, REQUEST_CODE_REMIND);
    }

    private void setupRecyclerView() {
        mAdapter = new ChatDetailsAdapter();
        // The layout is reversed, so position 0 is the newest message at the bottom. That is why
        // addNewData and updateData scroll to 0. Reaching the far end of the list calls
        // loadNextPage through the endless listener.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        mScrollListener = new EndlessScrollListener(layoutManager,
                () -> {
                    mPresenter.loadNextPage();
                    return true;
                });
        mResultList.setLayoutManager(layoutManager);

        // Smooth scroller that snaps the target item to the start of the list
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        mAdapter.setClickListener(this);
        mResultList.setAdapter(mAdapter);
        mResultList.addOnScrollListener(mScrollListener);
        SelectType.populateTypes(this);
    }

    private void setupToolbar() {
        // The title is cleared so only the custom header shows. Without BuildConfig.CARGARAPIDO
        // the phone icon is hidden and the header is centred; with it, the phone icon opens the
        // profile.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (!BuildConfig.CARGARAPIDO) {
            phoneImageV.setVisibility(View.GONE);
            mInfoContainer.setGravity(Gravity.CENTER);
            mCompanyName.setGravity(Gravity.CENTER);
            mUserName.setGravity(Gravity.CENTER);
            mUserSeen.setGravity(Gravity.CENTER);
            ((LinearLayout.LayoutParams) userHeaderContainerV.getLayoutParams()).gravity = Gravity.CENTER;
        } else {
            phoneImageV.setOnClickListener(v -> openProfile());
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back has three states. With search open it closes search, restores the header and input
        // and clears the match highlight. With the smiles panel open it only closes the panel.
        // Otherwise it returns RESULT_OK with the favourite and active flags, plus the offer
        // action when non-null, and finishes.
        if (mSearchView.getVisibility() == View.GONE) {
            if (mSmilesContainer.getVisibility() == View.VISIBLE) {
                mSmilesContainer.setVisibility(View.GONE);
                mCommentBlock.setSmilesImage(R.drawable.smile_grey);
            } else {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_NEED_UPDATE_FAVORITE, mPresenter.needUpdateChatFavorite());
                intent.putExtra(EXTRA_NEED_UPDATE_ACTIVE, mPresenter.needUpdateChatActive());
                String offerAction = mPresenter.getActionOffer();
                if (offerAction != null) {
                    intent.putExtra(EXTRA_NEED_UPDATE_OFFER, offerAction);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            mSearchContainer.setVisibility(View.GONE);
            mSearchView.setVisibility(View.GONE);
            mInfoContainer.setVisibility(View.VISIBLE);
            mAvatarContainer.setVisibility(View.VISIBLE);
            mCommentBlock.setVisibility(View.VISIBLE);

            mAdapter.paintItem(mPresenter.getCurrentSearchedPosition(), "");
        }

    }

    /**
     * Marks messages seen and resets the endless listener so paging starts over for the replaced
     * list.
     */
    @Override
    public void setData(ArrayList<BaseDataHolder> list, long chatId) {
        mPresenter.setSeen();
        mScrollListener.reset();
        mResultList.setVisibility(View.VISIBLE);
        mAdapter.setData(list, chatId);
    }

    @Override
    public void addData(ArrayList<BaseDataHolder> list) {
        mAdapter.addData(list);
    }

    @Override
    public void addNewData(ArrayList<BaseDataHolder> list) {
        // New messages land at position 0, which the reversed layout shows at the bottom, so the
        // list jumps there.
        mAdapter.addNewData(list);
        mResultList.scrollToPosition(0);
    }

    @Override
    public void setTypingItemVisibility(boolean visible) {
        mAdapter.setTypingItemVisibility(visible);
    }

    @Override
    public void updateData(ArrayList<BaseDataHolder> list) {
        mAdapter.updateData(list);
        mResultList.scrollToPosition(0);
    }

    /**
     * Needs a non-empty list, because only its first holder is passed to the adapter.
     */
    @Override
    public void updateAttachments(ArrayList<BaseDataHolder> list) {
        mAdapter.updateAttachments(list.get(0));
    }

    @Override
    public void checkRecordData(ChatMessage chatMessage, int position) {
        mPresenter.checkChatMessageById(chatMessage, position);
    }

    @Override
    public void showSuccessDialog(boolean added) {
        // Request code 101 has no case in onActivityResult, so closing this dialog triggers
        // nothing.
        if (added) {
            Common.showSuccessDialog(this, getString(R.string.messenger_chat_was_added_favorite_successfully),
                    getString(R.string.accessibly), true, 101);
        } else {
            Common.showSuccessDialog(this, getString(R.string.messenger_chat_was_deleted_favorite_successfully),
                    getString(R.string.accessibly), true, 101);
        }
    }

    @Override
    public void showSuccessDownload(File file) {
        // The open button returns under REQUEST_CODE_FILES_FOLDER. There, RESULT_OK opens the
        // presenter's current attachment file, not the file argument.
        Common.showSuccessDialog(this, getString(R.string.ready),
                getString(R.string.file_saved_to, getString(R.string.app_name)),
                getString(R.string.attach_file_open),
                getString(R.string.offer_bottom_menu_cancel),
                REQUEST_CODE_FILES_FOLDER);
    }

    @Override
    public void startTrackingService() {
        GeoLocationUtils.startGeoLocationForegroundService(this);
    }

    /**
     * The helper asks for location permission. When it is granted, onGPSLocationGranted opens the
     * picker, whose hours and minutes are sent to createRoute.
     */
    @Override
    public void checkPermissions() {
        mGPSLocationHelper.requestData();
    }

    @Override
    public void onGPSLocationGranted() {
        startActivityForResult(new Intent(this, GeolocationPickerDialog.class),
                REQUEST_CODE_GEOLOCATION_TIME_PICKER);
    }

    @Override
    public void showAliveForeground() {
        GeoLocationUtils.startGeoLocationForegroundService(this);
    }

    /**
     * Does nothing unless both fine and coarse location are granted. The presenter receives the
     * first fresh location from a new provider.
     */
    @Override
    public void trackFirstPoint() {
        if (PermissionUtils.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionUtils.isPermissionGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            LocationRequest locationRequest =
                    GeoLocationUtils.createLocationRequest(1000L, 500L);
            ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(this);
            mPresenter.sendLocation(locationProvider.getUpdatedLocation(locationRequest).take(1));
        }
    }

    @Override
    public void updateAllMessagesAsViewed() {
        mAdapter.updateAllMessagesAsViewed();
    }

    @Override
    public void showAlreadyDownloaded(File file) {
        // The file is shared through a content URI from the fixed FileProvider authority, which
        // must match a provider declared for the app.
        Uri uri = FileProvider.getUriForFile(this,
                "lt.dormelix.cargarapido.provider",
                file);
        LocalFilesHelper.openFile(this, uri);
    }

    @Override
    public void updateDataInPosition(ChatMessage chatMessage, int position) {
        mAdapter.updateDataInPosition(chatMessage, position);
        mResultList.scrollToPosition(position);
    }

    @Override
    public void scrollToPosition(int position) {
        mResultList.scrollToPosition(position);
    }

    @Override
    public void scrollToViewedPosition(int position) {
        if (smoothScroller != null && layoutManager != null) {
            smoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public void changeIcons(Boolean isTextListener) {
        // The attachment and send icons are always set opposite to each other.
        mCommentBlock.setAttachmentIconVisibility(!isTextListener);
        mCommentBlock.setSentIconVisibility(isTextListener);
    }

    @Override
    public void setMessageButtonSendVisibility(boolean isActive) {
        mCommentBlock.changeIcon(isActive);
    }

    @Override
    public void hideFavoriteIcon() {
        mImageFavoriteV.setVisibility(View.GONE);
    }

    @Override
    public void clearInput() {
        mPresenter.getSmilesCapacity().clear();
        mCommentBlock.setInputText("");
        mCommentBlock.setOfferVisibility(false);
    }

    @Override
    public void paintItem(int position, String colorHex) {
        mAdapter.paintItem(position, colorHex);
    }

    @Override
    public void setupOfferView(ChatRecord chatRecord, String messageText) {
        // The offer preview shows above the input with its text and the keyboard hidden. Its
        // delete button clears the offer in the presenter as well as the view.
        mCommentBlock.setOfferVisibility(true);
        mCommentBlock.setInputText(messageText);
        mCommentBlock.setupOffer(chatRecord);
        mCommentBlock.setDeleteOfferButtonClickListener(v -> {
            mPresenter.setOfferNull();
            mCommentBlock.setOfferVisibility(false);
            mCommentBlock.setInputText("");
        });
        hideInputKeyBoard();
    }

    @Override
    public void setUserDefaultAvatar(String title) {
        mImageAvatar.setVisibility(View.GONE);
        mImageAvatarDefault.setVisibility(View.VISIBLE);
        mImageAvatarDefault.setText(StringsUtil.getDefaultName(title));
    }

    @Override
    public void setImageAvatar(String url) {
        // A null url leaves the current avatar views as they are, including a default initials
        // avatar.
        if (url != null) {
            mImageAvatar.setVisibility(View.VISIBLE);
            mImageAvatarDefault.setVisibility(View.GONE);
            AvatarUtils.loadRoundImage(mImageAvatar, url);
        }
    }

    /**
     * Null or empty names keep the previous text. The "&apos;" entity is decoded only when
     * present.
     */
    @Override
    public void setUserName(String userName) {
        if (userName != null && !userName.isEmpty()) {
            if (userName.contains("&apos;")) {
                userName = StringsUtil.decodeApostrophe(userName);
            }
            mUserName.setText(userName);
        }
    }

    @Override
    public void setLastOnlineText(String dateString) {
        if (dateString != null && !dateString.isEmpty()) {
            mUserSeen.setVisibility(View.VISIBLE);
            mUserSeen.setText(DateUtils.lastSeenToWords(this, dateString));
        } else {
            mUserSeen.setVisibility(View.GONE);
        }

    }

    @Override
    public void showIsOnlineText() {
        mUserSeen.setVisibility(View.VISIBLE);
        mUserSeen.setText(getString(R.string.value_online));
    }

    @Override
    public void hideCommentBlock() {
        mCommentBlock.setVisibility(View.GONE);
        mSearchContainer.setVisibility(View.GONE);
    }

    @Override
    public void setCompanyName(String companyName) {
        if (companyName != null) {
            if (companyName.contains("&apos;")) {
                companyName = StringsUtil.decodeApostrophe(companyName);
            }
            mCompanyName.setText(companyName);
        }
    }

    @Override
    public void setOnlineIcon(int icon) {
        mImageOnlineV.setVisibility(View.VISIBLE);
        mImageOnlineV.setBackgroundResource(icon);
    }

    @Override
    public void setFavoriteIcon(int icon) {
        mImageFavoriteV.setVisibility(View.VISIBLE);
        mImageFavoriteV.setBackgroundResource(icon);
    }

    @Override
    public void hideActionMenu() {
        // Setting the hidden state also triggers the sheet callback, which makes the presenter
        // call update.
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void updateMenu(ChatMessage chatMessage, int position) {
        mAdapter.updateData(chatMessage, position);
    }

    @Override
    public void showBetDialog(String[] item, int itemPosition, long price) {
        // The chosen price and currency come back under REQUEST_CODE_BET and are passed to
        // sendBid.
        Common.showDrumSelectionDialog(this, getString(R.string.offer_bottom_menu_offer_bet),
                item, itemPosition, price, true, true, REQUEST_CODE_BET);
    }

    @Override
    public void showTextInputDialog(String notes) {
        // notes must not be null. The hint shows only when there are no notes yet, and the entered
        // text comes back under REQUEST_CODE_NOTES.
        String hint = notes.isEmpty() ? getString(R.string.offer_note_hint) : "";
        Common.showTextInputDialog(this, getString(R.string.offer_note_title),
                notes, hint, 1, 0, REQUEST_CODE_NOTES);
    }

    @Override
    public void initFilesView(String attachmentPath) {
        mCommentBlock.attachFiles(attachmentPath);
    }

    @Override
    public void openDetails(String chatString) {
        startActivity(buildChatIntent(this, chatString));
    }

    @Override
    public void downloadedCompleted() {
        showToast(getString(R.string.messenger__offer_chat_file_downloaded));
    }

    @Override
    public void setSearchTextResultSize(int position, int size) {
        mCounter.setText(getString(R.string.messenger_find_text, String.valueOf(position), String.valueOf(size)));
        // position counts from 1. For (0, 0) both arrows are disabled. For (1, 5) down is disabled
        // and up enabled. For (5, 5) up is disabled and down enabled.
        if (position <= 1) {
            mNextDown.setImageResource(R.drawable.ic_arrow_down_light);
            mNextDown.setEnabled(false);
        } else {
            mNextDown.setImageResource(R.drawable.ic_arrow_down_dark);
            mNextDown.setEnabled(true);
        }
        if (size == 0 || position == size) {
            mNextUp.setImageResource(R.drawable.ic_arrow_up_light);
            mNextUp.setEnabled(false);
        } else {
            mNextUp.setImageResource(R.drawable.ic_arrow_up_dark);
            mNextUp.setEnabled(true);
        }
    }

    /**
     * The NewAttachHelper codes come from the attachment flows. Most branches act whenever data is
     * returned, whatever resultCode is. Only the cropFile branch passes resultCode on, and only the
     * files folder checks RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // local file picked
            case NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT: {
                if (data != null && data.getData() != null) {
                    mAttachHelper.previewFile(data.getData(),
                            getString(R.string.chat_message_send));
                }
                break;
            }
            // camera photo, handed on for cropping
            case NewAttachHelper.REQUEST_CODE_PHOTO_RESULT: {
                mAttachHelper.cropFile(resultCode, data);
                break;
            }
            // cropped camera photo
            case NewAttachHelper.REQUEST_CODE_CROP_IMAGE: {
                if (data != null) {
                    // The cropped image is read from the helper, not from the returned intent,
                    // which only has to be non-null.
                    mPresenter.addFile(mAttachHelper.getFile());
                }
                break;
            }
            // Dropbox file
            case NewAttachHelper.REQUEST_CODE_DROPBOX: {
                if (data != null && data.getExtras() != null) {
                    File file = (File) data.getExtras()
                            .getSerializable("DropBoxActivity.extra_file");
                    mPresenter.addFile(file);
                }
            }
            break;
            // Drive file
            case NewAttachHelper.REQUEST_CODE_GOOGLE_DRIVE: {
                if (data != null && data.getExtras() != null) {
                    File file = (File) data.getExtras()
                            .getSerializable("DropBoxActivity.extra_file");
                    mPresenter.addFile(file);
                }
            }
            break;
            // previously saved remote file
            case NewAttachHelper.REQUEST_CODE_LOCAL_PREVIEW:
                if (data != null && data.getExtras() != null) {
                    String path = data.getExtras().getString("FilesPreviewActivity_extra_path");
                    File file = mAttachHelper.getFile(path);
                    mPresenter.addFile(file);
                }
                break;
            case REQUEST_CODE_REMIND:
                if (data != null) {
                    int time = data.getIntExtra("DrumSelectionDialog_maximum_value", 0);
                    mPresenter.remindIn(time);
                }
                break;
            case REQUEST_CODE_BET:
                if (data != null) {
                    // The price arrives as a double and is cut to a long, so 12.9 becomes 12. The
                    // currency is read as a string from the maximum value key.
                    long price = (long) data.getDoubleExtra("DrumSelectionDialog_price_value", 0);
                    String currency = data.getStringExtra("DrumSelectionDialog_maximum_value");
                    mPresenter.sendBid(price, currency);
                }
                break;
            case REQUEST_CODE_NOTES:
                if (data != null) {
                    String notes = data.getStringExtra("entered_text");
                    mPresenter.sendNotesMessage(notes);
                }
                break;
            case REQUEST_CODE_PROFILE:
                if (data != null && data.getExtras() != null && mPresenter.isChat()) {
                    // If the profile screen did not return the flag, the current favourite state
                    // is kept. The star icon is redrawn to match either way.
                    boolean isFavorite = data.getBooleanExtra("ManagerProfileActivity.extra_favorite", mPresenter.getChatFavorite());
                    mPresenter.setFavorite(isFavorite);
                    if (isFavorite) {
                        setFavoriteIcon(R.drawable.user_messenger_star_active);
                    } else {
                        setFavoriteIcon(R.drawable.user_messenger_star_inactive);
                    }
                }
                break;
            case REQUEST_CODE_QUICK_SENTENCES:
                if (data != null) {
                    String sentence = data.getStringExtra("MessengerTemplatePhrasesActivity_selected_string");
                    // The phrase is appended after a space. With smiles in the text, the presenter
                    // rebuilds it to keep image spans and sets the cursor at the end. Otherwise
                    // the result is trimmed, so an empty box plus "Hi" gives "Hi".
                    String messageText = mCommentBlock.getText() + " " + sentence;
                    if (!mPresenter.getSmilesCapacity().isEmpty()) {
                        mPresenter.setMessageText(messageText, messageText.length());
                    } else {
                        mCommentBlock.setInputText(messageText.trim());
                    }
                }
                break;
            case REQUEST_CODE_CONFIRM_PAYMENT:
                if (data != null) {
                    mPresenter.confirmPayment();
                }
                break;
            case REQUEST_CODE_NOT_CONFIRM_PAYMENT:
                if (data != null) {
                    mPresenter.rejectPayment();
                }
                break;
            case REQUEST_CODE_INVALIDATE_PAYMENT:
                if (data != null) {
                    mPresenter.invalidatePayment();
                }
                break;
            case REQUEST_CODE_BLOCK_COMPANY:
                if (data != null) {
                    mPresenter.blockCompany();
                }
                break;
            case REQUEST_CODE_FILES_FOLDER:
                // Opens the file only when the user chose open (RESULT_OK) and the presenter still
                // holds an attachment file.
                if (resultCode == RESULT_OK && mPresenter.getAttachFile() != null) {
                    Uri uri = FileProvider.getUriForFile(this,
                            "lt.dormelix.cargarapido.provider",
                            mPresenter.getAttachFile());
                    LocalFilesHelper.openFile(this, uri);
                }
                break;
            case REQUEST_CODE_GEOLOCATION_TIME_PICKER:
                if (data != null) {
                    // A missing hour or minute counts as 0.
                    int hour = data.getIntExtra("GeolocationPickerDialog_EXTRA_HOURS", 0);
                    int minutes = data.getIntExtra("GeolocationPickerDialog_EXTRA_MINUTES", 0);
                    mPresenter.createRoute(hour, minutes);
                }
                break;
            case REQUEST_CODE_FAKE:
                if (data != null) {
                    mPresenter.setFakeOffer();
                }
                break;
            case REQUEST_CODE_HIDE:
                if (data != null) {
                    mPresenter.hideOffer();
                }
                break;
        }
    }

    private String fileExt(String url) {
        if (url.indexOf("?") > -1) {
            url = url.substring(0, url.indexOf("?"));
        }
        if (url.lastIndexOf(".") == -1) {
            return null;
        } else {
            String ext = url.substring(url.lastIndexOf(".") + 1);
            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"));
            }
            if (ext.indexOf("/") > -1) {
                ext = ext.substring(0, ext.indexOf("/"));
            }
            return ext.toLowerCase();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.company_profile:
                openCompanyDetails();
                return true;
            case R.id.favorite:
                mPresenter.favoriteClicked();
                return true;
            case R.id.search:
                // Search mode hides the header, avatar, input and smiles panel. The counter resets
                // to 0 of 0 with both arrows disabled until a query is submitted.
                mSearchContainer.setVisibility(View.VISIBLE);
                mSearchView.setVisibility(View.VISIBLE);
                mSearchView.onActionViewExpanded();
                mInfoContainer.setVisibility(View.GONE);
                mAvatarContainer.setVisibility(View.GONE);
                mCommentBlock.setVisibility(View.GONE);
                mSmilesContainer.setVisibility(View.GONE);
                setSearchTextResultSize(0, 0);
                return true;
            case R.id.user_profile:
                openProfile();
                return true;
            case R.id.files:
                startActivity(ChatFilesActivity.buildIntent(this, mPresenter.getChatId(), mPresenter.getRequestId()));
                return true;
        }
        // Ids not handled above return false, leaving the click unhandled.
        return false;
    }

    @Override
    public void onAttachmentClick(ChatMessage chatMessage, int position) {
        // Only the first attachment is used. From Android M on, the download needs the helper's
        // storage permission check to pass, or permission is requested instead; older versions
        // download directly.
        mPresenter.setAttachmentFile(chatMessage.attachments.get(0));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (mAttachHelper.checkPermission()) {
                mPresenter.downloadMessengerAttachmentFile(getString(R.string.app_name));
            } else {
                mAttachHelper.requestPermission();
            }
        } else {
            mPresenter.downloadMessengerAttachmentFile(getString(R.string.app_name));
        }
    }

    @Override
    public void onChatMessageEditMessageClick(ChatMessage chatMessage, int position) {
        mPresenter.setEditedMessage(chatMessage, position);
        // isSmilesAdd stays true while smile images load, so the focus listener does not close the
        // smiles panel. The text with smiles is used when present, otherwise the plain spanned
        // text.
        if (!chatMessage.smilesCapacity.isEmpty()) {
            mPresenter.setIsSmilesAdd(true);
            SpannableStringBuilder spannable = new SpannableStringBuilder(chatMessage.textSpanned);
            if (chatMessage.textWithSmiles != null && !chatMessage.textWithSmiles.isEmpty()) {
                spannable = new SpannableStringBuilder(chatMessage.textWithSmiles);
            }
            for (Map.Entry entry : chatMessage.smilesCapacity.entrySet()) {
                SpannableStringBuilder finalSpannable = spannable;
                // Each smile image loads off the main thread at 50x50. Each entry's key is the
                // character index that gets the ImageSpan, so key 3 covers [3, 4). Every finished
                // load rewrites the input, moves the cursor to the end and clears isSmilesAdd,
                // even if other images are still loading.
                Single.fromCallable(() -> Glide.with(CargoApplication.getContext())
                        .asDrawable().load((String) ((Pair) entry.getValue()).second).into(50, 50).get())
                        .compose(RxUtils.applySchedulersSingle())
                        .subscribe(drawable -> {
                            mPresenter.putSmilesCapacity((Integer) entry.getKey(), new Pair(((Pair) entry.getValue()).first, drawable));
                            drawable.setBounds(0, 0, 50, 50);
                            int start = (Integer) entry.getKey();
                            finalSpannable.setSpan(new ImageSpan(drawable), start, start + 1, 0);
                            mCommentBlock.setInputText(finalSpannable);
                            mCommentBlock.getMessage().setSelection(mCommentBlock.getMessage().getText().length());
                            mPresenter.setMessageCursorPosition(mCommentBlock.getMessage().getText().length());
                            mPresenter.setIsSmilesAdd(false);
                        }, Throwable::printStackTrace);
            }
        } else {
            mCommentBlock.setInputText(chatMessage.textSpanned);
        }
        mCommentBlock.changeIcon(true);
    }

    @Override
    public void onReplyToMessageViewHolderEditMessageClick(ChatMessage chatMessage, int position) {
        mCommentBlock.setInputText(chatMessage.textSpanned);
    }

    @Override
    public void onRequestOfferViewHolderSelectedOfferClick(ChatMessage chatMessage, int position) {
        mPresenter.setActionOffer(chatMessage, position);
        mPresenter.markAsFavorite();
    }

    @Override
    public void onRequestOfferViewHolderSeenOfferClick(ChatMessage chatMessage, int position) {
        mPresenter.setActionOffer(chatMessage, position);
        mPresenter.markAsSeen();
    }

    @Override
    public void onRequestOfferViewHolderActionClick(ChatMessage chatMessage, int position) {
        // Ignored while the presenter already has offer actions set. Otherwise the message's menu
        // is shown open, the note entry reads edit or add by whether notes exist, and the attach
        // sheet is closed before the action sheet expands.
        if (mPresenter.getOfferActions() != null) return;
        chatMessage.record.isMenuOpen = true;
        mAdapter.updateData(chatMessage, position);
        if (chatMessage.record.myNotes != null && !chatMessage.record.myNotes.isEmpty()) {
            mMenuNote.setText(R.string.offer_bottom_menu_note_edit);
        } else {
            mMenuNote.setText(R.string.offer_bottom_menu_note);
        }
        mAttachHelper.hideBottomSheetMenu();
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The offer is stored last. The sheet's later actions (fake, hide, bet, notes, block) act
        // on it through the presenter.
        mPresenter.setActionOffer(chatMessage, position);
    }

    @Override
    public void onRequestOfferViewHolderActionLeaveClick(ChatMessage chatMessage, int position) {
        mPresenter.sendSendLeaveOffer(chatMessage, position);
    }

    @Override
    public void onRequestOfferViewHolderActionSuspendClick(ChatMessage chatMessage, int position) {
        mPresenter.sendSendSuspendOffer(chatMessage, position);
    }

    @Override
    public void onRequestOfferViewHolderActionDeleteClick(ChatMessage chatMessage, int position) {
        mPresenter.sendSendDeleteOffer(chatMessage, position);
    }

    @Override
    public void onRequestOfferViewHolderActionNoClick(ChatMessage chatMessage) {
        mPresenter.sendSendNoOnQuestion(chatMessage);
    }

    @Override
    public void onRequestOfferViewHolderActionYesClick(ChatMessage chatMessage) {
        mPresenter.sendSendYesOnQuestion(chatMessage);

    }

    @Override
    public void onRequestOfferViewHolderActionClarifyClick(ChatMessage chatMessage) {
        mPresenter.sendClarify(chatMessage);
    }

    @Override
    public void onAdminViewHolderActionRemovedClick(ChatMessage chatMessage, int position) {
        mPresenter.sendSendAdminDeleteOffer(chatMessage, position);
    }

    /**
     * An offer with no record or till date, or one that has already expired, opens the control
     * list of active offers (of cargo when there is no record to give the type). Otherwise its
     * detail opens, titled as cargo or transport by the message type.
     */
    @Override
    public void onAdminViewHolderActionEditedClick(ChatMessage chatMessage, int position) {
        if (chatMessage.record == null || chatMessage.record.getTillDate() == null ||
                !chatMessage.record.getTillDate().after(Calendar.getInstance().getTime())) {
            startActivity(OffersControlActivity.buildIntent(this,
                    chatMessage.record == null ? Offer.Type.CARGOS : Offer.Type.valueOf(chatMessage.record.type),
                    Offer.Status.ACTIVE));
        } else {
            if (chatMessage.type.equals(Offer.Type.CARGOS)) {
                startActivity(OffersActivity.buildIntent(this,
                        chatMessage.record.id,
                        Offer.Type.valueOf(chatMessage.record.type), false,
                        getString(R.string.offer_detail_load_title)));
            } else {
                startActivity(OffersActivity.buildIntent(this,
                        chatMessage.record.id,
                        Offer.Type.valueOf(chatMessage.record.type), false,
                        getString(R.string.offer_detail_transport_title)));
            }
        }
    }

    @Override
    public void onAdminViewHolderActionParkedClick(ChatMessage chatMessage, int position) {
        mPresenter.sendSendAdminParkOffer(chatMessage, position);
    }

    @Override
    public void onOffersCompanyViewHolderActionRestoreClick(ChatMessage chatMessage, int position) {
        mPresenter.sendSendRestoreCompanyOffer(chatMessage, position);
    }

    @Override
    public void onOffersCompanyViewHolderActionLiveSuspendedClick(ChatMessage chatMessage, int position) {
        mPresenter.sendSendSuspendCompanyOffer(chatMessage, position);
    }

    @Override
    public void onOffersCompanyViewHolderActionRemovedClick(ChatMessage chatMessage, int position) {
        mPresenter.sendSendDeleteCompanyOffer(chatMessage, position);
    }

    @Override
    public void onFakeOfferViewHolderActionLeaveClick(ChatMessage chatMessage, int position) {
        mPresenter.sendSendLeaveFakeOffer(chatMessage, position);
    }

    @Override
    public void onFakeOfferViewHolderActionDeleteClick(ChatMessage chatMessage, int position) {
        mPresenter.sendSendDeleteFakeOffer(chatMessage, position);
    }

    @Override
    public void onAdminViewHolderActionCompanyClick(ChatMessage chatMessage, int position) {
        // Imported records (importDB 1 with a non-zero importDBUser) open through the presenter.
        // Others open the user's company details by company id.
        if (chatMessage.record.importDB == 1 && chatMessage.record.importDBUser != 0) {
            mPresenter.openImportCompany(chatMessage.record);
        } else {
            startActivity(CompanyDetailsActivity.buildIntent(this,
                    chatMessage.record.mUser.company.id));
        }
    }

    @Override
    public void onAdminViewHolderActionManagerClick(ChatMessage chatMessage, int position) {
        if (chatMessage.record.importDB == 1 && chatMessage.record.importDBUser != 0) {
            Intent intent = new Intent(this, UserInfoDialog.class);
            intent.putExtra("DialogActivity.title", getString(R.string.messenger_title_manager));
            Gson gsonConverter;
            // The record's user goes through UserToImportUserConverter: it is serialised with the
            // converter, read back as ImportUser, then serialised again as the dialog's account
            // extra.
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(ChatRecord.User.class, new UserToImportUserConverter());
            gsonConverter = gsonBuilder.create();
            String userJson = gsonConverter.toJson(chatMessage.record.mUser);
            ImportUser user = gsonConverter.fromJson(userJson, ImportUser.class);
            String importUserJson = gsonConverter.toJson(user);
            intent.putExtra("UserInfoDialog_EXTRA_ACCAUNT", importUserJson);
            startActivity(intent);
        } else {
            mPresenter.openMessenger(chatMessage.record.mUser.id);
        }
    }

    @Override
    public void onSentDeptFileClick(FileResponse response, String type) {
        String url;
        // "debts_payment" uses its own directory and file type. Any other type is treated as
        // "debts".
        if (type.equals("debts_payment")) {
            url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir(type), response, "debts_payment");
        } else {
            url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("debts"), response, "debts");
        }
        Log.e("myLog", "url " + url);
        startActivity(WebViewActivity.buildIntent(this, url, response.name));

    }

    @Override
    public void onGeolocationBroadcastViewHolderShareLinkClick(ChatMessage chatMessage) {
        OpenUrlUtils.shareLink(this,
                ConstantsUtils.getUrl(chatMessage.locationBroadcast.link),
                String.valueOf(chatMessage.locationBroadcast.id));
    }

    @Override
    public void onGeolocationBroadcastViewHolderRouteDetailsClick(ChatMessage chatMessage) {
        startActivity(BroadcastDetailsActivity.buildIntent(this, chatMessage.locationBroadcast.id));
    }

    @Override
    public void onSentDebtPaymentViewHolderReceivedPaymentClick(ChatMessage chatMessage, int position) {
        // The message is stored as the action offer before the dialog. The payment result in
        // onActivityResult then applies to that message.
        mPresenter.setActionOffer(chatMessage, position);
        Common.showPaymentDialog(this, getString(R.string.messenger_question_payment_confirmed),
                getString(R.string.yes), true, REQUEST_CODE_CONFIRM_PAYMENT);
    }

    @Override
    public void onSentDebtPaymentViewHolderNotReceivedPaymentClick(ChatMessage chatMessage, int position) {
        mPresenter.setActionOffer(chatMessage, position);
        Common.showPaymentDialog(this, getString(R.string.messenger_question_payment_not_confirmed),
                getString(R.string.yes), true, REQUEST_CODE_NOT_CONFIRM_PAYMENT);
    }

    @Override
    public void onSentDebtPaymentViewHolderInvalidPaymentClick(ChatMessage chatMessage, int position) {
        mPresenter.setActionOffer(chatMessage, position);
        Common.showPaymentDialog(this, getString(R.string.messenger_question_payment_invalid),
                getString(R.string.yes), true, REQUEST_CODE_INVALIDATE_PAYMENT);
    }

    @Override
    public void onNewEmployeeViewHolderWorksClick(ChatMessage chatMessage, int position) {
        mPresenter.sendNewEmployeeWorks(chatMessage, position);
    }

    @Override
    public void onNewEmployeeViewHolderDoesntWorkClick(ChatMessage chatMessage, int position) {
        mPresenter.sendNewEmployeeDoesntWork(chatMessage, position);
    }

    @Override
    public void onNewEmployeeViewHolderDontKnowClick(ChatMessage chatMessage, int position) {
        mPresenter.sendNewEmployeeDoesntRecognize(chatMessage, position);
    }

    @Override
    public void onBroadcastRequestViewHolderShareClick(ChatMessage chatMessage, int position) {
        mPresenter.shareGeolocationClicked(chatMessage, position);
    }

    @Override
    public void onBroadcastRequestViewHolderDeclineClick(ChatMessage chatMessage, int position) {
        mPresenter.declineShareGeolocationClicked(chatMessage, position);
    }

    @Override
    public void onPhoneCallClick(String phone) {
        OpenUrlUtils.dialPhone(this, phone);
    }

    @Override
    public void sendSmilesAnalytics() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.MESSAGE_WITH_SMILE.getId());
        FirebaseAnalytics.getInstance(this).logEvent(AnaliticsUtils.AnalyticsEvents.MESSAGE_WITH_SMILE.getName(), bundle);
    }

    @Override
    public void openImportCompany(String url, String name) {
        startActivity(WebViewActivity.buildIntent(this, url, StringsUtil.decodeQuote(name)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume sets this back to false, so the flag is true only while the screen is paused.
        mPresenter.setIsSeen(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only here is the socket disconnected and the presenter told no connection is needed,
        // although every onResume builds and connects a client again.
        mSocketManager.disconnectFromServer();
        System.out.println("disconnectFromServer onPause");
        mAttachHelper.clearData();
        mPresenter.setNeedConnection(false);
        mGPSLocationHelper.detachData();
    }

    private void setSeen() {
        mPresenter.setIsSeen(false);
        // On the first resume only setData's call marks messages seen. Later resumes mark them
        // seen at once.
        if (!isFirstLaunch) {
            mPresenter.setSeen();
        }
        isFirstLaunch = false;
    }
}
