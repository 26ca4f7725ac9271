package lt.dormelix.ui.view;

/**
 * Lets the tabs of a screen report to their host activity which tab is shown and when the host
 * should reload its data.
 */
public interface ActivityUpdateCallback {

    /**
     * Asks the host to reload; false when the tab is already refreshing itself.
     */
    void updateData(boolean update);

    void setPosition(int position);
}
