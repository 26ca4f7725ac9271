/*
 * Declares the main-screen view calls on top of BaseView. Only setMessageCount is annotated, with
 * SkipStrategy, so its calls are not recorded for replay.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import lt.dormelix.ui.view.BaseView;

public interface MainFragmentView extends BaseView {

    void initMyOffersCount(int offersCount);

    void initMessengerCount();

    void showProgress();

    void hideProgress();

    @StateStrategyType(value = SkipStrategy.class)
    void setMessageCount(int count);

}
