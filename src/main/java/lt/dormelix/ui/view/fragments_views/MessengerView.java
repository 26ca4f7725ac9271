/*
 * Declares the messenger-screen view calls on top of BaseView. The type-level SingleStateStrategy
 * annotation makes each stored call replace the previous one, so a newly attached view gets only
 * the latest.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import lt.dormelix.ui.view.BaseView;

@StateStrategyType(SingleStateStrategy.class)
public interface MessengerView extends BaseView {

    void initTabs();

    void updateOnEvent();

    void hideSwipeProgress();

    void updateUserOnline(long userId);

    void updateUserOffline(long userId);

    void updateMessageViewed(long messageId);

}
