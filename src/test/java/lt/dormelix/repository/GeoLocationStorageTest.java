/*
 * Runs under Robolectric with a plain Application, so the app's own Application class is not
 * created, and drives GeoLocationStorage through GeoLocationRepositoryLegasy. setUp installs the
 * scheduler handler before building the storage, and tearDown removes it. The one test writes a
 * route and three points, blocking on each write, then reads everything back and checks that only
 * route 42's points return, in insertion order.
 */
package lt.dormelix.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lt.dormelix.dao.Location.Point;
import lt.dormelix.dao.Location.RouteData;
import lt.dormelix.repository.legacy.GeoLocationRepositoryLegasy;

/** A route and its points go into the Room database through GeoLocationStorage and come back out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeoLocationStorageTest {

    private GeoLocationStorage storage;

    @Before
    public void setUp() {
        // Results are observed on the main thread; hand them over at once so the test can block.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        storage = new GeoLocationRepositoryLegasy(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Resets the scheduler handler so the trampoline doesn't carry over into other tests
        // running in the same JVM.
        RxAndroidPlugins.reset();
    }

    @Test
    public void storesRouteWithPointsAndReadsThemBack() {
        RouteData route = new RouteData();
        route.routeID = 42;
        route.link = "https://example.org/route/42";
        route.createTime = "01.02.2024 10:00";
        route.endTime = "01.02.2024 12:30";
        // Each write is awaited so the rows exist before the reads below.
        storage.insertRouteData(route).blockingAwait();
        storage.insertGoogleApiClientPoint(point(42, 54.6872, 25.2797, "2024-02-01 08:00:15")).blockingAwait();
        storage.insertGoogleApiClientPoint(point(42, 54.6901, 25.2812, "2024-02-01 08:00:30")).blockingAwait();
        // This point belongs to route 7, so the read by route 42 below must leave it out.
        storage.insertGoogleApiClientPoint(point(7, 52.2297, 21.0122, "2024-02-01 08:00:45")).blockingAwait();

        List<RouteData> routes = storage.getRouteData().blockingGet();
        assertEquals(1, routes.size());
        assertEquals(42, routes.get(0).routeID);
        assertEquals("https://example.org/route/42", routes.get(0).link);
        assertEquals("01.02.2024 12:30", routes.get(0).endTime);

        // Expects 2 of the 3 points: the route 7 point is filtered out.
        List<Point> points = storage.getAllPoints(42).blockingGet();
        assertEquals(2, points.size());
        // The helper leaves id at 0, so a nonzero id means the insert assigned one.
        assertNotEquals(0, points.get(0).id);
        // The first point's latitude and the second's longitude and time fix the order as
        // insertion order. The 1e-9 tolerance allows for double comparison.
        assertEquals(54.6872, points.get(0).latitude, 1e-9);
        assertEquals(25.2812, points.get(1).longitude, 1e-9);
        assertEquals("2024-02-01 08:00:30", points.get(1).time);
        assertEquals(42, points.get(1).routeID);
    }

    /**
     * Builds a point with id left at 0 for storage to fill in.
     */
    private static Point point(long routeId, double latitude, double longitude, String time) {
        Point point = new Point();
        point.routeID = routeId;
        point.latitude = latitude;
        point.longitude = longitude;
        point.time = time;
        return point;
    }
}
