/*
 * Declares what the new-bill screen can be asked to do. It also sets single-state replay as the
 * default strategy, which the generated NewBillView$$State applies to its commands.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import lt.dormelix.entities.DebtReport;

/**
 * Makes SingleStateStrategy the default for these methods, so each call replaces the queued state
 * that is replayed to a reattaching view.
 */
@StateStrategyType(value = SingleStateStrategy.class)
public interface NewBillView extends BaseView {
    /**
     * These integer codes sit alongside the view methods and are used as request codes; each value
     * must stay distinct from the others.
     */
    int REQUEST_NEW_BILL_ADDED_SUCCESSFULLY = 1020;
    int REQUEST_DATE_CREATE = 1016;
    int REQUEST_DATE_DUE = 1017;
    int REQUEST_CURRENCY = 1018;
    int REQUEST_MANAGERS = 1019;

    /**
     * The parameter is named lastSum here, while the generated state class calls it amount; the
     * value is forwarded as the same String.
     */
    void setAmount(String lastSum);
    void initFilesView(String debtNumber);
    void showValidationError();
    void showSuccessDialog();
    void setData(DebtReport mDebt);
    void showManagersPicker(ArrayList<String> managers, int selectedItem);
    void deleteFile(int pos);

    /**
     * Each method toggles one delete button with a boxed Boolean, so callers may pass null.
     */
    void showManagerDeleteButton(Boolean visible);
    void showMoreInfoDeleteButton(Boolean visible);
    void showDepthDateDeleteButton(Boolean visible);
    void showBillSumDeleteButton(Boolean visible);
    void showBillDateDeleteButton(Boolean visible);
    void showBillNumberDeleteButton(Boolean visible);
}
