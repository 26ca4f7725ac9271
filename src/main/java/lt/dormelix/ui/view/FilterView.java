/*
 * Declares the filter view calls beyond BaseView: set filters, show a placeholder, start offer
 * results and play a sound.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.entities.Filter;
import lt.dormelix.entities.Offer;

public interface FilterView extends BaseView {
    void setFilters(ArrayList<Filter> filters);

    void showPlaceholder();

    void startOfferResultActivity(String offersSearchResponse, String offersSearch, Offer.Type type, String filter);

    void playSound();
}
