/*
 * Runs the offer hub for either loads or transport, chosen by an integer offer type in the
 * arguments. onCreateView binds the views, gives the presenter the injected OfferRepository and
 * LocalStorage, and shows the company block only for users with a company. It then runs
 * initCARGOSViews or initTRUCKSViews to set the toolbar, the headers and the click targets. Each
 * onStart asks the presenter for data, which arrives in setOffersData and fills the own, selected
 * and company blocks. The host must implement ActivityCallback, and both injected fields must be
 * set before onCreateView.
 */
package lt.dormelix.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.api.data.UsersOffersDataResponse;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.Offer;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.FilterActivity;
import lt.dormelix.ui.activities.OfferSearchResultActivity;
import lt.dormelix.ui.activities.OffersActivity;
import lt.dormelix.ui.activities.OffersControlActivity;
import lt.dormelix.ui.activities.OffersListActivity;
import lt.dormelix.ui.presenters.fragments_presenters.LoadsPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.view.ActivityCallback;
import lt.dormelix.ui.view.fragments_views.LoadsView;
import lt.dormelix.ui.widgets.CardImageButton;
import lt.dormelix.ui.widgets.ThemeBlock;

/**
 * Fragment showing the user's loads or transport offers
 */
public class LoadsOrTransportFragment extends BaseFragment implements Injectable, LoadsView {

    /**
     * Set in onAttach, which runs before onCreateView, so the init methods can use it for the
     * toolbar.
     */
    protected ActivityCallback activityCallback;
    /**
     * Request code passed with the info dialog that stops individual users from adding transport.
     */
    private static int INFO_DIALOG_REQUEST = 101;

    /**
     * Only the type's integer value is stored, and onCreateView reads it back under the same
     * literal key.
     */
    public static LoadsOrTransportFragment newInstance(Offer.Type offerType) {
        Bundle arguments = new Bundle();
        arguments.putInt("LoadsView_EXTRA_OFFER_TYPE", offerType.getValue());
        LoadsOrTransportFragment fragment = new LoadsOrTransportFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @BindView(R.id.search_button)
    public CardImageButton mSearchButton;

    @BindView(R.id.add_button)
    public CardImageButton mAddButton;

    @BindView(R.id.my_loads)
    public ThemeBlock mMyLoads;

    @BindView(R.id.loads_company)
    public ThemeBlock mLoadsCompany;

    @BindView(R.id.loads_archive)
    public ThemeBlock mLoadsArchive;

    @BindView(R.id.loads_selected)
    public ThemeBlock mLoadsSelected;

    /**
     * Both injected fields are read in onCreateView, so injection must finish before the view is
     * created.
     */
    @Inject
    public OfferRepository mOfferRepository;

    @Inject
    public LocalStorage mLocalStorage;

    /**
     * Assigned through LoadsOrTransportFragment$$PresentersBinder. Both onCreateView and onStart
     * call it, so it must be set by then.
     */
    @InjectPresenter
    public LoadsPresenter mLoadsPresenter;

    /**
     * Integer value of Offer.Type, which stays 0 when there are no arguments. The init choice and
     * setOffersData treat every value other than that of CARGOS as transport.
     */
    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_loads, container, false);
        ButterKnife.bind(this, result);
        // Gives the presenter its data sources before onStart asks it to load offers.
        mLoadsPresenter.setOfferRepository(mOfferRepository, mLocalStorage);

        if (getArguments() != null) {
            type = getArguments().getInt("LoadsView_EXTRA_OFFER_TYPE", Offer.Type.CARGOS.getValue());
        }

        // The company block appears only when user data is stored and has a nonzero userCompanyID.
        // setOffersData still fills the block while it is hidden.
        if (mLocalStorage.getUserData() != null && mLocalStorage.getUserData().userCompanyID != 0) {
            mLoadsCompany.setVisibility(View.VISIBLE);
        } else {
            mLoadsCompany.setVisibility(View.GONE);
        }

        if (type == Offer.Type.CARGOS.getValue()) {
            initCARGOSViews();

        } else  {
            initTRUCKSViews();
        }

        return result;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            // Rethrown with a message that names the activity, so a wrong host fails at attach
            // time and not at the first use of the callback.
            throw new ClassCastException(activity.toString() + " must implement activityCallback");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen reloads the offer data.
        mLoadsPresenter.getOffersData();
    }

    /**
     * CARGOS Initialization
     */
    public void initCARGOSViews() {
        activityCallback.setToolbarTitle(getString(R.string.loads));
        activityCallback.setUserToolbarContainerVisibility(false);
        mMyLoads.setHeader(getString(R.string.loads_my));
        mLoadsCompany.setHeader(getString(R.string.loads_company));
        mLoadsArchive.setHeader(getString(R.string.loads_archive));
        // Both init methods wire the same blocks. The cargo variant keeps the button texts from
        // the layout, while the transport variant replaces them.
        mLoadsSelected.setOnClickListener(view ->
                startActivity(OfferSearchResultActivity.buildIntent(getContext(), Offer.Type.CARGOS,
                        getString(R.string.forum_tab_selected))));
        mSearchButton.setOnClickListener(view -> {
            startActivity(FilterActivity.buildIntent(getContext(), Offer.Type.CARGOS));
        });
        mAddButton.setOnClickListener(view -> startActivity(OffersActivity.buildIntent(getContext()
                , getString(R.string.load_adding), Offer.Type.CARGOS, Offer.Action.ADD)));


        // The own and company blocks open OffersControlActivity with ACTIVE or COMPANY status,
        // while the archive opens OffersListActivity.
        mMyLoads.setOnClickListener(view -> startActivity(OffersControlActivity
                .buildIntent(getActivity(), Offer.Type.CARGOS, Offer.Status.ACTIVE)));

        mLoadsArchive.setOnClickListener(view -> startActivity(OffersListActivity
                .buildIntent(getActivity(), Offer.Type.CARGOS, Offer.Status.ARHIVE)));

        mLoadsCompany.setOnClickListener(view -> startActivity(OffersControlActivity
                .buildIntent(getActivity(), Offer.Type.CARGOS, Offer.Status.COMPANY)));
    }

    /**
     * TRUCKS Initialization
     */
    public void initTRUCKSViews() {
        activityCallback.setToolbarTitle(getString(R.string.transport));
        activityCallback.setUserToolbarContainerVisibility(false);
        mMyLoads.setHeader(getString(R.string.transport_my));
        mLoadsCompany.setHeader(getString(R.string.transport_company));
        mLoadsArchive.setHeader(getString(R.string.transport_archive));
        mAddButton.setText(R.string.transport_add);
        mSearchButton.setText(R.string.transport_search);
        mLoadsSelected.setOnClickListener(view ->
                startActivity(OfferSearchResultActivity.buildIntent(getContext(), Offer.Type.TRUCKS, getString(R.string.forum_tab_selected))));
        mSearchButton.setOnClickListener(view -> startActivity(FilterActivity.buildIntent(getContext(), Offer.Type.TRUCKS)));
        // Users for whom ConstantsUtils.isIndividual returns true get an info dialog instead of
        // the add screen. Adding a cargo has no such check.
        mAddButton.setOnClickListener(view -> {
            if (ConstantsUtils.isIndividual(mLocalStorage.getUserData())) {
                Common.showInfoDialog(getActivity(), getString(R.string.bill_message), getString(R.string.offer_add_truck_user_validation), INFO_DIALOG_REQUEST);
            } else {
                startActivity(OffersActivity.buildIntent(getContext(), getString(R.string.transport_add_title),
                        Offer.Type.TRUCKS, Offer.Action.ADD));
            }
        });

        mMyLoads.setOnClickListener(view -> startActivity(OffersControlActivity
                .buildIntent(getActivity(), Offer.Type.TRUCKS, Offer.Status.ACTIVE)));

        mLoadsArchive.setOnClickListener(view -> startActivity(OffersListActivity
                .buildIntent(getActivity(), Offer.Type.TRUCKS, Offer.Status.ARHIVE)));

        mLoadsCompany.setOnClickListener(view -> startActivity(OffersControlActivity
                .buildIntent(getActivity(), Offer.Type.TRUCKS, Offer.Status.COMPANY)));
    }

    @Override
    public void setOffersData(UsersOffersDataResponse offersData) {
        // A null group is skipped, and its block keeps its earlier data. Offers fill the own
        // block, favorites fill the selected block and company fills the company block, each
        // taking the cargos or trucks list by type.
        if (type == Offer.Type.CARGOS.getValue()) {
            if (offersData.offers != null) {
                mMyLoads.setDataOffers(offersData.offers.cargos);
            }
            if (offersData.favorites != null) {
                mLoadsSelected.setDataOffers(offersData.favorites.cargos);
            }
            if (offersData.company != null) {
                mLoadsCompany.setDataOffers(offersData.company.cargos);
            }
        } else {
            if (offersData.offers != null) {
                mMyLoads.setDataOffers(offersData.offers.trucks);
            }
            if (offersData.favorites != null) {
                mLoadsSelected.setDataOffers(offersData.favorites.trucks);
            }

            if (offersData.company != null) {
                mLoadsCompany.setDataOffers(offersData.company.trucks);
            }
        }
    }
}
