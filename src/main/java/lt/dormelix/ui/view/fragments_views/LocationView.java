/*
 * Adds to BaseView the calls a presenter makes for location permissions, tracking, route sharing
 * and route dialogs.
 */
package lt.dormelix.ui.view.fragments_views;

import lt.dormelix.ui.view.BaseView;

public interface LocationView extends BaseView {
    void checkPermissions();

    void startTrackingService();

    void trackFirstPoint();

    void openShareIntent(String link, String routeId);

    void showDialogAboutAliveRoute();

    void showDialogAboutCurrentRoute();
}
