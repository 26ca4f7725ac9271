/*
 * Declares the view contract for the main screen, extending BaseView with navigation, message
 * counters, dialogs, device-token and location requests. MainView$$State implements it so
 * presenter calls can be queued and replayed.
 */
package lt.dormelix.ui.view;

import lt.dormelix.api.data.VersionResponse;
import lt.dormelix.entities.Device;

public interface MainView extends BaseView {

    int DRAWER_LOCATION = 7;

    /**
     * Four distinct ints, 1 to 4. Nothing in this interface passes them to a method.
     */
    int RESULT_UPDATE = 1;
    int RESULT_ROUTE = 2;
    int RESULT_NEW_RULES = 3;
    int RESULT_ERROR_AUTH = 4;

    /**
     * Distinct values 0, 1 and 2, kept separate from the RESULT_ constants.
     */
    int NO_UPDATE = 0;
    int FREE_UPDATE = 1;
    int FORCED_UPDATE = 2;

    void startLoginActivity();

    void setMessengerMessageCount(int messengerMessageCount);

    void setLoadsMessageCount(int loadsMessageCount);

    void setTransportMessageCount(int transportMessageCount);

    void setForumMessageCount(int forumMessageCount);

    void restart();

    void openDetails(long uid, long other_uid);

    void startVersionDialog(int updateType, VersionResponse versionResponse);

    void showActiveRouteDialog();

    void showAliveForeground();

    void getFireBaseTokenForLogout();

    void getFireBaseTokenForUpdate();

    void getFireBaseTokenForUpdateDevice(Device device);

    void getFireBaseTokenForeNewDevice(Device localDevice, Device actualDevice);

    void showUserIpBannedDialog();

    void showUserDeviceBannedDialog();

    void showUserBannedDialog(String message);

    void updateDeviceDataInMainFragment();

    void updateCurrentLocationInMainFragment();

    void updateApp();

    void checkCurrentLocation();

    void checkUpdatesUniqueId();
}
