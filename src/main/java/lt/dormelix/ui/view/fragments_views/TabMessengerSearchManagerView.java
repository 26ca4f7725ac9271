/*
 * Declares the search screen's own view calls on top of BaseView, and all of them except
 * openDetails use the default AddToEndStrategy.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.view.BaseView;

public interface TabMessengerSearchManagerView extends BaseView {

    void setData(ArrayList<BaseDataHolder> data);

    void showProgress();

    void hideProgress();

    void clearResults();

    /**
     * SkipStrategy makes opening details a one-time event that is never replayed to a view that
     * attaches later.
     */
    @StateStrategyType(SkipStrategy.class)
    void openDetails(String chat);

    void showSuccess();
}
