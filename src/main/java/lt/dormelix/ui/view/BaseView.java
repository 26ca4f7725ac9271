/*
 * Base contract for MVP screens: errors, toasts, loading indicators and hiding the keyboard. Only
 * the plain showLoadingIndicator uses SkipStrategy, so that call alone is never kept for replay.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface BaseView extends MvpView {

    byte FALSE = 0;
    byte TRUE = 1;

    void showError(String error);

    void showError();

    void showError(int message);

    void showToast(String message);

    void showToast(int message);

    @StateStrategyType(SkipStrategy.class)
    void showLoadingIndicator();

    void showLoadingIndicator(String message);

    void hideLoadingIndicator();

    void hideInputKeyBoard();
}
