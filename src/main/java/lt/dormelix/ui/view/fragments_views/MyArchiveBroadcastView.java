/*
 * Declares the archive broadcast screen's calls on top of BaseView: replace or append adapter data
 * holders, show a placeholder, and show or hide progress.
 */
package lt.dormelix.ui.view.fragments_views;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.MyArchiveBroadcastAdapter;
import lt.dormelix.ui.view.BaseView;

public interface MyArchiveBroadcastView extends BaseView {

    void setData(ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> data);

    void addData(ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> data);

    void showPlaceholder();

    void showProgress();

    void hideProgress();

}
