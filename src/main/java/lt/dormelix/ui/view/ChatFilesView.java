/*
 * Extends BaseView with four calls annotated with AddToEndStrategy, which ChatFilesView$$State
 * follows by queuing every such call for replay; it also holds two string key constants.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.io.File;
import java.util.ArrayList;

import lt.dormelix.ui.adapters.BaseDataHolder;

public interface ChatFilesView extends BaseView{

    /**
     * Each value is prefixed with the interface name.
     */
    String EXTRA_CHAT_ID = "ChatFilesView.EXTRA_CHAT_ID";
    String EXTRA_REQUEST_ID = "ChatFilesView.EXTRA_REQUEST_ID";

    @StateStrategyType(AddToEndStrategy.class)
    void requestData(ArrayList<BaseDataHolder> attachments);

    @StateStrategyType(AddToEndStrategy.class)
    void showEmptyView();

    @StateStrategyType(AddToEndStrategy.class)
    void downloadingCompleted(File file);

    @StateStrategyType(AddToEndStrategy.class)
    void showAlreadyDownloaded(File file);
}
