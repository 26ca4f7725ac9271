/*
 * Declares the calls a presenter makes on the bill-payment screen, each of which
 * BillPayView$$State records and forwards.
 */
package lt.dormelix.ui.view;

import lt.dormelix.entities.DebtReport;

public interface BillPayView extends BaseView {

    /**
     * Three distinct int constants available to every implementer; they must stay distinct from
     * one another.
     */
    int REQUEST_CURRENCY = 1111;
    int REQUEST_DATE = 1112;
    int REQUEST_BILL_PAYED_SUCCESSFULLY = 1113;

    void setAmount(String amount);

    void initFilesView(String filesNames);

    void update();

    void deleteFile(int pos);

    void showDepthInfo(DebtReport bill);

    void showBillDateDeleteButton(Boolean visible);

    void showBillSumDeleteButton(Boolean visible);

    void showBillDocumentDeleteButton(Boolean visible);

    void showValidationError();

    void showSuccessDialog();
}
