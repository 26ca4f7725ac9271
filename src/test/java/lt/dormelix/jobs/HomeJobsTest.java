/*
 * Drives the signed-in app through its home screen and through content opened from outside it,
 * checking what the user would see. Each test starts an AppDriver, either plain or through
 * startWithData, which changes the data the backend starts with, and logs in by phone. It then
 * acts in the app or as a second demo user through the nested Peer, whose HTTP calls go to the
 * same backend the app talks to. Pushes are delivered by calling the messaging service directly,
 * and links by resolving a browsable view intent against the manifest. The created map is filled
 * by a lifecycle callback registered before each test, and lets answer return a dialog screen's
 * result to the main screen.
 */
package lt.dormelix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static lt.dormelix.AppDriver.startWithData;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lt.dormelix.AppDriver;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.fragments.MainFragment;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService;
import lt.dormelix.ui.utils.ConstantsUtils;

/** The home screen (drawer, unread counter, start-up checks) and content opened from a push or a link. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The base of the web links the manifest's filters must take; tests append a path such as
     * "loads/AR-AR" or "manage/addcargo".
     */
    private static final String LINK = "https://www.freight-app.example/";

    /** The last created instance of each screen, so a dialog's result can go back to the screen that asked for it. */
    private final Map<Class<?>, Activity> created = new HashMap<>();

    /**
     * Runs before each test, so every screen created afterwards is recorded.
     */
    @Before
    public void trackScreens() {
        ((Application) ApplicationProvider.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle state) {
                        // Only creation is recorded, keyed by class; a second instance of the same
                        // class replaces the first, so the map holds the latest one, which answer
                        // looks up after the dialog has changed which screen is current.
                        created.put(activity.getClass(), activity);
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    /** A busy machine (a cold start under load) can keep the app working longer than the driver's default wait. */
    @Before
    public void patientDriver() {
        // 20000 ms is 20 s; set as a system property before any test body runs.
        System.setProperty("settle.ms", "20000");
    }

    /**
     * System properties outlive a test in the same JVM, so both are cleared after each one;
     * otherwise a later test would inherit them.
     */
    @After
    public void defaults() {
        System.clearProperty("backend.data");
        System.clearProperty("settle.ms");
    }

    @Test
    public void homeDrawerOpensScreensAndCounterFollowsMessenger() throws IOException {
        // Try-with-resources closes the driver at the end even when an assertion fails.
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone("600100021");
            assertEquals("MainActivity", screenName(app));
            assertEquals("Main", title(app));
            assertTrue(app.screen().contains("Ana García"));

            // Each pair is a drawer row id and the toolbar title it must show.
            String[][] items = {{"drawer_messenger", "Messenger"}, {"drawer_loads", "Loads"},
                    {"drawer_transport", "Transport"}, {"drawer_forum", "Forum"}, {"drawer_chat", "Chat"},
                    {"drawer_catalog", "Catalog"}, {"drawer_location", "Location"},
                    {"drawer_private_setting", "Private"}, {"drawer_settings", "Settings"},
                    {"drawer_support", "Support"}, {"drawer_main", "Main"}};
            // Every tap must leave MainActivity on top, because the drawer swaps content inside
            // it; the row id doubles as the assertion message, so a failure names the row.
            for (String[] item : items) {
                app.tapDrawer(item[0]);
                assertEquals(item[0], item[1], title(app));
                assertEquals(item[0], "MainActivity", screenName(app));
            }
            // drawer_main comes last in items, so the container is back on MainFragment here;
            // moving it would change what this line sees.
            assertEquals("MainFragment", container(app).getClass().getSimpleName());

            // The other demo user writes: the messenger's socket tells the app, the drawer counter follows.
            assertEquals("", drawerCounter(app, "drawer_messenger"));
            // 21 is the user id the peer writes to; settle comes before the check so the socket
            // update has time to be handled.
            new Peer(app, "600100022").send(21, "Hola Ana");
            app.settle();
            assertEquals("1", drawerCounter(app, "drawer_messenger"));
        }
    }

    @Test
    public void openContentFromPushAndLink() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone("600100021");
            Peer luis = new Peer(app, "600100022");
            // The message and the offer both exist on the backend before settle, so the app has
            // caught up with them before the push and the links arrive.
            JsonObject message = luis.send(21, "Hola Ana");
            String offerId = luis.addCargo("Pallets of tiles");
            app.settle();

            // The push the messenger sends with the message: a notification that opens the chat.
            push("NEW_MESSAGE", message, "Luis Martín", "Hola Ana");
            // The newest posted notification, the one this push produced.
            Notification notification = lastNotification();
            assertEquals("Luis Martín", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            // The PendingIntent is not sent; its saved intent is started from the current screen
            // instead, which opens the same activity.
            app.current().startActivity(shadowOf(notification.contentIntent).getSavedIntent());
            app.settle();
            assertEquals("ChatDetailsActivity", screenName(app));
            assertTrue(app.screen().contains("\"Hola Ana\""));
            app.back();

            // A link to Luis's offer, opened from a browser or another app.
            openLink(app, LINK + "es/cargoslist?OFFER=" + offerId);
            assertEquals("OfferSearchResultActivity", screenName(app));
            assertTrue(app.screen().contains("Pallets of tiles"));
            app.back();

            // The link to a route Luis shares, as the app writes it.
            openLink(app, ConstantsUtils.getUrl(luis.startRoute()));
            assertEquals("BroadcastDetailsActivity", screenName(app));
            assertTrue(app.screen(), app.screen().contains("Luis Martín"));
        }
    }

    @Test
    public void noteTypedAndConfirmedAtOnceOnASharedRouteIsSaved() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone("600100021");
            Peer luis = new Peer(app, "600100022");
            // Shared with account 21, the app user, so that user may open the route and add notes
            // to it.
            String link = luis.startRouteSharedWith(21);
            openLink(app, ConstantsUtils.getUrl(link));
            assertEquals("BroadcastDetailsActivity", screenName(app));

            // Ana types her note and confirms it right after the last keystroke.
            app.tap("notes");
            ((TextView) app.find("input")).setText("Gate 4 after six");
            app.find("confirm").performClick();
            app.settle();
            // Read back through the backend as the peer; the first entry of comments is the note
            // just confirmed.
            assertEquals("Gate 4 after six", luis.route(link).getAsJsonArray("comments").get(0).getAsJsonObject()
                    .get("message").getAsString());
        }
    }

    // ---- the rules the home screen and opened content rest on ----

    @Test
    public void pushUpdatesCounterWhileSocketIsDown() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone("600100021");
            // Left on the main screen, which the helper needs because it casts the container to
            // MainFragment.
            pushCountsAMessageWhileTheSocketIsDown(app);
        }
    }

    @Test
    public void pushUpdatesCounterAfterReturningFromAnotherScreen() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone("600100021");
            // Opening another screen and coming back checks that the main screen still handles
            // pushes after it left the foreground and returned.
            openLink(app, LINK + "loads/AR-AR");
            assertEquals("OfferSearchResultActivity", screenName(app));
            app.back();
            // The helper casts this fragment, so the return must land on MainFragment.
            assertEquals("MainFragment", container(app).getClass().getSimpleName());
            pushCountsAMessageWhileTheSocketIsDown(app);
        }
    }

    @Test
    public void mandatoryUpdateShowsDialogAndLogOutClosesTheApp() throws IOException {
        // Raising minVersion to "3.3.0" in the starting data makes the login end on the update
        // dialog.
        try (AppDriver app = startWithData(data -> data.getAsJsonObject("app").addProperty("minVersion", "3.3.0"))) {
            app.loginByPhone("600100021");
            assertEquals("InfoDialog", screenName(app));
            assertTrue(app.screen().contains("This version is no longer supported. Please update the app."));

            // Held before the answer so its finishing state can still be read after the dialog is
            // gone.
            Activity main = created.get(MainActivity.class);
            answer(app, "Log out");
            // Logging out from the dialog must finish the main screen that asked, closing the app
            // rather than returning to it.
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void accountBoundToAnotherDeviceShowsBanDialog() throws IOException {
        // Set before the app starts, and different from the only device id bound to the account
        // below, so the app runs on a device the account is not bound to.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5d1e0a7c93b2f461");
        try (AppDriver app = startWithData(data -> data.getAsJsonArray("accounts").get(0).getAsJsonObject()
                .add("devices", JsonParser.parseString("[\"a3c09e5b71d24f80\"]")))) {
            app.loginByPhone("600100021");
            assertEquals("InfoDialogOneButton", screenName(app));
            assertTrue(app.screen().contains("This device is blocked."));
        }
    }

    @Test
    public void accountWhoseAccessIsTakenAwaySeesBanDialogAndIsLoggedOut() throws IOException {
        try (AppDriver app = startWithData(data -> data.getAsJsonArray("accounts").get(0).getAsJsonObject()
                .addProperty("userAppAccess", "N"))) {
            app.loginByPhone("600100021");
            assertEquals("InfoDialogOneButton", screenName(app));
            // The screen dump doubles as the failure message when the expected text is absent.
            assertTrue(app.screen(), app.screen().contains("AR-11"));
            answer(app, "OK");
            // OK logs the account out, so the app returns to IntroActivity.
            assertEquals("IntroActivity", screenName(app));
        }
    }

    @Test
    public void newRulesAskOnceUntilAccepted() throws IOException {
        try (AppDriver app = startWithData(data -> data.getAsJsonObject("app").addProperty("newRules", true))) {
            app.loginByPhone("600100021");
            assertEquals("InfoDialogNewRules", screenName(app));
            assertTrue(app.screen().contains("The rules of the service have changed."));
            app.tap("checkBox");
            // The confirm label is read from the app's string resources rather than written out,
            // so the match follows the resource text.
            answer(app, app.current().getString(lt.dormelix.R.string.cargo_confirm));
            assertEquals("MainActivity", screenName(app));

            app.start(); // the app opened again: the server has the consent, no dialog
            assertEquals("MainActivity", screenName(app));
        }
    }

    @Test
    public void individualAccountIsBlockedFromChatCatalogForumAndAddingTransport() throws IOException {
        // Sets the first company's serviceType to 6 in the starting data; with it, three drawer
        // rows and the add-transport link end on an InfoDialog.
        try (AppDriver app = startWithData(data -> data.getAsJsonArray("companies").get(0).getAsJsonObject()
                .addProperty("serviceType", 6))) {
            app.loginByPhone("600100021");
            for (String item : new String[]{"drawer_chat", "drawer_catalog", "drawer_forum"}) {
                app.tapDrawer(item);
                assertEquals(item, "InfoDialog", screenName(app));
                assertTrue(item, app.screen().contains("You cannot search offers"));
                // Back from each dialog must return to MainFragment, or the next drawer tap would
                // start from another screen.
                app.back();
                assertEquals(item, "MainFragment", container(app).getClass().getSimpleName());
            }
            // The add-transport form is reached through a link, so its refusal is checked apart
            // from the drawer rows.
            openLink(app, LINK + "manage/addtrans");
            assertEquals("InfoDialog", screenName(app));
            assertTrue(app.screen().contains("You cannot add transport"));
        }
    }

    @Test
    public void pushesOpenChatAndMatchesFromTrayAndNotification() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone("600100021");
            JsonObject message = new Peer(app, "600100022").send(21, "Hola Ana");

            // With the app in the background the system shows the push; its tap starts the launcher with the push's data.
            app.current().startActivity(launcher().putExtra("event", "NEW_MESSAGE").putExtra("data", message.toString()));
            app.settle();
            assertEquals("ChatDetailsActivity", screenName(app));
            assertTrue(app.screen().contains("\"Hola Ana\""));

            // No data extra: the match event opens the offers control screen by its name alone.
            app.current().startActivity(launcher().putExtra("event", "CARGO_MATCHES_TRANSPORT"));
            app.settle();
            assertEquals("OffersControlActivity", screenName(app));
            app.back();

            // While the app runs, the service posts the match push; its notification opens the active cargo offers.
            push("CARGO_MATCHES_CARGOS", new JsonObject(), "Matches", "New cargo for your offers");
            app.current().startActivity(shadowOf(lastNotification().contentIntent).getSavedIntent());
            app.settle();
            assertEquals("OffersControlActivity", screenName(app));
        }
    }

    @Test
    public void linksOpenSearchesAndAddFormsOrAskForBrowser() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone("600100021");
            new Peer(app, "600100022").addCargo("Steel coils");

            // The cargo the peer added is what the search link must list.
            openLink(app, LINK + "loads/AR-AR");
            assertEquals("OfferSearchResultActivity", screenName(app));
            assertTrue(app.screen().contains("Steel coils"));
            app.back();

            openLink(app, LINK + "manage/addcargo");
            assertEquals("OffersActivity", screenName(app));
            assertTrue(app.screen().contains(app.current().getString(lt.dormelix.R.string.load_adding)));
            app.back();

            // A link the manifest sends to the app but that no screen handles: the app stays on
            // MainActivity and asks for a browser in a toast.
            openLink(app, LINK + "news/today");
            assertEquals("MainActivity", screenName(app));
            assertEquals("Please use a browser", ShadowToast.getTextOfLatestToast());
        }
    }

    // ---- helpers ----

    /** With the socket down, a message from Luis counts in the drawer only once its push comes. */
    private static void pushCountsAMessageWhileTheSocketIsDown(AppDriver app) throws IOException {
        ((MainFragment) container(app)).mSocketManager.disconnectFromServer();
        JsonObject message = new Peer(app, "600100022").send(21, "Hola Ana");
        app.settle();
        // Still "" after settle: with the socket down, nothing else tells the app about the
        // message.
        assertEquals("", drawerCounter(app, "drawer_messenger"));

        // Only this push can raise the counter to "1".
        push("NEW_MESSAGE", message, "Luis Martín", "Hola Ana");
        app.settle();
        assertEquals("1", drawerCounter(app, "drawer_messenger"));
    }

    private static String screenName(AppDriver app) {
        // The simple class name, so assertions compare with names like "MainActivity" without the
        // package.
        return app.current().getClass().getSimpleName();
    }

    private static String title(AppDriver app) {
        // String.valueOf turns a null title into "null" instead of throwing.
        return String.valueOf(((Toolbar) app.find("toolbar")).getTitle());
    }

    /**
     * The container id is looked up by its resource name; returns whatever fragment currently sits
     * there.
     */
    private static Fragment container(AppDriver app) {
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(
                app.current().getResources().getIdentifier("fragment_container", "id", app.current().getPackageName()));
    }

    /** The number a drawer row shows beside its title ("" when it shows none). */
    private static String drawerCounter(AppDriver app, String item) {
        NavigationView drawer = (NavigationView) app.find("navigation");
        // Each drawer item's counter lives in the item's action view; the item id is resolved by
        // its resource name.
        View row = drawer.getMenu().findItem(app.current().getResources().getIdentifier(item, "id",
                app.current().getPackageName())).getActionView();
        // Relies on the action view being a ViewGroup whose first child is the counter's TextView.
        TextView count = (TextView) ((ViewGroup) row).getChildAt(0);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /**
     * The intent the system uses to start the app's launcher activity; tests add push extras to
     * it.
     */
    private static Intent launcher() {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Opens a web link as the system does: the activity whose intent filter in the manifest takes it. */
    private static void openLink(AppDriver app, String url) {
        // BROWSABLE is added as the system does for links opened from a browser; filters that take
        // web links declare that category.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolved against the manifest's filters as Robolectric's package manager holds them,
        // with no extra flags.
        ResolveInfo target = app.current().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes " + url, target);
        // Made explicit so startActivity goes to the resolved activity without a chooser.
        view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        app.current().startActivity(view);
        app.settle();
    }

    /** A push from the messenger as Firebase hands it to the app's messaging service. */
    private static void push(String event, JsonObject data, String title, String text) {
        // A fresh service instance per push, built and created by Robolectric; onMessageReceived
        // is called on it directly.
        CargoFirebaseMessagingService service = Robolectric.buildService(CargoFirebaseMessagingService.class).create().get();
        // All four values go into the data map as strings; the JSON data is sent in its text form.
        service.onMessageReceived(new RemoteMessage.Builder("messenger@fcm.example").addData("event", event)
                .addData("data", data.toString()).addData("title", title).addData("message", text).build());
    }

    private static Notification lastNotification() {
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Checked first so an empty list fails with a message instead of an index error from
        // size() - 1.
        assertFalse("no notification", shadowOf(manager).getAllNotifications().isEmpty());
        return shadowOf(manager).getAllNotifications().get(shadowOf(manager).getAllNotifications().size() - 1);
    }

    /** Presses a dialog screen's button and hands its result to the main screen that asked for it, as the system does. */
    private void answer(AppDriver app, String button) {
        // Taken before the tap, since the tap may close the dialog and change which screen is
        // current.
        Activity dialog = app.current();
        app.tapText(button);
        // The dialog's own intent identifies the request MainActivity made, so the result reaches
        // that request with the code and intent the button set.
        shadowOf(created.get(MainActivity.class)).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(),
                shadowOf(dialog).getResultIntent());
        app.settle();
    }

    /** The other demo user on his own device: signs in by SMS and uses the service through the backend's routes. */
    private static final class Peer {
        private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        private final OkHttpClient http = new OkHttpClient();
        /**
         * The backend's base URL; token is the access token for /api routes and jwt the
         * messenger's Authorization value.
         */
        private final String url;
        private final String token;
        private final String jwt;

        /**
         * Order matters: the SMS request makes the backend issue a code, lastSmsCode reads it, and
         * the same phone-and-code body then signs in to both the main API and the messenger.
         */
        Peer(AppDriver app, String localNumber) throws IOException {
            url = app.backend.getUrl();
            // "600100022" becomes "+54600100022".
            String phone = "+54" + localNumber;
            call(new Request.Builder().url(url + "/api/accounts/signin/sms?phone=" + Uri.encode(phone)));
            String login = "{\"phone\":\"" + phone + "\",\"code\":\"" + app.backend.lastSmsCode(phone) + "\"}";
            token = call(new Request.Builder().url(url + "/api/accounts/signin").post(RequestBody.create(JSON, login)))
                    .get("accessToken").getAsString();
            try (Response response = http.newCall(new Request.Builder().url(url + "/msg/auth/login/sms-code")
                    .post(RequestBody.create(JSON, login)).build()).execute()) {
                // The messenger returns its JWT in the Authorization header, not the body; send
                // adds the "JWT " prefix.
                jwt = response.header("Authorization");
            }
        }

        /** Writes to a user in their chat; returns the message as the messenger stored it. */
        JsonObject send(long userId, String text) throws IOException {
            // Posting a chat with the one user id returns that chat's id, which the message post
            // then uses.
            long chat = call(new Request.Builder().url(url + "/msg/chat").header("Authorization", "JWT " + jwt)
                    .post(RequestBody.create(JSON, "{\"users\":[" + userId + "]}"))).get("id").getAsLong();
            // The text goes in the query string, encoded; OkHttp needs a body on POST, so an empty
            // one is sent.
            return call(new Request.Builder().url(url + "/msg/message/chat/" + chat + "?text=" + Uri.encode(text))
                    .header("Authorization", "JWT " + jwt).post(RequestBody.create(null, "")));
        }

        /** Starts sharing his location for an hour; returns the route's link code. */
        String startRoute() throws IOException {
            // The first entry of routes is taken as the route just started.
            return call(new Request.Builder().url(url + "/api/fleet/start?minutes=60").header("Access-Token", token))
                    .getAsJsonArray("routes").get(0).getAsJsonObject().get("link").getAsString();
        }

        /** Starts sharing his location for an hour and shows it to a user; returns the route's link code. */
        String startRouteSharedWith(long userId) throws IOException {
            JsonObject route = call(new Request.Builder().url(url + "/api/fleet/start?minutes=60").header("Access-Token", token))
                    .getAsJsonArray("routes").get(0).getAsJsonObject();
            // Shares the route by its id with the given account.
            call(new Request.Builder().url(url + "/api/fleet/route/system?id=" + route.get("id").getAsLong() + "&account=" + userId)
                    .header("Access-Token", token));
            return route.get("link").getAsString();
        }

        /** His route as the backend keeps it, with its notes. */
        JsonObject route(String link) throws IOException {
            // id=0 with the code looks the route up by its link code.
            return call(new Request.Builder().url(url + "/api/fleet/route/get?id=0&code=" + link).header("Access-Token", token))
                    .getAsJsonObject("route");
        }

        /** Publishes a cargo from Buenos Aires to Rosario, loading today; returns its id. */
        String addCargo(String notes) throws IOException {
            // Formatted in UTC so the dates do not depend on the machine's time zone.
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject offer = new JsonObject();
            offer.addProperty("type", 0);
            offer.addProperty("s_from_id", "201");
            offer.addProperty("match_from", "2-0");
            offer.addProperty("s_to_id", "202");
            offer.addProperty("match_to", "2-0");
            offer.addProperty("fromdate", utc.format(new Date()));
            // 1000L keeps the product in long: 3 * 24 * 3600 * 1000L = 259,200,000 ms, three days
            // after now.
            offer.addProperty("tilldate", utc.format(new Date(System.currentTimeMillis() + 3 * 24 * 3600 * 1000L)));
            offer.addProperty("weight", 12);
            offer.addProperty("special", 0);
            offer.addProperty("offernotes", notes);
            return call(new Request.Builder().url(url + "/api/offers/add").header("Access-Token", token)
                    .post(RequestBody.create(JSON, offer.toString()))).get("id").getAsString();
        }

        private JsonObject call(Request.Builder request) throws IOException {
            try (Response response = http.newCall(request.build()).execute()) {
                // The whole body is read as a JSON object; a reply that is not an object makes
                // getAsJsonObject throw.
                return JsonParser.parseString(response.body().string()).getAsJsonObject();
            }
        }
    }

    @Test
    public void pushForAChatLeftUnderAnotherScreenIsNotified() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone("600100021");
            Peer luis = new Peer(app, "600100022");
            // Opened through the launcher with a push's extras, so the chat starts without the
            // messenger list.
            app.current().startActivity(launcher().putExtra("event", "NEW_MESSAGE")
                    .putExtra("data", luis.send(21, "Hola Ana").toString()));
            app.settle();
            assertEquals("ChatDetailsActivity", screenName(app));

            // Ana opens Luis's profile from the chat header: the chat is no longer on screen.
            app.tap("user_name");
            assertEquals("ManagerProfileActivity", screenName(app));
            // Sent and pushed while the profile covers the chat; a notification must still be
            // posted, with the push's message as its text.
            push("NEW_MESSAGE", luis.send(21, "Sigue libre?"), "Luis Martín", "Sigue libre?");
            assertEquals("Sigue libre?", lastNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
    }
}
