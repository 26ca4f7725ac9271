/*
 * Declares setMapData for the broadcast details map screen.
 */
package lt.dormelix.ui.view;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import lt.dormelix.entities.Route;

public interface BroadcastDetailsMapView extends BaseView
{
    void setMapData(ArrayList<LatLng> mLatLngs, Route route);
}
