/*
 * Presenter for the archive broadcast view that only keeps the GeoLocationStorage and LocalStorage
 * passed to its constructor. It declares no other members, so its behaviour comes from
 * BasePresenter.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.InjectViewState;

import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.view.ArchiveBroadcastView;

@InjectViewState
public class ArchiveBroadcastPresenter extends BasePresenter<ArchiveBroadcastView> {

    private GeoLocationStorage mGeoLocationStorage;
    private LocalStorage mLocalStorage;

    public ArchiveBroadcastPresenter(GeoLocationStorage geoLocationStorage, LocalStorage localStorage) {
        this.mGeoLocationStorage = geoLocationStorage;
        this.mLocalStorage = localStorage;
    }
}
