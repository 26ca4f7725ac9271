/*
 * Robolectric end-to-end tests of offer search. Each test starts a fresh AppDriver and closes it
 * when the test ends. A second user (Luis) is signed in by SMS straight against the backend's HTTP
 * API and posts offers there first. Ana then logs into the app and uses the search screens. Screen
 * helpers tap, type and read result rows by view id name. API helpers (call, signIn, addOffer,
 * filters) let assertions check what the backend stored. Every step that closes a screen started
 * for a result goes through returning, so the screen below receives that result before the test
 * continues.
 */
package lt.dormelix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lt.dormelix.AppDriver;
import lt.dormelix.api.data.OfferAdd;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferBase;
import lt.dormelix.entities.Region;

/** Searching offers, saved search filters, acting on a found offer. */
@RunWith(RobolectricTestRunner.class)
public class OfferSearchJobsTest {

    /**
     * Local phone numbers of the two users. signIn prefixes them with +54 for the API, while
     * loginByPhone is given them as they stand.
     */
    private static final String ANA = "600100021";
    private static final String LUIS = "600100022";

    @Test
    public void searchOffersWithFilters() {
        // Try-with-resources closes the driver at the end of each test, so no test sees another's
        // app state.
        try (AppDriver app = new AppDriver().start()) {
            // Offers are posted before Ana logs in, so her first search already finds them on the
            // backend.
            String luis = signIn(app, LUIS);
            // The first two cargos share origin region 201 and go to different places. The third
            // starts from region 601, so the Buenos Aires search below must leave it out.
            addCargo(app, luis, region(201, 2), region(801, 35), 5);
            addCargo(app, luis, region(201, 2), region(401, 41), 20);
            addCargo(app, luis, region(601, 17), region(701, 15), 10);

            app.loginByPhone(ANA);
            app.tapDrawer("drawer_loads");
            app.tapText("Load search");
            // With no filter saved yet, the saved-search list shows its empty text.
            assertEquals("FilterActivity", screenName(app));
            assertTrue(app.screen().contains("Nothing found"));
            app.tapText("New load search");
            assertEquals("OffersActivity", screenName(app));

            // from Buenos Aires, anywhere; saved as a filter
            pickRegion(app, "additional_from_container", "Buenos", "Buenos Aires");
            assertTrue(app.screen().contains("Buenos Aires"));
            // Save template must be on and a name typed, or the search is refused. The test at the
            // end of the class checks that case.
            app.tapText("Save template");
            typeIn(app, "template_save", "From Buenos Aires");
            app.tap("but_search");
            assertEquals("OfferSearchResultActivity", screenName(app));
            // Compared as a set because the order of unsorted results is not fixed by this test.
            assertEquals(Set.of("Madrid", "Lisboa"), new HashSet<>(column(app, "to_city")));

            // back at the list of saved filters, the new one is there; it opens with the sort menu
            returning(app, app::back);
            assertEquals("FilterActivity", screenName(app));
            app.tapText("From Buenos Aires");
            assertEquals("OfferSearchResultActivity", screenName(app));
            assertEquals(Set.of("Madrid", "Lisboa"), new HashSet<>(column(app, "to_city")));
            app.tap("menu");
            app.tapText("Sort");
            assertEquals("SortDialog", screenName(app));
            app.tapText("Unloading place");
            // OK closes SortDialog. returning hands its result to the results screen, which then
            // reorders the rows.
            returning(app, () -> app.tapText("OK"));
            // Now a list, because order matters: sorting by unloading place puts Lisboa before
            // Madrid.
            assertEquals(List.of("Lisboa", "Madrid"), column(app, "to_city"));
        }
    }

    @Test
    public void manageSavedSearchFilters() {
        try (AppDriver app = new AppDriver().start()) {
            // Leaves the app on the saved-filter list and keeps Ana's API token, so each change
            // can be checked on the backend.
            String ana = anaSavesAFilterFromBuenosAires(app);
            app.tapText("From Buenos Aires");

            app.tap("menu");
            app.tapText("Sound on");
            assertTrue(app.screen().contains("Sound setting saved"));
            // The confirmation closes itself after a delay. Idling one second inside returning
            // delivers its result to the screen below.
            returning(app, () -> waitSeconds(app, 1));
            // savedFilter also asserts there is exactly one filter, so changing a setting must
            // update it, not add another.
            assertEquals(1, savedFilter(app, ana).get("sound").getAsInt());
            app.tap("menu");
            // The menu label flips once the setting is on.
            assertTrue(app.screen().contains("Sound off"));

            app.tapText("Pause");
            assertTrue(app.screen().contains("Filter saved"));
            returning(app, () -> waitSeconds(app, 1));
            // The test expects the stored active field to read 1 after Pause.
            assertEquals(1, savedFilter(app, ana).get("active").getAsInt());
            app.tap("menu");
            assertTrue(app.screen().contains("Resume"));

            app.tapText("Rename");
            assertEquals("TextInputDialog", screenName(app));
            app.type("text_input", "Argentina to Spain");
            returning(app, () -> app.tapText("Save"));
            assertTrue(app.screen().contains("Filter renamed"));
            returning(app, () -> waitSeconds(app, 1));
            assertEquals("Argentina to Spain", savedFilter(app, ana).get("name").getAsString());

            app.tap("menu");
            // Deleting the open filter returns to the filter list, which is empty again on screen
            // and on the backend.
            returning(app, () -> app.tapText("Delete"));
            assertEquals("FilterActivity", screenName(app));
            assertTrue(app.screen().contains("Nothing found"));
            assertEquals(0, filters(app, ana).size());
        }
    }

    @Test
    public void savedFilterFillsTheSearchFormAndIsDeletedFromItsTemplateList() {
        try (AppDriver app = new AppDriver().start()) {
            String ana = anaSavesAFilterFromBuenosAires(app);

            // A new search opened from the list starts blank, even though a filter from Buenos
            // Aires exists.
            app.tapText("New load search");
            assertFalse(app.screen().contains("Buenos Aires"));
            // On the form, the menu opens the list of saved templates as a RadioButtonsActivity.
            app.tap("menu");
            assertEquals("RadioButtonsActivity", screenName(app));
            // Choosing a template closes the list. Its result fills the form with the template's
            // place.
            returning(app, () -> app.tapText("From Buenos Aires"));
            assertEquals("OffersActivity", screenName(app));
            assertTrue(app.screen().contains("Buenos Aires"));
            app.tap("but_search");
            // Only one cargo exists in this test, so only its destination is found.
            assertEquals(List.of("Madrid"), column(app, "to_city"));
            // Searching from a template must not save another filter.
            assertEquals(1, filters(app, ana).size());
            returning(app, app::back);

            // back on the form, the template is swiped away from the same list
            assertEquals("OffersActivity", screenName(app));
            app.tap("menu");
            // Row 0 is the only template. Swiping it open and tapping its first menu item deletes
            // it without leaving the form.
            returning(app, () -> swipeOpenAndTapMenu(app, "items_list", 0));
            assertEquals("OffersActivity", screenName(app));
            assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
            // The test expects the template menu to be hidden once the last template is gone.
            assertEquals(View.GONE, app.find("menu").getVisibility());
            assertEquals(0, filters(app, ana).size());
        }
    }

    @Test
    public void actOnAFoundOffer() {
        try (AppDriver app = new AppDriver().start()) {
            String luis = signIn(app, LUIS);
            // The offer id is kept to read its bids back through Luis's API token.
            long offer = addCargo(app, luis, region(201, 2), region(401, 41), 20);
            app.loginByPhone(ANA);
            searchLoadsFrom(app, "Buenos", "Buenos Aires");
            assertEquals(List.of("Madrid"), column(app, "to_city"));

            // Tapping the row's Contact label opens its action menu. Reopening it after each
            // action shows the action took effect.
            app.tapText("Contact");
            assertTrue(app.screen().contains("Add to favorites"));
            app.tapText("Add to favorites");
            app.tapText("Contact");
            assertTrue(app.screen().contains("Remove from favorites"));
            app.tapText("Mark as viewed");
            app.tapText("Contact");
            assertTrue(app.screen().contains("Viewed"));
            app.tapText("Note");
            app.type("text_input", "Call before 10");
            returning(app, () -> app.tapText("Save"));
            // From here the note text stands in the row's action view, so later steps open the
            // menu by tapping the note.
            assertEquals(List.of("Call before 10"), column(app, "action"));

            app.tapText("Call before 10");
            app.tapText("Make a bid");
            assertEquals("DrumSelectionDialog", screenName(app));
            // A price of 1500 typed into the bid dialog must reach the backend unchanged.
            app.type("price_view", "1500");
            returning(app, () -> app.tapText("Save"));
            app.tapText("Call before 10");
            app.tapText("Remind");
            returning(app, () -> app.tapText("Save"));
            app.tapText("Call before 10");
            app.tapText("Fake offer");
            assertTrue(app.screen().contains("Mark this offer as fake?"));
            returning(app, () -> app.tapText("Yes"));
            // Each of the three actions leaves its own icon visible on the row. The icon name is
            // the assertion message.
            for (String icon : new String[]{"bid_icon", "remainder_icon", "fake_icon"}) {
                assertEquals(icon, View.VISIBLE, app.find(icon).getVisibility());
            }
            // The bids list for offer type 0 is nested as bids.bids. The first entry is Ana's bid.
            JsonObject bid = call(app, luis, "GET", "/api/offers/bids?type=0&id=" + offer, null)
                    .getAsJsonObject("bids").getAsJsonArray("bids").get(0).getAsJsonObject();
            assertEquals(1500, bid.get("price").getAsLong());

            // the favourite is on the loads page under Selected; hiding it there takes it away
            app.back();
            app.back();
            app.back();
            // The Selected counter counts the one favourite.
            assertEquals("1", ((TextView) app.find("loads_selected").findViewById(lt.dormelix.R.id.data)).getText());
            app.tapText("Selected");
            assertEquals(List.of("Madrid"), column(app, "to_city"));
            app.tapText("Call before 10");
            app.tapText("Hide");
            assertTrue(app.screen().contains("Hide this offer?"));
            returning(app, () -> app.tapText("Yes"));
            // A hidden offer drops out of the Selected list at once.
            assertEquals(List.of(), column(app, "to_city"));
        }
    }

    @Test
    public void contactsOfANewOfferWaitOutTheDelayThenWriteOpensTheChat() throws Exception {
        try (AppDriver app = new AppDriver().start()) {
            String luis = signIn(app, LUIS);
            long offer = addCargo(app, luis, region(201, 2), region(401, 41), 20);
            app.loginByPhone(ANA);
            searchLoadsFrom(app, "Buenos", "Buenos Aires");
            // The whole screen text is kept and also passed as the assertion message, so a failure
            // shows what was on screen.
            String row = app.screen();
            // A new offer shows a countdown in place of the offerer's name and the Write button.
            assertTrue(row, row.contains("Contacts will be available in"));
            assertFalse(row.contains("Luis Martín"));
            assertFalse(row.contains("Write"));
            app.tapText("Certified users see contacts at once");
            assertEquals("CertificateActivity", screenName(app));
            app.back();

            // a quarter of an hour later the same search shows who offers it
            age(app, offer, 16);
            // Back to the form and search again, so the results are fetched anew with the aged
            // offer.
            app.back();
            app.tap("but_search");
            row = app.screen();
            assertTrue(row, row.contains("Luis Martín"));
            assertFalse(row.contains("Contacts will be available"));
            app.tapText("Write");
            assertEquals("ChatDetailsActivity", screenName(app));
        }
    }

    @Test
    public void translatingAnOfferNoteShowsItInTheAppLanguage() {
        try (AppDriver app = new AppDriver().start()) {
            String luis = signIn(app, LUIS);
            // The Spanish note is stored as the offer's comment.
            addCargo(app, luis, region(201, 2), region(401, 41), 20, "Carga paletizada");
            app.loginByPhone(ANA);
            searchLoadsFrom(app, "Buenos", "Buenos Aires");
            assertEquals(List.of("Carga paletizada"), column(app, "offer_comment"));
            app.tap("translate");
            // After Translate, the note's text appears in the translation view with an EN: prefix
            // in front.
            assertEquals(List.of("EN: Carga paletizada"), column(app, "translation"));
        }
    }

    @Test
    public void resultsLoadTheNextPageWhenScrolledToTheEnd() {
        try (AppDriver app = new AppDriver().start()) {
            String luis = signIn(app, LUIS);
            // 27 cargos weighing 1 to 27 t, which is more than one page.
            for (int i = 0; i < 27; i++) {
                addCargo(app, luis, region(201, 2), region(401, 41), 1 + i);
            }
            app.loginByPhone(ANA);
            searchLoadsFrom(app, "Buenos", "Buenos Aires");
            // The first page holds 25 rows, and the counter shows 27 as the total.
            assertEquals(25, column(app, "to_city").size());
            assertTrue(app.screen().contains("/27"));
            RecyclerView list = (RecyclerView) app.find("result_offer_list");
            // Laid out at a phone-sized 1920 px, not the 100000 px column uses, so the list can
            // scroll and reach its end.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // A scroll far beyond the content stops at the last row, which makes the list ask for
            // the next page. settle lets that load finish.
            list.scrollBy(0, 1_000_000);
            app.settle();
            // column lays the list out tall again, so rows from both pages (25 + 2) are all
            // counted.
            assertEquals(27, column(app, "to_city").size());
        }
    }

    @Test
    public void transportSearchPicksPlacesNearbyAndFromHistory() {
        try (AppDriver app = new AppDriver().start()) {
            String luis = signIn(app, LUIS);
            // Two truck offers go to the same place from different origins. Only the one from the
            // nearby place should match later.
            addOffer(app, luis, Offer.Type.TRUCKS, region(202, 2), region(402, 41), 20, null);
            addOffer(app, luis, Offer.Type.TRUCKS, region(601, 17), region(402, 41), 20, null);
            app.loginByPhone(ANA);
            app.tapDrawer("drawer_transport");
            app.tapText("Transport search");
            app.tapText("New transport search");
            assertEquals("OffersActivity", screenName(app));

            // the device is in Buenos Aires: the nearest places come first
            ((ViewGroup) app.find("additional_from_container")).getChildAt(0).findViewById(lt.dormelix.R.id.to).performClick();
            app.settle();
            // Must run after the picker opens, since it sets the location on the screen that is
            // current.
            shareDeviceLocation(app);
            app.tapText("Nearest places");
            returning(app, () -> app.tapText("Rosario"));
            assertTrue(app.screen().contains("Rosario"));

            // the place just picked is offered again among the recent ones
            ((ViewGroup) app.find("additional_to_container")).getChildAt(0).findViewById(lt.dormelix.R.id.to).performClick();
            app.settle();
            app.tapText("Recent places");
            assertTrue(app.screen().contains("Rosario"));
            // Two backs leave the recent list and the picker and return to the form, where
            // pickRegion looks up the to container.
            app.back();
            app.back();
            pickRegion(app, "additional_to_container", "Barc", "Barcelona");
            app.tap("but_search");
            assertEquals(List.of("Barcelona"), column(app, "to_city"));
            // Only the truck from the picked nearby place is found.
            assertEquals(List.of("Rosario"), column(app, "from_city"));
        }
    }

    @Test
    public void searchFormRefusesASearchWithoutAPlaceOrAFilterWithoutAName() {
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone(ANA);
            app.tapDrawer("drawer_loads");
            app.tapText("Load search");
            app.tapText("New load search");
            // Searching with no place opens a WarningDialog carrying the app's own validation
            // string.
            app.tap("but_search");
            assertEquals("WarningDialog", screenName(app));
            assertTrue(app.screen().contains(app.current().getString(lt.dormelix.R.string.offer_search_cargo_validation)));
            app.back();

            pickRegion(app, "additional_from_container", "Buenos", "Buenos Aires");
            // With Save template on but no name typed, the search stays on the form and shows a
            // toast instead.
            app.tapText("Save template");
            app.tap("but_search");
            assertEquals("OffersActivity", screenName(app));
            assertEquals("Enter a template name", ShadowToast.getTextOfLatestToast());
        }
    }

    // ---- the app's own screens ----

    private static String screenName(AppDriver app) {
        // Dialogs in this app are activities too, so their simple class name identifies them the
        // same way as screens.
        return app.current().getClass().getSimpleName();
    }

    /** Loads page → load search → new search from a place → results. */
    private static void searchLoadsFrom(AppDriver app, String typed, String place) {
        app.tapDrawer("drawer_loads");
        app.tapText("Load search");
        app.tapText("New load search");
        // Needs the app on the loads page drawer. It ends on the results screen and asserts that.
        pickRegion(app, "additional_from_container", typed, place);
        app.tap("but_search");
        assertEquals("OfferSearchResultActivity", screenName(app));
    }

    /** From the list of saved filters: a new search from a place, saved under a name, then back to the list. */
    private static void saveFilter(AppDriver app, String typed, String place, String name) {
        app.tapText("New load search");
        pickRegion(app, "additional_from_container", typed, place);
        app.tapText("Save template");
        typeIn(app, "template_save", name);
        app.tap("but_search");
        // returning hands the results screen's result to the filter list below, so the new filter
        // is listed.
        returning(app, app::back);
    }

    /**
     * Gives the current screen's location service the device's last location, which the host driver sets on the
     * application's location service only (each context has its own location service under Robolectric).
     */
    private static void shareDeviceLocation(AppDriver app) {
        LocationManager device = (LocationManager) app.current().getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        LocationManager screen = (LocationManager) app.current().getSystemService(Context.LOCATION_SERVICE);
        // Copies the GPS fix that the driver set on the application context into the current
        // screen's own location service.
        shadowOf(screen).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                device.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    /** Lets time pass on the device (delayed work such as a dialog closing itself runs). */
    private static void waitSeconds(AppDriver app, int seconds) {
        // Advances the main looper's clock, so posted delayed work runs. settle then lets the UI
        // catch up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        app.settle();
    }

    /** Swipes a row of a swipe-menu list open (right to left) and taps its first menu item. */
    private static void swipeOpenAndTapMenu(AppDriver app, String listId, int position) {
        ListView list = (ListView) app.find(listId);
        // ListView only holds the visible rows as children, so the adapter position is shifted by
        // the first visible one.
        ViewGroup row = (ViewGroup) list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        // The gesture runs along the row's middle, starting 5 px inside the right edge.
        float right = list.getWidth() - 5;
        long start = SystemClock.uptimeMillis();
        // Points move leftward 20 ms apart. For a 1080 px wide list they are 1075, 1035, 537.5 and
        // 5.
        float[] xs = {right, right - 40, right / 2, 5};
        for (int i = 0; i < xs.length; i++) {
            // The first event is the down touch, and every later one is a move.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(start, start + i * 20, action, xs[i], y, 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
        // The finger lifts at x 5 after 100 ms, ending the swipe.
        MotionEvent up = MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_UP, 5, y, 0);
        list.dispatchTouchEvent(up);
        up.recycle();
        app.settle();
        ((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();
        app.settle();
    }

    /** Types into the text field of one form block (the blocks' fields share the id body_text). */
    private static void typeIn(AppDriver app, String block, String text) {
        ((TextView) app.find(block).findViewById(lt.dormelix.R.id.body_text)).setText(text);
        // settle lets the screen react to the new text before the next step.
        app.settle();
    }

    /** The texts of one view of every result row, in list order (the list laid out at full length). */
    private static List<String> column(AppDriver app, String idName) {
        RecyclerView list = (RecyclerView) app.find("result_offer_list");
        // A 100000 px tall layout binds every row of a result page as a child, so no row is left
        // out for being off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        // The id is found by name at run time, so callers pass names such as to_city.
        int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(id);
            // Rows without that view are skipped, so the list can be shorter than the row count.
            if (v != null) {
                out.add(v.getText().toString().trim());
            }
        }
        return out;
    }

    /** Taps the place row of an end (from or to), types into the region picker and picks a found place. */
    private static void pickRegion(AppDriver app, String endContainer, String typed, String place) {
        ViewGroup end = (ViewGroup) app.find(endContainer);
        // Both ends are opened the same way, through the to view in the first row of their
        // container.
        end.getChildAt(0).findViewById(lt.dormelix.R.id.to).performClick();
        app.settle();
        assertEquals("RegionSelectionActivity", screenName(app));
        app.type("search_region", typed);
        // Picking a place closes the picker. returning hands the chosen place back to the form.
        returning(app, () -> app.tapText(place));
    }

    /**
     * Does what the system does when a screen started for a result finishes: hands its result to the screen below
     * (the host driver resumes that screen but delivers no result).
     */
    private static void returning(AppDriver app, Runnable action) {
        Activity top = app.current();
        action.run();
        // Acts only if the action finished the top screen and another screen is now on top.
        // Otherwise nothing was returned.
        if (top.isFinishing() && app.current() != top) {
            try {
                // receiveResult matches the finished screen's intent against the requests the
                // screen below started, and throws if there is none.
                shadowOf(app.current()).receiveResult(top.getIntent(), shadowOf(top).getResultCode(),
                        shadowOf(top).getResultIntent());
            } catch (RuntimeException notForResult) {
                return; // started without a request code: nothing to deliver
            }
            // settle lets the screen below apply the result.
            app.settle();
        }
    }

    // ---- another user, through the backend's own API ----

    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Only fields marked with the Expose annotation are written, and nulls are written out too.
     * The posted body is therefore OfferAdd's exposed fields, with empty ones sent as null.
     */
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create();

    /** Luis offers a load from Buenos Aires; Ana logs in and saves a load search from there. Returns Ana's token. */
    private static String anaSavesAFilterFromBuenosAires(AppDriver app) {
        // Luis's token is only needed for this single 20 t cargo, from region 201 to region 401.
        addCargo(app, signIn(app, LUIS), region(201, 2), region(401, 41), 20);
        app.loginByPhone(ANA);
        // Ana is logged into the app and also signed in separately for an API token, used to check
        // her filters on the backend.
        String ana = signIn(app, ANA);
        app.tapDrawer("drawer_loads");
        app.tapText("Load search");
        // Leaves the app on the saved-filter list.
        saveFilter(app, "Buenos", "Buenos Aires", "From Buenos Aires");
        return ana;
    }

    /** Signs in by SMS as the app does and returns the access token. */
    private static String signIn(AppDriver app, String local) {
        String phone = "+54" + local;
        // The first call makes the backend send a code. Its response body is not used.
        call(app, null, "GET", "/api/accounts/signin/sms?phone=" + phone, null);
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        // The code is read from the backend's record of the last SMS sent to that number.
        body.addProperty("code", app.backend.lastSmsCode(phone));
        return call(app, null, "POST", "/api/accounts/signin", body.toString()).get("accessToken").getAsString();
    }

    /** The user's saved cargo filters as the backend lists them. */
    private static JsonArray filters(AppDriver app, String token) {
        // The response nests the filter list under filters.data.
        return call(app, token, "GET", "/api/filters/get?id=0&type=0&mode=0", null).getAsJsonObject("filters")
                .getAsJsonArray("data");
    }

    private static JsonObject savedFilter(AppDriver app, String token) {
        JsonArray all = filters(app, token);
        // Asserts that exactly one filter exists, so the checks that use it read the single saved
        // filter.
        assertEquals(1, all.size());
        return all.get(0).getAsJsonObject();
    }

    private static Region region(long id, int country) {
        // Only id and country are set; the offer request is built from these.
        Region region = new Region();
        region.id = id;
        region.country = country;
        return region;
    }

    private static long addCargo(AppDriver app, String token, Region from, Region to, float tons) {
        // The same as the other overload with no note.
        return addOffer(app, token, Offer.Type.CARGOS, from, to, tons, null);
    }

    private static long addCargo(AppDriver app, String token, Region from, Region to, float tons, String notes) {
        return addOffer(app, token, Offer.Type.CARGOS, from, to, tons, notes);
    }

    /** Adds an offer with the app's own request body (OfferAdd filled from an OfferBase). */
    private static long addOffer(AppDriver app, String token, Offer.Type type, Region from, Region to, float tons,
            String notes) {
        OfferBase offer = new OfferBase();
        offer.type = type;
        // Both maxima are reset before weightMax is set below, so only the weight carries a value.
        offer.resetVolumeMax();
        offer.resetWeightMax();
        offer.setFromRegionsData(new ArrayList<>(List.of(from)));
        offer.setToRegionsData(new ArrayList<>(List.of(to)));
        // From and till share one Calendar of the current time, so the offer spans just today.
        Calendar day = Calendar.getInstance();
        offer.fromDate = day;
        offer.tillDate = day;
        offer.weightMax = tons;
        offer.cargotype = 1;
        offer.comment = notes;
        OfferAdd add = new OfferAdd();
        // initFields copies the OfferBase into the request body the app itself sends.
        add.initFields(offer);
        // The backend returns the new id as a string, which is parsed into a long.
        return Long.parseLong(call(app, token, "POST", "/api/offers/add", GSON.toJson(add)).get("id").getAsString());
    }

    /** Lets minutes pass for an offer on the backend: its creation time moves back (nothing else changes). */
    @SuppressWarnings("unchecked")
    private static void age(AppDriver app, long offerId, int minutes) throws ReflectiveOperationException {
        // Reaches the backend's private store, then its offers map keyed by offer id.
        Field storeField = app.backend.getClass().getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(app.backend);
        Field offersField = store.getClass().getDeclaredField("offers");
        offersField.setAccessible(true);
        // Holds the store's monitor while changing the shared offer JSON.
        synchronized (store) {
            JsonObject offer = ((Map<Long, JsonObject>) offersField.get(store)).get(offerId);
            // createdate is moved back by minutes times 60, so for 16 minutes by 960. The long
            // literal keeps the product in long arithmetic.
            offer.addProperty("createdate", offer.get("createdate").getAsLong() - minutes * 60L);
        }
    }

    private static JsonObject call(AppDriver app, String token, String method, String path, String json) {
        Request.Builder request = new Request.Builder().url(app.backend.getUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            // The token is sent only when given, so the sign-in calls go out without it.
            request.header("Access-Token", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            // Every response is read as a JSON object. The try closes the response either way.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            // Network failure is rethrown unchecked, so helpers and tests need not declare
            // IOException.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void radiusSetOnAFoundPlaceGoesWithThatPlace() {
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone(ANA);
            app.tapDrawer("drawer_loads");
            app.tapText("Load search");
            app.tapText("New load search");
            ((ViewGroup) app.find("additional_from_container")).getChildAt(0).findViewById(lt.dormelix.R.id.to).performClick();
            app.settle();
            assertEquals("RegionSelectionActivity", screenName(app));
            app.type("search_region", "Buenos");

            // the radius of a found place is set before the place is picked
            Activity picker = app.current();
            View place = ((ViewGroup) app.find("result_container")).getChildAt(0);
            // Tapping the found place's container, not its name, opens the radius dialog.
            place.findViewById(lt.dormelix.R.id.container).performClick();
            app.settle();
            Activity dialog = app.current();
            assertEquals("RadiusSelectionDialog", screenName(app));
            // The test expects wheel num2 at position 5 to give the radius shown as 50.
            app.wheel("num2", 5);
            app.tapText("Save");
            // The dialog's result goes straight to the kept picker, which then shows the radius on
            // that place's row.
            shadowOf(picker).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(),
                    shadowOf(dialog).getResultIntent());
            app.settle();
            assertEquals("RegionSelectionActivity", screenName(app));
            assertEquals("50", ((TextView) place.findViewById(lt.dormelix.R.id.radius)).getText().toString());

            // Picking the place carries its radius into the form's from row.
            returning(app, () -> app.tapText("Buenos Aires"));
            assertEquals("OffersActivity", screenName(app));
            View from = ((ViewGroup) app.find("additional_from_container")).getChildAt(0);
            assertEquals("Buenos Aires", ((TextView) from.findViewById(lt.dormelix.R.id.to)).getText().toString());
            assertEquals("50", ((TextView) from.findViewById(lt.dormelix.R.id.radius)).getText().toString());
        }
    }

    @Test
    public void aBidOfALoneDecimalPointLeavesTheResultsOpen() {
        try (AppDriver app = new AppDriver().start()) {
            String luis = signIn(app, LUIS);
            addCargo(app, luis, region(201, 2), region(401, 41), 20);
            app.loginByPhone(ANA);
            searchLoadsFrom(app, "Buenos", "Buenos Aires");
            app.tapText("Contact");
            app.tapText("Make a bid");
            assertEquals("DrumSelectionDialog", screenName(app));
            // A price of only a decimal point is typed and saved.
            app.type("price_view", ".");
            returning(app, () -> app.tapText("Save"));
            // The results screen must still be on top after that save.
            assertEquals("OfferSearchResultActivity", screenName(app));
        }
    }

    @Test
    public void sortedResultsShowTheSizesOfAnOfferInTheRowOfOneWithout() {
        try (AppDriver app = new AppDriver().start()) {
            // A 0 t cargo goes to region 801, besides the 20 t cargo to region 401 that
            // anaSavesAFilterFromBuenosAires adds.
            addCargo(app, signIn(app, LUIS), region(201, 2), region(801, 35), 0);
            anaSavesAFilterFromBuenosAires(app);
            app.tapText("From Buenos Aires");
            // Before sorting, the rows come in this order.
            assertEquals(List.of("Madrid", "Lisboa"), column(app, "to_city"));

            app.tap("menu");
            app.tapText("Sort");
            app.tapText("Unloading place");
            returning(app, () -> app.tapText("OK"));
            assertEquals(List.of("Lisboa", "Madrid"), column(app, "to_city"));
            // After sorting, row 1 is Madrid, the 20 t cargo. Its info must be visible and show
            // its own weight.
            View madrid = ((RecyclerView) app.find("result_offer_list")).getChildAt(1);
            assertEquals(View.VISIBLE, madrid.findViewById(lt.dormelix.R.id.offer_info).getVisibility());
            assertEquals("20 t", ((TextView) madrid.findViewById(lt.dormelix.R.id.offer_info)).getText().toString());
        }
    }
}
