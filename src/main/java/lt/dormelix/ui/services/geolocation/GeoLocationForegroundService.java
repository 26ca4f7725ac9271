/*
 * Runs route tracking as a foreground service. onCreate sets up the notification channel and a
 * repeating wake-up alarm. onStartCommand dispatches on the intent action: a start request posts
 * the notification, begins location updates and reads the stored routes, while a stop request ends
 * the service. getActiveRouteData picks the route to track and, as a side effect, sends every
 * other route through the chain uploadDataFromNotActiveToServerAndClear, sendPointsAndDeleteRoute,
 * sentStopToServerAndClearRouteInDB and clearRouteInDB. For the active route, startScheduledJob
 * drives saveMyLocation, sendPoints and sentStopRoute using the shared fields mRouteID, tillDate,
 * mLat and mLong. Every subscription is kept in mCompositeDisposable, which onDestroy clears.
 */
package lt.dormelix.ui.services.geolocation;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.dao.Location.Point;
import lt.dormelix.dao.Location.RouteData;
import lt.dormelix.entities.PointsRequest;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.receivers.WakeUpReceiver;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.PermissionUtils;
import lt.dormelix.ui.utils.RxUtils;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Tracks the active route. Every 15 s it saves the last known location as a point while
 * DateUtils.isBeforeCurrentTime(tillDate) holds, and every minute it uploads stored points and
 * deletes them once the upload is confirmed. When the check no longer holds, the 15 s job uploads
 * the points left, and once none remain it reports the route stopped. Inactive routes are uploaded
 * and cleared as well; without an active route the service stops once they are cleared.
 */
public class GeoLocationForegroundService extends Service {

    private final static String LOG_TAG = "ForegroundService";


    /**
     * Counted in seconds, because it is paired with TimeUnit.SECONDS in startScheduledJob.
     */
    private static final long INTERVAL_FIFTEEN_SECONDS = 15;
    /**
     * Counted in milliseconds (60000 ms = 1 min), as AlarmManager expects.
     */
    private static final long INTERVAL_ONE_MINUTES = 60000;


    private static final int REQUEST_INTERVAL = 500;
    private static final int REQUEST_FASTEST_INTERVAL = 300;

    /**
     * Created only in the start branch of onStartCommand. That same branch is the only caller of
     * startScheduledJob, which reads this field, so it is set before it is used.
     */
    private ReactiveLocationProvider mLocationProvider;

    private CompositeDisposable mCompositeDisposable;

    @Inject
    public GeoLocationStorage mGeoLocationStorage;

    @Inject
    public TrackingRepository mRepository;
    @Inject
    public Gson mGson;

    @Inject
    public NetworkChecker mNetworkChecker;

    /**
     * Id of the tracked route, 0 until one is found. It is also written into the notification's
     * "data" extra, so a notification posted before a route is found carries 0.
     */
    private long mRouteID;
    private LocationRequest mLocationRequest;
    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;

    /**
     * Coordinates of the last saved point, starting at 0.0. saveMyLocation stores a new point only
     * when a fix differs from these.
     */
    private double mLat;
    private double mLong;
    /**
     * endTime of the tracked route. The 15 s job, the 1 min job and sendPoints all pass it to
     * DateUtils.isBeforeCurrentTime to decide between tracking and finishing.
     */
    private String tillDate;
    /**
     * Set when routes exist but none passes the check. clearRouteInDB then stops the service as
     * soon as the route table is empty.
     */
    private boolean mNoActiveRoute;

    /**
     * Read from resources in onCreate. It has to be set before createNotificationChannel and
     * before any notification is built.
     */
    private String CHANNEL_ID;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(LOG_TAG, "In onCreate");

        // Injection must come first, since the storage and repository are used by the
        // subscriptions made later.
        AndroidInjection.inject(GeoLocationForegroundService.this);
        mCompositeDisposable = new CompositeDisposable();

        CHANNEL_ID = getString(R.string.foreground_notification_channel_id);

        createNotificationChannel();

        // The alarm is started at creation, whatever action the first start command carries.
        createAndStartAlarmWakeup();
    }

    private void createAndStartAlarmWakeup() {
        alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, WakeUpReceiver.class);
        // Request code 0 and no flags. onDestroy passes this same PendingIntent to cancel().
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL_ONE_MINUTES, alarmIntent);

        // Broadcasts to WakeUpReceiver about every 60000 ms of elapsed realtime and wakes the
        // device. Because the alarm is inexact, the system may batch the deliveries.
        alarmMgr.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() +
                        INTERVAL_ONE_MINUTES,
                INTERVAL_ONE_MINUTES, alarmIntent);
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription("description");
            // Null sound makes the channel silent.
            mChannel.setSound(null, null);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system may pass when it restarts a sticky service, matches
        // neither branch, so only START_STICKY is returned.
        if (intent != null && intent.getAction() != null && intent.getAction().equals(Constants.START_FOREGROUND_ACTION)) {
            Log.i(LOG_TAG, "Received Start Foreground Intent ");


            // The notification is posted at once, before the asynchronous route query below has
            // answered.
            startForegroundNotification(getString(R.string.geolocation_broadcasting_service_content), Constants.FOREGROUND_SERVICE_ID);


            // Requests high-accuracy updates every 1000 ms (fastest 500 ms, 10 m minimum
            // displacement) that expire after 10 s. Those updates are only logged; stored points
            // come from getLastKnownLocation in startScheduledJob.
            mLocationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setExpirationDuration(TimeUnit.SECONDS.toMillis(10))
                    .setInterval(1000)
                    .setSmallestDisplacement(10)
                    .setFastestInterval(500);

            mLocationProvider = new ReactiveLocationProvider(GeoLocationForegroundService.this);

            if (PermissionUtils.isPermissionGranted(GeoLocationForegroundService.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                mCompositeDisposable.add(mLocationProvider
                        .getUpdatedLocation(mLocationRequest)
                        .subscribe(location -> {
                            Log.i(LOG_TAG, "getUpdatedLocation location.getLatitude() " + location.getLatitude());
                            Log.i(LOG_TAG, "getUpdatedLocation location.getLongitude() " + location.getLongitude());
                        }, Throwable::printStackTrace));
            } else {
                // Without fine location permission the notification asks for it under a separate
                // id. The route query below still runs.
                startForegroundNotification(getString(R.string.geolocation_broadcasting_service_please_grant_permission),
                        Constants.FOREGROUND_PERMISSIONS_ID);
            }

            mCompositeDisposable.add(mGeoLocationStorage.getRouteData()
                    .subscribe(routeDataDB -> {
                        if (!routeDataDB.isEmpty()) {

                            RouteData routeData = getActiveRouteData(routeDataDB);

                            // if have active route start tracking
                            if (routeData != null) {
                                // mRouteID and tillDate must be set before startScheduledJob,
                                // whose jobs read them. The notification is posted again so its
                                // content intent carries the real route id.
                                mRouteID = routeData.routeID;
                                tillDate = routeData.endTime;
                                startForegroundNotification(getString(R.string.geolocation_broadcasting_service_content), Constants.FOREGROUND_SERVICE_ID);
                                startScheduledJob();
                            } else {
                                // The ended routes are being uploaded; clearRouteInDB stops the
                                // service once none is left.
                                mNoActiveRoute = true;
                            }
                        } else {
                            // No stored routes, so there is nothing to track or upload.
                            stopServiceAndForegroundJob();
                        }
                    }));

        } else if (intent != null && intent.getAction() != null && (intent.getAction().equals(Constants.STOP_FOREGROUND_ACTION))) {
            Log.i(LOG_TAG, "Received Stop Foreground Intent");

            stopServiceAndForegroundJob();
        }
        // START_STICKY lets the system recreate the service after it is killed.
        return START_STICKY;
    }

    private RouteData getActiveRouteData(List<RouteData> routeDataDB) {
        if (routeDataDB.isEmpty()) {
            stopServiceAndForegroundJob();
        }

        RouteData currentRouteData = null;
        // Each route failing the check is uploaded and cleared while the loop runs. The last
        // passing route is returned. Example: results true, false, true for A, B, C upload B and
        // return C.
        for (int i = 0; i < routeDataDB.size(); i++) {
            if (DateUtils.isBeforeCurrentTime(routeDataDB.get(i).endTime)) {
                currentRouteData = routeDataDB.get(i);
            } else {
                uploadDataFromNotActiveToServerAndClear(routeDataDB.get(i));
            }
        }
        return currentRouteData;
    }


    private void uploadDataFromNotActiveToServerAndClear(RouteData routeData) {

        // Loads the ended route's points and hands them, with the route id, to
        // sendPointsAndDeleteRoute.
        mCompositeDisposable.add(mGeoLocationStorage.getAllPoints(routeData.routeID)
                .subscribe(
                        routePointsFromDb -> {
                            sendPointsAndDeleteRoute(routePointsFromDb, routeData.routeID);
                        }
                )
        );
    }


    private void sendPointsAndDeleteRoute(List<Point> routePointsFromDb, long currentRouteId) {


        // A route with no points skips the upload and goes straight to the stop request.
        if (routePointsFromDb.isEmpty()) {
            sentStopToServerAndClearRouteInDB(currentRouteId);
        } else {
            PointsRequest pointsRequest = new PointsRequest();

            pointsRequest.id = currentRouteId;

            for (int i = 0; i < routePointsFromDb.size(); i++) {

                // Each point is converted by toArrayObjects into one entry of the request's points
                // list. The request id is the route id.
                pointsRequest.points.add(routePointsFromDb.get(i).toArrayObjects());
            }

            Log.i(LOG_TAG, "mGson.toJson(request) " + mGson.toJson(pointsRequest));

            mCompositeDisposable.add(mRepository.sendPoints(mGson.toJson(pointsRequest))
                    .subscribe(
                            response -> {
                                // Only RESULT_POINT_OK deletes the sent points and sends the stop.
                                // Any other result or an error leaves the points and the route
                                // stored.
                                if (response.result == Constants.RESULT_POINT_OK) {
                                    mCompositeDisposable.add(mGeoLocationStorage.deletePoints(routePointsFromDb)
                                            .subscribe());
                                    sentStopToServerAndClearRouteInDB(currentRouteId);
                                }
                            }, Throwable::printStackTrace
                    )
            );
        }

    }


    private void sentStopToServerAndClearRouteInDB(long currentRouteId) {

        mCompositeDisposable.add(mRepository.stopRouteTranslation(currentRouteId)
                .subscribe(response -> {
                    // The route stays in storage unless the server answers RESULT_RESPONSE_OK.
                    if (response.result == Constants.RESULT_RESPONSE_OK) {
                        clearRouteInDB(currentRouteId);
                    }
                }, Throwable::printStackTrace));
    }

    private void clearRouteInDB(long currentRouteId) {

        // The route table is read again after clearing, so the check below sees whether any route
        // remains.
        mCompositeDisposable.add(mGeoLocationStorage
                .clearRoute(currentRouteId)
                .andThen(mGeoLocationStorage.getRouteData())
                .subscribe(routeDataDB -> {
                    // With an active route being tracked the service keeps running, even once the
                    // table is empty.
                    if (mNoActiveRoute && routeDataDB.isEmpty()) {
                        stopServiceAndForegroundJob();
                    }
                }, Throwable::printStackTrace));
    }


    /**
     * Builds two repeating jobs. The first runs at once and again 15 s after each completion,
     * because repeatWhen resubscribes to Single.just(""). The second uploads the route's points 1
     * min after each completion while the route is active.
     */
    private void startScheduledJob() {

        mCompositeDisposable.add(Single.just("")
                .repeatWhen(completed -> completed.delay(INTERVAL_FIFTEEN_SECONDS, TimeUnit.SECONDS))
                .subscribe(
                        tick -> {
                            // While the check holds, each tick saves a location. Once it fails,
                            // each tick tries to finish the route.
                            if (DateUtils.isBeforeCurrentTime(tillDate)) {

                                if (ContextCompat.checkSelfPermission(GeoLocationForegroundService.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    Log.i(LOG_TAG, "mLocationProvider.getLastKnownLocation() "
                                            + DateUtils.getDateTimeFormatNormal().format(Calendar.getInstance().getTime()));

                                    // getLastKnownLocation gives an Observable, which
                                    // saveMyLocation subscribes to.
                                    saveMyLocation(mLocationProvider.getLastKnownLocation());
                                } else {
                                    startForegroundNotification(getString(R.string.geolocation_broadcasting_service_please_grant_permission),
                                            Constants.FOREGROUND_PERMISSIONS_ID);
                                }


                            } else {
                                startForegroundNotification(getString(R.string.geolocation_broadcasting_service_waiting_for_internet),
                                        Constants.FOREGROUND_SERVICE_ID);
                                // Repeats every 15 s until the route is closed. Example: 40 points
                                // left when the route ends are uploaded and deleted on
                                // RESULT_POINT_OK, then a later tick finds the list empty and
                                // sends the stop.
                                mCompositeDisposable.add(mGeoLocationStorage.getAllPoints(mRouteID)
                                        .subscribe(pointsFromDB -> {
                                                    if (pointsFromDB.isEmpty()) {
                                                        sentStopRoute();
                                                    } else {
                                                        sendPoints(pointsFromDB);
                                                    }
                                                }
                                        ));
                            }
                        }, e -> {
                            e.printStackTrace();
                            Log.e(LOG_TAG, "for getting coordinates " + e.getMessage());
                        }
                )
        );


        // A new getAllPoints query is made one minute after each completion of the previous one.
        mCompositeDisposable.add(mGeoLocationStorage.getAllPoints(mRouteID)
                .repeatWhen(completed -> completed.delay(1, TimeUnit.MINUTES))
                .subscribe(
                        pointsFromDB -> {
                            // Once the route has ended, the 15 s job uploads the remaining points.
                            if (DateUtils.isBeforeCurrentTime(tillDate)) {
                                sendPoints(pointsFromDB);
                            }
                        }, e -> {
                            e.printStackTrace();
                            Log.e(LOG_TAG, "sending coordinates " + e.getMessage());
                        }
                )
        );
    }


    private void sendPoints(List<Point> points) {

        Log.i(LOG_TAG, "points.isEmpty() " + points.isEmpty());

        // Offline, the call only logs. The points stay stored and are offered again on the next
        // call.
        if (mNetworkChecker.isConnected()) {
            if (points.isEmpty()) {
                // check if time is expired
                if (!DateUtils.isBeforeCurrentTime(tillDate)) {
                    sentStopRoute();
                }
            } else {

                PointsRequest pointsRequest = new PointsRequest();

                // The route id comes from the first point. The list is non-empty in this branch,
                // and its points come from getAllPoints(mRouteID).
                pointsRequest.id = points.get(0).routeID;

                for (int i = 0; i < points.size(); i++) {
                    pointsRequest.points.add(points.get(i).toArrayObjects());
                }

                Log.i(LOG_TAG, "mGson.toJson(request) " + mGson.toJson(pointsRequest));

                mCompositeDisposable.add(mRepository.sendPoints(mGson.toJson(pointsRequest))
                        .subscribe(
                                response -> {
                                    if (response.result == Constants.RESULT_POINT_OK) {

                                        // Deletes exactly the list that was sent, so points
                                        // inserted while the request was in flight stay stored for
                                        // the next upload.
                                        mCompositeDisposable.add(mGeoLocationStorage.deletePoints(points)
                                                .subscribe(
                                                ));
                                    }
                                }, e -> {
                                    e.printStackTrace();
                                    Log.e(LOG_TAG, "sendPoints " + e.getMessage());
                                }
                        )
                );
            }
        } else {
            Log.i(LOG_TAG, "no internet connections");
        }
    }


    private void saveMyLocation(Observable<Location> locationObservable) {
        mCompositeDisposable.add(locationObservable.compose(RxUtils.applySchedulersObservable())
                .subscribe(
                        location -> {

                            Log.i(LOG_TAG, "location.getLatitude() " + location.getLatitude());
                            Log.i(LOG_TAG, "location.getLongitude() " + location.getLongitude());
                            Log.i(LOG_TAG, "mLat " + mLat);
                            Log.i(LOG_TAG, "location.getLatitude() " + location.getLatitude());
                            Log.i(LOG_TAG, "mLong " + mLong);
                            Log.i(LOG_TAG, "location.getLongitude() " + location.getLongitude());

                            // Exact double comparison. Example: fixes (54.1, 25.2), (54.1, 25.2),
                            // (54.1, 25.3) save the first and third only.
                            if (mLat != location.getLatitude() || mLong != location.getLongitude()) {

                                // The saved coordinates are updated before the insert finishes,
                                // and a failed insert does not restore them.
                                mLat = location.getLatitude();

                                mLong = location.getLongitude();

                                Point point = new Point();
                                point.latitude = location.getLatitude();
                                point.longitude = location.getLongitude();
                                // The timestamp is the time of saving, formatted by
                                // getDateTimeFormatNormal, not the fix time of the Location.
                                point.time = DateUtils.getDateTimeFormatNormal().format(Calendar.getInstance().getTime());
                                point.routeID = mRouteID;

                                Log.i(LOG_TAG, "point " + point.toString());


                                mCompositeDisposable.add(mGeoLocationStorage.insertGoogleApiClientPoint(point)
                                        .subscribe(
                                                () -> {

                                                }, e -> {
                                                    e.printStackTrace();
                                                    Log.e(LOG_TAG, "insertGoogleApiClientPoint " + e.getMessage());

                                                }));
                            }
                        }, e -> {
                            e.printStackTrace();
                            Log.e(LOG_TAG, "locationObservable " + e.getMessage());

                        }
                )

        );
    }


    private void startForegroundNotification(String text, int id) {
        // Tapping the notification opens MainActivity with an "event" extra and the current
        // mRouteID as "data".
        Intent notificationIntent = MainActivity.buildIntent(GeoLocationForegroundService.this, R.id.drawer_main);

        notificationIntent.putExtra("event", "TRANSLATION_GEOLOCATION");

        notificationIntent.putExtra("data", String.valueOf(mRouteID));

        PendingIntent pendingIntent =
                PendingIntent.getActivity(GeoLocationForegroundService.this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_launcher);

        Notification notification = new NotificationCompat.Builder(GeoLocationForegroundService.this, CHANNEL_ID)
                .setContentTitle(getString(R.string.geolocation_broadcasting_service_title))
                .setTicker(getString(R.string.geolocation_broadcasting_service_title))
                .setContentText(text)
                .setSmallIcon(R.drawable.ic_notification_color)
                .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true).build();

        // Posting again under the same id replaces the shown text, for example with the waiting
        // text after the route ends.
        startForeground(id, notification);
    }


    private void stopServiceAndForegroundJob() {
        // The notification is removed, then the service stops. onDestroy then clears the
        // subscriptions and cancels the alarm.
        stopForeground(true);
        stopSelf();
    }


    private void sentStopRoute() {
        // If the server does not answer RESULT_RESPONSE_OK, nothing is cleared. The next 15 s
        // tick, still finding no points, calls this again.
        mCompositeDisposable.add(mRepository.stopRouteTranslation(mRouteID)
                .subscribe(response -> {
                    if (response.result == Constants.RESULT_RESPONSE_OK) {
                        mCompositeDisposable.add(mGeoLocationStorage.clearRoute(mRouteID)
                                .subscribe(
                                        this::stopServiceAndForegroundJob
                                ));
                    }
                }, Throwable::printStackTrace));
    }




    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.i(LOG_TAG, "In onTaskRemoved");
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        Log.i(LOG_TAG, "In onDestroy");
        super.onDestroy();
        // Clearing disposes both repeating jobs and every pending storage and network call.
        mCompositeDisposable.clear();
        // alarmMgr is assigned in onCreate.
        if (alarmMgr != null) {
            alarmMgr.cancel(alarmIntent);
        }
    }
}
