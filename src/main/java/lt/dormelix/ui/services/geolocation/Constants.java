package lt.dormelix.ui.services.geolocation;

/**
 * Shared values of the location broadcasting (tracking) feature: the actions understood by
 * GeoLocationForegroundService, its notification ids, and the result codes of the tracking
 * endpoints.
 */
public class Constants {

    public static final String START_FOREGROUND_ACTION = "lt.dormelix.ui.services.geolocation.action.START_FOREGROUND";
    public static final String STOP_FOREGROUND_ACTION = "lt.dormelix.ui.services.geolocation.action.STOP_FOREGROUND";

    /**
     * Notification id while the route is broadcast. Must not be 0 (startForeground rejects it).
     */
    public static final int FOREGROUND_SERVICE_ID = 101;
    /**
     * Notification id while the location permission is missing.
     */
    public static final int FOREGROUND_PERMISSIONS_ID = 102;

    /**
     * ResultResponse.result of a tracking request (stop, request, share) that succeeded.
     */
    public static final int RESULT_RESPONSE_OK = 1;
    /**
     * ResultResponse.result of a points upload the server stored.
     */
    public static final int RESULT_POINT_OK = 1;
}
