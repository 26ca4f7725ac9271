/*
 * Adds region-list and progress calls to BaseView. The interface-level SkipStrategy annotation
 * makes every command in its generated state use SkipStrategy, including the inherited ones.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.Region;

@StateStrategyType(SkipStrategy.class)
public interface RegionSelectionView extends BaseView {

    void addRegionToList(ArrayList<Region> regionModel, boolean isFromServer);

    void hideSearchViewsVisibility(boolean isVisible);

    void clearRegions();

    void showProgress();

    void hideProgress();
}
