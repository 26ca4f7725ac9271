package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

/**
 * All methods use AddToEndStrategy, so each call stays in the view state and is applied again to
 * views attached later.
 */
public interface CompanyProfileDocumentCreateView extends BaseView {
    @StateStrategyType(AddToEndStrategy.class)
    void initFilesView(String id);
    @StateStrategyType(AddToEndStrategy.class)
    void startDocumentsTypeDialog(ArrayList<String> comp_services_types, int select_type);
    @StateStrategyType(AddToEndStrategy.class)
    void showValidationError();
    @StateStrategyType(AddToEndStrategy.class)
    void showSuccessDialog();
    @StateStrategyType(AddToEndStrategy.class)
    void updatePreviousScreen(String changedFile);
    @StateStrategyType(AddToEndStrategy.class)
    void removeFile(int pos);
}
