/*
 * Declares the forum screen's calls for setting the section list and toggling a placeholder and
 * progress, beyond those of BaseView; @StateStrategyType makes SingleStateStrategy the default
 * strategy.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.ForumSection;
import lt.dormelix.ui.view.BaseView;

@StateStrategyType(SingleStateStrategy.class)
public interface ForumAllView extends BaseView {

    void setSections(ArrayList<ForumSection> forumSections);

    void showPlaceholder();

    void showProgress();

    void hideProgress();
}
