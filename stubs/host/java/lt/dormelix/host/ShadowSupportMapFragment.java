/*
 * Backs each SupportMapFragment with a HostMap kept in a weak map. A GoogleMap built over a
 * reflection proxy records polylines, markers and LatLng camera targets, and MapSketch draws them
 * scaled to their bounding box.
 */
package lt.dormelix.host;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for the device's Google Play services map renderer, which can't run under Robolectric. The app keeps
 * using the maps library's own classes (SupportMapFragment, GoogleMap, Polyline, Marker, CameraUpdateFactory,
 * BitmapDescriptorFactory); what the renderer would do behind them is done here: the map is ready at once, and the
 * lines, markers and camera the app sets are kept and drawn as a plain sketch.
 */
@Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
public class ShadowSupportMapFragment {

    private static final WeakHashMap<SupportMapFragment, HostMap> MAPS = new WeakHashMap<>();

    @RealObject
    private SupportMapFragment fragment;

    /** What the map of this fragment shows. */
    public static HostMap mapOf(SupportMapFragment fragment) {
        synchronized (MAPS) {
            return MAPS.computeIfAbsent(fragment, f -> new HostMap());
        }
    }

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapSketch(inflater.getContext(), mapOf(fragment));
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        HostMap map = mapOf(fragment);
        // The library calls onMapReady on the main thread once Play services' map is loaded. This
        // stub waits for nothing and posts the callback at once.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map.googleMap()));
    }

    /** The lines, markers and camera of one map. */
    public static final class HostMap {

        private final List<List<LatLng>> lines = new ArrayList<>();
        private final List<MarkerOptions> markers = new ArrayList<>();
        private LatLng camera;
        private GoogleMap googleMap;
        private View view;

        public synchronized List<List<LatLng>> lines() {
            return new ArrayList<>(lines);
        }

        public synchronized List<LatLng> markers() {
            List<LatLng> out = new ArrayList<>();
            for (MarkerOptions m : markers) out.add(m.getPosition());
            return out;
        }

        public synchronized LatLng camera() {
            return camera;
        }

        synchronized GoogleMap googleMap() {
            if (googleMap == null) {
                installFactories();
                // Only addPolyline, addMarker, marker removal and camera moves are handled. Every
                // other GoogleMap call, clear included, returns an empty value and changes
                // nothing, unlike the library.
                googleMap = new GoogleMap(delegate(IGoogleMapDelegate.class, (method, args) -> {
                    switch (method.getName()) {
                        case "addPolyline":
                            lines.add(new ArrayList<>(((PolylineOptions) args[0]).getPoints()));
                            changed();
                            // The Polyline handed back is an empty proxy, so calling remove or
                            // setPoints on it leaves the recorded line in place.
                            return NO_ANSWER;
                        case "addMarker":
                            MarkerOptions marker = (MarkerOptions) args[0];
                            markers.add(marker);
                            changed();
                            return delegate(method.getReturnType(), (m, a) -> {
                                if (m.getName().equals("remove")) {
                                    synchronized (HostMap.this) {
                                        markers.remove(marker);
                                    }
                                    changed();
                                }
                                return NO_ANSWER;
                            });
                        case "moveCamera":
                        case "animateCamera":
                            Object target = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                            // Zoom is dropped: newLatLngZoom keeps only its LatLng, and updates
                            // without a LatLng leave the camera unchanged.
                            if (target instanceof LatLng) camera = (LatLng) target;
                            changed();
                            return null;
                        default:
                            return NO_ANSWER;
                    }
                }));
            }
            return googleMap;
        }

        private void changed() {
            View v = view;
            if (v != null) v.postInvalidate();
        }
    }

    /** The renderer's surface: the lines and markers drawn in the box of their points. */
    private static final class MapSketch extends View {

        private final HostMap map;
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapSketch(Context context, HostMap map) {
            super(context);
            this.map = map;
            map.view = this;
            setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4));
            line.setColor(Color.rgb(0xF5, 0x82, 0x20));
            line.setStrokeWidth(6f);
            dot.setColor(Color.rgb(0x2E, 0x7D, 0x32));
            setMinimumHeight(200);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            List<LatLng> all = new ArrayList<>();
            for (List<LatLng> l : map.lines()) all.addAll(l);
            all.addAll(map.markers());
            if (all.isEmpty()) return;
            double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
            for (LatLng p : all) {
                minLat = Math.min(minLat, p.latitude);
                maxLat = Math.max(maxLat, p.latitude);
                minLng = Math.min(minLng, p.longitude);
                maxLng = Math.max(maxLng, p.longitude);
            }
            double spanLat = Math.max(maxLat - minLat, 1e-4), spanLng = Math.max(maxLng - minLng, 1e-4);
            float pad = 24f, w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
            for (List<LatLng> l : map.lines()) {
                for (int i = 1; i < l.size(); i++) {
                    canvas.drawLine(x(l.get(i - 1), minLng, spanLng, pad, w), y(l.get(i - 1), maxLat, spanLat, pad, h),
                            x(l.get(i), minLng, spanLng, pad, w), y(l.get(i), maxLat, spanLat, pad, h), line);
                }
            }
            for (LatLng p : map.markers()) {
                canvas.drawCircle(x(p, minLng, spanLng, pad, w), y(p, maxLat, spanLat, pad, h), 10f, dot);
            }
        }

        private static float x(LatLng p, double minLng, double span, float pad, float w) {
            return pad + (float) ((p.longitude - minLng) / span) * w;
        }

        private static float y(LatLng p, double maxLat, double span, float pad, float h) {
            return pad + (float) ((maxLat - p.latitude) / span) * h;
        }
    }

    // ---- the renderer's side of the library's interfaces ----

    /** Returned by a handler that has nothing to say: the call gets the type's empty answer. */
    private static final Object NO_ANSWER = new Object();

    private interface Answer {
        Object answer(Method method, Object[] args) throws Throwable;
    }

    /**
     * An implementation of one of the library's renderer interfaces: the answer's value, or for calls it doesn't
     * handle an empty one (another such implementation for an interface, zero, false, nothing).
     */
    @SuppressWarnings("unchecked")
    private static <T> T delegate(Class<T> type, Answer answer) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return type.getSimpleName();
                    }
                }
                Object value = answer.answer(method, args == null ? new Object[0] : args);
                return value == NO_ANSWER ? empty(method.getReturnType()) : value;
            }
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object empty(Class<?> type) {
        if (type == void.class) return null;
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == String.class) return "";
        if (type == List.class) return Collections.emptyList();
        if (type.isInterface() && !type.getName().startsWith("android.")) return delegate(type, (m, a) -> NO_ANSWER);
        return null;
    }

    private static boolean factoriesInstalled;

    /** What MapsInitializer gets from the renderer: the camera-update and marker-icon factories. */
    private static synchronized void installFactories() {
        if (factoriesInstalled) return;
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class, (method, args) -> {
            if (method.getName().equals("newLatLngZoom") || method.getName().equals("newLatLng")) {
                return ObjectWrapper.wrap(args[0]);
            }
            return ObjectWrapper.wrap(method.getName());
        }));
        BitmapDescriptorFactory.zza(delegate(com.google.android.gms.internal.maps.zze.class,
                (method, args) -> ObjectWrapper.wrap(args.length > 0 ? args[0] : method.getName())));
        factoriesInstalled = true;
    }
}
