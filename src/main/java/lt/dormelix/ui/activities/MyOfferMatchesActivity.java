/*
 * Shows the offers that match one of the user's offers and lets the user act on any listed offer.
 * buildIntent packs the offer id, offer type and title into the intent, and providePresenter reads
 * the id and type back to build the presenter, so both must use the same extra keys. The list
 * adapter reports taps here, and many of them first store the tapped offer with setActionOffer,
 * then call a presenter action. Confirmations and pickers open for a result, and onActivityResult
 * hands their answers to the presenter by request code. A bottom sheet holds the per-offer
 * actions, and the list cannot scroll while the sheet is open.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.adapters.OfferSearchResultsAdapter;
import lt.dormelix.ui.adapters.listeners.EndlessScrollListener;
import lt.dormelix.ui.dialogs.DrumSelectionDialog;
import lt.dormelix.ui.dialogs.UserInfoDialog;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.presenters.MyOfferMatchesPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.MyOfferMatchesView;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.ScrollLinearLayoutManager;

public class MyOfferMatchesActivity extends BaseActivity implements
        MyOfferMatchesView, OfferSearchResultsAdapter.OnOfferClickListener {

    /**
     * Request codes are passed with each dialog started for a result and matched again in
     * onActivityResult to route the answer to the presenter. They must stay distinct from one
     * another.
     */
    public static final int REQUEST_CODE_LANGUAGES_OFFER = 81;
    public static final int REQUEST_CODE_REMIND = 82;
    public static final int REQUEST_CODE_BLOCK_COMPANY = 83;
    public static final int REQUEST_CODE_NOTES = 84;
    public static final int REQUEST_CODE_BET = 85;
    public static final int REQUEST_CODE_HIDE = 86;
    public static final int REQUEST_CODE_FAKE = 87;
    public static final int REQUEST_CODE_LANGUAGES = 88;
    /**
     * Views are bound by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.result_offer_list)
    RecyclerView mOfferList;
    @BindView(R.id.action_container)
    LinearLayout mBottomSheetAction;
    @BindView(R.id.menu_block_company)
    ImageText mMenuBlockCompany;
    @BindView(R.id.menu_note)
    ImageText mMenuNote;
    @BindView(R.id.menu_offer_bet)
    ImageText mMenuOfferBet;
    @BindView(R.id.menu_remind)
    ImageText mMenuRemind;
    @BindView(R.id.menu_cancel_action)
    TextView mMenuCancelAction;
    @BindView(R.id.menu_hiding)
    ImageText mMenuHide;
    @BindView(R.id.menu_fake)
    ImageText mMenuFake;
    @BindView(R.id.menu_is_viewed)
    ImageText mMenuIsViewed;
    @BindView(R.id.menu_favorite)
    ImageText mMenuFavorite;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Filled by MyOfferMatchesActivity_MembersInjector. providePresenter passes it to the
     * presenter, so injection must have run before the presenter is created.
     */
    @Inject
    public OfferRepository mOfferRepository;

    /**
     * Set by the presenter binder from providePresenter. onCreate already calls it, so the
     * presenter must exist by then.
     */
    @InjectPresenter
    public MyOfferMatchesPresenter mMyOfferMatchesPresenter;
    private OfferSearchResultsAdapter adapter;
    private ScrollLinearLayoutManager layoutManager;
    private BottomSheetBehavior mBottomSheetBehaviorAction;
    /**
     * Holds the total result count as text, set by showOffersSize and shown after the slash in the
     * toolbar title. It stays null until the presenter reports a count.
     */
    private String size;
    private EndlessScrollListener scrollListener;


    /**
     * providePresenter reads back the extra keys written here. The type is stored as its int value
     * from getValue, and the title goes under the base activity's title key.
     */
    public static Intent buildIntent(Context context, int offerId, Offer.Type offerType, String title) {
        Intent intent = new Intent(context, MyOfferMatchesActivity.class);
        intent.putExtra("MyOfferMatchesView_EXTRA_OFFER_TYPE", offerType.getValue());
        intent.putExtra("MyOfferMatchesView_EXTRA_OFFER_ID", offerId);
        intent.putExtra("BaseActivity.extra_title", title);
        return intent;
    }

    @ProvidePresenter
    MyOfferMatchesPresenter providePresenter() {
        // A missing id gives 0 and a missing type falls back to CARGOS, so an intent built without
        // buildIntent still produces a presenter.
        int offerId = getIntent().getIntExtra("MyOfferMatchesView_EXTRA_OFFER_ID", 0);
        int offerTypeValue = getIntent().getIntExtra("MyOfferMatchesView_EXTRA_OFFER_TYPE", Offer.Type.CARGOS.getValue());
        // Offer.Type.valueOf takes the stored int here and turns the value written by buildIntent
        // back into the enum.
        Offer.Type type = Offer.Type.valueOf(offerTypeValue);

        return new MyOfferMatchesPresenter(mOfferRepository, mMessengerRepository,
                mLocalStorage, mGson, offerId, type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the presenter to refresh the matches every time the activity returns to the
        // foreground, including after screens started from here close.
        mMyOfferMatchesPresenter.offerMatchesUpdate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so the views exist, and every setup step after it
        // uses bound views.
        setContentView(R.layout.activity_my_offer_maches);
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        mMyOfferMatchesPresenter.setStrings(getString(R.string.car_new), getString(R.string.car_used), getString(R.string.unit_vnt));
        setupActionBottomMenu();
        SelectType.populateTypes(this);
    }

    private void setupRecyclerView() {
        adapter = new OfferSearchResultsAdapter();
        layoutManager = new ScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // When the endless-scroll listener is triggered near the end of the list, it asks the
        // presenter for the next page.
        scrollListener = new EndlessScrollListener(layoutManager, () -> {
            mMyOfferMatchesPresenter.loadNextPage();
            return true;
        });

        adapter.setClickListener(this);
        // Scrolling starts enabled. onActionClick turns it off while the action sheet is open, and
        // the sheet's hidden callback turns it back on.
        layoutManager.setScrollEnabled(true);
        mOfferList.setLayoutManager(layoutManager);
        mOfferList.setAdapter(adapter);
        mOfferList.addOnScrollListener(scrollListener);
        // A second listener recomputes the position counter in the toolbar on every scroll step.
        mOfferList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setupToolbarTitle();
            }
        });
    }

    private void setupToolbarTitle() {
        // findLastCompletelyVisibleItemPosition is zero-based and returns -1 when no row is fully
        // visible. Adding 1 makes a one-based count, so 0 means nothing is visible and the title
        // stays as it was. Example: rows 0 to 4 fully visible with size "37" gives 5/37.
        int lastVisibleItem = ((LinearLayoutManager) mOfferList.getLayoutManager()).findLastCompletelyVisibleItemPosition() + 1;
        if (lastVisibleItem > 0) {
            mToolbarTitle.setText(StringsUtil.getFormatResourceText(this, R.string.offer_result_size, lastVisibleItem + "/" + size));
        }
    }

    @Override
    public void showOffersSize(String size) {
        this.size = size;
        // Redraws the title at once so a new total shows without waiting for a scroll.
        setupToolbarTitle();
    }

    @Override
    public void setOffers(ArrayList<OfferSearchResultsAdapter.OfferDataHolder> offerItems) {
        adapter.setData(offerItems, 0L);
    }

    private void setupActionBottomMenu() {
        // The sheet starts hidden and hideable, so it appears only when onActionClick expands it.
        mBottomSheetBehaviorAction = BottomSheetBehavior.from(mBottomSheetAction);
        mBottomSheetBehaviorAction.setHideable(true);
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBottomSheetBehaviorAction.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Every close of the sheet makes the presenter update and unlocks scrolling. That
                // covers the cancel item, updateMenu, hideOffer and a swipe down. Any new way of
                // closing the sheet gets the same behavior.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mMyOfferMatchesPresenter.update();
                    layoutManager.setScrollEnabled(true);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Fake, hide and block-company first ask for confirmation. The presenter action runs later
        // in onActivityResult, and only for RESULT_OK with non-null data.
        mMenuFake.setOnClickListener(v -> {
            Common.showWarningDialog(this, getString(R.string.offer_bottom_menu_fake_question),
                    getString(R.string.yes), true,
                    MyOfferMatchesActivity.REQUEST_CODE_FAKE);
        });

        mMenuHide.setOnClickListener(v -> {
            Common.showWarningDialog(this, getString(R.string.offer_bottom_menu_hide_question),
                    getString(R.string.yes), true,
                    MyOfferMatchesActivity.REQUEST_CODE_HIDE);
        });

        // Marks the bid dialog as opened from the sheet rather than from a list row. An OK result
        // without data then keeps the stored offer instead of clearing it.
        mMenuOfferBet.setOnClickListener(v -> {
            mMyOfferMatchesPresenter.setActionFromAdapter(false);
            mMyOfferMatchesPresenter.showRateDialog();
        });

        // Seen and favorite act at once on the offer stored by onActionClick, with no confirmation
        // step.
        mMenuIsViewed.setOnClickListener(v -> {
            mMyOfferMatchesPresenter.markAsSeen();
        });

        mMenuFavorite.setOnClickListener(v -> {
            mMyOfferMatchesPresenter.markAsFavorite();
        });

        mMenuRemind.setOnClickListener(v -> {
            showDrumDialog();
        });

        mMenuBlockCompany.setOnClickListener(v -> {
            Common.showWarningDialog(this, getString(R.string.offer_bottom_menu_block_company_question),
                    getString(R.string.yes), true,
                    MyOfferMatchesActivity.REQUEST_CODE_BLOCK_COMPANY);
        });

        mMenuNote.setOnClickListener(v -> {
            mMyOfferMatchesPresenter.getNotes();
        });

        mMenuCancelAction.setOnClickListener(v -> {
            hideActionMenu();
        });
        // In builds with this BuildConfig flag set, block-company is hidden while favorite and
        // seen are shown. onActionClick leaves the block item untouched under the same flag, so it
        // stays hidden.
        if (BuildConfig.CARGARAPIDO) {
            mMenuBlockCompany.setVisibility(View.GONE);
            mMenuFavorite.setVisibility(View.VISIBLE);
            mMenuIsViewed.setVisibility(View.VISIBLE);
        }
    }

    public void showDrumDialog() {

        Intent intent = new Intent(this, DrumSelectionDialog.class);
        // The picker is a single integer drum limited to 1–60, starting at 10. The chosen value
        // comes back as the reminder days under REQUEST_CODE_REMIND.
        intent.putExtra("DrumSelectionDialog_minimum_limit", 1);
        intent.putExtra("DrumSelectionDialog_maximum_limit", 60);
        intent.putExtra("DrumSelectionDialog_is_float_value", false);
        intent.putExtra("DialogActivity.title", getString(R.string.offer_bottom_menu_remind));
        intent.putExtra("DrumSelectionDialog_single_drum", true);
        // The start value travels under the maximum_value key, and onActivityResult reads the
        // chosen days back from that same key.
        intent.putExtra("DrumSelectionDialog_maximum_value", 10);
        startActivityForResult(intent, REQUEST_CODE_REMIND);
    }


    private void setupToolbar() {
        // Clears the toolbar's own title because the position counter is drawn in mToolbarTitle
        // instead.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // Up navigation is handled in onSupportNavigateUp, which routes it to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled dialog, is ignored for every
        // request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_BLOCK_COMPANY:
                    if (data != null) {
                        mMyOfferMatchesPresenter.blockCompany();
                    }
                    break;
                case REQUEST_CODE_REMIND:
                    if (data != null) {
                        // If the extra is missing, the reminder is sent as 0 days.
                        int days = data.getIntExtra("DrumSelectionDialog_maximum_value", 0);
                        mMyOfferMatchesPresenter.remindIn(days);
                    }
                    break;
                case REQUEST_CODE_BET:
                    if (data != null) {
                        // The price arrives as a double and is truncated toward zero, so 149.9 is
                        // sent as 149. The currency comes back as a string under the maximum_value
                        // key.
                        long value = (long) data.getDoubleExtra("DrumSelectionDialog_price_value", 0.0);
                        String currency = data.getStringExtra("DrumSelectionDialog_maximum_value");
                        mMyOfferMatchesPresenter.sendBid(value, currency);
                    } else if (mMyOfferMatchesPresenter.getActionFromAdapter()) {
                        mMyOfferMatchesPresenter.setActionOffer(null, 0);
                    }
                    break;
                case REQUEST_CODE_NOTES:
                    if (data != null) {
                        String text = data.getStringExtra("entered_text");
                        mMyOfferMatchesPresenter.sendNotesMessage(text);
                    }
                    break;
                case REQUEST_CODE_FAKE:
                    if (data != null) {
                        mMyOfferMatchesPresenter.setFakeOffer();
                    }
                    break;
                case REQUEST_CODE_HIDE:
                    if (data != null) {
                        mMyOfferMatchesPresenter.hideOffer();
                    }
                    break;
                case REQUEST_CODE_LANGUAGES:
                    if (data != null) {
                        // The chosen language index defaults to 0 when the extra is missing.
                        int language = data.getIntExtra("RadioButtonsDialog_selected_index", 0);
                        mMyOfferMatchesPresenter.translateNotes(language);
                    }
                    break;
            }
        }
    }

    @Override
    public void onMessageUserClick(Offer offerItem, int offerItemPosition) {
        // Acts only while the presenter reports no offer actions. Otherwise the tap is ignored.
        if (mMyOfferMatchesPresenter.getOfferActions() == null) {
            // Offers with an import type above 0 and an import user open the import company page.
            // Every other offer opens the messenger.
            if (offerItem.importDBType > 0 && offerItem.mImportUser != null) {
                mMyOfferMatchesPresenter.openImportCompany(offerItem);
            } else {
                mMyOfferMatchesPresenter.openMessenger(offerItem);
            }
        }
    }

    @Override
    public void onSelectedOfferClick(Offer offerItem, int offerItemPosition) {
        // The offer must be stored before markAsFavorite, because that call works on the stored
        // offer, just as it does from the sheet.
        mMyOfferMatchesPresenter.setActionOffer(offerItem, offerItemPosition);
        mMyOfferMatchesPresenter.markAsFavorite();
    }

    @Override
    public void updateMenu(Offer offerItem, int position) {
        // Redraws only the changed row. If the sheet was open, hiding it also fires the hidden
        // callback's update and unlocks scrolling.
        adapter.updateData(new OfferSearchResultsAdapter.OfferDataHolder(offerItem), position);
        hideActionMenu();
    }

    @Override
    public void onSeenOfferClick(Offer offerItem, int offerItemPosition) {
        mMyOfferMatchesPresenter.setActionOffer(offerItem, offerItemPosition);
        mMyOfferMatchesPresenter.markAsSeen();
    }

    @Override
    public void onActionClick(Offer offerItem, int offerItemPosition) {
        // Ignored while the presenter reports offer actions, so no other row can open the sheet
        // until they are cleared.
        if (mMyOfferMatchesPresenter.getOfferActions() == null) {
            // Flags the row as having its menu open and redraws only that row before the sheet is
            // shown.
            offerItem.isMenuOpen = true;
            adapter.updateData(new OfferSearchResultsAdapter.OfferDataHolder(offerItem), offerItemPosition);
            // Imported offers can't be blocked or bid on
            boolean isImport = offerItem.importDBType > 0 && offerItem.mImportUser != null;
            // Under the build flag the block item is not touched here, so it keeps the hidden
            // state from setupActionBottomMenu.
            if (!BuildConfig.CARGARAPIDO)
                mMenuBlockCompany.setVisibility(isImport ? View.GONE : View.VISIBLE);
            mMenuOfferBet.setVisibility(isImport ? View.GONE : View.VISIBLE);
            // The notes label says edit only when the offer already has non-empty notes. Null or
            // empty notes show the plain label.
            if (offerItem.myNotes != null && !offerItem.myNotes.isEmpty()) {
                mMenuNote.setText(R.string.offer_bottom_menu_note_edit);
            } else {
                mMenuNote.setText(R.string.offer_bottom_menu_note);
            }
            mMenuIsViewed.setText(offerItem.seen ? R.string.offer_is_viewed : R.string.offer_mark_as_viewed);
            mMenuFavorite.setText(offerItem.favorite ? R.string.offer_bottom_menu_not_favorite : R.string.offer_bottom_menu_favorite);
            // After expanding, the offer is stored for the sheet's actions and scrolling is
            // locked. Only the sheet's hidden callback lifts the lock.
            mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_EXPANDED);
            mMyOfferMatchesPresenter.setActionOffer(offerItem, offerItemPosition);
            layoutManager.setScrollEnabled(false);
        }
    }

    @Override
    public void onTranslationClick(Offer offerItem, int position) {
        mMyOfferMatchesPresenter.setActionOffer(offerItem, position);
        // Unlike the language-picker result, this passes -1 rather than a chosen index.
        mMyOfferMatchesPresenter.translateNotes(-1);
    }

    @Override
    public void onFileClick(FileResponse file) {
        // Builds the file URL from the offers directory and opens it in the in-app web view,
        // titled with the file name.
        String url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("offers"), file, "offers");
        Log.e("myLog", "url " + url);
        Intent intent = WebViewActivity.buildIntent(this, url, file.name);
        startActivity(intent);
    }

    @Override
    public void onTranslationLanguageClick(Offer offerItem, int position) {
        mMyOfferMatchesPresenter.setActionOffer(offerItem, position);
        mMyOfferMatchesPresenter.showDialog();
    }

    @Override
    public void onAddOfferClick(Offer offerItem, int position) {
        // A cargo offer leads to adding a truck, and any other type leads to adding a cargo. The
        // flag set afterwards tells the presenter to check for a refresh when the user comes back.
        if (offerItem.type.equals(Offer.Type.CARGOS)) {
            startActivity(OffersActivity.buildIntent(this, getString(R.string.transport_add_title), Offer.Type.TRUCKS, Offer.Action.ADD));
        } else {
            startActivity(OffersActivity.buildIntent(this, getString(R.string.load_adding), Offer.Type.CARGOS, Offer.Action.ADD));
        }
        mMyOfferMatchesPresenter.setBackNeedRefreshCheck(true);
    }


    @Override
    public void showBetDialog(String[] currencyArray, int selectedCurrency, long price) {
        // Opens the bid picker with the currency list, the preselected currency index and the
        // current price. Its answer returns under REQUEST_CODE_BET.
        Common.showDrumSelectionDialog(this, getString(R.string.offer_bottom_menu_offer_bet), currencyArray,
                selectedCurrency, price, true, true, MyOfferMatchesActivity.REQUEST_CODE_BET);
    }

    @Override
    public void showTextInputDialog(String notes) {
        // notes must not be null because isEmpty is called on it. The hint appears only when there
        // are no notes yet.
        String hint = notes.isEmpty() ? getString(R.string.offer_note_hint) : "";
        // The edited text returns as entered_text under REQUEST_CODE_NOTES and is passed to
        // sendNotesMessage.
        Common.showTextInputDialog(this, getString(R.string.offer_note_title), notes,
                hint, 1, 0, MyOfferMatchesActivity.REQUEST_CODE_NOTES);
    }

    @Override
    public void hideActionMenu() {
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void hideOffer(Offer value, int position) {
        // Only closes the sheet. Its hidden callback then asks the presenter to update and unlocks
        // scrolling.
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onCompanyUserClick(Offer value, int position) {
        mMyOfferMatchesPresenter.openImportCompany(value);
    }

    @Override
    public void onUserNameClick(Offer item, int position) {
        mMyOfferMatchesPresenter.openImportUserInfo(item);
    }

    @Override
    public void onOfferBidRequestClick(Offer offer, int position) {
        mMyOfferMatchesPresenter.setActionOffer(offer, position);
        mMyOfferMatchesPresenter.setActionFromAdapter(true);
        mMyOfferMatchesPresenter.showRateDialog();
    }

    @Override
    public void openDetails(String chatId, String offerId) {
        Intent intent = ChatDetailsActivity.buildChatWithOfferIntent(this, chatId, offerId);
        startActivity(intent);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void openImportCompany(String url, String title) {
        // The title passes through decodeQuote before it is used as the web view title.
        startActivity(WebViewActivity.buildIntent(this, url, StringsUtil.decodeQuote(title)));
    }

    @Override
    public void showLanguagePicker(ArrayList<String> languages, int position) {
        // The picked index returns under REQUEST_CODE_LANGUAGES and is handed to translateNotes.
        Common.showRadioButtonsDialog(this, getString(R.string.title_activity_language), languages, position, REQUEST_CODE_LANGUAGES);
    }

    @Override
    public void openUserInfoDialog(ImportUser importUser) {
        Intent intent = new Intent(this, UserInfoDialog.class);
        intent.putExtra("DialogActivity.title", getString(R.string.messenger_title_manager));
        // The import user is serialized to JSON under the UserInfoDialog_EXTRA_ACCAUNT key, so the
        // dialog must read the same shape.
        String account = new Gson().toJson(importUser);
        intent.putExtra("UserInfoDialog_EXTRA_ACCAUNT", account);
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar behaves like back. Returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onDelayCertificates() {

    }
}
