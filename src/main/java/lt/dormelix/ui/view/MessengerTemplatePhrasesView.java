package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * Template phrases the user picks from in a chat.
 */
public interface MessengerTemplatePhrasesView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setData(ArrayList<BaseDataHolder> data);
}
