package lt.dormelix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Predicate;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import io.reactivex.plugins.RxJavaPlugins;

import backend.Backend;

import lt.dormelix.ui.activities.MainActivity;

/**
 * Does the host's part for the app under Robolectric: starts the backend stand-in and points the app at it, starts
 * the launcher activity as the manifest declares it, starts each activity the app asks for, finishes and resumes
 * them, and lets a caller tap, type, go back and look.
 */
public class AppDriver implements AutoCloseable {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * Whether the driver also hands a finished screen's result to the screen below and follows intents that name no
     * screen but resolve to one of the app's, as the system does, and counts as shown only what lies in sight (see
     * shows); the interactive start turns it on.
     */
    public boolean asSystem;

    /** The backend stand-in the app talks to, on a free loopback port. */
    public final Backend backend;

    /** The intents the app handed to other apps (dialer, browser, e-mail, share, file picker), in order. */
    public final List<Intent> handedOff = new ArrayList<>();

    /** Background (RxJava) tasks running now: the backend's answers in flight among them. */
    private final AtomicInteger running = new AtomicInteger();

    /** The page each of the start's web views was last told it has loaded. */
    private final Map<WebView, String> pages = new WeakHashMap<>();

    /** The time up to which the start's main looper clock has run, as a device's clock runs while the app waits. */
    private long clock = System.currentTimeMillis();

    /** The locale before the start: a language the app chose sets it on the application the app keeps for the whole JVM, and close puts it back. */
    private final Locale locale = Locale.getDefault();

    public AppDriver() {
        try {
            backend = Backend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("cargo.backend", backend.getUrl());
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            running.incrementAndGet();
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        });
    }

    /** Starts the app against a backend whose data (data.json) is changed by the edit; the caller clears backend.data. */
    public static AppDriver startWithData(Consumer<JsonObject> edit) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        File file = File.createTempFile("backend-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.data", file.getPath());
        return new AppDriver().start();
    }

    /**
     * Grants what the system grants at install (the manifest's normal permissions: network, wake lock, foreground
     * service) and what a user would grant, gives the device an Android ID, Play services and a location (and, as the
     * system, the apps a device has for calls, mail, web pages, sharing and files), then starts the launcher screen.
     */
    public AppDriver start() {
        Application app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5d1e0f3a9b7c2468");
        lt.dormelix.host.PlayServicesBroker.install(app);
        if (asSystem) {
            installApp(app, "com.android.dialer", Intent.ACTION_DIAL, "tel");
            installApp(app, "com.android.email", Intent.ACTION_SENDTO, "mailto");
            installApp(app, "com.android.browser", Intent.ACTION_VIEW, "http");
            installApp(app, "com.android.browser", Intent.ACTION_VIEW, "https");
            installApp(app, "com.android.messaging", Intent.ACTION_SEND, null);
            installApp(app, "com.android.documentsui", Intent.ACTION_GET_CONTENT, null);
        }
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.WAKE_LOCK,
                android.Manifest.permission.FOREGROUND_SERVICE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        installProviders(app);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-34.6037);
        here.setLongitude(-58.3816);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            launcher = new Intent(app, MainActivity.class);
        }
        open(launcher);
        return settle();
    }

    /** Creates the content providers the manifest declares, as the system does when the process starts. */
    @SuppressWarnings("unchecked")
    private static void installProviders(Application app) {
        // Each test's device has its own folders: the file provider reads its roots again for them.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(
                androidx.core.content.FileProvider.class, "sCache").clear();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another app's activity that takes this action on this scheme (or, with none, on any type of data). */
    private static void installApp(Application app, String pkg, String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        } else {
            try {
                filter.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new IllegalStateException(e);
            }
        }
        ComponentName activity = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /** The screen on top, or null once the app has closed its last one. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Starts a screen as the system does: FLAG_ACTIVITY_CLEAR_TASK closes every screen, CLEAR_TOP the ones above an
     * earlier instance (and that one too, unless SINGLE_TOP hands it the intent); the screen below is paused, and
     * stopped unless the new one is shown as a dialog over it. A screen started for a result knows the screen that
     * started it (getCallingActivity, getCallingPackage).
     */
    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                end(stack.pop());
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(c -> c.get().getClass() == type)) {
            while (current().getClass() != type) {
                end(stack.pop());
            }
            if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                end(stack.pop());
            }
        }
        if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && !stack.isEmpty() && current().getClass() == type) {
            reveal(stack.peek().newIntent(intent));
            return;
        }
        ActivityController<? extends Activity> below = stack.peek();
        ComponentName caller = below != null && startedForResult(intent) ? below.get().getComponentName() : null;
        if (below != null && state(below, "mResumed")) {
            below.pause();
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
        shadowOf(screen.get()).setCallingActivity(caller);
        stack.push(screen.setup());
        if (below != null && !state(below, "mStopped") && !current().getWindow().isFloating()) {
            below.stop();
        }
    }

    /** Whether the app started this intent with startActivityForResult (a request code of 0 or more). */
    private static boolean startedForResult(Intent intent) {
        List<ShadowActivity.IntentForResult> started = ReflectionHelpers.getField(
                shadowOf(ShadowInstrumentation.getInstrumentation()), "startedActivitiesForResults");
        return started.stream().anyMatch(request -> request.intent == intent && request.requestCode >= 0);
    }

    private static boolean state(ActivityController<? extends Activity> screen, String flag) {
        return ReflectionHelpers.<Boolean>getField(screen.get(), flag);
    }

    /** Brings a screen back to the front: restarted if it was stopped, resumed. */
    private static void reveal(ActivityController<? extends Activity> screen) {
        if (state(screen, "mStopped")) {
            screen.restart();
        }
        if (!state(screen, "mResumed")) {
            screen.resume();
        }
    }

    /** Closes a screen from whatever state it is in. */
    private static Activity end(ActivityController<? extends Activity> screen) {
        if (state(screen, "mResumed")) {
            screen.pause();
        }
        if (!state(screen, "mStopped")) {
            screen.stop();
        }
        return screen.destroy().get();
    }

    /**
     * Runs the main looper (in the start, its clock keeping time with the host's) while background work (network,
     * database) finishes, following started and finished screens and noting intents handed to other apps, until nothing
     * has happened for a short while.
     */
    public AppDriver settle() {
        long end = System.currentTimeMillis() + Long.getLong("settle.ms", 15000);
        long quietSince = System.currentTimeMillis();
        int requests = backend.requestCount();
        while (System.currentTimeMillis() < end) {
            long now = System.currentTimeMillis();
            // the start's clock runs with the host's; a test's stays, and the test moves it where it waits
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(asSystem ? Math.max(0, now - clock) : 0));
            clock = Math.max(clock, now);
            if (asSystem && !stack.isEmpty()) {
                frame();
            }
            Application app = ApplicationProvider.getApplicationContext();
            Intent next = stack.isEmpty() ? null : shadowOf(current()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                android.content.pm.ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
                if (asSystem && target != null && app.getPackageName().equals(target.activityInfo.packageName)) {
                    next.setClassName(app, target.activityInfo.name);
                } else {
                    handedOff.add(next);
                }
            }
            if (next != null && next.getComponent() != null) {
                open(next);
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (!stack.isEmpty() && current().isFinishing()) {
                Activity finished = end(stack.pop());
                if (stack.isEmpty()) {
                    return this;
                }
                if (asSystem) {
                    try {
                        shadowOf(current()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                                shadowOf(finished).getResultIntent());
                    } catch (RuntimeException notAskedFor) {
                        // the screen below didn't start it for a result
                    }
                }
                reveal(stack.peek());
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (asSystem && loadPages()) {
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (backend.requestCount() != requests || running.get() > 0) {
                requests = backend.requestCount();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 500) {
                return this;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /**
     * Lets the shown views of the screen go on with what they scroll or slide (a drawer opening, a pager turning, a
     * list flung), as drawing a frame does on a device; the host draws no frames.
     */
    private void frame() {
        for (View view : views(windows(), View::isShown)) {
            view.computeScroll();
        }
    }

    /**
     * As a device's web view does, tells the client of each web view on the screen that the page it was asked for has
     * started and finished loading (the host fetches and draws no web content). Whether any was told.
     */
    private boolean loadPages() {
        boolean told = false;
        for (View view : views(windows(), v -> v instanceof WebView && ((WebView) v).getUrl() != null)) {
            WebView web = (WebView) view;
            String url = web.getUrl();
            if (!url.equals(pages.put(web, url)) && web.getWebViewClient() != null) {
                web.getWebViewClient().onPageStarted(web, url, null);
                web.getWebViewClient().onPageFinished(web, url);
                told = true;
            }
        }
        return told;
    }

    /** Settles again, a few times at the most, until the app shows what it was asked for. */
    public AppDriver until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            settle();
        }
        return this;
    }

    /**
     * Logs in through the intro, e-mail login and phone login screens with the SMS code the backend sent, and waits
     * until the phone login screen has gone.
     */
    public AppDriver loginByPhone(String localNumber) {
        // the intro ignores the button until it has read the device's data: a user taps again
        for (int i = 0; i < 5 && !"LoginActivity".equals(current().getClass().getSimpleName()); i++) {
            tap("login");
        }
        tap("phone_authorization");
        type("phone_input", localNumber);
        tap("next_button_v");
        // The SMS answer locks the number while the code is pending; a code typed before it lands is cleared.
        until(() -> !find("phone_input").isEnabled());
        type("sms_code_et_v", backend.lastSmsCode("+54" + localNumber));
        tap("code_button_view");
        return until(() -> !"PhoneLoginActivity".equals(current().getClass().getSimpleName()));
    }

    /**
     * The windows a user sees on the current screen, topmost first: its popup menus and dialogs (those it showed
     * before its own window was added too, as a dialog shown while it starts), then the screen.
     */
    public List<View> windows() {
        View screen = current().getWindow().getDecorView();
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> shown = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i) == screen) {
                continue;
            }
            Context context = roots.get(i).getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == current() && roots.get(i).isShown()) {
                shown.add(roots.get(i));
            }
        }
        shown.add(screen);
        return shown;
    }

    /** The views under these roots (the roots included) that match, in layout order. */
    private static List<View> views(List<View> roots, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        for (View root : roots) {
            collect(root, match, found);
        }
        return found;
    }

    private static void collect(View v, Predicate<View> match, List<View> found) {
        if (match.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), match, found);
            }
        }
    }

    /**
     * Whether a user sees this view or brings it into sight by scrolling: it is shown, and, in the start, it lies
     * inside its window's visible area once the views that scroll (scroll views, lists) it is in are scrolled to it. A
     * pager's other pages stay out of sight (scrolling to a view does not turn a pager), as does what a parent's bounds
     * cut off (a closed drawer, a menu slid below the screen). The tests keep isShown: their looper clock stands, so
     * no frame lays the screen out again after the app changes it, and some lay lists out larger than the screen.
     */
    public boolean shows(View v) {
        return asSystem ? inSight(v, true) : v.isShown();
    }

    /** Whether v lies inside its window's visible area now or, with scrolling, once its scrolling parents bring it in. */
    private static boolean inSight(View v, boolean scrolling) {
        RectF area = new RectF(0, 0, v.getWidth(), v.getHeight());
        if (!v.isShown() || area.isEmpty()) {
            return false;
        }
        for (View child = v; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            child.getMatrix().mapRect(area);
            area.offset(child.getLeft() - scrollX(parent), child.getTop() - parent.getScrollY());
            if (scrolling && !(parent instanceof ViewPager)) {
                area.offset(scroll(area.left, area.right, parent.getWidth(),
                                parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1)),
                        scroll(area.top, area.bottom, parent.getHeight(),
                                parent.canScrollVertically(1) || parent.canScrollVertically(-1)));
            }
            if (!area.intersect(0, 0, parent.getWidth(), parent.getHeight()) || area.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** How far a view is scrolled sideways; a pager, as far as the page it is on (or turning to) lies. */
    private static int scrollX(View v) {
        if (!(v instanceof ViewPager)) {
            return v.getScrollX();
        }
        ViewPager pager = (ViewPager) v;
        return pager.getCurrentItem()
                * (pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin());
    }

    /** How far a view that scrolls moves the span [start, end) to bring it into [0, size): none if it does not scroll. */
    private static float scroll(float start, float end, int size, boolean scrolls) {
        if (!scrolls || (start >= 0 && end <= size)) {
            return 0;
        }
        return start < 0 || end - start > size ? -start : size - end;
    }

    /** In the start, scrolls the views v is in until it is in sight, as a user does before touching it. */
    private View bringIn(View v) {
        if (asSystem && !inSight(v, false)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        }
        return v;
    }

    /**
     * The view with this id name that shows (see shows). Of several that share an id, as the labelled blocks of a
     * form do, "BLOCK/ID" is the one inside the view BLOCK, "ID:N" the N-th (from 0). With none shown, the first at all
     * (for a look at a hidden view).
     */
    public View find(String idName) {
        int slash = idName.lastIndexOf('/');
        View block = slash < 0 ? null : find(idName.substring(0, slash));
        String[] name = idName.substring(slash + 1).split(":");
        int n = name.length > 1 ? Integer.parseInt(name[1]) : 0;
        int id = current().getResources().getIdentifier(name[0], "id", current().getPackageName());
        List<View> all = views(block != null ? List.of(block) : windows(), v -> v.getId() == id);
        List<View> shown = new ArrayList<>(all);
        shown.removeIf(v -> !shows(v));
        if (n < shown.size() || (n == 0 && !all.isEmpty())) {
            return n < shown.size() ? shown.get(n) : all.get(0);
        }
        throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getSimpleName());
    }

    /** The view a user can touch: shown (see shows) and enabled, scrolled into sight. */
    private View touchable(String idName) {
        View view = find(idName);
        if (!shows(view) || !view.isEnabled()) {
            throw new IllegalStateException(idName + (shows(view) ? " is not enabled" : " is not shown"));
        }
        return bringIn(view);
    }

    /** Taps a view as a finger does: the view, or, if it takes no clicks, the first shown one inside it that does. */
    public AppDriver tap(String idName) {
        View view = touchable(idName);
        fingerOn(view, view.isClickable()).performClick();
        return settle();
    }

    /** What a finger on this view reaches: the view if it takes clicks, else the first shown one inside it that does. */
    private View fingerOn(View view, boolean takesClicks) {
        List<View> inside = views(List.of(view), v -> v != view && v.isClickable() && shows(v));
        return takesClicks || inside.isEmpty() ? view : bringIn(inside.get(0));
    }

    /**
     * Taps the first shown view (see shows) that reads this text, topmost window first: its nearest clickable parent,
     * or the row of a list (a dialog's or popup menu's too) it is in.
     */
    public AppDriver tapText(String text) {
        List<View> reading = views(windows(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && shows(v));
        if (reading.isEmpty()) {
            throw new IllegalArgumentException("nothing shown reads \"" + text + "\" on "
                    + current().getClass().getSimpleName());
        }
        View view = bringIn(reading.get(0));
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        return settle();
    }

    /** The first shown TextView under v (v itself included) that reads exactly this text, or null. */
    public static View findText(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the row at this position of a shown list (RecyclerView or ListView) found by id, scrolled into sight, as a
     * finger does: where a RecyclerView's row itself has no click listener, the first shown view in it that takes
     * clicks.
     */
    public AppDriver tapItem(String listIdName, int position) {
        View rows = touchable(listIdName);
        if (rows instanceof AdapterView) {
            AdapterView<?> items = (AdapterView<?>) rows;
            items.setSelection(position);
            relayout(items);
            View row = items.getChildAt(position - items.getFirstVisiblePosition());
            if (row == null || !shows(row)) {
                throw new IllegalStateException("row " + position + " of " + listIdName + " is not shown");
            }
            items.performItemClick(bringIn(row), position, items.getItemIdAtPosition(position));
            return settle();
        }
        RecyclerView list = (RecyclerView) rows;
        list.scrollToPosition(position);
        relayout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null || !shows(row.itemView)) {
            throw new IllegalStateException("row " + position + " of " + listIdName + " is not shown");
        }
        fingerOn(bringIn(row.itemView), row.itemView.hasOnClickListeners()).performClick();
        return settle();
    }

    /** Lays a list out again at its own size, as the next frame does after it has scrolled. */
    private static void relayout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** Chooses an item of the screen's options menu (toolbar) by id. */
    public AppDriver tapMenu(String idName) {
        Activity activity = current();
        shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        return settle();
    }

    /**
     * Opens the navigation drawer as a user does: presses the shown toolbar's navigation button (the drawer's toggle)
     * and lets the drawer slide open.
     */
    public AppDriver openDrawer() {
        for (View bar : views(windows(), v -> (v instanceof androidx.appcompat.widget.Toolbar
                || v instanceof android.widget.Toolbar) && shows(v))) {
            View button = ReflectionHelpers.getField(bar, "mNavButtonView");
            if (button != null && shows(button)) {
                bringIn(button).performClick();
                return settle();
            }
        }
        throw new IllegalStateException("no navigation button shows on " + current().getClass().getSimpleName());
    }

    /** Chooses an item of the navigation drawer by id. */
    public AppDriver tapDrawer(String idName) {
        NavigationView drawer = (NavigationView) find("navigation");
        drawer.getMenu().performIdentifierAction(current().getResources().getIdentifier(idName, "id",
                current().getPackageName()), 0);
        return settle();
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE, …) of the dialog on screen. */
    public AppDriver dialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which)).performClick();
        return settle();
    }

    /** Selects the tab at this position of a tab bar or of the app's own row of tabs (they may show only an icon). */
    public AppDriver tab(String tabsIdName, int position) {
        View tabs = touchable(tabsIdName);
        if (tabs instanceof TabLayout) {
            ((TabLayout) tabs).getTabAt(position).select();
        } else {
            ((ViewGroup) tabs).getChildAt(position).performClick();
        }
        return settle();
    }

    /** Turns a number wheel to this value, as a swipe does (its listener hears of it). */
    public AppDriver wheel(String idName, int value) {
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, touchable(idName), "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        return settle();
    }

    /** Types into the screen's shown search field and submits it. */
    public AppDriver search(String text) {
        List<View> fields = views(windows(), v -> v instanceof androidx.appcompat.widget.SearchView && shows(v));
        if (fields.isEmpty()) {
            throw new IllegalStateException("no search field shows on " + current().getClass().getSimpleName());
        }
        ((androidx.appcompat.widget.SearchView) fields.get(0)).setQuery(text, true);
        return settle();
    }

    /** Answers the file picker the app last handed the user to (attach, gallery, logo) with this file. */
    public AppDriver pick(File file) {
        for (int i = handedOff.size() - 1; i >= 0; i--) {
            String action = handedOff.get(i).getAction();
            if (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_OPEN_DOCUMENT.equals(action)
                    || Intent.ACTION_PICK.equals(action)) {
                shadowOf(current()).receiveResult(handedOff.get(i), Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
                return settle();
            }
        }
        throw new IllegalStateException("no file picker is open");
    }

    public AppDriver type(String idName, String text) {
        ((TextView) touchable(idName)).setText(text);
        return settle();
    }

    public AppDriver back() {
        current().onBackPressed();
        return settle();
    }

    /**
     * The screen as text: one line a shown view (see shows), with its id name and text; "(scroll)" marks a view that
     * comes into sight only when its list or scroll view is scrolled to it (what is inside it is out of sight too).
     */
    public String screen() {
        StringBuilder out = new StringBuilder(current().getClass().getSimpleName()).append('\n');
        print(current().getWindow().getDecorView(), "  ", out);
        return out.toString();
    }

    /** Prints a window (or a view in it) as screen() does. */
    void print(View v, String indent, StringBuilder out) {
        if (!shows(v)) {
            return;
        }
        out.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() > 0) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (!v.isEnabled()) {
            out.append(" (disabled)");
        }
        if (asSystem && !inSight(v, false)
                && (!(v.getParent() instanceof View) || inSight((View) v.getParent(), false))) {
            out.append(" (scroll)");
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /**
     * The pages the shown web views on the screen hold (without their query), topmost window first. The host's web
     * view fetches and draws nothing and takes no room, so they do not show as views.
     */
    public List<String> webPages() {
        List<String> urls = new ArrayList<>();
        for (View web : views(windows(), v -> v instanceof WebView && v.isShown() && ((WebView) v).getUrl() != null)) {
            urls.add(((WebView) web).getUrl().replaceAll("\\?.*", ""));
        }
        return urls;
    }

    /** Draws the screen into a PNG file. */
    public File screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }

    @Override
    public void close() {
        while (!stack.isEmpty()) {
            end(stack.pop());
        }
        RxJavaPlugins.setScheduleHandler(null);
        System.clearProperty("cargo.backend");
        Resources resources = CargoApplication.getContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        try {
            backend.stop();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
