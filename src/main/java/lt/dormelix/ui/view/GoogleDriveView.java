package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

/**
 * Google Drive file picker: asks for an account, lists the files and hands a downloaded one back.
 */
public interface GoogleDriveView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void getResultsFromApi();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showPlaceHolder();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setData(ArrayList<com.google.api.services.drive.model.File> files);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(Exception error);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendFile(java.io.File file);
}
