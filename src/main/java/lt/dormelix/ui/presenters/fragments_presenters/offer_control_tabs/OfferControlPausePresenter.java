package lt.dormelix.ui.presenters.fragments_presenters.offer_control_tabs;

import com.google.gson.Gson;

import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;

/**
 * Offer control tab presenter that adds nothing of its own; all behaviour comes from
 * OfferControlBasePresenter.
 */
public class OfferControlPausePresenter extends OfferControlBasePresenter {

    public OfferControlPausePresenter(Gson gson, OfferRepository offerRepository, MessengerRepository messengerRepository, int offsetsTotal, String response, int type) {
        super(gson, offerRepository, messengerRepository, offsetsTotal, response, type);
    }
}
