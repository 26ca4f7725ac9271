/*
 * Builds the second offer-control tab in the same way as the active tab, but with
 * OfferControlPausePresenter. newInstance stores the total, the offers string, and the type and
 * status values as arguments. providePresenter reads them back and builds the presenter with the
 * host activity's Gson and repositories. The remaining overrides give the base class this tab's
 * placeholder text, its resume label, action code 0 and tab index 1. Actions-button visibility
 * uses the same ACTIVE status test as the active tab.
 */
package lt.dormelix.ui.fragments.offer_control_tabs;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import lt.dormelix.R;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.activities.OffersControlActivity;
import lt.dormelix.ui.adapters.OffersControlAdapter;
import lt.dormelix.ui.presenters.fragments_presenters.offer_control_tabs.OfferControlBasePresenter;
import lt.dormelix.ui.presenters.fragments_presenters.offer_control_tabs.OfferControlPausePresenter;

public class MyOfferPauseFragment extends MyOfferBaseFragment {

    /**
     * Filled by the MVP library from providePresenter and exposed to the base class through
     * getPresenter.
     */
    @InjectPresenter
    OfferControlPausePresenter mOfferControlPausePresenter;

    private OffersControlAdapter mControlAdapter;
    private String mResponse;
    private int offersTotal;
    private int offerTypeValue;
    private int offerStatusValue;

    public MyOfferPauseFragment() {
    }

    @ProvidePresenter
    OfferControlPausePresenter providePresenter() {
        // Missing arguments leave a null response and zero total, type and status, and those are
        // passed to the presenter unchanged.
        if (getArguments() != null) {
            mResponse = getArguments().getString(MyOfferBaseFragment.EXTRA_OFFERS, "");
            offersTotal = getArguments().getInt(MyOfferBaseFragment.EXTRA_OFFERS_TOTAL, 0);
            offerTypeValue = getArguments().getInt(MyOfferBaseFragment.EXTRA_OFFERS_TYPE, Offer.Type.CARGOS.getValue());
            offerStatusValue = getArguments().getInt(MyOfferBaseFragment.EXTRA_OFFERS_STATUS, Offer.Status.ACTIVE.getValue());
        }

        // The host must be OffersControlActivity, otherwise each cast throws ClassCastException.
        // The status value is not passed on.
        return new OfferControlPausePresenter(((OffersControlActivity) getActivity()).mGson, ((OffersControlActivity) getActivity()).mOfferRepository, ((OffersControlActivity) getActivity()).mMessengerRepository, offersTotal, mResponse, offerTypeValue);
    }

    /**
     * A null type or status throws NullPointerException at getValue, before the arguments are set.
     */
    public static MyOfferPauseFragment newInstance(int total, String response, Offer.Type type, Offer.Status status) {
        Bundle args = new Bundle();
        args.putString(MyOfferBaseFragment.EXTRA_OFFERS, response);
        args.putInt(MyOfferBaseFragment.EXTRA_OFFERS_TOTAL, total);
        args.putInt(MyOfferBaseFragment.EXTRA_OFFERS_TYPE, type.getValue());
        args.putInt(MyOfferBaseFragment.EXTRA_OFFERS_STATUS, status.getValue());
        MyOfferPauseFragment fragment = new MyOfferPauseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OfferControlBasePresenter getPresenter() {
        return mOfferControlPausePresenter;
    }

    @Override
    protected String getPlaceholderText() {
        // Shown by the base showEmptyText when the presenter reports no offers.
        return getString(R.string.no_paused_offers);
    }

    @Override
    protected boolean actionVisibility() {
        // As on the active tab, the actions button shows only when the status argument equals
        // ACTIVE. offerStatusValue is read again from the arguments whenever they are present.
        if (getArguments() != null) {
            offerStatusValue = getArguments().getInt(MyOfferBaseFragment.EXTRA_OFFERS_STATUS, Offer.Status.ACTIVE.getValue());
        }
        return offerStatusValue == Offer.Status.ACTIVE.getValue();
    }

    @Override
    protected String getActionText() {
        // Set once as the pause/resume button label in the base initClickListeners.
        return getString(R.string.offer_control_on_resume);
    }

    @Override
    protected int getAction() {
        // Action code sent with the offer list when the resume button is pressed; the active tab
        // sends 1 instead.
        return 0;
    }

    @Override
    protected int getCurrentTabPosition() {
        // Index the host receives through setPosition when this tab opens an offer or asks for an
        // update.
        return 1;
    }

    /**
     * Left empty; the base showOffers and showEmptyText handle the empty state.
     */
    @Override
    public void setPlaceholder(boolean placeholder) {
    }
}
