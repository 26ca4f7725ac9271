/*
 * Extends BaseView with one call passing two strings and two ids.
 */
package lt.dormelix.ui.view;

public interface CompanyReviewsView extends BaseView {

    void sendToFragment(String positiveMessages, String negativeMessages, long managerId, long companyId);

}
