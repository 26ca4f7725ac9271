/*
 * Drives the whole app under Robolectric through an AppDriver. Each test logs in by phone number,
 * walks the screens by tapping, typing and waiting, then checks what the screens, the backend
 * behind app.backend and the shadowed system services show. Private helpers do what the system
 * would do between screens: they hand a finished screen's result to the one below, answer file
 * choosers, resolve implicit intents and run the started tracking service by hand. Two tests
 * change the default time zone, and one of them also replaces RxJava's computation scheduler; each
 * puts these back in a finally block.
 */
package lt.dormelix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import lt.dormelix.AppDriver;
import lt.dormelix.R;
import lt.dormelix.host.ShadowSupportMapFragment;
import lt.dormelix.ui.activities.ChangePasswordActivity;
import lt.dormelix.ui.fragments.archive_broadcast.ArchiveBroadcastFragment;
import lt.dormelix.ui.receivers.WakeUpReceiver;
import lt.dormelix.ui.services.geolocation.Constants;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;

/** My user and company profile, sharing or requesting a location, broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndLocationJobsTest {

    /**
     * Edits three contact fields with the current password filled in, which the save needs. It
     * then reopens the screen, so the values checked come from the backend and not from the fields
     * that were edited.
     */
    @Test
    public void editMyUserProfile() {
        try (AppDriver app = login("600100021")) {
            openUserProfile(app);
            assertTrue(app.screen(), app.screen().contains("\"García\""));
            assertEquals("ana@transport-demo.example", text(app, "email"));
            edit(app, "skype", "ana.trucks");
            edit(app, "viber", "+5491155550000");
            edit(app, "work_phone", "+541143210000");
            edit(app, "current_password", "demo-ana");
            app.tap("but_save");
            onScreen(app, "SuccessDialog");
            assertTrue(app.screen(), app.screen().contains("Profile updated"));
            // The success dialog closes on its own after a pause; returning then passes the
            // dialog's result back to the profile screen below it.
            returning(app, () -> autoClose(app));
            onScreen(app, "UserProfileActivity");

            // what the backend stored comes back when the screen is opened again
            app.back();
            openUserProfile(app);
            assertEquals("ana.trucks", text(app, "skype"));
            assertEquals("+5491155550000", text(app, "viber"));
            assertEquals("+541143210000", text(app, "work_phone"));
            // The mobile number is never edited here: it still shows the login number, now with
            // the +54 prefix.
            assertEquals("+54600100021", text(app, "mobile_phone"));
        }
    }

    @Test
    public void changeMyPasswordThenLogInWithTheNewOne() {
        try (AppDriver app = login("600100021")) {
            // no menu of this flavour leads here: the screen is opened as its buildIntent opens it
            app.current().startActivity(ChangePasswordActivity.buildIntent(app.current()));
            onScreen(app, "ChangePasswordActivity");
            edit(app, "old_password", "demo-ana");
            edit(app, "new_password", "ana-2025");
            edit(app, "confirmed_new_password", "ana-2025");
            app.tap("but_save");
            onScreen(app, "SuccessDialog");
            // Only autoClose is used, not returning: the test just waits for the main screen to
            // come back.
            autoClose(app);
            onScreen(app, "MainActivity");

            app.tapDrawer("drawer_logout");
            onScreen(app, "IntroActivity");
            app.tap("login");
            // Logging in by email with the new password, after logging out, shows that the backend
            // stored the change.
            app.type("login", "ana@transport-demo.example");
            app.type("password", "ana-2025");
            app.tap("b_login");
            onScreen(app, "MainActivity");
        }
    }

    @Test
    public void editMyCompanyProfile() throws IOException {
        try (AppDriver app = login("600100021")) {
            openCompanyProfile(app);
            assertEquals("Demo Transport S.L.", text(app, "company_name"));
            assertEquals("Buenos Aires", text(app, "company_city"));

            // logo: gallery → preview → upload
            app.tap("change_avatar");
            app.tapText("Gallery");
            // The gallery choice starts a file chooser for a result; pickFile answers it with a
            // PNG written just now.
            pickFile(app, image("logo.png"));
            onScreen(app, "FilesPreviewActivity");
            returning(app, () -> app.tap("but_select"));
            onScreen(app, "CompanyProfileActivity");
            // The upload finishes asynchronously, so the served logo path is polled until it
            // answers 200 before the status is asserted.
            app.until(() -> httpStatus(app, "/media/photos/companies/11.jpg") == 200);
            assertEquals(200, httpStatus(app, "/media/photos/companies/11.jpg"));

            // documents: add one with a type and a file, then delete it
            app.tapText("Company documents");
            onScreen(app, "CompanyProfileDocumentsActivity");
            assertTrue(app.screen(), app.screen().contains("Nothing found"));
            app.tap("menu");
            onScreen(app, "CompanyProfileDocumentCreateActivity");
            // Kept so its result can be handed on once the success dialog finishes it, because the
            // returning call below covers only the dialog.
            Activity create = app.current();
            app.tapText("Document type");
            onScreen(app, "RadioButtonsDialog");
            returning(app, () -> app.tapText("Transport licence"));
            // The click is sent to the file block's inner container view rather than to the block
            // itself.
            app.find("file").findViewById(R.id.container).performClick();
            app.tapText("Gallery");
            pickFile(app, image("licence.png"));
            onScreen(app, "FilesPreviewActivity");
            returning(app, () -> app.tap("but_select"));
            // Waiting for the file name to appear keeps the save from running before the picked
            // file is attached.
            app.until(() -> app.screen().contains("licence.png"));
            app.tap("but_save");
            onScreen(app, "SuccessDialog");
            returning(app, () -> autoClose(app));
            // The create screen finishes after the dialog; its result goes to the documents list,
            // which then shows the new type.
            delivered(app, create);
            onScreen(app, "CompanyProfileDocumentsActivity");
            app.until(() -> app.screen().contains("Transport licence"));
            assertTrue(app.screen(), app.screen().contains("Transport licence"));
            assertTrue(app.screen(), !app.screen().contains("Nothing found"));

            ((RecyclerView) app.find("result_list")).findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.delete_button).performClick();
            // The delete button of the first row was clicked directly; settling lets the warning
            // dialog start before it is checked.
            app.settle();
            onScreen(app, "WarningDialog");
            returning(app, () -> app.tapText("Delete"));
            app.until(() -> app.screen().contains("Nothing found"));
            assertTrue(app.screen(), app.screen().contains("Nothing found"));
            returning(app, app::back);
            onScreen(app, "CompanyProfileActivity");
            // The founding date shows only a month and a year; the same string is expected in the
            // Buenos Aires test further down.
            assertEquals("March 2012", ((TextView) app.find("company_create_date").findViewById(R.id.body_text)).getText().toString());

            // transport: one tent
            app.find("company_transport").findViewById(R.id.container).performClick();
            onScreen(app, "CompanyProfileTransportActivity");
            app.tap("menu");
            // Tapped again after Tent is chosen, the same row opens a DrumSelectionDialog instead
            // of the radio list.
            app.tapText("Select types");
            onScreen(app, "RadioButtonsDialog");
            returning(app, () -> app.tapText("Tent"));
            app.tapText("Select types");
            onScreen(app, "DrumSelectionDialog");
            returning(app, () -> app.tapText("Save"));
            // Saving the transport screen finishes it and hands its result back to the company
            // profile.
            returning(app, () -> app.tap("but_save"));
            onScreen(app, "CompanyProfileActivity");

            // company data, saved with the transport
            edit(app, "company_city", "La Plata");
            app.tap("but_save");
            onScreen(app, "SuccessDialog");
            assertTrue(app.screen(), app.screen().contains("Company updated successfully"));
            returning(app, () -> autoClose(app));
            onScreen(app, "CompanyProfileActivity");

            // what the backend stored comes back when the screens are opened again
            app.back();
            openCompanyProfile(app);
            assertEquals("La Plata", text(app, "company_city"));
            app.find("company_transport").findViewById(R.id.container).performClick();
            onScreen(app, "CompanyProfileTransportActivity");
            // The quoted type checks that a separate text reading exactly Tent is shown after
            // reloading.
            assertTrue(app.screen(), app.screen().contains("\"Tent\""));
        }
    }

    @Test
    public void privateSettingsOpenTheCompanyManagersList() {
        try (AppDriver app = login("600100021")) {
            app.tapDrawer("drawer_private_setting");
            // The code hides the row in this version; shown again, its listener opens the list.
            app.find("company_managers").setVisibility(View.VISIBLE);
            // The managers row now shows, so tapping its text reaches the listener that opens the
            // list.
            app.tapText("Managers");
            onScreen(app, "ManagersListActivity");
            assertTrue(app.screen(), app.screen().contains("Managers"));
        }
    }

    private static void openCompanyProfile(AppDriver app) {
        app.tapDrawer("drawer_private_setting");
        app.tapText("Company data");
        onScreen(app, "CompanyProfileActivity");
        // Waits until the container is shown, so callers read the fields only after the profile
        // screen has filled them.
        app.until(() -> app.find("container").getVisibility() == View.VISIBLE);
    }

    /**
     * Runs the tracking service by hand on a controlled clock and zone: the start, a point
     * recorded, the upload, the wake-up alarm, the stop at the end time, and the uploaded route in
     * the archive.
     */
    @Test
    public void shareMyLocation() {
        // The service's timers (RxJava's computation scheduler) are moved on by the test.
        TestScheduler timers = new TestScheduler();
        // Saved so the finally block can restore the zone that other tests expect.
        TimeZone zone = TimeZone.getDefault();
        // The device is in Pago Pago (UTC-11).
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Pago_Pago"));
        try (AppDriver app = login("600100021")) {
            startBroadcast(app);

            // the app asked the system to start the tracking service: run it as the system does
            Intent start = startedService(app, GeoLocationForegroundService.class);
            assertEquals(Constants.START_FOREGROUND_ACTION, start.getAction());
            // Installed only now, just before the service is built, so the service's timers are
            // created on the test scheduler. Until advanceTimeBy is called, none of them runs.
            RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
            // Builds the service with the exact intent the app sent, then runs onCreate and
            // onStartCommand with flags 0 and start id 1, as the system would.
            ServiceController<GeoLocationForegroundService> service =
                    Robolectric.buildService(GeoLocationForegroundService.class, start).create().startCommand(0, 1);
            app.settle();
            assertEquals("Your location is being shared",
                    shadowOf(shadowOf(service.get()).getLastForegroundNotification()).getContentText());

            // the device moves: 15 s later the service records the new point, after a minute it uploads the points
            Location moved = new Location(LocationManager.GPS_PROVIDER);
            // This point must later appear in the broadcast details next to the start point.
            moved.setLatitude(-34.9205);
            moved.setLongitude(-57.9536);
            moved.setTime(System.currentTimeMillis());
            shadowOf(locationManager()).simulateLocation(moved);
            // 15 s plus 45 s make the full minute. The settle between the two steps runs the
            // main-thread work the first tick posted before time moves on.
            timers.advanceTimeBy(15, TimeUnit.SECONDS);
            app.settle();
            timers.advanceTimeBy(45, TimeUnit.SECONDS);
            app.settle();

            // the minute's wake-up alarm keeps the device awake for the timers
            AlarmManager alarms = (AlarmManager) ApplicationProvider.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            // Peeks at the earliest pending alarm without removing it, so it can still be fired
            // below.
            ShadowAlarmManager.ScheduledAlarm wakeUp = shadowOf(alarms).peekNextScheduledAlarm();
            assertEquals(WakeUpReceiver.class.getName(), shadowOf(wakeUp.operation).getSavedIntent().getComponent().getClassName());
            // 60_000 ms is a one-minute repeat interval.
            assertEquals(60_000L, wakeUp.interval);
            // Firing sends the alarm's PendingIntent; idling the main looper runs the receiver,
            // which must leave a wake lock held.
            shadowOf(alarms).fireAlarm(wakeUp);
            shadowOf(Looper.getMainLooper()).idle();
                assertTrue(ShadowPowerManager.getLatestWakeLock() != null && ShadowPowerManager.getLatestWakeLock().isHeld());

            // a day later the device's local time is past the end (it is now in Kiritimati, UTC+14): the service
            // stops the broadcast and itself
            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
            // Worked example: going from UTC-11 to UTC+14 moves the local wall clock 25 hours
            // ahead, past the 24 h chosen at start. The next 15-second tick sees that the end has
            // passed.
            timers.advanceTimeBy(15, TimeUnit.SECONDS);
            app.until(() -> shadowOf(service.get()).isStoppedBySelf());
            assertTrue(shadowOf(service.get()).isStoppedBySelf());

            // the broadcast is in the archive with the points the service uploaded
            app.tapText("Active trips");
            onScreen(app, "ActiveBroadcastActivity");
            app.until(() -> app.find("placeholder").getVisibility() == View.VISIBLE);
            app.back();
            app.tapText("Trip archive");
            onScreen(app, "ArchiveBroadcastActivity");
            ((TabLayout) app.find("tabs")).getTabAt(1).select();
            // Tab 1 holds the list of the user's own broadcasts (mine = true); its rows load
            // asynchronously.
            app.until(() -> archiveList(app, true).getAdapter().getItemCount() > 0);
            openRow(app, archiveList(app, true), 0);
            onScreen(app, "BroadcastDetailsActivity");
            app.until(() -> app.find("container").getVisibility() == View.VISIBLE);
            String details = app.screen();
            assertTrue(details, details.contains("-34.6037, -58.3816") && details.contains("-34.9205, -57.9536"));
            // The route is drawn as one polyline of three points.
            assertEquals(1, mapOn(app).lines().size());
            assertEquals(3, mapOn(app).lines().get(0).size());
        } finally {
            // Runs even when an assertion fails. reset clears every RxJava plugin handler,
            // including the computation one installed above.
            TimeZone.setDefault(zone);
            RxJavaPlugins.reset();
        }
    }

    /**
     * Asks for a contact's location from the location menu and then finds the request as a card in
     * the chat.
     */
    @Test
    public void requestLocationThroughAContact() {
        try (AppDriver app = login("600100021")) {
            app.tapDrawer("drawer_location");
            // The request button starts an intent with no component. It is captured here and
            // routed back into the app by system().
            Intent request = startedBy(app, () -> app.find("request_button").findViewById(R.id.container).performClick());
            system(app, request);
            onScreen(app, "MainActivity");
            chooseContact(app, "Luis");
            // The confirmation names the contact chosen from the search tab.
            assertTrue(app.screen(), app.screen().contains("Request location from Luis Martín?"));
            returning(app, () -> app.tapText("Yes"));
            onScreen(app, "SuccessDialog");
            assertTrue(app.screen(), app.screen().contains("Sent"));

            // the request is a card in the chat with Luis
            autoClose(app);
            // Back from the screen under the closed dialog returns to the main screen and its
            // drawer.
            app.back();
            onScreen(app, "MainActivity");
            app.tapDrawer("drawer_messenger");
            app.until(() -> app.screen().contains("Luis Martín"));
            assertTrue(app.screen(), app.screen().contains("Luis Martín"));
            app.tapText("Luis Martín");
            onScreen(app, "ChatDetailsActivity");
            app.until(() -> app.screen().contains("Location was requested"));
            assertTrue(app.screen(), app.screen().contains("Location was requested") && app.screen().contains("Waiting for an answer"));
        }
    }

    @Test
    public void broadcasts() {
        try (AppDriver app = login("600100021")) {
            startBroadcast(app);
            app.tapText("Active trips");
            onScreen(app, "ActiveBroadcastActivity");
            app.until(() -> app.screen().contains("\"Active\""));
            assertTrue(app.screen(), app.screen().contains("\"Active\""));

            // Position 1 of the active list opens the running broadcast's details.
            app.tapItem("result_list", 1);
            onScreen(app, "BroadcastDetailsActivity");
            app.until(() -> app.find("container").getVisibility() == View.VISIBLE);
            assertTrue(app.screen(), app.screen().contains("-34.6037, -58.3816") && app.screen().contains("\"Stop\""));
            // Right after the start, the route is one line holding only the start point.
            assertEquals(List.of(List.of(new LatLng(-34.6037, -58.3816))), mapOn(app).lines());

            // the map screen draws the route's points
            app.tap("zoom");
            onScreen(app, "BroadcastDetailsMapActivity");
            app.until(() -> !mapOn(app).lines().isEmpty());
            assertEquals(List.of(List.of(new LatLng(-34.6037, -58.3816))), mapOn(app).lines());
            // The full map screen adds a marker at that same point.
            assertEquals(List.of(new LatLng(-34.6037, -58.3816)), mapOn(app).markers());
            returning(app, app::back);
            onScreen(app, "BroadcastDetailsActivity");

            // stop the broadcast
            app.tapText("Stop");
            onScreen(app, "InfoDialog");
            returning(app, () -> app.tapText("Yes"));
            app.until(() -> app.screen().contains("Started"));
            assertTrue(app.screen(), app.screen().contains("Started") && !app.screen().contains("\"Stop\""));
            returning(app, app::back);
            onScreen(app, "ActiveBroadcastActivity");
            // The placeholder shows that the stopped broadcast left the active list.
            app.until(() -> app.find("placeholder").getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, app.find("placeholder").getVisibility());

            // it is in the archive
            app.back();
            app.tapText("Trip archive");
            onScreen(app, "ArchiveBroadcastActivity");
            ((TabLayout) app.find("tabs")).getTabAt(1).select();
            app.until(() -> archiveList(app, true).getAdapter().getItemCount() > 0);
            // The stopped broadcast is the single entry in the user's own tab, and the shared tab
            // stays empty.
            assertEquals(1, archiveList(app, true).getAdapter().getItemCount());
            assertEquals(0, archiveList(app, false).getAdapter().getItemCount());
        }
    }

    @Test
    public void viewerOfASharedBroadcastAddsAndDeletesANote() {
        // Installed before the app starts, so an activity that accepts plain shared text exists on
        // the device when the share flow runs.
        installMessagingApp();
        try (AppDriver app = login("600100021")) {
            // Ana shares her broadcast with Luis from the share sheet, then stops it and logs out
            startBroadcast(app);
            app.tapText("Active trips");
            onScreen(app, "ActiveBroadcastActivity");
            app.until(() -> app.screen().contains("\"Active\""));
            // The row's share button starts a chooser; system() takes its first initial intent,
            // which is the app's own entry.
            Intent chooser = startedBy(app, () -> rowView(app, "result_list", 1).findViewById(R.id.share).performClick());
            system(app, chooser);
            onScreen(app, "MainActivity");
            chooseContact(app, "Luis");
            assertTrue(app.screen(), app.screen().contains("Share your location with Luis Martín?"));
            returning(app, () -> app.tapText("Yes"));
            onScreen(app, "SuccessDialog");
            autoClose(app);
            app.back();
            onScreen(app, "ActiveBroadcastActivity");
            app.tapItem("result_list", 1);
            onScreen(app, "BroadcastDetailsActivity");
            app.until(() -> app.screen().contains("\"Stop\""));
            app.tapText("Stop");
            returning(app, () -> app.tapText("Yes"));
            app.until(() -> app.screen().contains("Started"));
            returning(app, app::back);
            app.back();
            onScreen(app, "MainActivity");
            app.tapDrawer("drawer_logout");
            onScreen(app, "IntroActivity");

            // Luis finds it among the broadcasts shared with him and leaves a note
            signIn(app, "600100022");
            app.tapDrawer("drawer_location");
            app.tapText("Trip archive");
            onScreen(app, "ArchiveBroadcastActivity");
            // Broadcasts shared with the user are in the tab whose fragment has mine = false.
            app.until(() -> archiveList(app, false).getAdapter().getItemCount() > 0);
            openRow(app, archiveList(app, false), 0);
            onScreen(app, "BroadcastDetailsActivity");
            app.until(() -> app.find("container").getVisibility() == View.VISIBLE);
            // The viewer sees the owner's name and no Stop button, because only the owner can stop
            // the broadcast.
            assertTrue(app.screen(), app.screen().contains("Ana García") && !app.screen().contains("\"Stop\""));
            writeNote(app, "Gate 3 after 18:00");
            onScreen(app, "SuccessDialog");
            assertTrue(app.screen(), app.screen().contains("Comment added"));
            autoClose(app);
            assertEquals("Gate 3 after 18:00", noteAfterReopening(app));

            // Writing an empty note clears it; after reopening, the field reads back as the empty
            // string.
            writeNote(app, "");
            onScreen(app, "SuccessDialog");
            autoClose(app);
            assertEquals("", noteAfterReopening(app));
        }
    }

    /** Location → Share location → the picker's default (24 h) → Share. */
    private static void startBroadcast(AppDriver app) {
        app.tapDrawer("drawer_location");
        app.tapText("Share location");
        onScreen(app, "GeolocationPickerDialog");
        // The picker opens with the 24-hour span already chosen.
        assertTrue(app.screen(), app.screen().contains("24 h"));
        returning(app, () -> app.tap("but_share"));
        onScreen(app, "MainActivity");
        // Returns only once the app has asked for the tracking service, so callers can rely on the
        // broadcast having started.
        app.until(() -> startedServiceOrNull(GeoLocationForegroundService.class) != null);
    }

    /** In the messenger of route mode: the search tab, a name, the person found. */
    private static void chooseContact(AppDriver app, String name) {
        ((TabLayout) app.find("tabs")).getTabAt(3).select();
        // Settling lets the search tab build its view before the search field is looked up.
        app.settle();
        app.type("search_manager", name);
        // Waits for the full name as a separate text: the given first name plus the fixed surname
        // used by the test data.
        app.until(() -> app.screen().contains("\"" + name + " Martín\""));
        app.tapText(name + " Martín");
        onScreen(app, "InfoDialog");
    }

    /** On the broadcast details: the note opens for editing, gets the text and is confirmed. */
    private static void writeNote(AppDriver app, String text) {
        app.tap("notes");
        app.type("input", text);
        // the screen hands typed text over after a short pause
        app.until(() -> false);
        app.tap("confirm");
    }

    /**
     * Leaves the details and opens the first shared broadcast again, so the note read back is the
     * one the screen loaded and not the edited field.
     */
    private static String noteAfterReopening(AppDriver app) {
        onScreen(app, "BroadcastDetailsActivity");
        app.back();
        onScreen(app, "ArchiveBroadcastActivity");
        openRow(app, archiveList(app, false), 0);
        onScreen(app, "BroadcastDetailsActivity");
        app.until(() -> app.find("container").getVisibility() == View.VISIBLE);
        return ((TextView) app.find("notes")).getText().toString();
    }

    private static LocationManager locationManager() {
        return (LocationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The row view at a position of a list. */
    private static View rowView(AppDriver app, String listId, int position) {
        RecyclerView list = (RecyclerView) app.find(listId);
        // Measuring and laying out at a fixed 1080×1920 makes the RecyclerView bind its visible
        // rows. Before any layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The map the current screen shows. */
    private static ShadowSupportMapFragment.HostMap mapOn(AppDriver app) {
        // Takes the map fragment with id map from the current screen and returns its recorded host
        // map. Its lines are lists of LatLng points, one list per polyline.
        return ShadowSupportMapFragment.mapOf((SupportMapFragment) ((FragmentActivity) app.current())
                .getSupportFragmentManager().findFragmentById(R.id.map));
    }

    /** What a user action asked the system to open (the action runs at once; nothing else runs meanwhile). */
    private static Intent startedBy(AppDriver app, Runnable action) {
        // Clearing first means the intent returned was started by the action; if the action
        // started nothing, the result is null.
        shadowOf(app.current()).clearNextStartedActivities();
        action.run();
        return shadowOf(app.current()).getNextStartedActivity();
    }

    /**
     * Does what the system does with an intent that names no screen: from a share sheet the user picks the app's
     * own entry; the intent goes to the activity that declares it (a new instance: standard launch mode).
     */
    private static void system(AppDriver app, Intent intent) {
        // A chooser is unwrapped to its first initial intent, as if the user picked that entry on
        // the share sheet.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = (Intent) intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        }
        Application application = ApplicationProvider.getApplicationContext();
        // Resolution goes through the package manager with no flags; the assertion fails when no
        // activity matches.
        ResolveInfo target = application.getPackageManager().resolveActivity(intent, 0);
        assertTrue("nothing on the device opens " + intent, target != null);
        // A copy of the intent is made explicit with the resolved package and class, then settling
        // brings the new screen up.
        app.current().startActivity(new Intent(intent).setClassName(target.activityInfo.packageName, target.activityInfo.name));
        app.settle();
    }

    /** A messaging app on the device that takes shared text. */
    private static void installMessagingApp() {
        Application application = ApplicationProvider.getApplicationContext();
        ComponentName share = new ComponentName("org.example.messages", "org.example.messages.ShareActivity");
        // Registers the component first, because the intent filter below is attached to an
        // existing activity.
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        // The filter takes ACTION_SEND in the default category with type text/plain, which is what
        // a text share sends.
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    /** The service of this class the app asked the system to start, waiting for it. */
    private static Intent startedService(AppDriver app, Class<?> type) {
        // Polls until a start for the class is recorded; the assertion below gives a readable
        // failure if none appears.
        app.until(() -> startedServiceOrNull(type) != null);
        Intent found = startedServiceOrNull(type);
        assertTrue("no " + type.getSimpleName() + " started", found != null);
        return found;
    }

    private static Intent startedServiceOrNull(Class<?> type) {
        Intent found = null;
        // Every match overwrites the last one, so the most recently started intent for the class
        // is returned. Starts with no component are skipped.
        for (Intent i : shadowOf((Application) ApplicationProvider.getApplicationContext()).getAllStartedServices()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found = i;
        }
        return found;
    }

    /** The list of one tab of the broadcast archive: the user's own broadcasts or those shared with the user. */
    private static RecyclerView archiveList(AppDriver app, boolean mine) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped. The tab is picked by its EXTRA_IS_MY_BROADCAST
            // argument, and requireArguments throws if a fragment has none.
            if (f instanceof ArchiveBroadcastFragment && f.getView() != null
                    && f.requireArguments().getBoolean(ArchiveBroadcastFragment.EXTRA_IS_MY_BROADCAST) == mine) {
                return f.getView().findViewById(R.id.result_list);
            }
        }
        throw new IllegalStateException("no archive tab on " + app.current().getClass().getSimpleName());
    }

    private static void openRow(AppDriver app, RecyclerView list, int position) {
        // The same fixed layout as rowView, so the row at the position has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.settle();
    }

    // ---- rules the jobs rest on ----

    @Test
    public void userProfile_wrongEmailOrMissingPasswordIsNotSaved() {
        try (AppDriver app = login("600100021")) {
            openUserProfile(app);
            // Baseline count: the later assertion shows that neither refused save sent anything to
            // the backend.
            int requests = app.backend.requestCount();
            // The address has no at sign, so the first save is refused with the email message.
            edit(app, "email", "ana.transport-demo.example");
            edit(app, "skype", "ana.elsewhere");
            edit(app, "current_password", "demo-ana");
            app.tap("but_save");
            assertEquals("Wrong email", ShadowToast.getTextOfLatestToast());

            // this flavour sends the current password with the update: without it nothing is sent
            edit(app, "email", "ana@transport-demo.example");
            // The email is valid again, but the current password is now empty, so only the
            // password check can refuse this save.
            edit(app, "current_password", "");
            app.tap("but_save");
            assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
            assertEquals(requests, app.backend.requestCount());

            app.back();
            openUserProfile(app);
            // Reopening shows the skype field empty, because the edit typed before the refusals
            // was never stored.
            assertEquals("", text(app, "skype"));
        }
    }

    @Test
    public void companyProfile_cityAndAddressAreRequired() {
        try (AppDriver app = login("600100021")) {
            openCompanyProfile(app);
            // Baseline count: both refused saves below must leave it unchanged.
            int requests = app.backend.requestCount();
            edit(app, "company_city", "");
            app.tap("but_save");
            assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
            assertEquals(requests, app.backend.requestCount());
            // The city block shows its error button next to the toast.
            assertEquals(View.VISIBLE, app.find("company_city").findViewById(R.id.error_button).getVisibility());

            // a document needs its type and a file
            app.tapText("Company documents");
            onScreen(app, "CompanyProfileDocumentsActivity");
            app.tap("menu");
            onScreen(app, "CompanyProfileDocumentCreateActivity");
            // Saving a new document with no type and no file is refused the same way, without a
            // request.
            app.tap("but_save");
            assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
            assertEquals(requests, app.backend.requestCount());
        }
    }

    @Test
    public void location_oneBroadcastAtATime() {
        try (AppDriver app = login("600100021")) {
            startBroadcast(app);
            // Counted after the first broadcast has started, so the growth checked at the end
            // comes from this second pass.
            int started = app.backend.requestCount();
            // sharing again offers the running broadcast instead of starting a second one
            app.tapText("Share location");
            onScreen(app, "InfoDialog");
            assertTrue(app.screen(), app.screen().contains("Location sharing has started. Share it with someone?"));
            returning(app, () -> app.tapText("Share"));
            onScreen(app, "MainActivity");
            app.tapText("Active trips");
            onScreen(app, "ActiveBroadcastActivity");
            app.until(() -> app.screen().contains("\"Active\""));
            // The active list holds two items after choosing Share instead of starting a second
            // broadcast.
            assertEquals(2, ((RecyclerView) app.find("result_list")).getAdapter().getItemCount());
            assertTrue(app.backend.requestCount() > started);
        }
    }

    @Test
    public void location_anEndNotLaterThanNowIsRefused() {
        try (AppDriver app = login("600100021")) {
            app.tapDrawer("drawer_location");
            app.tapText("Share location");
            onScreen(app, "GeolocationPickerDialog");
            // the user turns the hour back to the current hour: the broadcast would end now
            NumberPicker hour = (NumberPicker) app.find("hour");
            // Read in the default zone, the same clock the picker uses for the current hour.
            int now = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
            hour.setValue(now);
            // NumberPicker.setValue does not call the change listener, so it is called by hand:
            // for example at 14:00 the wheel moves from 15 to 14.
            shadowOf(hour).getOnValueChangeListener().onValueChange(hour, now + 1, now);
            // A hidden hour label is what the picker shows once the change has been applied.
            app.until(() -> app.find("tv_hour").getVisibility() == View.GONE);
            app.tap("but_share");
            // The picker is still on top, with its error shown, so no broadcast was started.
            assertEquals("GeolocationPickerDialog", app.current().getClass().getSimpleName());
            assertEquals(View.VISIBLE, app.find("error").getVisibility());
        }
    }

    private static void openUserProfile(AppDriver app) {
        app.tapDrawer("drawer_private_setting");
        app.tapText("User data");
        onScreen(app, "UserProfileActivity");
        app.until(() -> app.find("container").getVisibility() == View.VISIBLE);
    }

    // ---- helpers ----

    /** Settles again while the app is still busy on a loaded machine, until the condition holds. */
    private static void onScreen(AppDriver app, String activity) {
        // The assertion gives a readable failure naming both screens when the wait ends without a
        // match.
        app.until(() -> app.current().getClass().getSimpleName().equals(activity));
        assertEquals(activity, app.current().getClass().getSimpleName());
    }

    private static AppDriver login(String number) {
        // The caller owns the started driver and closes it, which every test does with
        // try-with-resources.
        AppDriver app = new AppDriver().start();
        signIn(app, number);
        return app;
    }

    /** From the intro screen, AppDriver.loginByPhone, then waits for the main screen. */
    private static void signIn(AppDriver app, String number) {
        app.loginByPhone(number);
        onScreen(app, "MainActivity");
    }

    private static String text(AppDriver app, String blockId) {
        // Reads the edit field inside a labelled block; the same inner id serves the blocks that
        // edit fills.
        return ((TextView) app.find(blockId).findViewById(R.id.edit_info)).getText().toString();
    }

    /** Lets the time pass after which a self-closing dialog closes. */
    private static void autoClose(AppDriver app) {
        // Moves the main looper's clock two seconds ahead, enough for the self-closing dialogs in
        // these tests, then settles what that triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.settle();
    }

    /** Types into the edit field of a labelled block (InfoBlock, PasswordBlock). */
    private static void edit(AppDriver app, String blockId, String text) {
        ((TextView) app.find(blockId).findViewById(R.id.edit_info)).setText(text);
        // The text is set directly, without key events, and settling runs the work the change
        // posted.
        app.settle();
    }

    /**
     * Does what the system does when a screen started for a result finishes: hands its result to the screen
     * below. The action is what makes the screen finish.
     */
    private static void returning(AppDriver app, Runnable action) {
        // The screen is captured before the action, because after the action the current screen
        // changes.
        Activity child = app.current();
        action.run();
        delivered(app, child);
    }

    /** Waits until the screen has finished, then hands its result to the screen below. */
    private static void delivered(AppDriver app, Activity child) {
        // Waits until another screen is on top, meaning the child has finished or was covered.
        app.until(() -> app.current() != child);
        ShadowActivity shadow = shadowOf(child);
        // The child's own starting intent tells which started-for-result call this result answers;
        // its code and data come from the finished child.
        shadowOf(app.current()).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        app.settle();
    }

    /** The HTTP status the backend answers for a path (a served file, for example). */
    private static int httpStatus(AppDriver app, String path) {
        try {
            // Calls the backend directly, outside the app, so the status shows what the server
            // actually serves.
            HttpURLConnection connection = (HttpURLConnection) new URL(app.backend.getUrl() + path).openConnection();
            try {
                return connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // Wrapped in an unchecked exception, so the method can be used inside the lambdas
            // passed to until.
            throw new IllegalStateException(e);
        }
    }

    /** Answers the system's file chooser (started for a result) with a file as a user would pick it. */
    private static void pickFile(AppDriver app, File file) {
        // The request intent must match the one the screen started for the result to reach it.
        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        // The answer carries the file as a file Uri, with RESULT_OK.
        shadowOf(app.current()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.settle();
    }

    private static File image(String name) throws IOException {
        // Writes into the temp directory, replacing any earlier file with the same name.
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes an 8×8 ARGB image as PNG; PNG is lossless, so the quality value has no
            // effect.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void routeMapIsDrawnAgainWhenThePhoneIsTurned() {
        try (AppDriver app = login("600100021")) {
            startBroadcast(app);
            app.tapText("Active trips");
            onScreen(app, "ActiveBroadcastActivity");
            app.until(() -> app.screen().contains("\"Active\""));
            app.tapItem("result_list", 1);
            onScreen(app, "BroadcastDetailsActivity");
            app.until(() -> app.find("container").getVisibility() == View.VISIBLE);
            app.tap("zoom");
            onScreen(app, "BroadcastDetailsMapActivity");
            app.until(() -> !mapOn(app).lines().isEmpty());

            // turning the phone makes the screen anew, with the presenter it had
            java.util.Deque<org.robolectric.android.controller.ActivityController<?>> screens =
                    org.robolectric.util.ReflectionHelpers.getField(app, "stack");
            // The driver's private stack field is read by reflection; its head is the controller
            // of the top screen, and recreate simulates a configuration change.
            screens.peek().recreate();
            app.settle();
            onScreen(app, "BroadcastDetailsMapActivity");
            // Waits until the recreated screen has drawn its line again, then checks it holds the
            // same single point.
            app.until(() -> !mapOn(app).lines().isEmpty());
            assertEquals(List.of(List.of(new LatLng(-34.6037, -58.3816))), mapOn(app).lines());
        }
    }

    @Test
    public void location_aMovedMinuteWheelKeepsTheSpanTheWheelsShow() {
        try (AppDriver app = login("600100021")) {
            app.tapDrawer("drawer_location");
            app.tapText("Share location");
            onScreen(app, "GeolocationPickerDialog");
            // Kept because the picker finishes on Share, and its result is read from this instance
            // afterwards.
            Activity picker = app.current();
            // the wheels show the next hour; the user turns the minutes one step on
            NumberPicker minute = (NumberPicker) app.find("minute");
            // Steps the minute wheel one value on and wraps past its maximum: when the value
            // already equals the maximum, it becomes 0.
            app.wheel("minute", (minute.getValue() + 1) % (minute.getMaxValue() + 1));
            app.until(() -> app.find("tv_minute").getVisibility() == View.VISIBLE);
            app.tap("but_share");
            Intent result = shadowOf(picker).getResultIntent();
            // Worked example: 1 hour and 5 minutes give 1 × 60 + 5 = 65, the largest span
            // accepted.
            int span = result.getIntExtra("GeolocationPickerDialog_EXTRA_HOURS", 0) * 60
                    + result.getIntExtra("GeolocationPickerDialog_EXTRA_MINUTES", 0);
            // at most the hour to come and a five-minute step, not a day more
            assertTrue("span " + span, span > 0 && span <= 65);
        }
    }

    @Test
    public void companyFoundingMonthIsShownAsStoredWestOfUtc() {
        // Saved so the finally block restores the zone for the tests that follow.
        TimeZone zone = TimeZone.getDefault();
        // The device is in Buenos Aires (UTC-3).
        TimeZone.setDefault(TimeZone.getTimeZone("America/Argentina/Buenos_Aires"));
        try (AppDriver app = login("600100021")) {
            openCompanyProfile(app);
            // The same month as in the default zone must appear, so the UTC-3 offset must not move
            // the month shown.
            assertEquals("March 2012", ((TextView) app.find("company_create_date").findViewById(R.id.body_text)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void documentTypeChooserDoesNotOpenAgainWhenThePhoneIsTurned() {
        try (AppDriver app = login("600100021")) {
            openCompanyProfile(app);
            app.tapText("Company documents");
            onScreen(app, "CompanyProfileDocumentsActivity");
            app.tap("menu");
            onScreen(app, "CompanyProfileDocumentCreateActivity");
            app.tapText("Document type");
            onScreen(app, "RadioButtonsDialog");
            returning(app, () -> app.tapText("Transport licence"));
            onScreen(app, "CompanyProfileDocumentCreateActivity");

            // Recreating the screen simulates a configuration change; the screen on top must still
            // be the create screen and not a new radio dialog.
            app.current().recreate();
            app.settle();
            assertEquals("CompanyProfileDocumentCreateActivity", app.current().getClass().getSimpleName());
        }
    }
}
