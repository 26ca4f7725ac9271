package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

/**
 * Most methods use AddToEndStrategy, so each such call stays in the view state and is applied again to
 * views attached later. Dialog commands use OneExecutionStateStrategy and run only once.
 */
public interface CompanyProfileDocumentCreateView extends BaseView {
    @StateStrategyType(AddToEndStrategy.class)
    void initFilesView(String id);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void startDocumentsTypeDialog(ArrayList<String> comp_services_types, int select_type);
    @StateStrategyType(AddToEndStrategy.class)
    void showValidationError();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessDialog();
    @StateStrategyType(AddToEndStrategy.class)
    void updatePreviousScreen(String changedFile);
    @StateStrategyType(AddToEndStrategy.class)
    void removeFile(int pos);
}
