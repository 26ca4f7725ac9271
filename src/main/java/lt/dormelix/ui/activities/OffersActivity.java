/*
 * Drives one form screen that creates, searches for or edits a cargo or truck offer. onCreate
 * reads the type, action, offer id and filter extras, hands them to the OfferPresenter, lays out
 * the form, and then either loads an offer, fills the form from a search response, or fetches
 * templates. Each block's tap asks the presenter to open a dialog under a request code.
 * onActivityResult decodes the answer back into the presenter, which calls the OfferView methods
 * here to redraw texts. Most blocks are moved between mainContainerV and optionsContainerV at run
 * time, so their place depends on type, action and the options toggle. The from/to rows stay
 * index-aligned with the presenter's region lists and share destinationPosition with the result
 * handler.
 */
package lt.dormelix.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.FilterSearchResponse;
import lt.dormelix.entities.Box;
import lt.dormelix.entities.Car;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferBase;
import lt.dormelix.entities.Region;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.dialogs.BoxesActivity;
import lt.dormelix.ui.dialogs.TransportActivity;
import lt.dormelix.ui.presenters.OfferPresenter;
import lt.dormelix.ui.utils.AnaliticsUtils;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.utils.UiUtil;
import lt.dormelix.ui.view.OfferView;
import lt.dormelix.ui.widgets.CheckboxTitle;
import lt.dormelix.ui.widgets.Destination;
import lt.dormelix.ui.widgets.OfferBlock;
import lt.dormelix.ui.widgets.OfferEditBlock;

/**
 * Acts as the OfferView for OfferPresenter: the presenter decides values and calls back the
 * setXText, setXDefaultText, show*Dialog and start* methods below, while this class owns the
 * views, the request codes and the decoding of dialog results.
 */
public class OffersActivity extends BaseActivity implements OfferView {

    @BindView(R.id.bid_request)
    OfferBlock bidRequestV;
    @BindView(R.id.comment_divider)
    View commentDivider;
    @BindView(R.id.contact_person)
    OfferBlock contactPersonV;
    @BindView(R.id.options_container_more)
    LinearLayout optionsContainerMoreV;
    @BindView(R.id.ldm)
    OfferBlock ldmV;
    @BindView(R.id.load_type)
    OfferBlock loadTypeV;
    @BindView(R.id.loading_type)
    OfferBlock loadingTypeV;
    @BindView(R.id.body_type_auto)
    OfferBlock loadTypeTransportV;
    @BindView(R.id.additional_from_container)
    LinearLayout mAdditionalFromContainer;
    @BindView(R.id.additional_to_container)
    LinearLayout mAdditionalToContainer;
    @BindView(R.id.body_type_auto_count)
    OfferBlock mAutoCountV;
    @BindView(R.id.box_load)
    OfferBlock mBoxLoad;
    @BindView(R.id.boxes)
    OfferBlock mBoxesV;
    @BindView(R.id.but_cancel)
    Button mButtonCancel;
    @BindView(R.id.but_search)
    Button mButtonSearch;
    @BindView(R.id.offer_comment)
    OfferBlock mCommentV;
    @BindView(R.id.loading_dates)
    OfferBlock mLoadingDatesV;
    @InjectPresenter
    OfferPresenter mOfferPresenter;
    /**
     * providePresenter reads this field, so it must already be injected when Moxy asks for the
     * presenter.
     */
    @Inject
    OfferRepository mOfferRepository;
    @BindView(R.id.payment_type)
    OfferBlock mPaymentTypeV;
    @BindView(R.id.offer_price)
    OfferBlock mPriseV;
    @BindView(R.id.search_filter)
    OfferBlock mSearchFilterV;
    @BindView(R.id.special_placement)
    OfferEditBlock mSpecialPlacementV;
    @BindView(R.id.suitable_offers)
    OfferBlock mSuitableOffersV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.unloading_dates)
    OfferBlock mUnloadingDatesV;
    @BindView(R.id.main_container)
    LinearLayout mainContainerV;
    @BindView(R.id.menu)
    ImageButton menu;
    @BindView(R.id.options_container)
    LinearLayout optionsContainerV;
    @BindView(R.id.options_image)
    ImageView optionsImageV;
    @BindView(R.id.options_text)
    TextView optionsV;
    @BindView(R.id.pallet)
    OfferBlock palletV;
    @BindView(R.id.reverse)
    ImageButton reverse;
    @BindView(R.id.temperature)
    OfferBlock temperatureV;
    @BindView(R.id.template_save)
    OfferEditBlock templateSaveV;
    @BindView(R.id.body_type_consider)
    CheckboxTitle trailerTypeConsiderV;
    @BindView(R.id.body_type)
    OfferBlock trailerTypeV;
    @BindView(R.id.volume)
    OfferBlock volumeV;
    @BindView(R.id.weight)
    OfferBlock weightV;
    /**
     * These flags mirror the checkbox state last returned by each drum dialog or pushed by the
     * presenter. The click handlers pass them back so a reopened dialog shows the same state.
     * setVolumeText and setWeightText write nothing while their flag is false.
     */
    private boolean volumeEnabled = false;
    private boolean ldmEnabled = false;
    private boolean weightEnabled = false;
    private boolean palletsEnabled = false;
    private boolean tempEnabled = false;
    /**
     * Filled only from the pallet-length dialog result; onActivityResult uses it to choose between
     * the returned pallet values and the fixed pair 0 and 1.
     */
    private boolean palletsLdmEnabled = false;
    /**
     * false while the extra options are collapsed; setOptions flips it on each tap and uses it to
     * choose between expanding and collapsing.
     */
    private boolean mCheckOptions;
    //Needed For Button On Click
    private int destinationPosition = 0;

    /**
     * Moxy calls this to build the presenter, handing it the repository plus the local storage and
     * Gson instances that this class inherits.
     */
    @ProvidePresenter
    OfferPresenter providePresenter() {
        return new OfferPresenter(mOfferRepository, mLocalStorage, mGson);
    }

    /**
     * Intent for a blank form: with no offer id and no filter response, onCreate falls through to
     * loading templates.
     */
    public static Intent buildIntent(Context context, String title, Offer.Type type, Offer.Action action) {
        Intent intent = new Intent(context, OffersActivity.class);
        intent.putExtra("BaseActivity.extra_title", title);
        intent.putExtra("OfferView_EXTRA_OFFER_TYPE", type.getValue());
        intent.putExtra("OfferView_EXTRA_OFFER_ACTION", action.getValue());
        return intent;
    }

    /**
     * filterRes is the JSON of a FilterSearchResponse. onCreate parses it and, when the offer id
     * is absent, passes it to initData to pre-fill the form.
     */
    public static Intent buildIntent(Context context, String title, String filterRes, Offer.Type type, Offer.Action action) {
        Intent intent = new Intent(context, OffersActivity.class);
        intent.putExtra("BaseActivity.extra_title", title);
        intent.putExtra("OfferView_EXTRA_OFFER_FILTER_RESPONSE", filterRes);
        intent.putExtra("OfferView_EXTRA_OFFER_TYPE", type.getValue());
        intent.putExtra("OfferView_EXTRA_OFFER_ACTION", action.getValue());
        return intent;
    }

    /**
     * Same as the filter-response variant, plus data, which onCreate passes unchanged to
     * setFilterData.
     */
    public static Intent buildIntent(Context context, String title, String filterRes, Offer.Type type, Offer.Action action, String data) {
        Intent intent = new Intent(context, OffersActivity.class);
        intent.putExtra("BaseActivity.extra_title", title);
        intent.putExtra("OfferView_EXTRA_OFFER_FILTER_RESPONSE", filterRes);
        intent.putExtra("OfferView_EXTRA_OFFER_TYPE", type.getValue());
        intent.putExtra("OfferView_EXTRA_OFFER_ACTION", action.getValue());
        intent.putExtra("OfferView_EXTRA_OFFER_FILTER_DATA", data);

        return intent;
    }

    /**
     * Intent for editing an existing offer. A nonzero offerId makes onCreate load it. No action
     * extra is put, so onCreate falls back to ADD. FLAG_ACTIVITY_CLEAR_TOP finishes any activities
     * above an existing instance of this screen in the task.
     */
    public static Intent buildIntent(Context context, int offerId, Offer.Type type, boolean isArchive, String title) {
        Intent intent = new Intent(context, OffersActivity.class);
        intent.putExtra("BaseActivity.extra_title", title);
        intent.putExtra("OfferView_EXTRA_OFFER_ID", offerId);
        intent.putExtra("OfferView_EXTRA_OFFER_ARCHIVE", isArchive);
        intent.putExtra("OfferView_EXTRA_OFFER_TYPE", type.getValue());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);

        // Binding must follow setContentView, because the views only exist after inflation, and
        // must precede every helper below that touches a bound field.
        ButterKnife.bind(this);

        // The toolbar becomes the action bar here, which is why the getSupportActionBar calls that
        // follow can set up-navigation and the title.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        String title = getIntent().getStringExtra("BaseActivity.extra_title");
        if (title != null) {
            getSupportActionBar().setTitle(title);
        }

        // An offer id of 0 means no existing offer; it is the test that later separates editing
        // from creating or searching.
        int offerId = getIntent().getIntExtra("OfferView_EXTRA_OFFER_ID", 0);
        boolean isArchive = getIntent().getBooleanExtra("OfferView_EXTRA_OFFER_ARCHIVE", false);
        // Type and action reach the presenter before initViews and the destination helpers run,
        // because all of them branch on getType and getAction. Missing extras default to CARGOS
        // and ADD.
        int type = getIntent().getIntExtra("OfferView_EXTRA_OFFER_TYPE", Offer.Type.CARGOS.getValue());
        mOfferPresenter.setType(Offer.Type.valueOf(type));
        int action = getIntent().getIntExtra("OfferView_EXTRA_OFFER_ACTION", Offer.Action.ADD.getValue());
        mOfferPresenter.setAction(Offer.Action.valueOf(action));
        // Gson returns null for a null JSON string, so an intent without a filter response yields
        // a null response and the template branch is taken.
        FilterSearchResponse response = mGson.fromJson(getIntent().getStringExtra("OfferView_EXTRA_OFFER_FILTER_RESPONSE"), FilterSearchResponse.class);
        String dataId = getIntent().getStringExtra("OfferView_EXTRA_OFFER_FILTER_DATA");
        mOfferPresenter.setFilterData(dataId);
        // The standard type lists are filled first; the transport variant is only requested later
        // by the presenter through populateLoadingsTypes.
        populateLoadingsTypes(false);
        initDefaultValues();
        initViews();
        initClickListeners();
        // initOffer datas if this is for new offer
        // new offer can be  - blank
        // or comes from search when or from cargo search result screen when and filterResponse != null
        // the editable offer has as id != 0
        if (offerId != 0) {
            // Editing wins over a filter response: an intent carrying both an id and a response
            // loads the stored offer and ignores the response.
            initEditableOffer(offerId, isArchive, type);
        } else if (response != null) {
            mOfferPresenter.initData(response, false);
        } else {
            mOfferPresenter.getTemplates();
        }
    }

    /**
     * Sets up the account, suitable-offer and one empty from/to row pair, then reshapes the form
     * for the action and type.
     */
    private void initViews() {
        mOfferPresenter.setAccount(null);
        mOfferPresenter.setAccountInfo();
        mOfferPresenter.setSuitableOfferInfo(getString(R.string.title_activity_select_types));
        // Each add*DestinationsView call also appends an empty Region to the presenter. This keeps
        // row index n and region index n pointing at the same destination.
        addFromDestinationsView("", 0);
        addToDestinationsView("", 0);

        // ADD relabels the main button and moves blocks for cargo or truck posting. SEARCH hides
        // fields that only make sense when posting, shows the options container and search filter,
        // and loads default filters.
        switch (mOfferPresenter.getAction()) {
            case ADD:
                mButtonSearch.setText(R.string.add);
                switch (mOfferPresenter.getType()) {
                    case CARGOS:
                        setAddLoadViewsPosition();
                        break;

                    case TRUCKS:
                        // CARGARAPIDO is a build flag. In that build, truck posting shows a
                        // default trailer text and drops the loading-metre block.
                        if (BuildConfig.CARGARAPIDO) {
                            trailerTypeV.setBodyDefaultText(getString(R.string.title_activity_select_types));
                            ldmV.setVisibility(View.GONE);
                        }
                        loadTypeV.setVisibility(View.GONE);
                        mUnloadingDatesV.setVisibility(View.GONE);
                        mBoxLoad.setVisibility(View.GONE);
                        mBoxesV.setVisibility(View.GONE);
                        setTransportViewsPosition();
                        break;
                }
                break;
            case SEARCH:
                mButtonSearch.setText(R.string.offer_search);
                mUnloadingDatesV.setVisibility(View.GONE);
                mBoxLoad.setVisibility(View.GONE);
                mBoxesV.setVisibility(View.GONE);
                mCommentV.setVisibility(View.GONE);
                mPriseV.setVisibility(View.GONE);
                mSpecialPlacementV.setVisibility(View.GONE);
                mSuitableOffersV.setVisibility(View.GONE);
                bidRequestV.setVisibility(View.GONE);
                contactPersonV.setVisibility(View.GONE);
                mPaymentTypeV.setVisibility(View.GONE);
                loadTypeV.setVisibility(View.GONE);
                optionsContainerMoreV.setVisibility(View.GONE);
                // In search mode the options container starts visible; setOptions still toggles it
                // afterwards.
                optionsContainerV.setVisibility(View.VISIBLE);
                mSearchFilterV.setVisibility(View.VISIBLE);
                mOfferPresenter.setDefaultSearchFilters(this);
                switch (mOfferPresenter.getType()) {
                    case CARGOS:
                        commentDivider.setVisibility(View.GONE);
                        trailerTypeConsiderV.setVisibility(View.VISIBLE);
                        break;

                    case TRUCKS:
                        loadTypeV.setVisibility(View.GONE);
                        commentDivider.setVisibility(View.GONE);
                        setTransportViewsPosition();
                        break;
                }
                break;
        }
        // These build-flag checks run after the switch, so they override whatever visibility the
        // action/type branches gave special placement and LDM.
        if (BuildConfig.CARGARAPIDO) {
            mSpecialPlacementV.setVisibility(View.GONE);
            ldmV.setVisibility(View.GONE);
        }
        if (BuildConfig.CARGO_KZ || BuildConfig.CARGO_UZ) {
            mSpecialPlacementV.setVisibility(View.GONE);
        }
        // Ticking the template box tells the presenter to save the form as a template and reveals
        // the name field. The search button later refuses to proceed while filterSave is 1 and the
        // name is empty.
        templateSaveV.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mOfferPresenter.setFilter(isChecked);
            templateSaveV.setBodyVisibility(isChecked);
        });
        // A plain click re-applies the body visibility from the current checked state, so the name
        // field follows the box however it was toggled.
        templateSaveV.setOnClickListener(v -> templateSaveV.setBodyVisibility(templateSaveV.isChecked()));
    }

    /**
     * Rearranges blocks for truck forms. Each view is removed from its current parent before
     * addView, since Android throws IllegalStateException when adding a view that still has a
     * parent. Indices are positions in the container at that moment, so the order of steps
     * matters: volume goes in at 7 before pallet at 8, LDM at 9, weight at 10 and price at 11,
     * building a contiguous run.
     */
    private void setTransportViewsPosition() {
        // The bid-request block is detached and never re-added, so truck forms show no bid
        // request.
        optionsContainerV.removeView(bidRequestV);
        mainContainerV.removeView(loadingTypeV);
        optionsContainerV.addView(loadingTypeV, 8);

        mainContainerV.removeView(trailerTypeV);
        mainContainerV.addView(trailerTypeV, 4);

        optionsContainerV.removeView(volumeV);
        mainContainerV.addView(volumeV, 7);

        optionsContainerV.removeView(palletV);
        mainContainerV.addView(palletV, 8);

        optionsContainerV.removeView(ldmV);
        mainContainerV.addView(ldmV, 9);

        optionsContainerV.removeView(weightV);
        mainContainerV.addView(weightV, 10);

        optionsContainerV.removeView(mPriseV);
        mainContainerV.addView(mPriseV, 11);
    }

    /**
     * Cargo posting layout: load type, transport load, weight, temperature and price are placed at
     * 8 through 12 of the main column, and volume, LDM, trailer type and loading type are placed
     * at 0, 2, 3 and 4 of the options column. Each step depends on the positions left by the
     * previous ones.
     */
    private void setAddLoadViewsPosition() {
        mainContainerV.removeView(loadTypeV);
        mainContainerV.addView(loadTypeV, 8);

        mainContainerV.removeView(loadTypeTransportV);
        mainContainerV.addView(loadTypeTransportV, 9);

        optionsContainerV.removeView(weightV);
        mainContainerV.addView(weightV, 10);

        optionsContainerV.removeView(temperatureV);
        mainContainerV.addView(temperatureV, 11);


        optionsContainerV.removeView(mPriseV);
        mainContainerV.addView(mPriseV, 12);

        optionsContainerV.removeView(volumeV);
        optionsContainerV.addView(volumeV, 0);

        optionsContainerV.removeView(ldmV);
        optionsContainerV.addView(ldmV, 2);

        mainContainerV.removeView(trailerTypeV);
        optionsContainerV.addView(trailerTypeV, 3);

        mainContainerV.removeView(loadingTypeV);
        optionsContainerV.addView(loadingTypeV, 4);
    }

    /**
     * Edit layout, run right after the presenter starts loading the offer. The save label and edit
     * title replace the add texts, and special placement is hidden. ViewGroup.removeView does
     * nothing when the view is not a child, so removing from both containers before addView
     * detaches a block wherever it currently sits.
     */
    private void seEditLoadViewsPosition(int type) {

        mButtonSearch.setText(R.string.save);

        getSupportActionBar().setTitle(R.string.offer_edit_title);

        mSpecialPlacementV.setVisibility(View.GONE);


        // type is the raw int from the intent, so it is compared with the enum's value rather than
        // the enum itself.
        if (type == Offer.Type.CARGOS.getValue()) {

            // For cargo, every block is pulled into the main column at fixed slots 4 and 7 to 21,
            // in order, so the options toggle is no longer needed and its container is hidden.
            optionsContainerMoreV.setVisibility(View.GONE);
            mUnloadingDatesV.setVisibility(View.VISIBLE);

            optionsContainerV.removeView(mUnloadingDatesV);
            mainContainerV.removeView(mUnloadingDatesV);
            mainContainerV.addView(mUnloadingDatesV, 4);

            mainContainerV.removeView(weightV);
            mainContainerV.addView(weightV, 7);

            optionsContainerV.removeView(volumeV);
            mainContainerV.addView(volumeV, 8);

            optionsContainerV.removeView(trailerTypeV);
            mainContainerV.addView(trailerTypeV, 9);

            optionsContainerV.removeView(ldmV);
            mainContainerV.addView(ldmV, 10);

            optionsContainerV.removeView(palletV);
            mainContainerV.removeView(palletV);
            mainContainerV.addView(palletV, 11);

            optionsContainerV.removeView(mBoxesV);
            mainContainerV.addView(mBoxesV, 12);

            optionsContainerV.removeView(mBoxLoad);
            mainContainerV.addView(mBoxLoad, 13);

            optionsContainerV.removeView(temperatureV);
            mainContainerV.removeView(temperatureV);
            mainContainerV.addView(temperatureV, 14);

            optionsContainerV.removeView(loadingTypeV);
            mainContainerV.removeView(loadingTypeV);
            mainContainerV.addView(loadingTypeV, 15);

            optionsContainerV.removeView(mCommentV);
            mainContainerV.removeView(mCommentV);
            mainContainerV.addView(mCommentV, 16);

            optionsContainerV.removeView(bidRequestV);
            mainContainerV.removeView(bidRequestV);
            mainContainerV.addView(bidRequestV, 17);

            optionsContainerV.removeView(mPriseV);
            mainContainerV.removeView(mPriseV);
            mainContainerV.addView(mPriseV, 18);

            optionsContainerV.removeView(mPaymentTypeV);
            mainContainerV.removeView(mPaymentTypeV);
            mainContainerV.addView(mPaymentTypeV, 19);

            optionsContainerV.removeView(mSuitableOffersV);
            mainContainerV.removeView(mSuitableOffersV);
            mainContainerV.addView(mSuitableOffersV, 20);

            optionsContainerV.removeView(contactPersonV);
            mainContainerV.removeView(contactPersonV);
            mainContainerV.addView(contactPersonV, 21);

        } else {

            optionsContainerV.removeView(bidRequestV);
            mainContainerV.removeView(bidRequestV);
            optionsContainerV.addView(bidRequestV, 5);
            optionsContainerV.setVisibility(View.VISIBLE);


            mainContainerV.removeView(mPriseV);
            optionsContainerV.addView(mPriseV, 6);

            optionsContainerV.removeView(mSuitableOffersV);
            mainContainerV.removeView(mSuitableOffersV);
            optionsContainerV.addView(mSuitableOffersV, 7);

            optionsContainerMoreV.setVisibility(View.GONE);
            templateSaveV.setVisibility(View.GONE);

        }


    }

    /**
     * true gives the boxes-only look: the boxes checkbox is ticked and hidden and the box block
     * reads as a box load. false unticks and shows the checkbox and turns the block into an
     * add-boxes entry. REQUEST_BOXES reads this checkbox to tell the presenter whether the boxes
     * are the whole load.
     */
    private void loadBoxesViewsVisibility(boolean visibility) {
        if (visibility) {
            mBoxesV.setChecked(true);
            mBoxesV.setVisibility(View.GONE);
            mBoxLoad.setImage(R.drawable.one_box);
            mBoxLoad.setHeaderText(getString(R.string.load_in_boxes));
        } else {
            mBoxesV.setChecked(false);
            mBoxesV.setVisibility(View.VISIBLE);
            mBoxLoad.setImage(R.drawable.boxes_plus);
            mBoxLoad.setHeaderText(getString(R.string.additional_boxes));
        }
    }

    /**
     * true switches to the vehicle-transport layout. The transport block is shown, every
     * measurement block is hidden, the trailer type is pinned to a single SelectType with id 6
     * labelled by trailer_autocart, and the presenter switches its loading types to the
     * transporter set.
     */
    private void loadAutoViewsVisibility(boolean visibility) {
        if (visibility) {
            loadTypeTransportV.setVisibility(View.VISIBLE);
            weightV.setVisibility(View.GONE);
            palletV.setVisibility(View.GONE);
            volumeV.setVisibility(View.GONE);
            mBoxLoad.setVisibility(View.GONE);
            mBoxesV.setVisibility(View.GONE);
            temperatureV.setVisibility(View.GONE);
            ldmV.setVisibility(View.GONE);

            optionsContainerV.removeView(trailerTypeV);
            mainContainerV.removeView(trailerTypeV);
            mainContainerV.addView(trailerTypeV, 10);

            ArrayList<SelectType> trailerTypes = new ArrayList<>();
            trailerTypes.add(new SelectType(6, getString(R.string.trailer_autocart)));
            mOfferPresenter.setTrailersTypes(trailerTypes);
            mOfferPresenter.setTrailersInfo(getString(R.string.offer_no_select), getString(R.string.title_activity_select_types), getString(R.string.offer_all_select), true);

            // The loading-type block is moved into the main column only if it is not already
            // there, which keeps a second call from duplicating work.
            if (mainContainerV.indexOfChild(loadingTypeV) == -1) {
                optionsContainerV.removeView(loadingTypeV);
                mainContainerV.addView(loadingTypeV, 11);
            }
            mOfferPresenter.setLoadingTypesAutoTransporter(true, getString(R.string.title_activity_select_types));


        } else {
            // Leaving the transport layout is done only when the transport block is still visible,
            // so calling this with false while already in the normal layout changes nothing.
            if (loadTypeTransportV.getVisibility() == View.VISIBLE) {
                loadTypeTransportV.setVisibility(View.GONE);
                weightV.setVisibility(View.VISIBLE);
                palletV.setVisibility(View.VISIBLE);
                volumeV.setVisibility(View.VISIBLE);
                mBoxLoad.setVisibility(View.VISIBLE);
                mBoxesV.setVisibility(View.VISIBLE);
                temperatureV.setVisibility(View.VISIBLE);
                if (!BuildConfig.CARGARAPIDO) {
                    ldmV.setVisibility(View.VISIBLE);
                }

                // The trailer-type block goes back to slot 2 of the options column, and its pinned
                // selection is replaced by an empty list.
                mainContainerV.removeView(trailerTypeV);
                optionsContainerV.addView(trailerTypeV, 2);

                ArrayList<SelectType> trailerTypes = new ArrayList<>();
                mOfferPresenter.setTrailersTypes(trailerTypes);
                mOfferPresenter.setTrailersInfo(getString(R.string.offer_no_select), getString(R.string.title_activity_select_types), getString(R.string.offer_all_select), true);

                if (mainContainerV.indexOfChild(loadingTypeV) == -1) {
                    mainContainerV.removeView(loadingTypeV);
                    mainContainerV.addView(loadingTypeV, 12);
                }

                // The presenter is told to leave the transporter loading types, so the
                // loading-type choices return to the normal set.
                mOfferPresenter.setLoadingTypesAutoTransporter(false, getString(R.string.title_activity_select_types));
            }
        }
    }

    private void initDefaultValues() {
        mOfferPresenter.initDefaultValues();
    }

    /**
     * The presenter loads the offer by id; the layout is switched to edit form at once, and the
     * field values arrive later through initViews(OfferBase).
     */
    private void initEditableOffer(int offerId, boolean isArchive, int type) {
        mOfferPresenter.initEditableOffer(offerId, isArchive, type);
        seEditLoadViewsPosition(type);
    }

    /**
     * Every block follows one pattern: a tap asks the presenter, which answers by calling a
     * show*Dialog method with a request code; the delete button resets both the presenter value
     * and the block's text. The header passed for numeric blocks is label plus ", " plus unit.
     */
    private void initClickListeners() {
        menu.setOnClickListener(v -> mOfferPresenter.showTemplates(getString(R.string.offer_load_template)));
        mLoadingDatesV.setOnClickListener(v -> mOfferPresenter.setLoadingDates(getString(R.string.loading_dates)));
        // Clearing loading dates nulls both ends of the range and hides the chevron, so the block
        // looks unselected again.
        mLoadingDatesV.setDeleteButtonOnClickListener(v -> {
            mLoadingDatesV.setBodyDefaultText(getString(R.string.title_activity_select_types));
            mOfferPresenter.setFromDate(null);
            mOfferPresenter.setTillDate(null);
            mLoadingDatesV.setChevronVisibility(false);

        });
        mUnloadingDatesV.setOnClickListener(v -> mOfferPresenter.setUnloadingDates(getString(R.string.unloading_dates)));
        mUnloadingDatesV.setDeleteButtonOnClickListener(v -> {
            mUnloadingDatesV.setBodyDefaultText(getString(R.string.title_activity_select_types));
            mOfferPresenter.setFromDateTo(null);
            mOfferPresenter.setTillDateTo(null);
            mUnloadingDatesV.setChevronVisibility(false);

        });

        trailerTypeV.setOnClickListener(v -> mOfferPresenter.getTrailerTypeString(getString(R.string.offer_body_type)));
        // An empty trailer list is the all-types state. setAutoCountView then re-checks whether
        // the auto-count layout still applies without a trailer choice.
        trailerTypeV.setDeleteButtonOnClickListener(v -> {
            trailerTypeV.setBodyDefaultText(getString(R.string.offer_all_select));
            mOfferPresenter.setTrailersTypes(new ArrayList<SelectType>());
            setAutoCountView();
        });

        // The consider-trailer checkbox is pushed to the presenter on every change, unlike special
        // placement and bid request, which are read only when the main button is pressed.
        trailerTypeConsiderV.setOnCheckedChangeListener((buttonView, isChecked) -> mOfferPresenter.setTrailersTypesConsider(isChecked));
        loadingTypeV.setOnClickListener(v -> mOfferPresenter.getLoadingTypeString(getString(R.string.loading_type)));
        loadingTypeV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.setLoadingTypes(new ArrayList<>());
            loadingTypeV.setBodyDefaultText(getString(R.string.offer_all_select));
        });
        loadTypeV.setOnClickListener(v -> mOfferPresenter.getLoadTypeString(getString(R.string.offer_load_type)));
        // Clearing the load type also leaves the vehicle-transport layout, since that layout only
        // applies to one load type.
        loadTypeV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.setLoadType(null);
            loadTypeV.setBodyDefaultText(getString(R.string.title_activity_select_types));

            loadAutoViewsVisibility(false);
        });
        // Each numeric block passes its enabled flag and isDoubleDrum. In cargo search
        // isDoubleDrum is true, so the dialog asks for a min and max range; otherwise it asks for
        // a single value.
        volumeV.setOnClickListener(v -> mOfferPresenter.setVolume(getString(R.string.volume) + ", " + getString(R.string.unit_volume), isDoubleDrum(), volumeEnabled));
        mAutoCountV.setOnClickListener(v -> mOfferPresenter.setAutoCount(getString(R.string.offer_body_type_auto_count) + ", " + getString(R.string.unit_vnt)));
        mAutoCountV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.setDefaultAutoCount();
            setAutoCountDefaultText();
        });
        weightV.setOnClickListener(v -> mOfferPresenter.setWeight(getString(R.string.weight) + ", " + getString(R.string.unit_weight), isDoubleDrum(), weightEnabled));
        palletV.setOnClickListener(v -> mOfferPresenter.setPallet(getString(R.string.pallet) + ", " + getString(R.string.unit_vnt), isDoubleDrum(), palletsEnabled));
        ldmV.setOnClickListener(v -> mOfferPresenter.setLdm(getString(R.string.length) + ", " + getString(R.string.unit_ldm), isDoubleDrum(), ldmEnabled));

        volumeV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.setDefaultVolume();
            volumeV.setBodyDefaultText(getString(R.string.title_activity_select_types));
        });
        weightV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.setDefaultWeight();
            weightV.setBodyDefaultText(getString(R.string.title_activity_select_types));
        });
        palletV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.setDefaultPallet();
            palletV.setBodyDefaultText(getString(R.string.title_activity_select_types));
        });
        ldmV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.setDefaultLdm();
            ldmV.setBodyDefaultText(getString(R.string.title_activity_select_types));
        });

        temperatureV.setOnClickListener(v -> mOfferPresenter.setTemperature(getString(R.string.offer_temp) + ", " + getString(R.string.unit_temp)));
        // Temperature resets to the not-selected text, not the select-types text used by the other
        // numeric blocks.
        temperatureV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.setDefaultTemperature();
            temperatureV.setBodyDefaultText(getString(R.string.offer_no_select));
        });

        // Only the box block's header and image change with the checkbox; its value stays the same
        // and is reported to the presenter with the next boxes result.
        mBoxesV.setOnClickListener(v -> {
            if (!mBoxesV.isChecked()) {
                mBoxLoad.setImage(R.drawable.boxes_plus);
                mBoxLoad.setHeaderText(getString(R.string.additional_boxes));
            } else {
                mBoxLoad.setImage(R.drawable.one_box);
                mBoxLoad.setHeaderText(getString(R.string.load_in_boxes));
            }
        });

        mBoxLoad.setOnClickListener(v -> mOfferPresenter.startBoxesActivity());
        loadTypeTransportV.setOnClickListener(v -> mOfferPresenter.startTransportActivity());
        // Clearing boxes passes an empty list and false, so the presenter treats the load as not
        // boxed.
        mBoxLoad.setDeleteButtonOnClickListener(view -> {
            mOfferPresenter.setBoxes(new ArrayList<>(), false);
            mBoxLoad.setBodyDefaultText(getString(R.string.offer_no_select));
        });
        // Clearing the form asks for confirmation first, under REQUEST_WARNING.
        mButtonCancel.setOnClickListener(v -> Common.showWarningDialog(OffersActivity.this, getString(R.string.button_clear_all_views), getString(R.string.yes), true, REQUEST_WARNING));
        mCommentV.setOnClickListener(v -> mOfferPresenter.showComment(getString(R.string.offer_comment)));
        mCommentV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.setComment("");
            mCommentV.setBodyDefaultText(getString(R.string.offer_write));
        });

        //=== Основная функция поиска или добавления груза или транспорта
        mButtonSearch.setOnClickListener(v -> {
            // Special placement and bid request are copied into the presenter only here, so their
            // last checked state is what the request uses.
            mOfferPresenter.setSpecialPlacement(mSpecialPlacementV.isChecked());
            mOfferPresenter.setBidRequest(bidRequestV.isChecked());
            // When the form is flagged for template saving (filterSave equal to 1), an empty or
            // null name shows a toast and returns without sending anything; otherwise the name
            // goes to the presenter before offerRequest.
            if (mOfferPresenter.getOffer().filterSave == 1) {
                if (templateSaveV.getBodyText() == null || templateSaveV.getBodyText().isEmpty()) {
                    showToast(R.string.offer_save_template_name_enter);
                    return;
                }
                mOfferPresenter.setFilterName(templateSaveV.getBodyText());
            }
            mOfferPresenter.offerRequest();
        });
        mPriseV.setOnClickListener(v -> mOfferPresenter.showPrice(getString(R.string.price)));
        // Clearing the price sets it to 0 in the build's currency: ARS in the CARGARAPIDO build,
        // EUR in every other build.
        mPriseV.setDeleteButtonOnClickListener(view -> {
            if (BuildConfig.CARGARAPIDO) {
                mOfferPresenter.setPrice(0L, "ARS");
            } else {
                mOfferPresenter.setPrice(0L, "EUR");
            }
            setPriseDefaultValue();
        });
        // The bid-request checkbox only changes visibility and resets related values here; its
        // checked state reaches the presenter when the main button is pressed.
        bidRequestV.setOnCheckedChangeListener((buttonView, isChecked) -> bidRequestViewsVisibility(isChecked));
        mPaymentTypeV.setOnClickListener(v -> mOfferPresenter.getPaymentType(getString(R.string.offer_payment_type)));
        mPaymentTypeV.setDeleteButtonOnClickListener(view -> {

            setPaymentTypeDefaultText(getString(R.string.bill_choose));
            mOfferPresenter.setPaymentTypes(null);
        });
        contactPersonV.setOnClickListener(v -> mOfferPresenter.getAccounts(getString(R.string.offer_contact_person)));
        // Clearing the contact person shows the signed-in user's name from local storage and
        // passes null to the presenter.
        contactPersonV.setDeleteButtonOnClickListener(view -> {
            setAccountDefaultText(mLocalStorage.getUserData().userName);
            mOfferPresenter.setAccount(null);
        });
        mSuitableOffersV.setOnClickListener(v -> mOfferPresenter.showSuitableOffersDialog(getString(R.string.offer_suitable_offers)));
        mSuitableOffersV.setDeleteButtonOnClickListener(view -> {
            setSuitableOfferDefaultText(getString(R.string.title_activity_select_types));
            mOfferPresenter.setSuitableOffers(new ArrayList<>());
        });
        // The filter dialog is built from the full list of search filters that SelectType supplies
        // for this context.
        mSearchFilterV.setOnClickListener(v -> {
            ArrayList words = new ArrayList<>(SelectType.getOfferSearchFilters(this));
            mOfferPresenter.showSearchFilterDialog(getString(R.string.offer_search_filters), words);
        });
        mSearchFilterV.setDeleteButtonOnClickListener(view -> {
            setSearchFilterDefaultText(getString(R.string.add));
            mOfferPresenter.setSearchFilters(new ArrayList<>());
        });
        reverse.setOnClickListener(v -> mOfferPresenter.reverseDestinations());
    }


    /**
     * Checking bid request hides price, payment type and suitable offers and resets each one:
     * price to 0 in the build's currency, payment to null and suitable offers to an empty list.
     * Unchecking only shows them again, so the values stay reset until the user re-enters them.
     */
    private void bidRequestViewsVisibility(boolean isChecked) {
        if (isChecked) {
            mPriseV.setVisibility(View.GONE);

            if (BuildConfig.CARGARAPIDO) {
                mOfferPresenter.setPrice(0L, "ARS");
            } else {
                mOfferPresenter.setPrice(0L, "EUR");
            }
            mPaymentTypeV.setVisibility(View.GONE);
            mOfferPresenter.setPaymentTypes(null);
            setPaymentTypeDefaultText(getString(R.string.bill_choose));
            mSuitableOffersV.setVisibility(View.GONE);
            mOfferPresenter.setSuitableOffers(new ArrayList<>());
            setSuitableOfferDefaultText(getString(R.string.title_activity_select_types));
        } else {
            mPriseV.setVisibility(View.VISIBLE);
            mPaymentTypeV.setVisibility(View.VISIBLE);
            mSuitableOffersV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends one from row and its empty Region. position only chooses the label style and picker
     * title, 0 for the main row and above 0 for intermediate ones. Every handler except the picker
     * title finds its row with indexOfChild at click time, so it stays correct after earlier rows
     * are removed.
     */
    private void addFromDestinationsView(String text, final int position) {
        mOfferPresenter.addFromRegion(new Region());
        final Destination fromDestinationV = new Destination(this);
        fromDestinationV.setLabel(R.string.from);
        if (position > 0) {
            setIntermediateDestinationStyle(fromDestinationV);
        }

        fromDestinationV.setText(text);
        mAdditionalFromContainer.addView(fromDestinationV);

        // The radius control is shown for cargo searches and truck postings only.
        if ((mOfferPresenter.getAction().equals(Offer.Action.SEARCH) && mOfferPresenter.getType().equals(Offer.Type.CARGOS)) || (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.TRUCKS))) {
            fromDestinationV.setRadiusVisibility(true);
        } else {
            fromDestinationV.setRadiusVisibility(false);
        }

        // The index must be read before removeView, because indexOfChild returns -1 for a detached
        // view, and the presenter removes the region at that same index.
        fromDestinationV.setClearButtonOnClickListener(v -> {
            mOfferPresenter.removeFromRegion(mAdditionalFromContainer.indexOfChild(fromDestinationV));
            mAdditionalFromContainer.removeView(fromDestinationV);
        });

        fromDestinationV.setOnClickListener(v -> {
            Intent fromRegionActivity = new Intent(OffersActivity.this, RegionSelectionActivity.class);
            if (position > 0) {
                fromRegionActivity.putExtra("BaseActivity.extra_title", getString(R.string.offer_region_from_additional));
            } else {
                fromRegionActivity.putExtra("BaseActivity.extra_title", getString(R.string.offer_from_region));
            }
            fromRegionActivity.putExtra("RegionSelectionActivity.extra_hint", getString(R.string.offer_from_region_hint));
            // The current Region for this row is passed as JSON, so the picker opens with the
            // row's existing value.
            fromRegionActivity.putExtra("RegionSelectionActivity_extra_region_value", mGson.toJson(mOfferPresenter.getFromRegions().get(mAdditionalFromContainer.indexOfChild(fromDestinationV))));
            if ((mOfferPresenter.getAction().equals(Offer.Action.SEARCH) && mOfferPresenter.getType().equals(Offer.Type.CARGOS)) || (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.TRUCKS))) {
                fromRegionActivity.putExtra("RegionSelectionActivity_extra_radius_visibility", true);
            }
            fromRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_TYPE", mOfferPresenter.getType().getValue());
            fromRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_ACTION", mOfferPresenter.getAction().getValue());
            fromRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_DESTINATION", Offer.Destination.FROM.getValue());
            startActivityForResult(fromRegionActivity, REQUEST_REGIONS_FROM);
            // destinationPosition tells the result handler which row a picked region or radius
            // belongs to. The REQUEST_REGIONS_FROM, REQUEST_REGIONS_TO, REQUEST_REGION_RADIUS_FROM
            // and REQUEST_REGION_RADIUS_TO cases of onActivityResult read it, so every path that
            // opens the region picker or the radius dialog must set it.
            destinationPosition = mAdditionalFromContainer.indexOfChild(fromDestinationV);
        });
        // Delete empties the row's text and clears the region in the presenter by name, but the
        // row itself stays; the clear button removes the whole row.
        fromDestinationV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.clearFromRegion(fromDestinationV.getText());
            fromDestinationV.setText("");
        });
        fromDestinationV.setRadiusButtonOnClickListener(v -> {
            destinationPosition = mAdditionalFromContainer.indexOfChild(fromDestinationV);
            // Radius is kept as text, so it is trimmed and parsed here; an empty or non-numeric
            // value throws NumberFormatException. REQUEST_REGION_RADIUS_FROM marks the answer as
            // belonging to a from row, and REQUEST_REGION_RADIUS_TO to a to row.
            Common.showRadiusSelectionDialog(OffersActivity.this, getString(R.string.title_activity_radius_selection), Integer.parseInt(mOfferPresenter.getFromRegions().get(destinationPosition).radius.trim()), REQUEST_REGION_RADIUS_FROM);
        });
        // The country flag is written onto the stored Region and then the region is re-sent to the
        // presenter at the same index, so the presenter sees the change.
        fromDestinationV.setOnCountryCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            mOfferPresenter.getFromRegions().get(mAdditionalFromContainer.indexOfChild(fromDestinationV)).inCountry = isChecked;

            mOfferPresenter.setFromRegion(mOfferPresenter.getFromRegions().get(mAdditionalFromContainer.indexOfChild(fromDestinationV)), mAdditionalFromContainer.indexOfChild(fromDestinationV));
        });
        // The check runs before adding, so with 5 rows a sixth is added, and with 6 rows the tap
        // does nothing; a container never holds more than six rows.
        fromDestinationV.setPlusButtonOnClickListener(v -> {
            if (mAdditionalFromContainer.getChildCount() <= 5) {
                addFromDestinationsView("", mAdditionalFromContainer.getChildCount());
            }
        });
    }

    /**
     * Mirror of addFromDestinationsView for the destination side: it adds a Region to the to-list
     * and uses REQUEST_REGIONS_TO, REQUEST_REGION_RADIUS_TO and the to titles and hints.
     */
    private void addToDestinationsView(String text, final int position) {
        mOfferPresenter.addToRegion(new Region());
        final Destination toDestinationV = new Destination(this);
        toDestinationV.setLabel(R.string.to);
        if (position > 0) {
            setIntermediateDestinationStyle(toDestinationV);
        }
        toDestinationV.setText(text);
        mAdditionalToContainer.addView(toDestinationV);

        if ((mOfferPresenter.getAction().equals(Offer.Action.SEARCH) && mOfferPresenter.getType().equals(Offer.Type.CARGOS)) || (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.TRUCKS))) {
            toDestinationV.setRadiusVisibility(true);
        } else {
            toDestinationV.setRadiusVisibility(false);
        }

        toDestinationV.setOnClickListener(v -> {
            Intent toRegionActivity = new Intent(OffersActivity.this, RegionSelectionActivity.class);
            if (position > 0) {
                toRegionActivity.putExtra("BaseActivity.extra_title", getString(R.string.offer_region_to_additional));
            } else {
                toRegionActivity.putExtra("BaseActivity.extra_title", getString(R.string.offer_to_region));
            }
            toRegionActivity.putExtra("RegionSelectionActivity.extra_hint", getString(R.string.offer_to_region_hint));
            // The row's Region is found by its current child index, so a row that has moved up
            // after removals still sends its own value.
            toRegionActivity.putExtra("RegionSelectionActivity_extra_region_value", mGson.toJson(mOfferPresenter.getToRegions().get(mAdditionalToContainer.indexOfChild(toDestinationV))));
            if ((mOfferPresenter.getAction().equals(Offer.Action.SEARCH) && mOfferPresenter.getType().equals(Offer.Type.CARGOS)) || (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.TRUCKS))) {
                toRegionActivity.putExtra("RegionSelectionActivity_extra_radius_visibility", true);
            }
            toRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_TYPE", mOfferPresenter.getType().getValue());
            toRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_ACTION", mOfferPresenter.getAction().getValue());
            toRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_DESTINATION", Offer.Destination.TO.getValue());
            startActivityForResult(toRegionActivity, REQUEST_REGIONS_TO);
            destinationPosition = mAdditionalToContainer.indexOfChild(toDestinationV);
        });
        toDestinationV.setClearButtonOnClickListener(v -> {
            mOfferPresenter.removeToRegion(mAdditionalToContainer.indexOfChild(toDestinationV));
            mAdditionalToContainer.removeView(toDestinationV);
        });
        toDestinationV.setRadiusButtonOnClickListener(v -> {
            destinationPosition = mAdditionalToContainer.indexOfChild(toDestinationV);
            Common.showRadiusSelectionDialog(OffersActivity.this, getString(R.string.title_activity_radius_selection), Integer.parseInt(mOfferPresenter.getToRegions().get(destinationPosition).radius.trim()), REQUEST_REGION_RADIUS_TO);
        });
        toDestinationV.setOnCountryCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            mOfferPresenter.getToRegions().get(mAdditionalToContainer.indexOfChild(toDestinationV)).inCountry = isChecked;
            mOfferPresenter.setToRegion(mOfferPresenter.getToRegions().get(mAdditionalToContainer.indexOfChild(toDestinationV)), mAdditionalToContainer.indexOfChild(toDestinationV));
        });
        toDestinationV.setDeleteButtonOnClickListener(v -> {
            mOfferPresenter.clearToRegion(toDestinationV.getText());
            toDestinationV.setText("");
        });
        toDestinationV.setPlusButtonOnClickListener(v -> {
            if (mAdditionalToContainer.getChildCount() <= 5) {
                addToDestinationsView("", mAdditionalToContainer.getChildCount());
            }
        });
    }

    /**
     * destinationPosition was set when the picker was opened, so the picked region lands in the
     * row that was tapped. Name and radius are shown, then the presenter stores the region at the
     * same index.
     */
    private void setFromDestinationsInfo(Region selectedRegion) {
        Destination fromDestinationV = (Destination) mAdditionalFromContainer.getChildAt(destinationPosition);
        fromDestinationV.setText(selectedRegion.name);
        fromDestinationV.setRadiusText(selectedRegion.radius);
        mOfferPresenter.setFromRegion(selectedRegion, destinationPosition);
    }

    private void setToDestinationsInfo(Region selectedRegion) {
        Destination toDestinationV = (Destination) mAdditionalToContainer.getChildAt(destinationPosition);
        toDestinationV.setText(selectedRegion.name);
        toDestinationV.setRadiusText(selectedRegion.radius);
        mOfferPresenter.setToRegion(selectedRegion, destinationPosition);

    }

    @Override
    @OnClick({R.id.options})
    public void setOptions() {
        if (!mCheckOptions) {
            optionsV.setText(R.string.offer_fewer_options);
            optionsImageV.setImageDrawable(getResources().getDrawable(R.drawable.up));
            mCheckOptions = true;
            UiUtil.fadeIn(this, optionsContainerV);
            if (mOfferPresenter.getType().equals(Offer.Type.CARGOS)) {
                mainContainerV.removeView(weightV);
                mainContainerV.addView(weightV, 6);

                mainContainerV.removeView(mPriseV);
                optionsContainerV.addView(mPriseV, 11);

                mainContainerV.removeView(temperatureV);
                optionsContainerV.addView(temperatureV, 3);
                mUnloadingDatesV.setVisibility(View.VISIBLE);
            } else {
                mainContainerV.removeView(mPriseV);
                optionsContainerV.addView(mPriseV, 8);
            }
            // Casting the first child assumes both destination containers hold at least one row,
            // which initViews and setDestinationViews set up.
            if (mOfferPresenter.getType().equals(Offer.Type.CARGOS)) {
                ((Destination) mAdditionalFromContainer.getChildAt(0)).setRadiusVisibility(true);
                ((Destination) mAdditionalToContainer.getChildAt(0)).setRadiusVisibility(true);
            }
        } else {
            optionsV.setText(R.string.offer_more_options);
            optionsImageV.setImageDrawable(getResources().getDrawable(R.drawable.down));
            mUnloadingDatesV.setVisibility(View.GONE);
            mCheckOptions = false;
            optionsContainerV.setVisibility(View.GONE);
            if (mOfferPresenter.getType().equals(Offer.Type.CARGOS)) {
                optionsContainerV.removeView(mPriseV);
                mainContainerV.addView(mPriseV, 9);

                optionsContainerV.removeView(temperatureV);
                mainContainerV.addView(temperatureV, 10);
            } else {
                optionsContainerV.removeView(mPriseV);
                mainContainerV.addView(mPriseV, 13);
            }
            if (mOfferPresenter.getType().equals(Offer.Type.CARGOS)) {
                ((Destination) mAdditionalFromContainer.getChildAt(0)).setRadiusVisibility(false);
                ((Destination) mAdditionalToContainer.getChildAt(0)).setRadiusVisibility(false);
            }
        }
    }

    /**
     * Called by the presenter. checked pulls temperature into slot 12 of the main column from
     * wherever it is. Unchecked moves it to slot 1 of the options column only when it is not
     * already there, so repeated calls do not fight.
     */
    @Override
    public void setTemperaturePosition(boolean checked) {
        if (checked) {
            optionsContainerV.removeView(temperatureV);
            mainContainerV.removeView(temperatureV);
            mainContainerV.addView(temperatureV, 12);
        } else {
            if (optionsContainerV.indexOfChild(temperatureV) == -1) {
                mainContainerV.removeView(temperatureV);
                optionsContainerV.addView(temperatureV, 1);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Every dialog and picker opened here reports back by request code. Apart from the warning,
     * success and filter-search cases, each branch acts only when data is non-null and ignores
     * resultCode, so a dismissed dialog that returns no intent changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_REGIONS_FROM:
                if (data != null) {
                    // The picker returns the Region as JSON under the same key it was sent with; a
                    // null result leaves the row unchanged.
                    Region selectedRegion = mGson.fromJson(data.getStringExtra("RegionSelectionActivity_extra_region_value"), Region.class);
                    if (selectedRegion != null) {
                        setFromDestinationsInfo(selectedRegion);
                    }
                }
                break;

            case REQUEST_REGIONS_TO:
                if (data != null) {
                    Region selectedRegion = mGson.fromJson(data.getStringExtra("RegionSelectionActivity_extra_region_value"), Region.class);
                    if (selectedRegion != null) {
                        setToDestinationsInfo(selectedRegion);
                    }
                }
                break;

            case REQUEST_DATE_LOADING:
                if (data != null) {
                    // The calendar returns both ends as Gson-serialised Calendar objects.
                    // showLoadingDates then formats them in the presenter and calls back
                    // showLoadingDates(String).
                    mOfferPresenter.setFromDate(new Gson().fromJson(data.getStringExtra("CalendarDialogOld_start_date"), Calendar.class));
                    mOfferPresenter.setTillDate(new Gson().fromJson(data.getStringExtra("CalendarDialogOld_end_date"), Calendar.class));

                    mOfferPresenter.showLoadingDates();
                }
                break;

            case REQUEST_DATE_UNLOADING:
                if (data != null) {
                    mOfferPresenter.setFromDateTo(new Gson().fromJson(data.getStringExtra("CalendarDialogOld_start_date"), Calendar.class));
                    mOfferPresenter.setTillDateTo(new Gson().fromJson(data.getStringExtra("CalendarDialogOld_end_date"), Calendar.class));

                    mOfferPresenter.showUnloadingDates();
                }
                break;

            case REQUEST_TRAILER_TYPE:
                if (data != null) {
                    // Cargo forms and truck searches allow several trailer types and return a JSON
                    // list. Truck posting allows one and returns a plain string, after which
                    // setAutoCountView decides whether the auto-count layout applies.
                    if (mOfferPresenter.getType() == Offer.Type.CARGOS || (mOfferPresenter.getType() == Offer.Type.TRUCKS && mOfferPresenter.getAction() == Offer.Action.SEARCH)) {
                        ArrayList<SelectType> checkedItems = mGson.fromJson(data.getStringExtra("RadioButtonsDialog_selected_objects"), GsonUtils.getSelectTypeArrayList());
                        mOfferPresenter.setTrailersTypes(checkedItems);
                        mOfferPresenter.setTrailersInfo(getString(R.string.offer_no_select), getString(R.string.title_activity_select_types), getString(R.string.offer_all_select), true);

                    } else {
                        String checkedItem = data.getStringExtra("RadioButtonsDialog_selected_string");
                        mOfferPresenter.setTrailersTypes(checkedItem);
                        mOfferPresenter.setTrailersInfo(getString(R.string.offer_no_select), getString(R.string.title_activity_select_types), getString(R.string.offer_all_select), true);
                        setAutoCountView();
                    }
                }
                break;

            case REQUEST_LOADING_TYPE:
                if (data != null) {
                    ArrayList<SelectType> checkedItems = mGson.fromJson(data.getStringExtra("RadioButtonsDialog_selected_objects"), GsonUtils.getSelectTypeArrayList());
                    mOfferPresenter.setLoadingTypes(checkedItems);
                    mOfferPresenter.setLoadingInfo(getString(R.string.offer_all_select));
                }
                break;

            case REQUEST_LOAD_TYPE:
                if (data != null) {
                    String checkedItem = data.getStringExtra("RadioButtonsDialog_selected_string");
                    // After the load type is stored, setNonStandardLoadsTypes asks the presenter
                    // whether it is a box or transport load and switches those layouts.
                    mOfferPresenter.setLoadType(checkedItem);
                    mOfferPresenter.setLoadTypeView(this, true);
                    setNonStandardLoadsTypes();
                }
                break;

            case REQUEST_DRUM_VOLUME:
                if (data != null) {
                    // The checkbox state is stored locally first, because setVolumeText, reached
                    // through the presenter, only writes when volumeEnabled is true.
                    volumeEnabled = data.getBooleanExtra("DrumSelectionDialog_check_status", false);

                    mOfferPresenter.setVolumeEnabled(volumeEnabled);
                    // The fallback maximum is DEFAULT_TRANSPORT_VALUE for trucks and
                    // MAX_DEFAULT_VOLUME for cargo. A minimum is read only in the two-value case
                    // of cargo search.
                    if (mOfferPresenter.isTrucks()) {
                        data.getIntExtra("DrumSelectionDialog_maximum_value", (int) mOfferPresenter.getOffer().DEFAULT_TRANSPORT_VALUE);
                        mOfferPresenter.setVolumeMax(data.getIntExtra("DrumSelectionDialog_maximum_value", (int) mOfferPresenter.getOffer().DEFAULT_TRANSPORT_VALUE));
                    } else {
                        mOfferPresenter.setVolumeMax(data.getIntExtra("DrumSelectionDialog_maximum_value", mOfferPresenter.getOffer().MAX_DEFAULT_VOLUME));
                    }
                    if (isDoubleDrum()) {
                        mOfferPresenter.setVolumeMin(data.getIntExtra("DrumSelectionDialog_minimum_value", mOfferPresenter.getOffer().MIN_VOLUME));
                    }
                    // Unticking the checkbox restores the select-types text, because the
                    // presenter's setVolumeText call would write nothing.
                    if (!volumeEnabled) {
                        setVolumeDefaultText(getString(R.string.title_activity_select_types));
                    }
                }
                break;

            case REQUEST_AUTO_COUNT:
                if (data != null) {
                    // The dialog's maximum is the chosen car count; MIN_AUTO_COUNT is used when
                    // the extra is missing.
                    int max = data.getIntExtra("DrumSelectionDialog_maximum_value", mOfferPresenter.getOffer().MIN_AUTO_COUNT);
                    mOfferPresenter.setAutoCount(max);
                }
                break;

            case REQUEST_DRUM_WEIGHT:
                if (data != null) {
                    // Weight comes back as a float, unlike volume and pallets; the fallback is
                    // DEFAULT_TRANSPORT_VALUE for trucks and MAX_DEFAULT_WEIGHT for cargo.
                    weightEnabled = data.getBooleanExtra("DrumSelectionDialog_check_status", false);

                    mOfferPresenter.setWeightEnabled(weightEnabled);
                    if (mOfferPresenter.getType() == Offer.Type.TRUCKS) {
                        mOfferPresenter.setWeightMax(data.getFloatExtra("DrumSelectionDialog_maximum_value", mOfferPresenter.getOffer().DEFAULT_TRANSPORT_VALUE));
                    } else {
                        mOfferPresenter.setWeightMax(data.getFloatExtra("DrumSelectionDialog_maximum_value", mOfferPresenter.getOffer().MAX_DEFAULT_WEIGHT));
                    }
                    if (isDoubleDrum()) {
                        mOfferPresenter.setWeightMin(data.getFloatExtra("DrumSelectionDialog_minimum_value", mOfferPresenter.getOffer().MIN_WEIGHT));
                    }
                    if (!weightEnabled) {
                        setWeightDefaultText(getString(R.string.title_activity_select_types));
                    }
                }
                break;

            case REQUEST_DRUM_PALLETS:
                if (data != null) {
                    palletsEnabled = data.getBooleanExtra("DrumSelectionDialog_check_status", false);

                    mOfferPresenter.setPalletEnabled(palletsEnabled);

                    // Pallet limits reuse the volume defaults, MAX_DEFAULT_VOLUME and MIN_VOLUME,
                    // for cargo.
                    if (mOfferPresenter.getType() == Offer.Type.TRUCKS) {
                        mOfferPresenter.setPalletMax(data.getIntExtra("DrumSelectionDialog_maximum_value", (int) mOfferPresenter.getOffer().DEFAULT_TRANSPORT_VALUE));
                    } else {
                        mOfferPresenter.setPalletMax(data.getIntExtra("DrumSelectionDialog_maximum_value", mOfferPresenter.getOffer().MAX_DEFAULT_VOLUME));
                    }
                    if (isDoubleDrum()) {
                        mOfferPresenter.setPalletMin(data.getIntExtra("DrumSelectionDialog_minimum_value", mOfferPresenter.getOffer().MIN_VOLUME));
                    }
                    if (!palletsEnabled) {
                        palletV.setBodyDefaultText(getString(R.string.title_activity_select_types));
                    }
                }
                break;

            case REQUEST_DRUM_LDM:
                if (data != null) {
                    ldmEnabled = data.getBooleanExtra("DrumSelectionDialog_check_status", false);

                    mOfferPresenter.setLdmEnabled(ldmEnabled);

                    // Outside search, LDM is a single value sent through setLdm; in search it is a
                    // max and, for cargo, a min.
                    if (!mOfferPresenter.getAction().equals(Offer.Action.SEARCH)) {
                        mOfferPresenter.setLdm(data.getFloatExtra("DrumSelectionDialog_maximum_value", mOfferPresenter.getOffer().MIN_VOLUME));
                    } else {
                        if (mOfferPresenter.getType() == Offer.Type.TRUCKS) {
                            mOfferPresenter.setLdmMax(data.getFloatExtra("DrumSelectionDialog_maximum_value", (int) mOfferPresenter.getOffer().DEFAULT_TRANSPORT_VALUE));
                        } else {
                            mOfferPresenter.setLdmMax(data.getFloatExtra("DrumSelectionDialog_maximum_value", mOfferPresenter.getOffer().MAX_DEFAULT_VOLUME));
                        }
                        if (isDoubleDrum()) {
                            mOfferPresenter.setLdmMin(data.getFloatExtra("DrumSelectionDialog_minimum_value", mOfferPresenter.getOffer().MIN_VOLUME));
                        }
                    }
                    if (!ldmEnabled) {
                        ldmV.setBodyDefaultText(getString(R.string.title_activity_select_types));
                    }
                }
                break;

            case REQUEST_DRUM_PALLETS_LDM:

                if (data != null) {
                    // Missing extras default to length 0 and pallet type 2. When the dialog's
                    // checkbox is off, the presenter gets the fixed pair 0 and 1 instead of the
                    // returned values.
                    int minValue = data.getIntExtra("DrumPalletDialog_minimum_value", 0);
                    int palletType = data.getIntExtra("DrumPalletDialog_pallet_type", 2);
                    palletsLdmEnabled = data.getBooleanExtra("DrumPalletDialog_check_status", false);
                    if (palletsLdmEnabled) {
                        mOfferPresenter.setPalletsTypes(minValue, palletType);
                    } else {
                        mOfferPresenter.setPalletsTypes(0, 1);
                    }
                }
                break;

            case REQUEST_DRUM_TEMP:
                if (data != null) {

                    int maxValue = data.getIntExtra("DrumSelectionDialog_maximum_value", mOfferPresenter.getOffer().MAX_DEFAULT_TEMP);
                    int minValue = data.getIntExtra("DrumSelectionDialog_minimum_value", mOfferPresenter.getOffer().MIN_DEFAULT_TEMP);
                    tempEnabled = data.getBooleanExtra("DrumSelectionDialog_check_status", false);
                    // When enabled, the range goes to the presenter and the block immediately
                    // shows the offer's formatted temperature. When disabled, the block resets and
                    // the presenter gets the default min and max with the flag off.
                    if (tempEnabled) {
                        mOfferPresenter.setTemperature(minValue, maxValue, true);
                        temperatureV.setBodyUnitText(mOfferPresenter.getOffer().getTemperature());
                    } else {
                        temperatureV.setBodyDefaultText(getString(R.string.title_activity_select_types));
                        mOfferPresenter.setTemperature(mOfferPresenter.getOffer().MIN_DEFAULT_TEMP, mOfferPresenter.getOffer().MAX_DEFAULT_TEMP, false);
                    }
                }
                break;

            case REQUEST_BOXES:
                if (data != null) {
                    ArrayList<Box> boxesArray = mGson.fromJson(data.getStringExtra("BoxesActivity_selected_boxes_array"), GsonUtils.getBoxesTypeArrayList());
                    // The boxes checkbox state is read at this moment and sent with the list, so
                    // it decides whether the boxes count as the whole load.
                    boolean isBoxLoad = mBoxesV.isChecked();
                    mOfferPresenter.setBoxes(boxesArray, isBoxLoad);
                }
                break;

            case REQUEST_COMMENT:
                if (data != null) {
                    // The entered comment is trimmed before storing, so leading and trailing
                    // blanks never reach the presenter.
                    String comment = data.getStringExtra("lt.dormelix.ui.dialogs.entered_text").trim();
                    mOfferPresenter.setComment(comment);

                }
                break;

            case REQUEST_PRICE_CURRENCY:
                if (data != null) {
                    // The value arrives as a double and is cast to long, which drops the fraction:
                    // 12.9 becomes 12. The currency string is read from the
                    // DrumSelectionDialog_maximum_value extra.
                    long value = (long) data.getDoubleExtra("DrumSelectionDialog_price_value", 0.0);
                    String currency = data.getStringExtra("DrumSelectionDialog_maximum_value");
                    mOfferPresenter.setPrice(value, currency);
                }
                break;

            case REQUEST_TRANSPORT:
                if (data != null) {
                    ArrayList<Car> carsList = mGson.fromJson(data.getStringExtra("TransportActivity_selected_transport_array"), GsonUtils.getCarsTypeArrayList());
                    // The car list is decoded from JSON and passed with this view so the presenter
                    // can call setCarView with the names.
                    mOfferPresenter.setCars(carsList, this);
                }
                break;

            case REQUEST_WARNING:
                // Only this case looks at resultCode: the clear-all confirmation opened with
                // REQUEST_WARNING resets the form only on RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    mOfferPresenter.resetValues();
                }
                break;

            case REQUEST_TEMPLATE_TYPE:
                if (data != null) {
                    // The presenter gets the chosen template index, default 0, and a flag saying
                    // whether the user asked to delete it instead of loading it.
                    int selectedIndex = data.getIntExtra("RadioButtonsActivity_selected_index", 0);
                    boolean isDeleteTemplate = data.getBooleanExtra("RadioButtonsActivity_EXTRA_IS_DELETE", false);
                    mOfferPresenter.setTemplate(selectedIndex, isDeleteTemplate);
                }
                break;

            case REQUEST_PAYMENT_TYPE:

                if (data != null) {
                    String checkedItem = data.getStringExtra("RadioButtonsDialog_selected_string");
                    mOfferPresenter.setPaymentTypes(checkedItem);
                    mOfferPresenter.setPaymentInfo(getString(R.string.bill_choose));
                }
                break;

            case REQUEST_ACCOUNT:
                if (data != null) {
                    // The chosen account name is stored, then setAccountInfo lets the presenter
                    // redraw the contact-person block.
                    String checkedItem = data.getStringExtra("RadioButtonsDialog_selected_string");
                    mOfferPresenter.setAccount(checkedItem);
                    mOfferPresenter.setAccountInfo();
                }
                break;
            case REQUEST_SUITABLE_OFFERS:
                if (data != null) {
                    ArrayList<SelectType> checkedItems = mGson.fromJson(data.getStringExtra("RadioButtonsDialog_selected_objects"), GsonUtils.getSelectTypeArrayList());
                    mOfferPresenter.setSuitableOffers(checkedItems);
                    mOfferPresenter.setSuitableOfferInfo(getString(R.string.title_activity_select_types));
                }
                break;

            case REQUEST_SUCCESS_DIALOG_CARGO:
                // REQUEST_SUCCESS_DIALOG_CARGO and REQUEST_SUCCESS_DIALOG_TRANSPORT come from the
                // success dialogs in startSuccessDialog, and the screen closes whatever the result.
                finish();
                break;

            case REQUEST_SUCCESS_DIALOG_TRANSPORT:
                finish();
                break;
            case REQUEST_SEARCH_FILTERS:
                if (data != null) {
                    ArrayList<SelectType> searchFilters = mGson.fromJson(data.getStringExtra("RadioButtonsDialog_selected_objects"), GsonUtils.getSelectTypeArrayList());
                    mOfferPresenter.setSearchFilters(searchFilters);
                    mOfferPresenter.setSearchFilterInfo();
                }
                break;

            case REQUEST_CODE_FILTER_SEARCH:
                // REQUEST_CODE_FILTER_SEARCH is the return from the result screen opened by
                // startOfferResultActivity.
                // Coming back from it opens FilterActivity.
                startActivity(FilterActivity.buildIntent(this, mOfferPresenter.getType(), 0, true));
                break;

            case REQUEST_REGION_RADIUS_FROM:
                if (data == null) break;
                // The radius comes back as an int, default 0, and is stored as text, for example
                // 50 becomes "50". The row at destinationPosition is redrawn and the region
                // re-sent to the presenter.
                mOfferPresenter.getFromRegions().get(destinationPosition).radius = String.valueOf(data.getIntExtra("RadiusSelectionDialog.num", 0));
                ((Destination) mAdditionalFromContainer.getChildAt(destinationPosition)).setRadiusText(mOfferPresenter.getFromRegions().get(destinationPosition).radius);
                mOfferPresenter.setFromRegion(mOfferPresenter.getFromRegions().get(destinationPosition), destinationPosition);
                break;

            case REQUEST_REGION_RADIUS_TO:
                if (data == null) break;
                // Same as REQUEST_REGION_RADIUS_FROM, applied to the to rows.
                mOfferPresenter.getToRegions().get(destinationPosition).radius = String.valueOf(data.getIntExtra("RadiusSelectionDialog.num", 0));
                ((Destination) mAdditionalToContainer.getChildAt(destinationPosition)).setRadiusText(mOfferPresenter.getToRegions().get(destinationPosition).radius);
                mOfferPresenter.setToRegion(mOfferPresenter.getToRegions().get(destinationPosition), destinationPosition);
                break;
        }
    }

    /**
     * Each layout helper is called with true or false every time, so switching from a box load to
     * another type resets the box look and leaves the transport layout when needed.
     */
    private void setNonStandardLoadsTypes() {

        if (mOfferPresenter.isBoxView()) {
            loadBoxesViewsVisibility(true);
        } else {
            loadBoxesViewsVisibility(false);
        }

        if (mOfferPresenter.isTransportView()) {
            loadAutoViewsVisibility(true);
        } else {
            loadAutoViewsVisibility(false);
        }

    }

    /**
     * The presenter decides whether the trailer choice means car transport. In that case only the
     * car-count block remains among the measurements, and loading types switch to the transporter
     * set. Otherwise the measurement blocks return, with LDM kept hidden in the CARGARAPIDO build.
     */
    private void setAutoCountView() {
        if (mOfferPresenter.isAutoView()) {
            mAutoCountV.setVisibility(View.VISIBLE);
            volumeV.setVisibility(View.GONE);
            weightV.setVisibility(View.GONE);
            temperatureV.setVisibility(View.GONE);
            palletV.setVisibility(View.GONE);
            ldmV.setVisibility(View.GONE);

            mOfferPresenter.setLoadingTypesAutoTransporter(true, getString(R.string.title_activity_select_types));
        } else {
            mAutoCountV.setVisibility(View.GONE);
            volumeV.setVisibility(View.VISIBLE);
            weightV.setVisibility(View.VISIBLE);
            temperatureV.setVisibility(View.VISIBLE);
            palletV.setVisibility(View.VISIBLE);
            if (!BuildConfig.CARGARAPIDO) {
                ldmV.setVisibility(View.VISIBLE);
            }

            mOfferPresenter.setLoadingTypesAutoTransporter(false, getString(R.string.title_activity_select_types));
        }

    }

    @Override
    public void populateLoadingsTypes(boolean loadTypeTransport) {
        if (loadTypeTransport) {
            SelectType.populateAutoTypes(this);
        } else {
            SelectType.populateTypes(this);
        }
    }

    @Override
    public void showLoadingDates(String loadingDates) {
        mLoadingDatesV.setBodyText(loadingDates);
    }

    @Override
    public void showUnloadingDates(String unLoadingDates) {
        mUnloadingDatesV.setBodyText(unLoadingDates);
    }

    @Override
    public void startBoxesActivity(ArrayList<Box> boxesArray) {
        Intent boxesIntent = new Intent(OffersActivity.this, BoxesActivity.class);
        boxesIntent.putExtra("BoxesActivity_selected_boxes_array", mGson.toJson(boxesArray));
        startActivityForResult(boxesIntent, REQUEST_BOXES);
    }

    @Override
    public void startCarsActivity(ArrayList<Car> carsArray) {
        Intent carsIntent = new Intent(OffersActivity.this, TransportActivity.class);
        carsIntent.putExtra("TransportActivity_selected_transport_array", mGson.toJson(carsArray));
        startActivityForResult(carsIntent, REQUEST_TRANSPORT);
    }

    @Override
    public void updateBoxesView(int boxesCount, double boxesWeight, double boxesVolume, boolean isBoxLoad) {
        if (boxesCount != 0) {
            mBoxLoad.setBodyText(StringsUtil.getFormatResourceText(this, R.string.value_units, boxesCount + "") + " " + StringsUtil.getFormatResourceText(this, R.string.value_kg, String.format("%.1f", boxesWeight)) + " " + StringsUtil.getFormatResourceText(this, R.string.value_m3, String.format("%.1f", boxesVolume)));
            mBoxesV.setChecked(isBoxLoad);
        } else {
            mBoxLoad.setBodyDefaultText(getString(R.string.title_activity_select_types));
        }
    }

    @Override
    public void updatePalletView(int palletsCount, int palletType, float palletsHeight) {
        if (palletsCount != 0) {
            String type = "";
            if (palletType == 1) {
                type = getString(R.string.offer_pallet_euro);
            }
            if (palletType == 2) {
                type = getString(R.string.offer_pallet_finnish);
            }
            if (palletType == 3) {
                type = getString(R.string.offer_pallet_industrial);
            }
            if (palletType == 4) {
                type = getString(R.string.offer_pallet_custom);
            }
            palletV.setBodyText(StringsUtil.getFormatResourceText(this, R.string.value_units, palletsCount + "") + ", " + type);
        } else {
            palletV.setBodyDefaultText(getString(R.string.title_activity_select_types));
        }
    }

    @Override
    public void defaultPalletView() {
        palletV.setBodyDefaultText(getString(R.string.title_activity_select_types));
    }

    @Override
    public void showDrumSelectionDialog(String header, int currentValue, int currentMaxValue, int maxValue, int minValue, int minLimit, boolean status, boolean isCheckBox, Offer.Action action, int requestCode) {
        Common.showDrumSelectionDialog(this, header, currentValue, currentMaxValue, maxValue, minValue, minLimit, status, isCheckBox, action, requestCode);
    }

    @Override
    public void showDrumSelectionDialog(String header, int currentValue, int currentMaxValue, int maxValue, int minValue, int minLimit, boolean status, boolean isCheckBox, Offer.Action action, boolean isVolumeDrum, int requestCode) {
        Common.showDrumSelectionDialog(this, header, currentValue, currentMaxValue, maxValue, minValue, minLimit, status, isCheckBox, action, isVolumeDrum, requestCode);
    }

    @Override
    public void showDrumSelectionDialog(String header, float currentValue, float currentMaxValue, float maxValue, float minValue, float minLimit, boolean status, boolean isCheckBox, boolean isFirst, Offer.Action action, int requestCode) {
        Common.showDrumSelectionDialog(this, header, currentValue, currentMaxValue, maxValue, minValue, minLimit, status, isCheckBox, isFirst, action, requestCode);
    }

    @Override
    public void showDrumSelectionDialog(String header, float currentValue, float currentMaxValue, float maxValue, float minValue, float minLimit, boolean status, boolean isCheckBox, Offer.Action action, boolean isWeightDrum, int requestCode) {
        Common.showDrumSelectionDialog(this, header, currentValue, currentMaxValue, maxValue, minValue, minLimit, status, isCheckBox, action, isWeightDrum, requestCode);
    }

    @Override
    public void showDrumSelectionDialog(String header, int minValue, int maxValue, int middleValue, int leftValue, int rightValue, int step, int requestCode) {
        Common.showDrumSelectionDialog(this, header, minValue, maxValue, middleValue, leftValue, rightValue, step, requestCode);
    }

    @Override
    public void showCalendarDialog(String header, Calendar fromDate, Calendar toDate, boolean fromDateEnabled, boolean toDateEnabled, int requestCode) {
        Common.showCalendarDialog(this, header, fromDate, toDate, fromDateEnabled, toDateEnabled, requestCode);
    }

    @Override
    public void showPalletLdmDialog(String header, int length, int type, boolean status, int requestCode) {
        Common.showDrumPalletDialog(this, header, length, type, status, requestCode);
    }

    @Override
    public void showCommentDialog(String header, String comment, int requestCode) {
        Common.showCommentsDialog(this, header, comment, requestCode);
    }

    @Override
    public void setVolumeText(String content) {
        if (volumeEnabled) {
            volumeV.setBodyText(content + " " + getString(R.string.unit_volume));
        }
    }

    @Override
    public void setVolumeDefaultText(String text) {
        volumeV.setBodyDefaultText(text);

    }

    @Override
    public void setAutoCountText(String content) {
        mAutoCountV.setBodyText(content);
    }

    @Override
    public void setAutoCountDefaultText() {
        mAutoCountV.setBodyDefaultText(getString(R.string.offer_all_select));
    }

    @Override
    public void setCommentBodyText(String text) {
        text = StringsUtil.decodedAll(text);
        mCommentV.setBodyText(text);
    }

    @Override
    public void showPriceDialog(String header, String[] currencies, int currentSelectCurrency, long value, boolean isPriseDrum, int requestCode) {
        Common.showDrumSelectionDialog(this, header, currencies, currentSelectCurrency, value, true, isPriseDrum, requestCode);
    }

    @Override
    public void setPriceText(String pricesContent) {
        mPriseV.setBodyText(pricesContent);
    }

    @Override
    public void setWeightText(String weightContent) {
        if (weightEnabled) {
            weightV.setBodyText(weightContent + " " + getString(R.string.unit_weight));
        }
    }

    @Override
    public void setWeightDefaultText(String content) {
        weightV.setBodyDefaultText(content);
    }

    @Override
    public void setPalletText(String palletsContent) {
        palletV.setBodyText(palletsContent + " " + getString(R.string.unit_vnt));
    }

    @Override
    public void setPalletDefaultText(String content) {
        palletV.setBodyDefaultText(content);
    }

    @Override
    public void setLdmText(String ldmContent) {
        ldmV.setBodyText(ldmContent + " " + getString(R.string.unit_ldm));
    }

    @Override
    public void setLdmDefaultText(String content) {
        ldmV.setBodyDefaultText(content);
    }

    @Override
    public void setCarView(ArrayList<String> carNames) {
        loadTypeTransportV.removeOptionalContainerAll();
        for (String item : carNames) {
            TextView text = new TextView(this);
            text.setTextAppearance(this, R.style.TextGreySmallBold);
            text.setText(item);
            loadTypeTransportV.setOptionalContainer(text);
        }
    }

    @Override
    public void setTrailerTypeText(String content, boolean trailerTypesBlank) {
        if (trailerTypesBlank) {
            trailerTypeV.setBodyDefaultText(content);
        } else {
            trailerTypeV.setBodyText(content);
        }
    }

    @Override
    public void setLoadTypeText(String loadType, boolean load) {
        if (load) {
            loadTypeV.setBodyDefaultText(loadType);
        } else {
            loadTypeV.setBodyText(loadType);
        }
    }

    @Override
    public void setLoadingTypeText(String loadingContent) {
        loadingTypeV.setBodyText(loadingContent);
    }

    @Override
    public void setPaymentTypeText(String payment) {
        mPaymentTypeV.setBodyText(payment);
    }

    @Override
    public void setPaymentTypeDefaultText(String chosen) {
        mPaymentTypeV.setBodyDefaultText(chosen);

    }

    @Override
    public void setAccountText(String account) {
        contactPersonV.setBodyText(account);
    }

    @Override
    public void setAccountDefaultText(String account) {
        contactPersonV.setBodyDefaultText(account);
    }

    @Override
    public void setSuitableOfferText(String suitableOfferContent) {
        mSuitableOffersV.setBodyText(suitableOfferContent);
    }

    @Override
    public void setSearchFilterText(ArrayList<String> filters) {

        mSearchFilterV.removeOptionalContainerAll();
        if (!filters.isEmpty()) {

            for (String item : filters) {
                TextView text = new TextView(this);
                text.setTextAppearance(this, R.style.TextGreySmallBold);
                text.setText(item);
                mSearchFilterV.setOptionalContainer(text);
            }

        } else {
            setSearchFilterDefaultText(getString(R.string.add));
        }
    }

    @Override
    public void setSuitableOfferDefaultText(String suitableOfferContent) {
        mSuitableOffersV.setBodyDefaultText(suitableOfferContent);

    }

    @Override
    public void setSearchFilterDefaultText(String suitableOfferContent) {
        mSearchFilterV.setBodyDefaultText(suitableOfferContent);
    }

    @Override
    public void setLoadingTypeDefaultText(String blank) {
        loadingTypeV.setBodyDefaultText(blank);
    }

    @Override
    public void setTemperatureText(String content) {
        temperatureV.setBodyUnitText(content);
    }

    @Override
    public void setTemperatureDefaultText(String content) {
        temperatureV.setBodyDefaultText(content);
    }

    @Override
    public void setSpecialPlacement(boolean flag) {
        mSpecialPlacementV.setChecked(flag);
    }

    @Override
    public void setVolumeEnabled(boolean isEnabled) {
        this.volumeEnabled = isEnabled;
    }

    @Override
    public void setLdmEnabled(boolean isEnabled) {
        this.ldmEnabled = isEnabled;
    }

    @Override
    public void setWeightEnabled(boolean isEnabled) {
        this.weightEnabled = isEnabled;
    }

    @Override
    public void setPalletsEnabled(boolean palletsEnabled) {
        this.palletsEnabled = palletsEnabled;
    }

    @Override
    public void setTempEnabled(boolean tempEnabled) {
        this.tempEnabled = tempEnabled;
    }

    @Override
    public void resetOptionsValues() {
        volumeV.setBodyText(getString(R.string.title_activity_select_types));
        weightV.setBodyText(getString(R.string.title_activity_select_types));
        palletV.setBodyText(getString(R.string.title_activity_select_types));
        ldmV.setBodyText(getString(R.string.title_activity_select_types));
        temperatureV.setBodyText(getString(R.string.offer_no_select));
    }

    @Override
    public void showCheckboxDialog(String options, String selectedStrings, String title, int requestCode) {
        Common.showCheckBoxDialog(this, options, title, selectedStrings, requestCode);
    }

    @Override
    public void showCheckboxDialog(String options, String selectedStrings, String title, int requestCode, boolean isVat) {
        Common.showCheckBoxDialog(this, options, title, selectedStrings, isVat, requestCode);
    }

    @Override
    public void showSuitableOffersDialog(String options, String selectedStrings, String title, int requestCode) {
        Common.showSuitableOffersDialog(this, options, title, selectedStrings, requestCode);
    }

    @Override
    public void showRadioButtonDialog(String header, ArrayList<String> menuItems, int mainSelectedItem, int requestCode) {
        Common.showRadioButtonsDialog(this, header, menuItems, mainSelectedItem, requestCode);
    }

    @Override
    public void showRadioButtonsActivity(String header, ArrayList<String> menuItems, int mainSelectedItem, int requestCode) {
        Common.showRadioButtonsActivity(this, header, menuItems, mainSelectedItem, requestCode);
    }

    /**
     * A two-value range dialog is used only in searches that are not truck searches: SEARCH with
     * CARGOS gives true, SEARCH with TRUCKS gives false, and ADD always gives false.
     */
    private boolean isDoubleDrum() {
        if (mOfferPresenter.getAction() == Offer.Action.SEARCH && mOfferPresenter.getType() == Offer.Type.TRUCKS) {
            return false;
        }
        return mOfferPresenter.getAction() == Offer.Action.SEARCH;
    }

    @Override
    public void startSearchOfferWarningDialog(final boolean isEditOffer) {
        if (isEditOffer) {
            // REQUEST_WARNING_DIALOG has no branch in onActivityResult, so closing this dialog
            // triggers nothing further here.
            Common.showWarningDialog(this, getString(R.string.offer_search_cargo_validation), getString(R.string.accessibly), REQUEST_WARNING_DIALOG);
        } else {
            Common.showWarningDialog(this, getString(R.string.offer_search_transport_validation), getString(R.string.accessibly), REQUEST_WARNING_DIALOG);
        }
    }

    @Override
    public void startAddOfferWarningDialog(boolean isEditOffer) {
        if (isEditOffer) {
            Common.showWarningDialog(this, getString(R.string.offer_add_transport_validation), getString(R.string.accessibly), REQUEST_WARNING_DIALOG);
        } else {
            if (!mOfferPresenter.isTransportView()) {
                Common.showWarningDialog(this, getString(R.string.offer_add_cargo_validation), getString(R.string.accessibly), REQUEST_WARNING_DIALOG);
            } else {
                Common.showWarningDialog(this, getString(R.string.offer_add_cargo_is_transport_validation), getString(R.string.accessibly), REQUEST_WARNING_DIALOG);
            }
        }
    }

    @Override
    public void startOfferResultActivity(String filterResponse, Offer.Type offerType) {
        startActivity(OfferSearchResultActivity.buildIntent(this, filterResponse, offerType, 0L));
    }

    @Override
    public void setMenuVisibility(boolean isVisible) {
        if (isVisible) {
            menu.setVisibility(View.VISIBLE);
        } else {
            menu.setVisibility(View.GONE);
        }
    }

    @Override
    public void startSuccessDialog(Offer.Type offerType, boolean isAddOrEdit) {
        Bundle params = new Bundle();
        switch (offerType) {
            case CARGOS:
                if (isAddOrEdit) {
                    Common.showSuccessDialog(this, getString(R.string.offer_cargo_add_success), getString(R.string.accessibly), true, REQUEST_SUCCESS_DIALOG_CARGO);
                } else {
                    Common.showSuccessDialog(this, getString(R.string.offer_cargo_edited), getString(R.string.accessibly), true, REQUEST_SUCCESS_DIALOG_CARGO);
                }
                params.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.ADD_CARGOS.getId());
                FirebaseAnalytics.getInstance(this).logEvent(AnaliticsUtils.AnalyticsEvents.ADD_CARGOS.getName(), params);
                AppEventsLogger.newLogger(this).logEvent(AnaliticsUtils.AnalyticsEvents.ADD_CARGOS.getName());
                break;
            case TRUCKS:
                if (isAddOrEdit) {
                    Common.showSuccessDialog(this, getString(R.string.offer_transport_add_success), getString(R.string.accessibly), true, REQUEST_SUCCESS_DIALOG_TRANSPORT);
                } else {
                    Common.showSuccessDialog(this, getString(R.string.offer_transport_edited), getString(R.string.accessibly), true, REQUEST_SUCCESS_DIALOG_TRANSPORT);
                }
                params.putString(FirebaseAnalytics.Param.ITEM_ID, AnaliticsUtils.AnalyticsEvents.ADD_TRUCKS.getId());
                FirebaseAnalytics.getInstance(this).logEvent(AnaliticsUtils.AnalyticsEvents.ADD_TRUCKS.getName(), params);
                AppEventsLogger.newLogger(this).logEvent(AnaliticsUtils.AnalyticsEvents.ADD_TRUCKS.getName());
                break;

        }
    }

    @Override
    public void setPriseDefaultValue() {
        mPriseV.setBodyDefaultText(getString(R.string.offer_write));
    }

    @Override
    public void startOfferResultActivity(String filterResponse, Offer.Type type, long id) {
        // Opened with REQUEST_CODE_FILTER_SEARCH so that returning leads on to FilterActivity.
        startActivityForResult(OfferSearchResultActivity.buildIntent(this, filterResponse, type, id, true), REQUEST_CODE_FILTER_SEARCH);
    }

    @Override
    public void startOfferResultActivity(String filterResponse, Offer.Type mType, long id, String filterId) {
        startActivityForResult(OfferSearchResultActivity.buildIntent(this, filterResponse, mType, id, true, filterId), REQUEST_CODE_FILTER_SEARCH);
    }

    @Override
    public void initViews(OfferBase offer) {
        if (offer != null) {
            // Rows are rebuilt first, so the later calls that depend on the type of load find both
            // destination containers populated.
            setDestinationViews();
            mOfferPresenter.showLoadingDates();
            mOfferPresenter.showUnloadingDates();
            if (mOfferPresenter.getloadSelectType() != null) {
                // A load type whose index is 30 switches to the vehicle-transport layout and has
                // the presenter fill the car list.
                if (mOfferPresenter.getloadSelectType().getIndex() == 30) {
                    loadAutoViewsVisibility(true);
                    mOfferPresenter.setCarView(this);
                }
            }
            mOfferPresenter.setLoadTypeView(this, false);
            mOfferPresenter.setTrailersInfo(getString(R.string.offer_no_select), getString(R.string.title_activity_select_types), getString(R.string.offer_all_select), false);

            trailerTypeConsiderV.setChecked(offer.trailersif == 1);
            mOfferPresenter.setLoadingInfo(getString(R.string.offer_all_select));

            // Each enabled flag is set before its text setter, because setVolumeText and
            // setWeightText ignore calls while the flag is false.
            if (offer.volume != 0) {
                volumeEnabled = true;
                setVolumeText(offer.getVolume(mOfferPresenter.getAction().equals(Offer.Action.SEARCH)));
            }
            if (offer.weight != 0) {
                weightEnabled = true;
                setWeightText(offer.getWeight(mOfferPresenter.getAction().equals(Offer.Action.SEARCH)));
            }
            // For cargo, a nonzero volumeLdm shows getLdm(true). In every other case a nonzero LDM
            // or minimum shows getLdmMin. Pallets below follow the same split between
            // getPalette(true) and getPalette(false).
            if (offer.volumeLdm != 0 && offer.type.equals(Offer.Type.CARGOS)) {
                ldmEnabled = true;
                setLdmText(offer.getLdm(true));
            } else if (offer.volumeLdm != 0 || offer.volumeLdmMin != 0) {
                ldmEnabled = true;
                setLdmText(offer.getLdmMin());
            }
            if (offer.palett != 0 && offer.type.equals(Offer.Type.CARGOS)) {
                palletsEnabled = true;
                setPalletText(offer.getPalette(true));
            } else if (offer.palett != 0 || offer.palettMin != 0) {
                palletsEnabled = true;
                setPalletText(offer.getPalette(false));
            }
            // When both a pallet minimum and a pallet type are stored, updatePalletView overwrites
            // the plain pallet text with count plus type label.
            if (offer.palettMin != 0 && offer.palettType != 0) {
                updatePalletView(offer.palettMin, offer.palettType, offer.volumeLdmMin);
            }
            if (offer.comment != null && !offer.comment.isEmpty()) {
                // Stored comments may contain apostrophe placeholder markers; both kinds are
                // decoded before setCommentBodyText applies its own decoding.
                if (offer.comment.contains(StringsUtil.APOSTROPHE_CRUTCH)) {
                    offer.comment = StringsUtil.decodeApostrophe(offer.comment);
                }
                if (offer.comment.contains(StringsUtil.APOSTROPHE_CRUTCH_UKR)) {
                    offer.comment = StringsUtil.decodeApostropheUkr(offer.comment);
                }
                setCommentBodyText((offer.comment));
            }

            mOfferPresenter.setPrice();
            // Temperature counts as set only when temperature is nonzero and at least one bound is
            // nonzero.
            if (offer.temperature != 0 && (offer.temperatureMin != 0 || offer.temperatureMax != 0)) {
                tempEnabled = true;
                setTemperatureText(offer.getTemperature());
            }
            // Bid request exists only for cargo postings, so its state is restored only outside
            // search and truck forms, and the related blocks are shown or hidden to match.
            if (!mOfferPresenter.getAction().equals(Offer.Action.SEARCH) && !mOfferPresenter.getType().equals(Offer.Type.TRUCKS)) {
                bidRequestV.setChecked(offer.cType);
                bidRequestViewsVisibility(offer.cType);
            }

            mOfferPresenter.getAccount();
            mOfferPresenter.setAccountInfo();
            // For a loaded offer the contact person is fixed: the tap handler is removed and the
            // chevron hidden.
            contactPersonV.setOnClickListener(null);
            contactPersonV.setChevronVisibility(false);

            mOfferPresenter.setSuitableOfferInfo(getString(R.string.title_activity_select_types));

            mOfferPresenter.getSpecial();

            mOfferPresenter.setSearchFilterInfo();
            mOfferPresenter.setPaymentInfo(getString(R.string.bill_choose));
            // The template name and its save box are restored only when the offer has a name and a
            // nonzero filter value.
            if (offer.filterName != null && offer.filter != 0) {
                templateSaveV.setHeaderText(getString(R.string.offer_template_name_save));
                templateSaveV.setChecked(offer.filterSave == 1);
                templateSaveV.setBodyText(offer.filterName);
            }
            if (offer.autoCount != 0) {
                if (mOfferPresenter.isAutoView()) {
                    setAutoCountView();
                }
            }
            // The car count is pushed to the presenter even when it is 0, while the auto-count
            // layout is applied only for a nonzero count in auto view.
            mOfferPresenter.setAutoCount(offer.autoCount);
        } else {
            // Reset path: both row lists are emptied and one blank row per side is added. Each of
            // those calls also appends a Region to the presenter.
            mAdditionalFromContainer.removeAllViews();
            mAdditionalToContainer.removeAllViews();
            addFromDestinationsView("", 0);
            addToDestinationsView("", 0);
            mLoadingDatesV.setBodyDefaultText(getString(R.string.title_activity_select_types));
            mLoadingDatesV.setDeleteVisibility(false);
            mUnloadingDatesV.setBodyDefaultText(getString(R.string.title_activity_select_types));
            mUnloadingDatesV.setDeleteVisibility(false);
            setTrailerTypeText(getString(R.string.offer_all_select), true);
            setWeightDefaultText(getString(R.string.title_activity_select_types));
            setPalletDefaultText(getString(R.string.title_activity_select_types));
            palletV.setBodyDefaultText(getString(R.string.title_activity_select_types));
            ldmV.setBodyDefaultText(getString(R.string.title_activity_select_types));
            setLoadingTypeDefaultText(getString(R.string.title_activity_select_types));
            setVolumeDefaultText(getString(R.string.title_activity_select_types));
            setLoadTypeText(getString(R.string.offer_all_select), true);
            mBoxesV.setChecked(false);
            mBoxLoad.setBodyDefaultText(getString(R.string.offer_no_select));
            mBoxLoad.setImage(R.drawable.boxes_plus);
            mBoxLoad.setHeaderText(getString(R.string.additional_boxes));
            setTemperatureDefaultText(getString(R.string.offer_no_select));
            mCommentV.setBodyDefaultText(getString(R.string.offer_write));
            mPriseV.setBodyDefaultText(getString(R.string.offer_write));
            setPriseDefaultValue();
            templateSaveV.setChecked(false);
            // The box and transport layouts are returned to normal last, after the texts above, so
            // the form ends in the standard cargo look whatever mode it was in.
            loadBoxesViewsVisibility(false);
            loadAutoViewsVisibility(false);
            setSpecialPlacement(false);
            mOfferPresenter.setDefaultSearchFilters(this);

            mOfferPresenter.setAccountInfo();
            mOfferPresenter.setSuitableOfferInfo(getString(R.string.title_activity_select_types));
            mOfferPresenter.setAccountInfo();
            setPaymentTypeDefaultText(getString(R.string.bill_choose));
        }
    }

    /**
     * This rebuilds both row lists from the presenter's regions. The from rows' clear, country and
     * radius handlers look their row up by indexOfChild; the other handlers keep the loop index.
     */
    @Override
    public void setDestinationViews() {

        // An empty from-list gets one blank Region, so there is always at least one from row to
        // build.
        if (mOfferPresenter.getFromRegions() != null) {

            if (mOfferPresenter.getFromRegions().isEmpty()) {
                mOfferPresenter.getFromRegions().add(new Region());
            }

            // Both containers are cleared inside this block, before either side is rebuilt.
            mAdditionalFromContainer.removeAllViews();
            mAdditionalToContainer.removeAllViews();

            for (int i = 0; i < mOfferPresenter.getFromRegions().size(); i++) {
                // additionalPosition freezes the loop index for the picker title and region
                // lookup.
                final int additionalPosition = i;

                final Destination fromDestination = new Destination(this);
                fromDestination.setLabel(R.string.from);
                if (i > 0) {
                    setIntermediateDestinationStyle(fromDestination);
                }
                fromDestination.setText((mOfferPresenter.getFromRegions().get(i).name));

                // Besides the rule used in addFromDestinationsView, this also shows the radius on
                // the first row of a cargo posting.
                if ((mOfferPresenter.getAction().equals(Offer.Action.SEARCH) && mOfferPresenter.getType().equals(Offer.Type.CARGOS)) || (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.TRUCKS)) || (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.CARGOS) && i == 0)) {
                    fromDestination.setRadiusVisibility(true);
                } else {
                    fromDestination.setRadiusVisibility(false);
                }
                // Radius text and country checkbox come straight from the stored Region, so a
                // loaded offer shows its saved values.
                fromDestination.setRadiusText(mOfferPresenter.getFromRegions().get(i).radius);
                fromDestination.setCountryCheckBoxChecked(mOfferPresenter.getFromRegions().get(i).inCountry);
                fromDestination.setOnClickListener(v -> {
                    Intent fromRegionActivity = new Intent(OffersActivity.this, RegionSelectionActivity.class);
                    if (additionalPosition > 0) {
                        fromRegionActivity.putExtra("BaseActivity.extra_title", getString(R.string.offer_region_from_additional));
                    } else {
                        fromRegionActivity.putExtra("BaseActivity.extra_title", getString(R.string.offer_from_region));
                    }
                    fromRegionActivity.putExtra("RegionSelectionActivity_extra_region_value", mGson.toJson(mOfferPresenter.getFromRegions().get(additionalPosition)));
                    if ((mOfferPresenter.getAction().equals(Offer.Action.SEARCH) && mOfferPresenter.getType().equals(Offer.Type.CARGOS)) || (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.TRUCKS))) {
                        fromRegionActivity.putExtra("RegionSelectionActivity_extra_radius_visibility", true);
                    }
                    fromRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_TYPE", mOfferPresenter.getType().getValue());
                    fromRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_ACTION", mOfferPresenter.getAction().getValue());
                    fromRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_DESTINATION", Offer.Destination.FROM.getValue());
                    startActivityForResult(fromRegionActivity, REQUEST_REGIONS_FROM);
                    destinationPosition = additionalPosition;
                });
                fromDestination.setDeleteButtonOnClickListener(v -> {
                    mOfferPresenter.clearFromRegion(fromDestination.getText());
                    fromDestination.setText("");
                });
                fromDestination.setClearButtonOnClickListener(v -> {
                    mOfferPresenter.removeFromRegion(mAdditionalFromContainer.indexOfChild(fromDestination));
                    mAdditionalFromContainer.removeView(fromDestination);
                });
                fromDestination.setPlusButtonOnClickListener(v -> {
                    if (mAdditionalFromContainer.getChildCount() <= 5) {
                        addFromDestinationsView("", mAdditionalFromContainer.getChildCount());
                    }
                });
                fromDestination.setOnCountryCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
                    int index = mAdditionalFromContainer.indexOfChild(fromDestination);
                    mOfferPresenter.getFromRegions().get(index).inCountry = isChecked;
                    mOfferPresenter.setFromRegion(mOfferPresenter.getFromRegions().get(index), index);
                });
                fromDestination.setRadiusButtonOnClickListener(v -> {
                    destinationPosition = mAdditionalFromContainer.indexOfChild(fromDestination);
                    Common.showRadiusSelectionDialog(OffersActivity.this, getString(R.string.title_activity_radius_selection), Integer.valueOf(mOfferPresenter.getFromRegions().get(destinationPosition).radius.trim()), REQUEST_REGION_RADIUS_FROM);
                });
                mAdditionalFromContainer.addView(fromDestination);
            }
        }
        // A null or empty to-list yields one blank row via addToDestinationsView, which also
        // appends an empty Region to the presenter.
        if (mOfferPresenter.getToRegions() != null && !mOfferPresenter.getToRegions().isEmpty()) {

            for (int i = 0; i < mOfferPresenter.getToRegions().size(); i++) {

                final Destination toDestination = new Destination(this);
                toDestination.setLabel(R.string.to);

                // In the to rows, the loop index is also used by the radius, country and clear
                // handlers.
                final int additionalPosition = i;
                if (i > 0) {
                    setIntermediateDestinationStyle(toDestination);
                }
                toDestination.setText((mOfferPresenter.getToRegions().get(i).name));

                if ((mOfferPresenter.getAction().equals(Offer.Action.SEARCH) && mOfferPresenter.getType().equals(Offer.Type.CARGOS)) || (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.TRUCKS)) || (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.CARGOS) && i == 0)) {
                    toDestination.setRadiusVisibility(true);
                } else {
                    toDestination.setRadiusVisibility(false);
                }
                toDestination.setRadiusText(mOfferPresenter.getToRegions().get(i).radius);
                toDestination.setCountryCheckBoxChecked(mOfferPresenter.getToRegions().get(i).inCountry);
                toDestination.setOnClickListener(v -> {
                    Intent toRegionActivity = new Intent(OffersActivity.this, RegionSelectionActivity.class);
                    if (additionalPosition > 0) {
                        toRegionActivity.putExtra("BaseActivity.extra_title", getString(R.string.offer_region_to_additional));
                    } else {
                        toRegionActivity.putExtra("BaseActivity.extra_title", getString(R.string.offer_to_region));
                    }
                    toRegionActivity.putExtra("RegionSelectionActivity_extra_region_value", mGson.toJson(mOfferPresenter.getToRegions().get(additionalPosition)));
                    if ((mOfferPresenter.getAction().equals(Offer.Action.SEARCH) && mOfferPresenter.getType().equals(Offer.Type.CARGOS)) || (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.TRUCKS))) {
                        toRegionActivity.putExtra("RegionSelectionActivity_extra_radius_visibility", true);
                    }
                    toRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_TYPE", mOfferPresenter.getType().getValue());
                    toRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_ACTION", mOfferPresenter.getAction().getValue());
                    toRegionActivity.putExtra("RegionSelectionActivity_extra_radius_EXTRA_DESTINATION", Offer.Destination.TO.getValue());
                    startActivityForResult(toRegionActivity, REQUEST_REGIONS_TO);
                    destinationPosition = additionalPosition;
                });
                toDestination.setRadiusButtonOnClickListener(v -> {
                    destinationPosition = additionalPosition;
                    Common.showRadiusSelectionDialog(OffersActivity.this, getString(R.string.title_activity_radius_selection), Integer.valueOf(mOfferPresenter.getToRegions().get(destinationPosition).radius.trim()), REQUEST_REGION_RADIUS_TO);
                });
                toDestination.setOnCountryCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
                    mOfferPresenter.getToRegions().get(additionalPosition).inCountry = isChecked;
                    mOfferPresenter.setToRegion(mOfferPresenter.getToRegions().get(additionalPosition), additionalPosition);
                });
                toDestination.setDeleteButtonOnClickListener(v -> {
                    mOfferPresenter.clearToRegion(toDestination.getText());
                    toDestination.setText("");
                });
                toDestination.setClearButtonOnClickListener(v -> {
                    mOfferPresenter.removeToRegion(additionalPosition);
                    mAdditionalToContainer.removeView(toDestination);
                });
                toDestination.setPlusButtonOnClickListener(v -> {
                    if (mAdditionalToContainer.getChildCount() <= 5) {
                        addToDestinationsView("", mAdditionalToContainer.getChildCount());
                    }
                });
                mAdditionalToContainer.addView(toDestination);
            }
        } else {
            addToDestinationsView("", 0);
        }
    }

    /**
     * Three cases: cargo search calls setIntermediateStyle(true, false), cargo posting calls it
     * with (false, false), and every other type and action calls it with (true, true).
     */
    private void setIntermediateDestinationStyle(Destination destination) {
        if (mOfferPresenter.getAction().equals(Offer.Action.SEARCH) && mOfferPresenter.getType().equals(Offer.Type.CARGOS)) {
            destination.setIntermediateStyle(true, false);
        } else if (mOfferPresenter.getAction().equals(Offer.Action.ADD) && mOfferPresenter.getType().equals(Offer.Type.CARGOS)) {
            destination.setIntermediateStyle(false, false);
        } else {
            destination.setIntermediateStyle(true, true);
        }
    }
}
