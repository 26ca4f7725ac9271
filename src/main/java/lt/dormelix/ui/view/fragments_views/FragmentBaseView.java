/*
 * Declares the error, toast, loading-indicator and keyboard calls shared by fragment views;
 * CatalogView extends it, and CatalogView$$State queues each with SingleStateStrategy.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.MvpView;

public interface FragmentBaseView extends MvpView {

    void showError(String errorMessage);

    void showError();

    void showError(int stringErrorId);

    void showToast(int stringToastId);

    void showToast(String toastMessage);

    void showLoadingIndicator();

    void showLoadingIndicator(String message);

    void hideLoadingIndicator();

    void hideInputKeyBoard();

    void showInputKeyBoard();

}
