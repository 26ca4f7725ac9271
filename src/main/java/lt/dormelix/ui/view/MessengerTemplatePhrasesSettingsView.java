/*
 * Declares the presenter's calls on the template phrase settings screen; the three setters use
 * AddToEndSingleStrategy so a reattached view gets only their latest values, and backData uses
 * OneExecutionStateStrategy so it is delivered once.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * Editing of the template phrases: all phrases, the selected ones in order, and their count.
 */
public interface MessengerTemplatePhrasesSettingsView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setData(ArrayList<BaseDataHolder> data);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setSelectedData(ArrayList<String> data);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setSize(String size);

    /**
     * Without an annotation, this and the next three methods are recorded with AddToEndStrategy,
     * as MessengerTemplatePhrasesSettingsView$$State shows.
     */
    void makeNotSelectedData(String phrase);

    void updateDataInPosition(BaseDataHolder phrase, int position);

    void removeSelectedPosition(int position);

    void addSelectedData(String phrase);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void backData();
}
