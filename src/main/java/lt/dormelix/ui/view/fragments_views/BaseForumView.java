package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.ForumTheme;
import lt.dormelix.ui.adapters.ForumThemesAdapter.ThemeDataHolder;
import lt.dormelix.ui.view.BaseView;

/**
 * Every method here but addThemes and hideProgress clears earlier queued commands, so a view that
 * attaches again gets only the most recent such call replayed, followed by the pages and the hide
 * queued after it.
 */
@StateStrategyType(value = SingleStateStrategy.class)
public interface BaseForumView extends BaseView {
    void setThemes(ArrayList<ThemeDataHolder> data, String searchedKey);

    @StateStrategyType(AddToEndStrategy.class)
    void addThemes(ArrayList<ThemeDataHolder> data);

    void showPlaceholder();

    void showProgress();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideProgress();

    void openDetails(ForumTheme item);

    void updateItem(ThemeDataHolder data, int position);
}
