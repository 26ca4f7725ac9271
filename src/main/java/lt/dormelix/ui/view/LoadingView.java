package lt.dormelix.ui.view;

/**
 * A loading indicator shown over a screen.
 */
public interface LoadingView {

    void showLoadingIndicator();

    void showLoadingIndicator(String message);

    void hideLoadingIndicator();
}
