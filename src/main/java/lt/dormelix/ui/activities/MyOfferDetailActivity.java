/*
 * Shows one of the user's own offers and passes user actions to MyOfferDetailPresenter, which
 * drives the screen back through the MyOfferDetailView methods implemented here. The offer arrives
 * as a JSON extra that providePresenter parses with Gson before building the presenter, and
 * initViews later fills the offer block, menu labels and counters from an Offer. Two bottom sheets
 * share the screen: a main menu for editing, removing, pausing and resuming, and an action menu
 * for bids, reminders, notes, hiding, fake marks and company blocking; opening the main one hides
 * the action one. Dialog results return through onActivityResult keyed by the REQUEST_CODE
 * constants, and leaving the screen returns the presenter's current offer JSON.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.dialogs.DrumSelectionDialog;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.presenters.MyOfferDetailPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.MyOfferDetailView;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.ManagerCompanyBlock;
import lt.dormelix.ui.widgets.OfferDetailBlock;
import lt.dormelix.ui.widgets.OfferSearchBlock;
import lt.dormelix.ui.widgets.ThemeBlock;

public class MyOfferDetailActivity extends BaseActivity implements MyOfferDetailView {

    /**
     * Container of the main menu sheet (edit, remove, pause or resume); its behavior is kept in
     * mBottomSheetBehavior, which onCreate creates hidden.
     */
    @BindView(R.id.button_container)
    public LinearLayout bottomSheet;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * Container of the action menu sheet, driven by mBottomSheetBehaviorAction; its items are
     * wired in setupActionBottomMenu, and opening the main menu hides it first.
     */
    @BindView(R.id.action_container)
    LinearLayout mBottomSheetAction;
    @BindView(R.id.offer_detail_block)
    public OfferDetailBlock offerDetailBlock;
    @BindView(R.id.manager)
    public ManagerCompanyBlock manager;
    @BindView(R.id.menu)
    public ImageButton menu;
    @BindView(R.id.menu_edit)
    public ImageText menuEditV;
    @BindView(R.id.menu_remove)
    public ImageText menuRemoveV;
    @BindView(R.id.menu_cancel)
    public TextView menuCancelV;
    @BindView(R.id.menu_action)
    public ImageText menuActionV;
    /**
     * Counter blocks for bids and matches; updateBitsCount and updateMatchesCount fill them, and a
     * click asks the presenter to open the matching list.
     */
    @BindView(R.id.my_bid)
    public ThemeBlock mMyBits;
    @BindView(R.id.my_matches)
    public ThemeBlock mMyMatches;
    @BindView(R.id.menu_offer_bet)
    ImageText mMenuOfferBet;
    @BindView(R.id.menu_remind)
    ImageText mMenuRemind;
    @BindView(R.id.menu_note)
    ImageText mMenuNote;
    @BindView(R.id.menu_block_company)
    ImageText mMenuBlockCompany;
    @BindView(R.id.menu_hiding)
    ImageText mMenuHide;
    @BindView(R.id.menu_fake)
    ImageText mMenuFake;
    @BindView(R.id.menu_cancel_action)
    TextView mMenuCancelAction;
    /**
     * False until the first onResume finishes. The first resume skips the matches refresh, leaving
     * the counts that initViews takes from the offer itself; every later resume, for example after
     * coming back from the matches list, asks the presenter to refresh them.
     */
    private boolean firstMatchesUpdate;
    /**
     * Set by the MVP library through MyOfferDetailActivity$$PresentersBinder, which obtains the
     * instance from providePresenter.
     */
    @InjectPresenter
    public MyOfferDetailPresenter mMyOfferDetailPresenter;

    /**
     * First set from the intent in providePresenter, then replaced on each initViews call; the
     * remove dialog text, the edit screen intent and the REMOVE request all read it.
     */
    private Offer mOffer;
    private BottomSheetBehavior mBottomSheetBehavior;
    private BottomSheetBehavior mBottomSheetBehaviorAction;
    /**
     * Assigned in initViews and handed to the translation view by showTranslate, so the
     * translation's language control opens the picker for REQUEST_CODE_LANGUAGES.
     */
    private OfferDetailBlock.OnLanguageClickListener listener;

    /**
     * Request codes routed through onActivityResult. They must stay distinct from each other and
     * from REQUEST_OFFER_DETAIL handled there.
     */
    public static final int REQUEST_CODE_LANGUAGES = 88;
    public static final int REQUEST_CODE_LANGUAGES_OFFER = 81;
    public static final int REQUEST_CODE_BLOCK_COMPANY = 83;
    public static final int REQUEST_CODE_REMIND = 82;
    public static final int REQUEST_CODE_NOTES = 84;
    public static final int REQUEST_CODE_BET = 85;
    public static final int REQUEST_CODE_HIDE = 86;
    public static final int REQUEST_CODE_FAKE = 87;
    public static final int REQUEST_CODE_REMOVE_ACTION = 89;


    /**
     * providePresenter passes both repositories to the presenter, so they have to be injected by
     * the time the library asks for the presenter.
     */
    @Inject
    public OfferRepository mOfferRepository;

    @Inject
    public MessengerRepository mMessengerRepository;

    /**
     * EXTRA_OFFER_DATA carries the offer JSON in; EXTRA_OFFER_DATA_RESULT carries the presenter's
     * current offer JSON back out in onBackPressed.
     */
    public static String EXTRA_OFFER_DATA = "MyOfferDetailActivity.extra_offer";
    public static String EXTRA_OFFER_DATA_RESULT = "MyOfferDetailActivity.extra_offer_result";
    public static String EXTRA_ACCOUNT_DATA = "MyOfferDetailActivity.extra_account";

    /**
     * offerData must be the JSON form of an Offer, since providePresenter parses it with Gson into
     * Offer.class.
     */
    public static Intent buildIntent(Context context, String offerData) {
        Intent intent = new Intent(context, MyOfferDetailActivity.class);
        intent.putExtra(EXTRA_OFFER_DATA, offerData);
        return intent;
    }

    /**
     * Called by the library through the binder. Besides building the presenter it sets mOffer, so
     * this activity and the presenter start from the same parsed Offer instance.
     */
    @ProvidePresenter
    MyOfferDetailPresenter providePresenter() {
        mOffer = mGson.fromJson(getIntent().getStringExtra(EXTRA_OFFER_DATA), Offer.class);
        return new MyOfferDetailPresenter(mOfferRepository, mMessengerRepository, mGson, mOffer, mLocalStorage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_offer_detail);
        // Binding has to follow setContentView so the @BindView fields resolve, and it has to
        // precede every use of those fields below.
        ButterKnife.bind(this);

        // The sheet is made hideable before it is put in the hidden state, so it starts closed and
        // can be closed again by the cancel, remove and action handlers.
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Hiding the action sheet first keeps the two sheets from being open together; if the
        // action sheet was showing, its callback also calls the presenter's update.
        menu.setOnClickListener(v -> {
            hideActionMenu();
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        });
        menuCancelV.setOnClickListener(v -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
        // Only opens the confirmation; the offer is removed in onActivityResult when the dialog
        // returns REQUEST_CODE_REMOVE_ACTION with RESULT_OK.
        menuRemoveV.setOnClickListener(v -> {
            showRemoveAlert();
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
        // Gives the presenter the localized labels for new and used cars and the unit suffix, read
        // from resources here.
        mMyOfferDetailPresenter.setStrings(getString(R.string.car_new), getString(R.string.car_used), getString(R.string.unit_vnt));
        setupActionBottomMenu();
        SelectType.populateTypes(this);
        // The presenter decides what to open; it can answer through startMatchesBits or
        // startMatchesOffers.
        mMyBits.setOnClickListener(l -> mMyOfferDetailPresenter.initOfferBits());
        mMyMatches.setOnClickListener(l -> mMyOfferDetailPresenter.initOfferMatches());
    }

    /**
     * CARGOS offers get the loads wording, every other type the transport wording; the dialog
     * reports back under REQUEST_CODE_REMOVE_ACTION.
     */
    private void showRemoveAlert() {
        String message = mOffer.type.equals(Offer.Type.CARGOS) ? getString(R.string.offer_delete_loads) : getString(R.string.offer_delete_transport);
        Common.showWarningDialog(this, message, getString(R.string.delete), true, REQUEST_CODE_REMOVE_ACTION);
    }

    /**
     * Fills the screen from offer and makes it the current mOffer. Most optional parts of the
     * offer block (icons, comments, sizes, boxes, price) are only switched to VISIBLE when their
     * data is present and are not switched back here, so missing data keeps the layout's initial
     * state.
     */
    @Override
    public void initViews(Offer offer) {
        mOffer = offer;
        if (offer.favorite) offerDetailBlock.setFavoriteIconVisibility(View.VISIBLE);
        if (offer.myNotes != null && !offer.myNotes.isEmpty()) {
            offerDetailBlock.setCommentVisibility(View.VISIBLE);
            offerDetailBlock.setCommentIconText(offer.myNotes);
        }
        if (offer.remind) offerDetailBlock.setRemainderIconVisibility(View.VISIBLE);
        if (offer.nooffer) offerDetailBlock.setFakeIconVisibility(View.VISIBLE);
        // TRUCKS offers get the transport background, every other type the cargo background.
        if (offer.type == Offer.Type.TRUCKS)
            offerDetailBlock.setContainerBacground(getResources().getDrawable(R.color.offer_transport_search_background_old));
        else
            offerDetailBlock.setContainerBacground(getResources().getDrawable(R.color.offer_cargo_search_background_old));
        // A flag of 0 leaves the flag image unset; the country code text is still set, as an empty
        // string when the country is null.
        if (offer.fromCountryC != null && offer.fromCountryC.flag != 0)
            offerDetailBlock.setFromCountryFlagImage(offer.fromCountryC.flag);
        if (offer.toCountryC != null && offer.toCountryC.flag != 0)
            offerDetailBlock.setToCountryFlagImage(offer.toCountryC.flag);
        offerDetailBlock.setFromCountryText(offer.fromCountryC != null ? offer.fromCountryC.code : "");
        // The region list is preferred over the country name; with neither, the region text is
        // left unchanged. Checking mOffer here is the same as checking offer, since mOffer was
        // just assigned.
        if (mOffer.fromRegionL != null) {
            offerDetailBlock.setFromRegionName(offer.fromRegionL);
        } else if (mOffer.fromCountryC != null) {
            offerDetailBlock.setFromRegionText(offer.fromCountryC.name);
        }
        if (mOffer.toRegionL != null) {
            offerDetailBlock.setToRegionName(offer.toRegionL);
        } else if (mOffer.toCountryC != null) {
            offerDetailBlock.setToRegionText(offer.toCountryC.name);
        }
        offerDetailBlock.setFromCityName(offer.fromCityAddList, offer.fromCityL, offer.fromZip);
        offerDetailBlock.setToCityName(offer.toCityAddList, offer.toCityL, offer.toZip);
        offerDetailBlock.setToCountryText(mOffer.toCountryC != null ? offer.toCountryC.code : "");
        offerDetailBlock.setFromDateText(mOffer.getLoadWithoutMonthDate());
        offerDetailBlock.setToDateText(offer.getUnloadWithoutMonthDate());
        // For trucks the city rows are hidden when empty, which depends on setFromCityName and
        // setToCityName having already filled them. A radius of 0 gives an empty label; a
        // fromRadius of 50 formats value_plus_radius with "50".
        if (offer.type.equals(Offer.Type.TRUCKS)) {
            if (offerDetailBlock.getToCityTV().getText().toString().isEmpty())
                offerDetailBlock.getToCityTV().setVisibility(View.GONE);
            else offerDetailBlock.getToCityTV().setVisibility(View.VISIBLE);
            if (offerDetailBlock.getFromCityTV().getText().toString().isEmpty())
                offerDetailBlock.getFromCityTV().setVisibility(View.GONE);
            else offerDetailBlock.getFromCityTV().setVisibility(View.VISIBLE);
            offerDetailBlock.setFromRadiusText(offer.fromRadius != 0 ? getString(R.string.value_plus_radius, String.valueOf(offer.fromRadius)) : "");
            offerDetailBlock.setToRadiusText(offer.toRadius != 0 ? getString(R.string.value_plus_radius, String.valueOf(offer.toRadius)) : "");
            offerDetailBlock.setFromRadiusVisibility(View.VISIBLE);
            offerDetailBlock.setToRadiusVisibility(View.VISIBLE);
        }
        if (offer.cargoTypeName != null && !offer.cargoTypeName.isEmpty()) {
            offerDetailBlock.setOfferLoadsTypeVisibility(View.VISIBLE);
            offerDetailBlock.setOfferLoadsTypeText(offer.cargoTypeName);
        }
        // Three cases: a TRUCKS offer whose trailer equals CARS_TYPE shows the trailer names and a
        // car count, such as load_cars, a space, 8 and unit_vnt for carsTotal 8; other offers with
        // trailer names append embarkation types after a comma and show sizes if any; without
        // trailer names only the sizes are shown.
        if (offer.trailersNames != null) {
            if (offer.type.equals(Offer.Type.TRUCKS) && offer.trailer.equals(Offer.CARS_TYPE)) {
                offerDetailBlock.setOfferTrailerTypeVisibility(View.VISIBLE);
                offerDetailBlock.setOfferTrailerTypeText(offer.trailersNames);
                offerDetailBlock.setOfferInfoVisibility(View.VISIBLE);
                offerDetailBlock.setOfferInfoTextStile(1);
                offerDetailBlock.setOfferInfoText(getString(R.string.load_cars) + " " + offer.carsTotal + getString(R.string.unit_vnt));
            } else {
                offerDetailBlock.setOfferTrailerTypeVisibility(View.VISIBLE);
                offerDetailBlock.setOfferTrailerTypeText(offer.trailersNames + (offer.getEmbarkationTypes().isEmpty() ? "" : "," + offer.getEmbarkationTypes()));
                if (offer.getOfferSizes(this) != null && !offer.getOfferSizes(this).isEmpty()) {
                    offerDetailBlock.setOfferInfoVisibility(View.VISIBLE);
                    offerDetailBlock.setOfferInfoTextStile(1);
                    offerDetailBlock.setOfferInfoText(offer.getOfferSizes(this));
                }
            }
        } else if (offer.getOfferSizes(this) != null && !offer.getOfferSizes(this).isEmpty()) {
            offerDetailBlock.setOfferInfoVisibility(View.VISIBLE);
            offerDetailBlock.setOfferInfoTextStile(1);
            offerDetailBlock.setOfferInfoText(offer.getOfferSizes(this));
        }
        // boxType 0 switches to the boxes_plus image, other types keep the block's default. Weight
        // and volume use one decimal in the default locale, so 3 boxes of 1200.5 kg and 4.25 m3
        // produce the figures 3, 1200.5 and 4.3.
        if (offer.boxes != null && !offer.boxes.isEmpty()) {
            if (offer.boxType == 0) {
                offerDetailBlock.setOfferBoxesImage(R.drawable.boxes_plus);
            }
            offerDetailBlock.setOfferBoxesVisibility(View.VISIBLE);
            offerDetailBlock.setOfferBoxesText(StringsUtil.getFormatResourceText(this, R.string.value_units, "" + offer.boxesTotalQuantity) + " "
                    + StringsUtil.getFormatResourceText(this, R.string.value_kg, String.format("%.1f", Double.valueOf(offer.boxesTotalWeight))) + " "
                    + StringsUtil.getFormatResourceText(this, R.string.value_m3, String.format("%.1f", Double.valueOf(offer.boxesTotalVolume))));
        }
        // Distance is only shown for CARGOS offers with a non-zero distance.
        if (offer.type == Offer.Type.CARGOS && offer.distance != 0) {
            offerDetailBlock.setOfferDistanceText(offer.getDistance(this));
            offerDetailBlock.setOfferDistanceVisibility(View.VISIBLE);
        }
        if (!offer.getLoadingTypes().isEmpty()) {
            offerDetailBlock.setOfferLoadingTypeText(offer.getLoadingTypes());
            offerDetailBlock.setOfferLoadingTypeVisibility(View.VISIBLE);
        }
        if (offer.notes != null && !offer.notes.isEmpty()) {
            offerDetailBlock.setOfferCommentText(offer.notes);
            offerDetailBlock.setOfferCommentVisibility(View.VISIBLE);
        }
        if (!offer.getPrise().isEmpty()) {
            offerDetailBlock.setOfferPriceText(offer.getPrise());
            offerDetailBlock.setOfferPriceVisibility(View.VISIBLE);
        }
        // Temperature is shown when at least one bound is set; getTemperatureInfo builds the text.
        if (mOffer.minTemperature != null || mOffer.maxTemperature != null) {
            offerDetailBlock.setOfferTemperature(offer.getTemperatureInfo(this));
        }

        // The translate button passes -1 instead of a picked index; an index chosen in the
        // language picker arrives later through REQUEST_CODE_LANGUAGES.
        offerDetailBlock.setTranslateListener((l) -> {
            mMyOfferDetailPresenter.translateMyOfferNotes(-1);
        });
        offerDetailBlock.setCreateDateText(offer.getCreateDataTime(this));
        // Documents are cleared before adding so repeated initViews calls don't stack rows. Each
        // row shows the name, or the file value when the name is null or empty, and each click
        // listener keeps its own fileResponse.
        if (offer.files != null && !offer.files.isEmpty()) {
            offerDetailBlock.clearDocuments();
            for (FileResponse fileResponse : offer.files) {
                String filename = fileResponse.name == null || fileResponse.name.isEmpty() ? fileResponse.file : fileResponse.name;
                offerDetailBlock.addDocument(filename, (l) -> {
                    // The URL is built at click time, and WebViewActivity gets fileResponse.name
                    // as its title even when the row fell back to the file value.
                    String url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("offers"), fileResponse, "offers");
                    Log.e("myLog", "url " + url);
                    startActivity(WebViewActivity.buildIntent(this, url, fileResponse.name));
                });
            }
        }

        // Statuses are compared by getValue(). For ACTIVE and COMPANY, active 0 shows the pause
        // label and icon and any other value the resume ones, in line with the click handler
        // below. COMPANY also hides edit and shows the manager block; any other status hides the
        // action and remove items.
        if (mOffer.status.getValue() == Offer.Status.ACTIVE.getValue()) {
            if (mOffer.active == 0) {
                menuActionV.setText(getString(R.string.offer_control_on_pause));
                menuActionV.setImage(R.drawable.ic_pause);
            } else {
                menuActionV.setText(getString(R.string.offer_control_on_resume));
                menuActionV.setImage(R.drawable.ic_play);
            }
        } else if (mOffer.status.getValue() == Offer.Status.COMPANY.getValue()) {
            if (mOffer.active == 0) {
                menuActionV.setText(getString(R.string.offer_control_on_pause));
                menuActionV.setImage(R.drawable.ic_pause);
            } else {
                menuActionV.setText(getString(R.string.offer_control_on_resume));
                menuActionV.setImage(R.drawable.ic_play);
            }
            menuEditV.setVisibility(View.GONE);
            // The manager block needs userAccount; name, avatar and certificates additionally need
            // a non-empty name. A non-zero picture.photo loads the big photo by account id,
            // otherwise a default avatar is built from the name.
            if (mOffer.userAccount != null) {
                manager.setVisibility(View.VISIBLE);
                manager.certificatesVisibility(false);
                // Passes true only for an account status of 1.
                manager.setChatStatus(mOffer.userAccount.status == 1);
                manager.setOnClickListener(v -> {
                    mMyOfferDetailPresenter.openMessenger(offer);
                });
                if (mOffer.userAccount.name != null && !mOffer.userAccount.name.isEmpty()) {
                    manager.setName(mOffer.userAccount.name);

                    if (mOffer.userAccount.picture.photo != 0) {
                        manager.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(mOffer.userAccount.id, PhotoLoadHelper.Size.BIG));
                    } else {
                        manager.setManagerDefaultAvatar(mOffer.userAccount.name);
                    }

                    if (mOffer.userAccount.certificates != null && !mOffer.userAccount.certificates.isEmpty()) {
                        manager.certificateContainerVisibility(true);
                        manager.certificatesVisibility(false);
                        // Null certificate entries are skipped.
                        for (Account.Certificate certificate : mOffer.userAccount.certificates) {
                            if (certificate != null)
                                manager.setCertificate(certificate.type, certificate.level);
                        }
                    } else {
                        manager.certificateContainerVisibility(false);
                    }
                }
            }
        } else {
            menuActionV.setVisibility(View.GONE);
            menuRemoveV.setVisibility(View.GONE);
        }

        // Initial counts come from the offer itself, so matches must be non-null; later resumes
        // refresh them through the presenter.
        updateMatchesCount(mOffer.matches.total, mOffer.matches.unseen);

        // offer.active is read at click time: 0 sends ON_PAUSE, anything else sends ACTIVATE.
        // Removal uses REMOVE (see REQUEST_CODE_REMOVE_ACTION).
        menuActionV.setOnClickListener(v -> {
            if (offer.active == 0)
                mMyOfferDetailPresenter.manageOffers(ON_PAUSE, offer);
            else
                mMyOfferDetailPresenter.manageOffers(ACTIVATE, offer);
            // The main sheet is closed after each pause or resume request.
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        // Edit opens OffersActivity with a title chosen by type and a flag that is true for ARHIVE
        // status, then closes this screen through finishActivity, which calls finish without
        // setting the offer result that onBackPressed returns.
        menuEditV.setOnClickListener(v -> {
            String toolbarTitle = mOffer.type == Offer.Type.CARGOS ? getString(R.string.offer_detail_load_title) : getString(R.string.offer_detail_transport_title);
            startActivity(OffersActivity.buildIntent(this, mOffer.id, mOffer.type, offer.status.getValue() == Offer.Status.ARHIVE.getValue(), toolbarTitle));
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            finishActivity();
        });

        // Captured by showTranslate; it reopens the language picker for the offer's own notes.
        listener = () -> mMyOfferDetailPresenter.showDialog(REQUEST_CODE_LANGUAGES);

        // Reports the offer as seen only when it is still unseen and isUsersOffer is true.
        if (!mOffer.seen && mOffer.isUsersOffer)mMyOfferDetailPresenter.sendSeen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bid counts are refreshed on every resume, matches only from the second resume on.
        mMyOfferDetailPresenter.updateBitsCount();

        if (firstMatchesUpdate) mMyOfferDetailPresenter.updateMatchesCount();
        firstMatchesUpdate = true;
    }

    /**
     * Visibility goes through the presenter rather than the view, and bitsOffersVisibility applies
     * it. With unread non-zero the counter shows it and the total gets a slash, e.g. 2 and /5 for
     * total 5; with none unread it shows 0 and 5; a total of 0 hides the block.
     */
    @Override
    public void updateBitsCount(int total, int unread) {
        if (total != 0) {
            mMyOfferDetailPresenter.offerBitsVisibility(true);
            if (unread != 0) {
                mMyBits.setDataOffers(unread);
                mMyBits.setDataOffersTotal("/" + total);
            } else {
                mMyBits.setDataOffers(unread);
                mMyBits.setDataOffersTotal(String.valueOf(total));
            }
        } else {
            mMyOfferDetailPresenter.offerBitsVisibility(false);
        }
    }

    /**
     * Same rules as updateBitsCount for the matches block: total 7 with 3 unseen shows 3 and /7,
     * and total 0 hides it through offerMatchesVisibility.
     */
    @Override
    public void updateMatchesCount(int total, int unread) {
        if (total != 0) {
            mMyOfferDetailPresenter.offerMatchesVisibility(true);
            if (unread != 0) {
                mMyMatches.setDataOffers(unread);
                mMyMatches.setDataOffersTotal("/" + total);
            } else {
                mMyMatches.setDataOffers(unread);
                mMyMatches.setDataOffersTotal(String.valueOf(total));
            }
        } else {
            mMyOfferDetailPresenter.offerMatchesVisibility(false);
        }

    }

    /**
     * The orange icon marks a shown translation and hideTranslate restores the plain one. From API
     * 24 the HTML is parsed with FROM_HTML_MODE_LEGACY; older versions use the single-argument
     * Html.fromHtml. offerNotes must be non-null since it is trimmed.
     */
    @Override
    public void showTranslate(String offerNotes) {
        offerDetailBlock.setTranslateIcon(R.drawable.ic_translate_orange);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            offerDetailBlock.setTranslation(Html.fromHtml(offerNotes.trim(), Html.FROM_HTML_MODE_LEGACY), listener);
        } else {
            offerDetailBlock.setTranslation(Html.fromHtml(offerNotes.trim()), listener);
        }
    }

    @Override
    public void hideTranslate() {
        offerDetailBlock.hideTranslation();
        offerDetailBlock.setTranslateIcon(R.drawable.ic_translate);
    }

    /**
     * The chosen index comes back in onActivityResult under RadioButtonsDialog_selected_index for
     * the given request code, REQUEST_CODE_LANGUAGES or REQUEST_CODE_LANGUAGES_OFFER.
     */
    @Override
    public void showLanguagePicker(ArrayList<String> languagesList, int languageIndex, int requestCodeLanguage) {
        Common.showRadioButtonsDialog(
                MyOfferDetailActivity.this,
                getString(R.string.title_activity_language),
                languagesList,
                languageIndex,
                requestCodeLanguage);
    }

    /**
     * The toolbar's up arrow goes through onBackPressed so it also returns the offer result.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The title is set before setSupportActionBar; after that call getSupportActionBar is backed
     * by this toolbar, so the two calls below have an action bar to act on.
     */
    @Override
    public void setToolbarTitle(Offer.Type type) {
        if (type == Offer.Type.CARGOS) {
            mToolbar.setTitle(R.string.offer_detail_load_title);
        } else {
            mToolbar.setTitle(R.string.offer_detail_transport_title);
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void startMatchesOffers(int offerID, Offer.Type offerType, String offerData) {
        startActivity(MyOfferMatchesActivity.buildIntent(this, offerID, offerType, offerData));
    }

    @Override
    public void startMatchesBits(String offerData, String accountData) {
        startActivity(MyOfferBidsActivity.buildIntent(this, offerData, accountData));
    }

    @Override
    public void matchesOffersVisibility(boolean isVisible) {
        mMyMatches.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bitsOffersVisibility(boolean isVisible) {
        mMyBits.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates the action sheet hidden. Whenever it changes to hidden, by cancel, swipe,
     * hideActionMenu or hideOffer, the callback asks the presenter to update. Fake, hide and block
     * company first confirm with a warning dialog; bid and note go to the presenter, which can
     * open showBetDialog or showTextInputDialog.
     */
    private void setupActionBottomMenu() {
        mBottomSheetBehaviorAction = BottomSheetBehavior.from(mBottomSheetAction);
        mBottomSheetBehaviorAction.setHideable(true);
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBottomSheetBehaviorAction.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mMyOfferDetailPresenter.update();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        mMenuFake.setOnClickListener(l -> {
            Common.showWarningDialog(this, getString(R.string.offer_bottom_menu_fake_question), getString(R.string.yes), true, REQUEST_CODE_FAKE);
        });
        mMenuHide.setOnClickListener(l -> {
            Common.showWarningDialog(this, getString(R.string.offer_bottom_menu_hide_question), getString(R.string.yes), true, REQUEST_CODE_HIDE);
        });
        mMenuOfferBet.setOnClickListener(l -> mMyOfferDetailPresenter.showRateDialog());
        mMenuRemind.setOnClickListener(l -> showDrumDialog());
        mMenuBlockCompany.setOnClickListener(l -> {
            Common.showWarningDialog(this, getString(R.string.offer_bottom_menu_block_company_question), getString(R.string.yes), true, REQUEST_CODE_BLOCK_COMPANY);
        });
        mMenuNote.setOnClickListener(l -> mMyOfferDetailPresenter.getNotes());
        mMenuCancelAction.setOnClickListener(l -> hideActionMenu());
        // When BuildConfig.CARGARAPIDO is set, block company stays hidden; initItem's action
        // handler applies the same rule.
        if (BuildConfig.CARGARAPIDO) {
            mMenuBlockCompany.setVisibility(View.GONE);
        }
    }

    /**
     * Single whole-number drum limited to 1 to 60, with 10 under
     * DrumSelectionDialog_maximum_value; onActivityResult reads the chosen days back from that
     * same key for REQUEST_CODE_REMIND.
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

    /**
     * Anything but RESULT_OK, including a cancelled dialog, is ignored. Every case except removal
     * also needs a non-null Intent, so a confirmation returned without one does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_LANGUAGES:
                if (data != null) {
                    // A missing index defaults to 0.
                    int languageIndex = data.getIntExtra("RadioButtonsDialog_selected_index", 0);
                    mMyOfferDetailPresenter.translateMyOfferNotes(languageIndex);
                }
                break;
            case REQUEST_CODE_LANGUAGES_OFFER:
                if (data != null) {
                    int languageIndex = data.getIntExtra("RadioButtonsDialog_selected_index", 0);
                    mMyOfferDetailPresenter.translateNotes(languageIndex);
                }
                break;
            case REQUEST_CODE_REMIND:
                if (data != null) {
                    // Days are read from the same key the drum dialog was given its value under,
                    // defaulting to 0.
                    int days = data.getIntExtra("DrumSelectionDialog_maximum_value", 0);
                    mMyOfferDetailPresenter.remindIn(days);
                }
                break;
            case REQUEST_CODE_BET:
                if (data != null) {
                    // The price is read as a double and truncated toward zero, so 149.99 becomes
                    // 149; the currency comes from the DrumSelectionDialog_maximum_value key.
                    long amount = (long) data.getDoubleExtra("DrumSelectionDialog_price_value", 0);
                    String currency = data.getStringExtra("DrumSelectionDialog_maximum_value");
                    mMyOfferDetailPresenter.sendBid(amount, currency);
                }
                break;
            case REQUEST_CODE_BLOCK_COMPANY:
                if (data != null) {
                    mMyOfferDetailPresenter.blockCompany();
                }
                break;
            case REQUEST_CODE_FAKE:
                if (data != null) {
                    mMyOfferDetailPresenter.setFakeOffer();
                }
                break;
            case REQUEST_CODE_HIDE:
                if (data != null) {
                    mMyOfferDetailPresenter.hideOffer();
                }
                break;
            case REQUEST_CODE_NOTES:
                if (data != null) {
                    String value = data.getStringExtra("entered_text");
                    mMyOfferDetailPresenter.sendNotesMessage(value);
                }
                break;
            case REQUEST_CODE_REMOVE_ACTION:
                // This case needs no data. The confirmation result is enough.
                mMyOfferDetailPresenter.manageOffers(REMOVE, mOffer);
                break;
            case REQUEST_OFFER_DETAIL:
                // Updated offer returned from the offer detail screen
                if (data != null) {
                    String offerData = data.getStringExtra(OfferDetailActivity.EXTRA_OFFER_DATA);
                    mMyOfferDetailPresenter.setOfferItem(offerData);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the default back handling: super is not called, and the presenter's current offer
     * JSON is returned with RESULT_OK before finishing, so the caller receives the offer as the
     * presenter holds it now.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_OFFER_DATA_RESULT, mMyOfferDetailPresenter.getOfferString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds one OfferSearchBlock row for offer at position. The favorite, seen and translation
     * listeners first call setActionOffer(offer, position) so the presenter acts on this row's
     * offer; the action listener calls it last.
     */
    private OfferSearchBlock initItem(Offer offer, int position) {
        OfferSearchBlock item = new OfferSearchBlock(this);
        // Background depends on type and seen state: TRUCKS rows also get radii and transport
        // colors, all others cargo colors, and seen rows use the seen shade.
        if (offer.type == Offer.Type.TRUCKS) {
            item.setFromRadius(offer.fromRadius);
            item.setToRadius(offer.toRadius);
            if (offer.seen) {
                item.setContainerBackground(getResources().getDrawable(R.color.offer_transport_search_background_seen));
            } else {
                item.setContainerBackground(getResources().getDrawable(R.color.offer_transport_search_background_old));
            }
        } else {
            if (offer.seen) {
                item.setContainerBackground(getResources().getDrawable(R.color.offer_cargo_search_background_seen));
            } else {
                item.setContainerBackground(getResources().getDrawable(R.color.offer_cargo_search_background_old));
            }
        }
        if (offer.fromCountryC != null && offer.fromCountryC.flag != 0)
            item.setFromCountryFlag(offer.fromCountryC.flag);

        item.setFromCountryName(offer.fromCountryC != null ? offer.fromCountryC.code : "");

        if (offer.toCountryC != null && offer.toCountryC.flag != 0)
            item.setToCountryFlag(offer.toCountryC.flag);

        item.setToCountryName(offer.toCountryC != null ? offer.toCountryC.code : "");

        item.setFromRegionName(offer.fromRegionL);

        item.setToRegionName(offer.toRegionL);

        item.setFromCityName(offer.fromCityAddList, offer.fromCityL, offer.fromZip);

        item.setToCityName(offer.toCityAddList, offer.toCityL, offer.toZip);

        item.setFromDate(offer.getLoadWithoutMonthDate());

        item.setToDate(offer.getUnloadWithoutMonthDate());

        // Car carrier trucks show the car count; all others show trailer names, empty when null,
        // plus embarkation types after a comma.
        if (offer.type.equals(Offer.Type.TRUCKS) && offer.trailer.equals(Offer.CARS_TYPE)) {
            item.setTrailers(offer.trailersNames);
            item.setOfferInfo(getString(R.string.load_cars) + " " + offer.carsTotal + getString(R.string.unit_vnt));
        } else {
            item.setTrailers((offer.trailersNames != null ? offer.trailersNames : "") + (offer.getEmbarkationTypes().isEmpty() ? "" : " ," + offer.getEmbarkationTypes()));
            item.setOfferInfo(offer.getOfferSizes(this));
        }

        item.setLoadingTypesAndTemperature(offer.getLoadingTypes(), offer.getTemperatureInfo(this));
        item.setLoadType(offer.cargoTypeName);
        item.setPriceAndDate(offer.getPrise(), offer.getCreateDataTime(this), DateUtils.isCurrentDay(offer.createDate));
        // An import offer needs importDBType above 0 and a non-null mImportUser: it shows the
        // importer's name and company, hides rating, certificates and messaging, and keeps the
        // action button. Otherwise the row uses userAccount, which must be non-null with a
        // company, and hides the action button when the account id equals the logged-in user's id.
        if (offer.importDBType > 0 && offer.mImportUser != null) {
            item.setUserInfo(offer.mImportUser.name, offer.mImportUser.company.name);
            if (offer.mImportUser.countryObject != null && offer.mImportUser.countryObject.flag != 0) {
                item.setCompanyFlag(offer.mImportUser.countryObject.flag);
            } else {
                item.hideCompanyFlag();
            }
            item.setImportIconVisibility(true);
            item.showCompanyCertificateVisibility(false);
            item.showRating(false);
            item.setActionVisibility(true);
            item.setMessageVisibility(false);
        } else {
            item.setImportIconVisibility(false);
            item.setMessageIcon(offer.userAccount.status == 1);
            item.showRating(true);
            item.setMessageVisibility(true);
            item.setActionVisibility(offer.userAccount.id != mLocalStorage.getUserData().userID);
            item.setUserInfo(offer.userAccount.name, offer.userAccount.company.name);
            item.setPositiveRating(offer.userAccount.company.rating.plus);
            item.setNegativeRating(offer.userAccount.company.rating.minus);
            if (offer.userAccount.company.countryObject != null && offer.userAccount.company.countryObject.flag != 0) {
                item.setCompanyFlag(offer.userAccount.company.countryObject.flag);
            } else {
                item.hideCompanyFlag();
            }
        }
        item.setFavoriteIconVisibility(offer.favorite);
        item.setComment(offer.myNotes);
        item.setRemindIconVisibility(offer.remind);
        item.setFakeIconVisibility(offer.nooffer);
        item.setEyeIconVisibility(offer.seen);
        // The bid icon shows only for a positive myBid price; myBid must be non-null.
        item.setBidPriceIconVisibility(offer.myBid.price > 0);
        item.setOpenIconVisibility(offer.isMenuOpen);
        item.setBlockCompanyVisibility(offer.isBlockedCompany);
        item.setNotes(offer.notes);

        if (offer.type == Offer.Type.CARGOS && offer.distance != 0) {
            item.setOfferDistanceText(offer.getDistance(this));
            item.setOfferDistanceVisibility(View.VISIBLE);
        }

        // A translation shows only when isShownTranslate is set and text exists. Its language
        // control records the row and opens the picker for REQUEST_CODE_LANGUAGES_OFFER, whose
        // result goes to translateNotes.
        if (offer.isShownTranslate && offer.translation != null) {
            item.setTranslateIcon(R.drawable.ic_translate_orange);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                item.setTranslation(Html.fromHtml(offer.translation.trim(), Html.FROM_HTML_MODE_LEGACY),
                        () -> {
                            mMyOfferDetailPresenter.setActionOffer(offer, position);
                            mMyOfferDetailPresenter.showDialog(REQUEST_CODE_LANGUAGES_OFFER);
                        });
            } else {
                item.setTranslation(Html.fromHtml(offer.translation.trim()),
                        () -> {
                            mMyOfferDetailPresenter.setActionOffer(offer, position);
                            mMyOfferDetailPresenter.showDialog(REQUEST_CODE_LANGUAGES_OFFER);
                        });
            }
        } else {
            item.hideTranslation();
            item.setTranslateIcon(R.drawable.ic_translate);
        }


        // Import offers open the importing company, all others the messenger.
        item.setUserMessageClickListener((l) -> {
            if (offer.importDBType > 0 && offer.mImportUser != null) {
                mMyOfferDetailPresenter.openImportCompany(offer);
            } else {
                mMyOfferDetailPresenter.openMessenger(offer);
            }
        });
        item.setSelectedOfferClickListener((l) -> {
            mMyOfferDetailPresenter.setActionOffer(offer, position);

            mMyOfferDetailPresenter.markAsFavorite();
        });
        item.setSeenOfferClickListener((l) -> {
            mMyOfferDetailPresenter.setActionOffer(offer, position);
            mMyOfferDetailPresenter.markAsSeen();
        });
        // Passes -1 rather than a picker index; a picked index arrives later through
        // REQUEST_CODE_LANGUAGES_OFFER.
        item.setTranslationClickListener((l) -> {
            mMyOfferDetailPresenter.setActionOffer(offer, position);
            mMyOfferDetailPresenter.translateNotes(-1);
        });
        // Marks the row's menu open, then picks the action items: import offers hide bid and block
        // company, CARGARAPIDO builds always hide block company, and the note item says edit when
        // notes exist. The main sheet is hidden before the action sheet expands, and
        // setActionOffer comes last so the sheet's items act on this offer.
        item.setActionClickListener((l) -> {
            offer.isMenuOpen = true;
            setOfferItem(offer, position);

            boolean isImportOffer = offer.importDBType > 0 && offer.mImportUser != null;

            if (!BuildConfig.CARGARAPIDO)
                mMenuBlockCompany.setVisibility(isImportOffer ? View.GONE : View.VISIBLE);
            else
                mMenuBlockCompany.setVisibility(View.GONE);
            mMenuOfferBet.setVisibility(isImportOffer ? View.GONE : View.VISIBLE);
            if (offer.myNotes != null && !offer.myNotes.isEmpty())
                mMenuNote.setText(R.string.offer_bottom_menu_note_edit);
            else mMenuNote.setText(R.string.offer_bottom_menu_note);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_EXPANDED);
            mMyOfferDetailPresenter.setActionOffer(offer, position);
        });
        return item;
    }

    /**
     * The picked amount and currency come back under REQUEST_CODE_BET.
     */
    @Override
    public void showBetDialog(String[] currencyList, int currencyIndex, long amount) {
        Common.showDrumSelectionDialog(this, getString(R.string.offer_bottom_menu_offer_bet), currencyList, currencyIndex, amount, true, true, REQUEST_CODE_BET);
    }

    /**
     * The hint is shown only when notes is empty, so notes must be non-null; the text returns
     * under REQUEST_CODE_NOTES as entered_text.
     */
    @Override
    public void showTextInputDialog(String notes) {
        String hint = notes.isEmpty() ? getString(R.string.offer_note_hint) : "";
        Common.showTextInputDialog(this, getString(R.string.offer_note_title), notes, hint, 1, 0, REQUEST_CODE_NOTES);
    }

    @Override
    public void updateMenu(Offer offer, int position) {
        setOfferItem(offer, position);
    }

    /**
     * If the sheet was open, the change to hidden triggers the callback that calls the presenter's
     * update.
     */
    @Override
    public void hideActionMenu() {
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Only closes the action sheet; the hidden-state callback then asks the presenter to update.
     */
    @Override
    public void hideOffer(Offer offer, int position) {
        mBottomSheetBehaviorAction.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void setOfferItem(Offer offer, int postion) {
    }

    @Override
    public void openDetails(String id, String offerData) {
        startActivity(ChatDetailsActivity.buildChatWithOfferIntent(this, id, offerData));
    }

    /**
     * Plain finish without setResult, unlike onBackPressed.
     */
    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * The title is passed through StringsUtil.decodeQuote before WebViewActivity shows it.
     */
    @Override
    public void openImportCompany(String link, String title) {
        startActivity(WebViewActivity.buildIntent(this, link, StringsUtil.decodeQuote(title)));
    }
}
