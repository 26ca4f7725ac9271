/*
 * Adds data display, placeholder, foreground-alive and service-stop calls to BaseView.
 */
package lt.dormelix.ui.view;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.BaseDataHolder;

public interface ActiveBroadcastView extends BaseView {

    void showData(ArrayList<BaseDataHolder> data);

    void showPlaceholder();

    void showAliveForeground();

    void stopService();

}
