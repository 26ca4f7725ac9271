package lt.dormelix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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
     * screen but resolve to one of the app's, as the system does; the interactive start turns it on.
     */
    public boolean asSystem;

    /** The backend stand-in the app talks to, on a free loopback port. */
    public final Backend backend;

    public AppDriver() {
        try {
            backend = Backend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("cargo.backend", backend.getUrl());
    }

    /** Grants what a user would grant, gives the device a location, then starts the launcher screen. */
    public AppDriver start() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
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

    public Activity current() {
        return stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper while background work (network, database) finishes, following started and finished
     * screens, until nothing has happened for a short while.
     */
    public AppDriver settle() {
        long end = System.currentTimeMillis() + Long.getLong("settle.ms", 15000);
        long quietSince = System.currentTimeMillis();
        int requests = backend.requestCount();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Application app = ApplicationProvider.getApplicationContext();
            Intent next = stack.isEmpty() ? null : shadowOf(current()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (asSystem && next != null && next.getComponent() == null) {
                android.content.pm.ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
                if (target != null && app.getPackageName().equals(target.activityInfo.packageName)) {
                    next.setClassName(app, target.activityInfo.name);
                }
            }
            if (next != null && next.getComponent() != null) {
                open(next);
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (!stack.isEmpty() && current().isFinishing()) {
                Activity finished = stack.pop().pause().stop().destroy().get();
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
                stack.peek().restart().resume();
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (backend.requestCount() != requests) {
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

    public View find(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    public AppDriver tap(String idName) {
        find(idName).performClick();
        return settle();
    }

    /** Taps the first visible view that shows this text (or its nearest clickable parent). */
    public AppDriver tapText(String text) {
        View view = findText(current().getWindow().getDecorView(), text);
        if (view == null) {
            throw new IllegalArgumentException("no text \"" + text + "\" on " + current().getClass().getSimpleName());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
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

    /** Taps the row at this position of a list (RecyclerView) found by id. */
    public AppDriver tapItem(String listIdName, int position) {
        RecyclerView list = (RecyclerView) find(listIdName);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return settle();
    }

    /** Chooses an item of the screen's options menu (toolbar) by id. */
    public AppDriver tapMenu(String idName) {
        Activity activity = current();
        shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        return settle();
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

    public AppDriver type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
        return settle();
    }

    public AppDriver back() {
        current().onBackPressed();
        return settle();
    }

    /** The screen as text: one line a visible view, with its id name and text. */
    public String screen() {
        StringBuilder out = new StringBuilder(current().getClass().getSimpleName()).append('\n');
        print(current().getWindow().getDecorView(), "  ", out);
        return out.toString();
    }

    private void print(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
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
        out.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ", out);
            }
        }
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
            stack.pop().pause().stop().destroy();
        }
        System.clearProperty("cargo.backend");
        try {
            backend.stop();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
