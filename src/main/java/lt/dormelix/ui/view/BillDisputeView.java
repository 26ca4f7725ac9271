/*
 * Declares the display calls that BillDisputeView$$State forwards to attached views (file list,
 * debt report, success and error prompts), extending BaseView.
 */
package lt.dormelix.ui.view;

import lt.dormelix.entities.DebtReport;

public interface BillDisputeView extends BaseView {
    int REQUEST_BILL_DISPUTED_SUCCESSFULLY = 1000;

    void deleteFile(int pos);

    void showSuccessDialog();

    void initFilesView(String fileName);

    void showDepthInfo(DebtReport debtReport);

    void showValidationError();

    void showAgreementError();
}
