/*
 * Declares the screen calls a presenter can request for a broadcast's route, map points and
 * marker, stop button, dialogs and placeholders, on top of those inherited from BaseView.
 */
package lt.dormelix.ui.view;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import lt.dormelix.entities.Route;

public interface BroadcastDetailsView extends BaseView{
    void showRouteData(Route route);

    void setIsNotFinished(boolean isNotFinished);

    void initMarker(Route route);

    void setMapData(ArrayList<LatLng> latLngs, Route route);

    void showToolbarVisibility(boolean isShow);

    void showSuccessDialog();

    void showStopButton();

    void hideStopButton();

    void stopService();

    void showAliveForeground();

    void showErrorPlaceholder();

    void openDetails(String id);
}
