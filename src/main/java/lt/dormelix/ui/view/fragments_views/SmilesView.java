package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.ChatSmiles;
import lt.dormelix.ui.view.BaseView;

/**
 * Smiles panel of a chat: one tab per smiles set.
 */
public interface SmilesView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void initTabs(ArrayList<ChatSmiles> chatSmiles);
}
