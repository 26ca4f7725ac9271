/*
 * Decides, when started, whether route tracking has to resume. It reads all stored routes, and if
 * one passes DateUtils.isBeforeCurrentTime(endTime) or any route still has stored points, it
 * starts tracking through GeoLocationUtils and stops itself. Routes without points are cleared one
 * by one. Each cleared id is pushed into a BehaviorSubject, whose subscriber counts the ids
 * against the number of routes checked and stops the service once the counts match.
 */
package lt.dormelix.ui.services.geolocation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.dormelix.dao.Location.RouteData;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.GeoLocationUtils;

public class GeoLocationCheckService extends Service {
    private static final String LOG_TAG = "WakefullService";

    @Inject
    public GeoLocationStorage mGeoLocationStorage;

    private CompositeDisposable mCompositeDisposable;

    /**
     * Replaced with a new subject on every start, so the latest id of an earlier run is not
     * replayed to the new subscriber.
     */
    private BehaviorSubject<Long> mObservable = BehaviorSubject.create();

    // ids of routes cleared so far; the service stops once all checked routes are cleared
    private List<Long> ids;
    /**
     * Number of routes whose points are being checked. checkIsLoadedData sets it, and it is
     * compared with ids.size() to tell when every route has been cleared.
     */
    private int counter;


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(LOG_TAG, "In onCreate");

        AndroidInjection.inject(this);
        mCompositeDisposable = new CompositeDisposable();


        ids = new ArrayList<>();

        // Notification channels exist only from API 26. On those versions the service posts an
        // empty notification under id 1 and runs in the foreground while it checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "check_service_channel";
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setContentTitle("")
                    .setContentText("").build();

            startForeground(1, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android can deliver several start commands to the same instance, so the subscriptions,
        // counter and ids of a previous command are dropped here.
        counter = 0;
        mCompositeDisposable.clear();
        ids.clear();
        mObservable = BehaviorSubject.create();
        mCompositeDisposable.add(mGeoLocationStorage.getRouteData()
                .subscribe(routeDataDB -> {
                    if (!routeDataDB.isEmpty()) {

                        RouteData routeData = getActiveRouteData(routeDataDB);
                        // if have active route start tracking
                        if (routeData != null) {
                            startForegroundServiceAndStopSelf();
                            Log.i(LOG_TAG, "startForegroundServiceAndStopSelf");

                        } else {
                            // No route passes the end-time check, so each route is examined for
                            // leftover points instead.
                            checkIsLoadedData(routeDataDB);
                        }
                    } else {
                        // No routes are stored, so there is nothing to resume.
                        stopSelf();
                    }
                }));

        mCompositeDisposable.add(mObservable.subscribe(routeId -> {
                    ids.add(routeId);
                    // Example: three routes without points produce three ids, and on the third one
                    // ids.size() reaches counter 3, so the service stops.
                    if (counter == ids.size()) {
                        stopSelf();
                    }
                }
        ));
        // START_STICKY lets the system recreate the service after it is killed. The intent is
        // never read, so a null intent on restart still runs the check.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.i(LOG_TAG, "In onDestroy");
        super.onDestroy();
        // Disposing here keeps pending storage queries from calling back into the stopped service.
        mCompositeDisposable.clear();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void checkIsLoadedData(List<RouteData> routeDataDB) {
        counter = routeDataDB.size();

        for (int i = 0; i < routeDataDB.size(); i++) {
            // Effectively final copy of i, so each lambda reads the route at its own index.
            int routeIndex = i;
            mCompositeDisposable.add(mGeoLocationStorage.getAllPoints(routeDataDB.get(i).routeID)
                    .subscribe(points -> {
                        // One route with stored points is enough to hand over to tracking.
                        if (!points.isEmpty()) {
                            startForegroundServiceAndStopSelf();
                        } else {
                            deleteRoute(routeDataDB.get(routeIndex).routeID);
                            mObservable.onNext(routeDataDB.get(routeIndex).routeID);
                        }
                    }));
        }
    }

    private void deleteRoute(long currentRouteId) {
        // The result is not observed. The subscription is held in mCompositeDisposable and is
        // disposed on the next start or in onDestroy.
        mCompositeDisposable.add(mGeoLocationStorage
                .clearRoute(currentRouteId)
                .subscribe());
    }

    /**
     * Returns the last route in list order whose endTime passes DateUtils.isBeforeCurrentTime, or
     * null if none does. Example: checks giving true, false, true for routes A, B, C return C.
     */
    private RouteData getActiveRouteData(List<RouteData> routeDataDB) {
        RouteData currentRouteData = null;
        for (int i = 0; i < routeDataDB.size(); i++) {
            if (DateUtils.isBeforeCurrentTime(routeDataDB.get(i).endTime)) {
                currentRouteData = routeDataDB.get(i);
            }
        }
        return currentRouteData;
    }

    private void startForegroundServiceAndStopSelf() {
        GeoLocationUtils.startGeoLocationForegroundService(GeoLocationCheckService.this);
        stopForeground(true);
        stopSelf();
    }


}
