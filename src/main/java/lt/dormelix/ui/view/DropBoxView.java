package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.dropbox.core.v2.files.Metadata;

import java.io.File;
import java.util.List;

/**
 * Dropbox file picker: a folder listing and the downloaded file handed back.
 */
public interface DropBoxView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setFiles(List<Metadata> files);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendFile(File file);
}
