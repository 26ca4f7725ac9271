/*
 * Builds the first offer-control tab: it stores its arguments, builds its presenter from them, and
 * fills in the hooks that MyOfferBaseFragment calls. newInstance packs the total, the offers
 * string, and the type and status values into the fragment arguments. providePresenter reads them
 * back and hands the host activity's Gson and repositories to OfferControlActivePresenter. The
 * status value is never passed to the presenter; it only decides whether the actions button shows.
 * Because every presenter argument comes from the host, the fragment must be attached to an
 * OffersControlActivity before the presenter is requested.
 */
package lt.dormelix.ui.fragments.offer_control_tabs;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import lt.dormelix.R;
import lt.dormelix.entities.Offer;
import lt.dormelix.ui.activities.OffersControlActivity;
import lt.dormelix.ui.presenters.fragments_presenters.offer_control_tabs.OfferControlActivePresenter;
import lt.dormelix.ui.presenters.fragments_presenters.offer_control_tabs.OfferControlBasePresenter;

public class MyOfferActiveFragment extends MyOfferBaseFragment {

    @InjectPresenter
    OfferControlActivePresenter mOfferControlActivePresenter;

    /**
     * Raw offers string passed straight to the presenter; this class never parses it.
     */
    private String mResponse;
    private int offersTofal;
    private int offerTypeValue;
    private int offerStatusValue;

    public MyOfferActiveFragment() {
    }

    @ProvidePresenter
    OfferControlActivePresenter providePresenter() {
        // Without arguments the fields keep Java defaults (null response, zero total, type and
        // status), and those reach the presenter as they are.
        if (getArguments() != null) {
            mResponse = getArguments().getString(MyOfferBaseFragment.EXTRA_OFFERS, "");
            offersTofal = getArguments().getInt(MyOfferBaseFragment.EXTRA_OFFERS_TOTAL, 0);
            offerTypeValue = getArguments().getInt(MyOfferBaseFragment.EXTRA_OFFERS_TYPE, Offer.Type.CARGOS.getValue());
            offerStatusValue = getArguments().getInt(MyOfferBaseFragment.EXTRA_OFFERS_STATUS, Offer.Status.ACTIVE.getValue());
        }

        // Each cast throws ClassCastException if the host is not OffersControlActivity;
        // offerStatusValue is deliberately not among the presenter arguments.
        return new OfferControlActivePresenter(((OffersControlActivity) getActivity()).mGson, ((OffersControlActivity) getActivity()).mOfferRepository, ((OffersControlActivity) getActivity()).mMessengerRepository, offersTofal, mResponse, offerTypeValue);
    }

    /**
     * Type and status are stored as their int values via getValue, so a null type or status throws
     * NullPointerException here.
     */
    public static MyOfferActiveFragment newInstance(int total, String offers, Offer.Type type, Offer.Status status) {
        Bundle args = new Bundle();
        args.putString(MyOfferBaseFragment.EXTRA_OFFERS, offers);
        args.putInt(MyOfferBaseFragment.EXTRA_OFFERS_TOTAL, total);
        args.putInt(MyOfferBaseFragment.EXTRA_OFFERS_TYPE, type.getValue());
        args.putInt(MyOfferBaseFragment.EXTRA_OFFERS_STATUS, status.getValue());
        MyOfferActiveFragment fragment = new MyOfferActiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPlaceholderText() {
        return getString(R.string.no_active_offers);
    }

    @Override
    protected String getActionText() {
        return getString(R.string.offer_control_on_pause);
    }

    @Override
    protected OfferControlBasePresenter getPresenter() {
        return mOfferControlActivePresenter;
    }

    @Override
    protected boolean actionVisibility() {
        // offerStatusValue is read again from the arguments whenever they are present.
        if (getArguments() != null) {
            offerStatusValue = getArguments().getInt(MyOfferBaseFragment.EXTRA_OFFERS_STATUS, Offer.Status.ACTIVE.getValue());
        }
        // The base class calls this once while building the view, so a status argument set later
        // only takes effect when the view is recreated.
        return offerStatusValue == Offer.Status.ACTIVE.getValue();
    }

    @Override
    protected int getAction() {
        // Action code the base sends to manageOffers when the pause/resume button is pressed; the
        // paused tab sends 0, and a confirmed removal sends 2.
        return 1;
    }

    @Override
    protected int getCurrentTabPosition() {
        // Tab index reported to the host through setPosition before this tab opens an offer or
        // asks for a data update.
        return 0;
    }

    /**
     * Left empty because the base class switches between the list and the empty text in showOffers
     * and showEmptyText.
     */
    @Override
    public void setPlaceholder(boolean placeholder) {
    }
}
