package lt.dormelix.ui.view;

/**
 * Lets a tab ask its host activity to reload the data of the pager, keeping the given tab shown.
 */
public interface PagerUpdateCallback {

    void updateData(int position);
}
