package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.ForumTheme;
import lt.dormelix.ui.adapters.ForumThemesAdapter;

/**
 * Every method except openDetails uses AddToEndStrategy, so each call is queued and replayed in
 * order to any view that attaches later, including every addThemes page. openDetails is not replayed.
 */
public interface ForumsView extends BaseView {

    @StateStrategyType(AddToEndStrategy.class)
    void setThemes(ArrayList<ForumThemesAdapter.ThemeDataHolder> data, String searchedText);

    @StateStrategyType(AddToEndStrategy.class)
    void addThemes(ArrayList<ForumThemesAdapter.ThemeDataHolder> data);

    @StateStrategyType(AddToEndStrategy.class)
    void showPlaceholder();

    @StateStrategyType(AddToEndStrategy.class)
    void setTitle(String sectionHeader);

    @StateStrategyType(AddToEndStrategy.class)
    void updateItem(ForumThemesAdapter.ThemeDataHolder forumTheme, int position);

    @StateStrategyType(SkipStrategy.class)
    void openDetails(ForumTheme forumTheme);
}
