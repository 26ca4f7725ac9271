/*
 * Declares a view that adds offers-data delivery to FragmentBaseView, with SkipStrategy as the
 * default strategy for its generated commands.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import lt.dormelix.api.data.UsersOffersDataResponse;

@StateStrategyType(SkipStrategy.class)
public interface LoadsView extends FragmentBaseView {

    String EXTRA_OFFER_TYPE = "LoadsView_EXTRA_OFFER_TYPE";

    void setOffersData(UsersOffersDataResponse data);
}
