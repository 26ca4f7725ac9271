/*
 * Lists the messenger tab's view calls beyond those inherited from BaseView, which supplies
 * showError, showToast and the loading indicator and keyboard methods that the state class also
 * forwards.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;
import java.util.HashSet;

import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.view.BaseView;

/**
 * No method here has its own strategy annotation, so each one uses AddToEndSingleStrategy.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface TabBaseMessengerView extends BaseView {
    void setData(ArrayList<BaseDataHolder> teammates, long myId);

    void showPlaceHolder();

    void hideProgress();

    void showProgress();

    void showLoading();

    void updateUserOnline(long userID);

    void updateUserOffline(long userID);

    void updateMessageViewed(long messageID);

    void showRequestTotal(int size);

    void addData(ArrayList<BaseDataHolder> userList);

    void addRequestData(ArrayList<BaseDataHolder> response);

    void removeProgress();

    void sendIds(HashSet<Long> ids);

    void showSuccess(boolean isVisible);
}
