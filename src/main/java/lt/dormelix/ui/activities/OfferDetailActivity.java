/*
 * Shows one offer in detail and sends the user's actions to OfferDetailPresenter. The launching
 * intent carries the offer, and optionally a list of accounts, as JSON strings. providePresenter
 * parses them with mGson and passes them, with the two injected repositories, into the presenter.
 * The OfferDetailView methods fill the OfferDetailBlock, manager and company widgets. Items in a
 * bottom sheet either call the presenter directly or open dialog activities for a result, and
 * onActivityResult sends each result to the presenter by request code. Every exit goes through
 * onBackPressed, which returns the presenter's current offer JSON to the caller.
 */
package lt.dormelix.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.dialogs.DrumSelectionDialog;
import lt.dormelix.ui.presenters.OfferDetailPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.OfferDetailView;
import lt.dormelix.ui.widgets.CompanyBlock;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.ManagerBlock;
import lt.dormelix.ui.widgets.OfferDetailBlock;

/**
 * Implements OfferDetailView, so the public overrides below are how the presenter updates this
 * screen.
 */
@Deprecated
public class OfferDetailActivity extends BaseActivity implements OfferDetailView {

    /**
     * Request codes that onActivityResult uses to tell apart results from the confirmation, drum
     * and text dialogs; they run 1101 to 1107 and must stay distinct from each other and from the
     * literal codes 1 and 2 handled there.
     */
    public static final int REQUEST_CODE_LANGUAGES = 1101;
    public static final int REQUEST_CODE_FAKE = 1102;
    public static final int REQUEST_CODE_HIDE = 1103;
    public static final int REQUEST_CODE_BET = 1104;
    public static final int REQUEST_CODE_NOTES = 1105;
    public static final int REQUEST_CODE_BLOCK_COMPANY = 1106;
    public static final int REQUEST_CODE_REMIND = 1107;

    /**
     * Intent extra keys: the offer JSON travels in one direction through buildIntent and comes
     * back through onBackPressed; the accounts JSON only goes in.
     */
    public static String EXTRA_OFFER_DATA = "OfferDetailActivity.extra_offer";
    public static String EXTRA_ACCOUNT_DATA = "OfferDetailActivity.extra_account";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.offer_detail_block)
    OfferDetailBlock offerDetailBlock;
    @BindView(R.id.manager)
    ManagerBlock managerV;
    @BindView(R.id.company)
    CompanyBlock companyV;

    @BindView(R.id.menu)
    ImageButton menu;

    @BindView(R.id.menu_block_company)
    ImageText mMenuBlockCompany;
    @BindView(R.id.menu_fake)
    ImageText mMenuFake;
    @BindView(R.id.menu_hiding)
    ImageText mMenuHide;
    @BindView(R.id.menu_offer_bet)
    ImageText mMenuOfferBet;
    @BindView(R.id.menu_remind)
    ImageText mMenuRemind;
    @BindView(R.id.menu_note)
    ImageText mMenuNote;
    @BindView(R.id.menu_favorite)
    ImageText mMenuFavorite;
    @BindView(R.id.menu_cancel_action)
    TextView mMenuCancelAction;
    @BindView(R.id.action_container)
    LinearLayout mBottomSheetAction;

    /**
     * Assigned in setupActionBottomMenu; the menu button's click handler and hideActionMenu rely
     * on it being set by then.
     */
    private BottomSheetBehavior mBottomSheetBehaviorAction;
    /**
     * Stored at the end of initViews and passed into every translation shown by showTranslate, so
     * a translation shown before initViews would get a null listener.
     */
    private OfferDetailBlock.OnLanguageClickListener listener;

    /**
     * Filled through OfferDetailActivity$$PresentersBinder with the instance built by
     * providePresenter.
     */
    @InjectPresenter
    OfferDetailPresenter mOfferDetailPresenter;

    /**
     * Both repositories must already be injected when providePresenter runs, because it passes
     * them straight into the presenter.
     */
    @Inject
    OfferRepository mOfferRepository;
    @Inject
    public MessengerRepository mMessengerRepository;

    @ProvidePresenter
    OfferDetailPresenter providePresenter() {
        // Builds the presenter from the intent extras. When buildIntent was called with a null
        // accounts string the extra is absent, Gson's fromJson returns null for a null string, and
        // the presenter receives null accounts.
        Offer offer = mGson.fromJson(getIntent().getStringExtra(EXTRA_OFFER_DATA), Offer.class);
        ArrayList<Account> accounts = mGson.fromJson(getIntent().getStringExtra(EXTRA_ACCOUNT_DATA), GsonUtils.getAccountsTypeArrayList());
        return new OfferDetailPresenter(mOfferRepository, mMessengerRepository, mGson, offer, accounts, mLocalStorage);
    }


    /**
     * offer is expected to be the offer's JSON; accountsList is optional and is added only when
     * non-null.
     */
    public static Intent buildIntent(Context context, String offer, String accountsList) {
        Intent intent = new Intent(context, OfferDetailActivity.class);
        intent.putExtra(EXTRA_OFFER_DATA, offer);
        if (null != accountsList) {
            intent.putExtra(EXTRA_ACCOUNT_DATA, accountsList);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before any @BindView field is
        // used below.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offer_detail);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The lambda reads mBottomSheetBehaviorAction only on click, so it can be registered
        // before setupActionBottomMenu assigns that field.
        menu.setOnClickListener(view -> mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_EXPANDED));
        SelectType.populateTypes(this);

        setupActionBottomMenu();
    }


    private void setupActionBottomMenu() {
        // The action sheet starts hidden and may be hidden again, which hideActionMenu and the
        // cancel item depend on.
        mBottomSheetBehaviorAction = BottomSheetBehavior.from(mBottomSheetAction);
        mBottomSheetBehaviorAction.setHideable(true);
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Fake, hide and block-company first ask for confirmation; each dialog's request code
        // sends its answer to the matching onActivityResult branch, which calls the presenter.
        // Bet, notes and favorite call the presenter at once.
        mMenuFake.setOnClickListener(v -> Common.showWarningDialog(OfferDetailActivity.this, OfferDetailActivity.this.getString(R.string.offer_bottom_menu_fake_question), OfferDetailActivity.this.getString(R.string.yes), true, REQUEST_CODE_FAKE));
        mMenuHide.setOnClickListener(v -> Common.showWarningDialog(OfferDetailActivity.this, OfferDetailActivity.this.getString(R.string.offer_bottom_menu_hide_question), OfferDetailActivity.this.getString(R.string.yes), true, REQUEST_CODE_HIDE));
        mMenuOfferBet.setOnClickListener(v -> mOfferDetailPresenter.showRateDialog());
        mMenuRemind.setOnClickListener(v -> OfferDetailActivity.this.showDrumDialog());
        mMenuBlockCompany.setOnClickListener(v -> Common.showWarningDialog(OfferDetailActivity.this, OfferDetailActivity.this.getString(R.string.offer_bottom_menu_block_company_question), OfferDetailActivity.this.getString(R.string.yes), true, REQUEST_CODE_BLOCK_COMPANY));
        mMenuNote.setOnClickListener(v -> mOfferDetailPresenter.getNotes());
        mMenuFavorite.setOnClickListener(v -> mOfferDetailPresenter.markAsFavorite());
        mMenuCancelAction.setOnClickListener(v -> OfferDetailActivity.this.hideActionMenu());
        // initViews sets this item's visibility again, so the build-flag check is repeated there.
        if (BuildConfig.CARGARAPIDO) {
            mMenuBlockCompany.setVisibility(View.GONE);
        }
    }

    /**
     * Open dialog where user can to show remind
     */
    public void showDrumDialog() {
        // Integer drum from 1 to 60 that starts at 10; the chosen value comes back under
        // REQUEST_CODE_REMIND and is read from the "DrumSelectionDialog_maximum_value" extra.
        Intent intent = new Intent(this, DrumSelectionDialog.class);
        intent.putExtra("DrumSelectionDialog_minimum_limit", 1);
        intent.putExtra("DrumSelectionDialog_maximum_limit", 60);
        intent.putExtra("DrumSelectionDialog_is_float_value", false);
        intent.putExtra("DrumSelectionDialog_title", OfferDetailActivity.this.getString(R.string.offer_bottom_menu_remind));
        intent.putExtra("DrumSelectionDialog_single_drum", true);
        intent.putExtra("DrumSelectionDialog_price_value", 10);
        startActivityForResult(intent, REQUEST_CODE_REMIND);
    }

    @Override
    public void initViews(Offer offer, Account manager) {

        // These three flags only switch icons on; a false flag leaves whatever visibility the
        // block already had.
        if (offer.favorite) {
            offerDetailBlock.setFavoriteIconVisibility(View.VISIBLE);
        }
        if (offer.remind) {
            offerDetailBlock.setRemainderIconVisibility(View.VISIBLE);
        }
        if (offer.nooffer) {
            offerDetailBlock.setFakeIconVisibility(View.VISIBLE);
        }
        // Any type other than TRUCKS, CARGOS included, gets the cargo background.
        if (offer.type == Offer.Type.TRUCKS) {
            offerDetailBlock.setContainerBacground(getResources().getDrawable(R.color.offer_transport_search_background_old));
        } else {
            offerDetailBlock.setContainerBacground(getResources().getDrawable(R.color.offer_cargo_search_background_old));
        }
        // A flag value of 0 means there is no flag resource, so the flag image is left unchanged;
        // a null country also gives empty country text.
        if (offer.fromCountryC != null && offer.fromCountryC.flag != 0) {
            offerDetailBlock.setFromCountryFlagImage(offer.fromCountryC.flag);
        }
        if ((offer.toCountryC != null) && (offer.toCountryC.flag != 0)) {
            offerDetailBlock.setToCountryFlagImage(offer.toCountryC.flag);
        }
        offerDetailBlock.setFromCountryText((offer.fromCountryC != null) ? offer.fromCountryC.code : "");
        offerDetailBlock.setFromRegionName(offer.fromRegionL);
        offerDetailBlock.setFromCityName(offer.fromCityAddList, offer.fromCityL, offer.fromZip);
        offerDetailBlock.setToCityName(offer.toCityAddList, offer.toCityL, offer.toZip);
        offerDetailBlock.setToCountryText((offer.toCountryC != null) ? offer.toCountryC.code : "");
        offerDetailBlock.setToRegionName(offer.toRegionL);
        offerDetailBlock.setFromDateText(offer.getLoadWithoutMonthDate());
        offerDetailBlock.setToDateText(offer.getUnloadWithoutMonthDate());

        // For trucks, each city line is shown only if the setters above produced non-empty text. A
        // radius of 50 is formatted into value_plus_radius with "50", while 0 gives empty text,
        // yet both radius views are still made visible.
        if (offer.type.equals(Offer.Type.TRUCKS)) {
            if (!offerDetailBlock.getToCityTV().getText().toString().isEmpty()) {
                offerDetailBlock.getToCityTV().setVisibility(View.VISIBLE);
            } else {
                offerDetailBlock.getToCityTV().setVisibility(View.GONE);
            }
            if (!offerDetailBlock.getFromCityTV().getText().toString().isEmpty()) {
                offerDetailBlock.getFromCityTV().setVisibility(View.VISIBLE);
            } else {
                offerDetailBlock.getFromCityTV().setVisibility(View.GONE);
            }
            offerDetailBlock.setFromRadiusText((offer.fromRadius != 0) ? getString(R.string.value_plus_radius, String.valueOf(offer.fromRadius)) : "");
            offerDetailBlock.setToRadiusText((offer.toRadius != 0) ? getString(R.string.value_plus_radius, String.valueOf(offer.toRadius)) : "");
            offerDetailBlock.setFromRadiusVisibility(View.VISIBLE);
            offerDetailBlock.setToRadiusVisibility(View.VISIBLE);
        }
        if (offer.cargoTypeName != null) {
            offerDetailBlock.setOfferLoadsTypeVisibility(View.VISIBLE);
            offerDetailBlock.setOfferLoadsTypeText(offer.cargoTypeName);
        }
        if (offer.trailersNames != null) {
            // Car-carrier trucks get a count appended: names "Car carrier" with carsTotal 8 become
            // "Car carrier (8" plus the unit_vnt string plus ")".
            if (offer.type.equals(Offer.Type.TRUCKS) && offer.trailer.equals(Offer.CARS_TYPE)) {
                offerDetailBlock.setOfferTrailerTypeVisibility(View.VISIBLE);
                offerDetailBlock.setOfferTrailerTypeText(offer.trailersNames
                        + " (" + offer.carsTotal + getString(R.string.unit_vnt) + ")");
            } else {
                offerDetailBlock.setOfferTrailerTypeVisibility(View.VISIBLE);
                offerDetailBlock.setOfferTrailerTypeText(offer.trailersNames);
            }
        }
        // getOfferSizes is built from this context and may be evaluated up to three times here.
        if (offer.getOfferSizes(this) != null && !offer.getOfferSizes(this).isEmpty()) {
            offerDetailBlock.setOfferInfoVisibility(View.VISIBLE);
            offerDetailBlock.setOfferInfoTextStile(1);
            offerDetailBlock.setOfferInfoText(offer.getOfferSizes(this));

        }

        if (offer.boxes != null && !offer.boxes.isEmpty()) {
            // boxType 0 swaps in the boxes_plus image; other types keep the block's default image.
            if (offer.boxType == 0) {
                offerDetailBlock.setOfferBoxesImage(R.drawable.boxes_plus);
            }
            offerDetailBlock.setOfferBoxesVisibility(View.VISIBLE);
            // String.format uses the default locale, so with quantity 3, weight 120.44 and volume
            // 2.0 the parts read "3", "120.4" and "2.0" (the separator may be a comma), each
            // wrapped in its unit resource.
            offerDetailBlock.setOfferBoxesText(
                    StringsUtil.getFormatResourceText(this, R.string.value_units, offer.boxesTotalQuantity + "") +
                            " " + StringsUtil.getFormatResourceText(this, R.string.value_kg, String.format("%.1f", offer.boxesTotalWeight)) +
                            " " + StringsUtil.getFormatResourceText(this, R.string.value_m3, String.format("%.1f", offer.boxesTotalVolume)));
        }
        // Distance is shown only for cargo offers with a non-zero distance.
        if (offer.type == Offer.Type.CARGOS && offer.distance != 0) {
            offerDetailBlock.setOfferDistanceText(offer.getDistance(this));
            offerDetailBlock.setOfferDistanceVisibility(View.VISIBLE);
        }
        // getLoadingTypes must not return null, since isEmpty is called on it directly.
        if (!offer.getLoadingTypes().isEmpty()) {
            offerDetailBlock.setOfferLoadingTypeText(offer.getLoadingTypes());
            offerDetailBlock.setOfferLoadingTypeVisibility(View.VISIBLE);
        }
        if (offer.notes != null && !offer.notes.isEmpty()) {
            // Notes containing either marker constant are passed through the matching StringsUtil
            // decoder. The result is written back into offer.notes, so the offer object itself
            // changes, not just the displayed text.
            if (offer.notes.contains(StringsUtil.APOSTROPHE_CRUTCH)) {
                offer.notes = StringsUtil.decodeApostrophe(offer.notes);
            }
            if (offer.notes.contains(StringsUtil.APOSTROPHE_CRUTCH_UKR)) {
                offer.notes = StringsUtil.decodeApostropheUkr(offer.notes);
            }
            offerDetailBlock.setOfferCommentText(offer.notes);
            offerDetailBlock.setOfferCommentVisibility(View.VISIBLE);
        }
        if (!offer.getPrise().isEmpty()) {
            offerDetailBlock.setOfferPriceText(offer.getPrise());
            offerDetailBlock.setOfferPriceVisibility(View.VISIBLE);
        }
        offerDetailBlock.setCreateDateText(offer.getCreateDataTime(this));
        // A userAccount status of 1 turns the chat indicator on. The click opens the messenger for
        // the offer's own userAccount id, not for the manager argument, and userAccount must be
        // non-null.
        managerV.setChatStatus(offer.userAccount.status == 1);
        managerV.setOnClickListener(v -> mOfferDetailPresenter.openMessenger(offer.userAccount.id));
        // Name, avatar and certificates need a non-empty manager name. A photo value of 0 falls
        // back to a default avatar built from the name, and manager.picture must be non-null.
        if (manager != null && manager.name != null && !manager.name.isEmpty()) {
            managerV.setName(manager.name);
            if (manager.picture.photo != 0) {
                managerV.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(manager.id, PhotoLoadHelper.Size.BIG));
            } else {
                managerV.setManagerDefaultAvatar(manager.name);
            }
            if (manager.certificates != null) {
                for (Account.Certificate certificate : manager.certificates) {
                    if (certificate != null) {
                        managerV.setCertificate(certificate.type, certificate.level);
                    }
                }
            }
        }
        // The company block is filled whenever manager is non-null, even without a name, so
        // manager.company and its rating and country object must be present.
        if (manager != null) {
            companyV.setImageProgressNegative(manager.company.rating.minus);
            companyV.setImageProgressPositive(manager.company.rating.plus);
            companyV.setFlagResource(manager.company.countryObject.flag);
            companyV.setTitle(manager.company.name);
            // The month count is shown only for companies registered 1 to 11 months ago: 5 is
            // shown, while 0 and 12 are not.
            if (manager.company.regDateMonths != 0 && manager.company.regDateMonths < 12) {
                companyV.setMonthCount(manager.company.regDateMonths);
            }
            companyV.setOnClickListener(v -> startActivity(CompanyDetailsActivity.buildIntent(this, manager.company.id)));
        }

        // Uses the same setters the presenter can call later, so the first render and later
        // updates of notes and favorite look the same.
        setNotes(offer.myNotes);
        updateFavorite(offer.favorite);

        // An offer counts as imported when importDBType is positive and an import user is set.
        // Such offers hide the bet and block-company items, and this line resets block-company to
        // VISIBLE otherwise, which is why CARGARAPIDO is checked again.
        boolean isImportOffer = offer.importDBType > 0 && offer.mImportUser != null;
        mMenuBlockCompany.setVisibility((isImportOffer || BuildConfig.CARGARAPIDO) ? View.GONE : View.VISIBLE);
        mMenuOfferBet.setVisibility(isImportOffer ? View.GONE : View.VISIBLE);

        // Reports the offer as seen only when it is not yet marked seen.
        if (!offer.seen) {
            mOfferDetailPresenter.sendSeen();
        }
        // A bid with price above 0 is shown with the currency title, or an empty title when
        // Currency.getById finds no match for the id.
        if (offer.myBid.price > 0) {
            setBid(offer.myBid.price, Currency.getById(offer.myBid.currency) != null
                    ? Currency.getById(offer.myBid.currency).title
                    : "");
        }
        // Temperature is shown when either bound is set.
        if (offer.minTemperature != null || offer.maxTemperature != null) {
            offerDetailBlock.setOfferTemperature(offer.getTemperatureInfo(this));
        }
        // The translate button asks for a translation with index -1, while the stored listener
        // opens the presenter's language dialog from inside a shown translation.
        offerDetailBlock.setTranslateListener(v -> mOfferDetailPresenter.translateNotes(-1));
        listener = () -> mOfferDetailPresenter.showDialog();
    }

    /**
     * Fetch data from DialogBoxes and call necessary presenter`s method
     *
     * @param requestCode  - is request code sends for resolve the type of requested data
     * @param resultCode   - is result code sends for check the process status
     * @param data         - is requested data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch acts only when data is non-null; resultCode is not checked, so a dialog
        // that finishes without a result intent does nothing.
        super.onActivityResult(requestCode, resultCode, data);

        long receivedPriceValue;
        String receivedMaxValue;
        int receivedRemindTimeValue;
        String enteredNotes;

        switch (requestCode) {
            // Text input dialog opened by showTextInputDialog(String, String, String)
            case 1:
                if (data != null) {
                    // Code 1 is the request code passed by showTextInputDialog(String, String,
                    // String).
                    enteredNotes = data.getStringExtra("entered_text");
                    mOfferDetailPresenter.sendNotesMessage(enteredNotes);
                }
                break;
            // Drum selection dialog opened with request code 2
            case 2:
                if (data != null) {
                    // The double from the drum is truncated toward zero by the cast, so 12.9
                    // becomes 12; a missing extra gives 0.
                    receivedPriceValue = (long) data.getDoubleExtra("DrumSelectionDialog_price_value", 0);
                    receivedMaxValue = data.getStringExtra("DrumSelectionDialog_maximum_value");
                    mOfferDetailPresenter.sendBid(receivedPriceValue, receivedMaxValue);
                }
                break;
            case REQUEST_CODE_LANGUAGES:
                if (data != null) {
                    // A missing index defaults to 0, the first language.
                    int selectedLanguageIndex = data.getIntExtra("RadioButtonsDialog_selected_index", 0);
                    mOfferDetailPresenter.translateNotes(selectedLanguageIndex);
                }
                break;
            case REQUEST_CODE_FAKE:
                if (data != null) {
                    mOfferDetailPresenter.setFakeOffer();
                }
                break;
            case REQUEST_CODE_HIDE:
                if (data != null) {
                    mOfferDetailPresenter.hideOffer();
                }
                break;
            case REQUEST_CODE_BLOCK_COMPANY:
                if (data != null) {
                    mOfferDetailPresenter.blockCompany();
                }
                break;
            case REQUEST_CODE_REMIND:
                if (data != null) {
                    // The remind time is read as an int from the maximum-value key; a missing
                    // value gives 0.
                    receivedRemindTimeValue = data.getIntExtra("DrumSelectionDialog_maximum_value", 0);
                    mOfferDetailPresenter.remindIn(receivedRemindTimeValue);
                }
                break;
            case REQUEST_CODE_NOTES:
                if (data != null) {
                    // Notes edited through showTextInputDialog(String) come back here, under the
                    // same "entered_text" key as code 1.
                    enteredNotes = data.getStringExtra("entered_text");
                    mOfferDetailPresenter.sendNotesMessage(enteredNotes);
                }
                break;
            case REQUEST_CODE_BET:
                if (data != null) {
                    // Handles the bet dialog from showBetDialog the same way as code 2, truncating
                    // the price to a long.
                    receivedPriceValue = (long) data.getDoubleExtra("DrumSelectionDialog_price_value", 0);
                    receivedMaxValue = data.getStringExtra("DrumSelectionDialog_maximum_value");
                    mOfferDetailPresenter.sendBid(receivedPriceValue, receivedMaxValue);
                }
                break;
        }
    }

    @Override
    public void showTranslate(String text) {
        // The orange icon marks the translation as shown; hideTranslate restores the plain icon.
        offerDetailBlock.setTranslateIcon(R.drawable.ic_translate_orange);
        // On API 24 and above the flag-taking Html.fromHtml is used with legacy mode; older
        // devices use the single-argument form. text is trimmed first and must be non-null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            offerDetailBlock.setTranslation(Html.fromHtml(text.trim(), Html.FROM_HTML_MODE_LEGACY), listener);
        } else {
            offerDetailBlock.setTranslation(Html.fromHtml(text.trim()), listener);
        }

    }

    @Override
    public void hideTranslate() {
        offerDetailBlock.hideTranslation();
        offerDetailBlock.setTranslateIcon(R.drawable.ic_translate);
    }

    @Override
    public void showLanguagePicker(ArrayList<String> languages, int position) {
        // The chosen index returns through REQUEST_CODE_LANGUAGES and is passed to translateNotes.
        Common.showRadioButtonsDialog(this, getString(R.string.title_activity_language), languages, position, REQUEST_CODE_LANGUAGES);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed so the caller still receives the updated offer.
        onBackPressed();
        return true;
    }

    @Override
    public void setToolbarTitle(Offer.Type type) {
        // Only CARGOS gets the load title; every other type shows the transport title.
        if (type == Offer.Type.CARGOS) {
            getSupportActionBar().setTitle(R.string.offer_detail_load_title);
        } else {
            getSupportActionBar().setTitle(R.string.offer_detail_transport_title);
        }
    }

    @Override
    public void showTextInputDialog(String hint, String enteredText, String title) {
        // Uses the literal request code 1, which onActivityResult handles as a notes result.
        Common.showTextInputDialog(
                OfferDetailActivity.this,
                hint,
                enteredText,
                title,
                InputType.TYPE_CLASS_TEXT,
                0,
                1);
    }

    @Override
    public void setNotes(String notes) {
        // Non-empty notes show the comment icon and turn the menu item into an edit action; null
        // or empty notes hide the icon.
        if (notes != null && !notes.isEmpty()) {
            offerDetailBlock.setCommentIconText(notes);
            offerDetailBlock.setCommentVisibility(View.VISIBLE);
            mMenuNote.setText(R.string.offer_bottom_menu_note_edit);
        } else {
            offerDetailBlock.setCommentVisibility(View.GONE);
            mMenuNote.setText(R.string.offer_bottom_menu_note);
        }
    }

    @Override
    public void setBid(long price, String currency) {
        // Price 250 with currency "EUR" becomes "250 EUR" inside offer_detail_bid; a zero price or
        // null currency hides the bid icon, but an empty currency still shows it.
        if (price != 0 && currency != null) {
            String offerBetLabel = String.valueOf(price) + " " + currency;
            offerDetailBlock.setBidIconText(StringsUtil.getFormatResourceText(this, R.string.offer_detail_bid, offerBetLabel));
            offerDetailBlock.setBidIconVisibility(View.VISIBLE);
        } else {
            offerDetailBlock.setBidIconVisibility(View.GONE);
        }
    }

    @Override
    public void setFake(boolean nofoffer) {
        // Unlike initViews, this can also hide the icon when the flag is false.
        offerDetailBlock.setfakeIconVisibility(nofoffer ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRateDialog(String title, String[] values, int leftDrumSelectedIndex, long price, boolean initRightDrumValues, int rightDrumSelectedIndex) {
        // Fills the drum dialog with the presenter's values and price and passes the right-drum
        // settings through unchanged.
        Common.showDrumSelectionDialog(OfferDetailActivity.this, title, values, leftDrumSelectedIndex, price, true, initRightDrumValues, rightDrumSelectedIndex);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen always finishes with RESULT_OK and the
        // presenter's current offer JSON, so the caller can replace its copy.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_OFFER_DATA, mOfferDetailPresenter.getOfferString());
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void showBetDialog(String[] values, int leftDrumSelectedIndex, long price) {
        // Both drums are initialised and the result returns under REQUEST_CODE_BET.
        Common.showDrumSelectionDialog(OfferDetailActivity.this, getString(R.string.offer_bottom_menu_offer_bet), values, leftDrumSelectedIndex, price, true, true, REQUEST_CODE_BET);
    }

    @Override
    public void showTextInputDialog(String notes) {
        // The hint is shown only when there are no existing notes; notes must be non-null, as
        // isEmpty is called on it.
        final String hint = notes.isEmpty() ? getString(R.string.offer_note_hint) : "";
        Common.showTextInputDialog(OfferDetailActivity.this, getString(R.string.offer_note_title), notes, hint, InputType.TYPE_CLASS_TEXT, 0, REQUEST_CODE_NOTES);
    }

    @Override
    public void hideActionMenu() {
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void hideOffer() {
        // Hiding closes the screen through onBackPressed, so the caller still gets the offer JSON.
        onBackPressed();
    }

    @Override
    public void updateFavorite(boolean isFovorite) {
        // Toggles both the icon and the menu label, so the same item reads as add or remove
        // favorite.
        offerDetailBlock.setFavoriteIconVisibility(isFovorite ? View.VISIBLE : View.GONE);
        mMenuFavorite.setText(isFovorite ? R.string.offer_bottom_menu_not_favorite : R.string.offer_bottom_menu_favorite);
    }

    @Override
    public void openDetails(String chatId) {
        startActivity(ChatDetailsActivity.buildChatIntent(this, chatId));
    }
}
