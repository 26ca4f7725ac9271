/*
 * Drives the app under Robolectric through AppDriver, signed in as ANA, and checks each result
 * both on screen and in the backend's stored offers. The tests fill the add-offer form, manage the
 * offer list and open an offer's bids and matches, while LUIS acts only through raw HTTP calls
 * made by call and http, which sign in by SMS once per phone and cache the token. A screen opened
 * for a result, such as a picker or a dialog, is closed by a tap, and answer then hands its result
 * to the calling screen, so the helpers capture the caller before opening it. Views are found by
 * resource id names resolved against the current activity, and list rows are laid out by hand
 * before they are clicked.
 */
package lt.dormelix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lt.dormelix.AppDriver;
import lt.dormelix.ui.adapters.TabAdapter;

/**
 * My offers: adding, editing and copying an offer, managing my offers, and the bids and matches on them. Ana
 * (600100021) works in the app; Luis (600100022), of another company, bids and offers through the backend's API as
 * his own app would.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOffersJobsTest {

    /**
     * Bare phone numbers: call prefixes them with "+54" for the SMS sign-in and also uses them as
     * keys of the token cache.
     */
    private static final String ANA = "600100021";
    private static final String LUIS = "600100022";

    /**
     * Created fresh for every test in logInAsAna and closed in close, so no screen state carries
     * over from one test to the next.
     */
    private AppDriver app;

    @Before
    public void logInAsAna() {
        // Every test starts signed in on the main screen, and a failed login stops the test before
        // any of its own steps run.
        app = new AppDriver().start().loginByPhone(ANA);
        assertEquals("MainActivity", screenName());
    }

    @After
    public void close() {
        app.close();
    }

    // ---- add / edit / copy an offer ----

    @Test
    public void addAnOffer() {
        // addCargo already waits for the success message to time out, so the main screen is in
        // front again when the next assertion runs.
        addCargo("Buenos Aires", "Rosario", "General cargo", "12");
        // the form closes by itself after the success message and the loads screen counts the new offer
        assertEquals("MainActivity", screenName());
        // The "data" text inside the my_loads block holds the count of my offers, which is exactly
        // one after a single add.
        assertEquals("1", ((TextView) app.find("my_loads").findViewById(id("data"))).getText().toString());

        tapIn("my_loads", "container");
        String row = pageText();
        // A weight typed as "12" is shown as "12 t" in the list row, while the backend stores it
        // as the number 12.0.
        assertTrue(row, row.contains("Buenos Aires") && row.contains("Rosario") && row.contains("General cargo")
                && row.contains("12 t"));
        JsonArray stored = myOffers(0);
        assertEquals(1, stored.size());
        assertEquals(12.0, stored.get(0).getAsJsonObject().get("weight").getAsDouble(), 0.001);
    }

    @Test
    public void addingWithoutALoadingDateShowsTheWarningAndSendsNothing() {
        // The form is filled with everything except the loading date, because pickToday is left
        // out.
        openAddCargo();
        pickPlace("additional_from_container", "Buenos", "Buenos Aires");
        pickPlace("additional_to_container", "Ros", "Rosario");
        pickLoadType("General cargo");
        enterWeight("12");
        Activity form = submit();

        // The form is checked before anything is sent, so the warning opens instead of the success
        // message.
        assertEquals("WarningDialog", screenName());
        assertTrue(app.screen().contains("Fill in the required load fields"));
        answer(form, () -> click(textView("OK")));
        // Tapping OK returns to the still-open form, and the backend listing confirms that no
        // offer was created.
        assertEquals("OffersActivity", screenName());
        assertEquals(0, myOffers(0).size());
    }

    @Test
    public void editingAnOfferSavesItUnderTheSameId() {
        addCargo("Buenos Aires", "Rosario", "General cargo", "12");
        // The id is read before editing so that it can be compared after the save, proving the
        // edit replaced this offer and did not add a second one.
        long id = myOffers(0).get(0).getAsJsonObject().get("id").getAsLong();
        tapIn("my_loads", "container");
        pageRow(0, "listener_container");
        assertEquals("MyOfferDetailActivity", screenName());
        tapIn("menu_edit", "container");
        assertEquals("OffersActivity", screenName());
        // The edit form opens already filled, shown here by the weight block carrying the stored
        // value.
        assertEquals("12 t", blockBody("weight"));

        enterWeight("15");
        Activity form = submit();
        // The message reads "Load updated", not "Load added", which is how the edit path can be
        // told apart from the add path.
        assertTrue(app.screen().contains("Load updated"));
        closeSuccessMessage(form);

        JsonArray stored = myOffers(0);
        assertEquals(1, stored.size());
        assertEquals(id, stored.get(0).getAsJsonObject().get("id").getAsLong());
        assertEquals(15.0, stored.get(0).getAsJsonObject().get("weight").getAsDouble(), 0.001);
        assertTrue(pageText().contains("15 t"));
    }

    @Test
    public void repeatingAnArchivedOfferAddsItAgainWithNewDates() {
        addCargo("Buenos Aires", "Rosario", "General cargo", "12");
        tapIn("my_loads", "container");
        // Deleting moves the offer to the archive, status 1 in myOffers, and it is from there that
        // it can be repeated.
        deleteFirstOffer();
        app.back();
        tapIn("loads_archive", "container");
        assertEquals("OffersListActivity", screenName());
        // The archive list sits directly on the activity and not inside a pager tab, so rowIn is
        // used here instead of pageRow.
        rowIn("result_list", 0, "listener_container");
        tapIn("menu_edit", "container");

        // the copy keeps the load but not its dates, so saving needs a new loading date
        assertEquals("General cargo", blockBody("load_type"));
        assertEquals("Select types", blockBody("loading_dates"));
        // The first submit is expected to be refused for the missing date; the same form object is
        // then reused for the second submit and for the success message.
        Activity form = submit();
        assertTrue(app.screen().contains("Fill in the required load fields"));
        answer(form, () -> click(textView("OK")));
        pickToday();
        submit();
        // "Load added" shows the copy is saved as a new offer; the two listings then hold one
        // offer each, and their ids differ.
        assertTrue(app.screen().contains("Load added"));
        closeSuccessMessage(form);

        assertEquals(1, myOffers(0).size());
        assertEquals(1, myOffers(1).size());
        assertTrue(myOffers(0).get(0).getAsJsonObject().get("id").getAsLong()
                != myOffers(1).get(0).getAsJsonObject().get("id").getAsLong());
    }

    @Test
    public void aSavedTemplateFillsTheNextForm() {
        openAddCargo();
        fillCargo("Buenos Aires", "Rosario", "General cargo", "12");
        app.tap("options_container_more");
        // Ticking template_save shows a name field; the name is written straight into its
        // body_text and not typed through a screen.
        tapIn("template_save", "container");
        ((TextView) app.find("template_save").findViewById(id("body_text"))).setText("Weekly Rosario");
        closeSuccessMessage(submit());

        tapIn("add_button", "container");
        // The next add form offers the saved template through the "menu" view, which has to be
        // visible before it is tapped.
        assertEquals(View.VISIBLE, app.find("menu").getVisibility());
        Activity form = app.current();
        app.tap("menu");
        assertEquals("RadioButtonsActivity", screenName());
        answer(form, () -> click(textView("Weekly Rosario")));

        assertEquals("OffersActivity", screenName());
        String screen = app.screen();
        // Picked places appear in quotes on the form, which is why the quoted names are searched
        // for and not the bare words.
        assertTrue(screen, screen.contains("\"Buenos Aires\"") && screen.contains("\"Rosario\""));
        assertEquals("General cargo", blockBody("load_type"));
        assertEquals("12 t", blockBody("weight"));
    }

    @Test
    public void boxesAndCarsEnteredInTheirScreensTravelWithTheOffer() {
        openAddCargo();
        fillCargo("Buenos Aires", "Rosario", "General cargo", "12");
        app.tap("options_container_more");
        // The form is captured before the box screen opens, because answer must deliver the box
        // screen's result back to it.
        Activity form = app.current();
        tapIn("box_load", "container");
        assertEquals("BoxesActivity", screenName());
        app.type("units", "4");
        app.type("weight", "50");
        app.type("volume_width", "1");
        app.type("volume_length", "1.2");
        app.type("volume_height", "0.8");
        // The total is units times unit weight: 4 × 50 = 200.0 kg, updated as soon as the fields
        // are typed.
        assertEquals("200.0", ((TextView) app.find("tv_total_weight")).getText().toString());
        answer(form, () -> click(app.find("button_add")));
        // Volume is per unit times units: 1 × 1.2 × 0.8 = 0.96 m³, times 4 gives 3.84, shown
        // rounded as 3.8 m³.
        assertEquals("4 pcs 200.0 kg 3.8 m³", blockBody("box_load"));
        closeSuccessMessage(submit());

        // a load of cars is described in the transport screen instead of weights
        tapIn("add_button", "container");
        pickPlace("additional_from_container", "Buenos", "Buenos Aires");
        pickPlace("additional_to_container", "Ros", "Rosario");
        pickToday();
        pickLoadType("Cars");
        form = app.current();
        tapIn("body_type_auto", "container");
        assertEquals("TransportActivity", screenName());
        ((Spinner) app.find("type")).setSelection(2);
        app.type("quantity", "3");
        app.type("model", "Sedan");
        answer(form, () -> click(app.find("button_add")));
        assertTrue(app.screen().contains("3 x Minivan (used, Sedan)"));
        closeSuccessMessage(submit());

        JsonArray stored = myOffers(0);
        assertEquals(2, stored.size());
        int boxes = 0, cars = 0;
        // The two offers may come back in either order, so every offer is scanned and the
        // quantities are taken from whichever one carries boxes or cars.
        for (int i = 0; i < stored.size(); i++) {
            JsonObject offer = stored.get(i).getAsJsonObject();
            if (offer.getAsJsonArray("boxes").size() > 0) {
                boxes = offer.getAsJsonArray("boxes").get(0).getAsJsonObject().get("quantity").getAsInt();
            }
            // "cars" is checked with isJsonArray before it is read, because an offer without cars
            // may hold a non-array value there; "boxes" is read as an array with no such check.
            if (offer.get("cars").isJsonArray() && offer.getAsJsonArray("cars").size() > 0) {
                cars = offer.getAsJsonArray("cars").get(0).getAsJsonObject().get("quantity").getAsInt();
            }
        }
        assertEquals(4, boxes);
        assertEquals(3, cars);
    }

    // ---- manage my offers ----

    @Test
    public void pauseResumeAndDeleteMyOffer() {
        addCargo("Buenos Aires", "Rosario", "General cargo", "12");
        tapIn("my_loads", "container");
        assertEquals("OffersControlActivity", screenName());

        // check_offer selects the row; offer_pause then acts on the selected rows of the current
        // tab.
        pageRow(0, "check_offer");
        pageTap("offer_pause");
        assertEquals("Offers suspended", ShadowToast.getTextOfLatestToast());
        assertTrue(pageText().contains("No active offers"));
        // The stored "active" flag is 1 after pausing and 0 after resuming, as the assertions
        // further down expect.
        assertEquals(1, myOffers(0).get(0).getAsJsonObject().get("active").getAsInt());

        app.tapText("Paused");
        assertTrue(pageText().contains("Rosario"));
        pageRow(0, "listener_container");
        assertEquals("MyOfferDetailActivity", screenName());
        // The detail of a paused offer offers "Resume", which confirms the paused state is seen by
        // the detail screen too.
        assertTrue(app.screen().contains("Resume"));
        app.back();
        pageRow(0, "check_offer");
        pageTap("offer_pause");
        assertEquals("Offers resumed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, myOffers(0).get(0).getAsJsonObject().get("active").getAsInt());

        app.tapText("Active");
        // the tabs are built again with the reloaded offers
        app.until(() -> pageText().contains("Rosario"));
        deleteFirstOffer();
        // The toast can come after the delete call finishes, so the test waits for the text first
        // and only then asserts it.
        app.until(() -> "Offers deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Offers deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(pageText().contains("No active offers"));
        app.back();
        tapIn("loads_archive", "container");
        assertTrue(app.screen().contains("Rosario"));
        assertEquals(0, myOffers(0).size());
        // After deletion the active listing is empty and the archive holds the offer, matching the
        // row shown under loads_archive.
        assertEquals(1, myOffers(1).size());
    }

    @Test
    public void answeringNoToTheDeleteQuestionKeepsTheOffer() {
        addCargo("Buenos Aires", "Rosario", "General cargo", "12");
        tapIn("my_loads", "container");
        // The list activity is kept so that the question dialog's "No" answer can be delivered
        // back to it.
        Activity list = app.current();
        pageRow(0, "check_offer");
        pageTap("offer_remove");
        assertTrue(app.screen().contains("Delete loads?"));
        answer(list, () -> click(textView("No")));
        assertTrue(pageText().contains("Rosario"));
        assertEquals(1, myOffers(0).size());
    }

    // ---- my offer's bids and matches ----

    @Test
    public void bidsAndMatchesOfMyOffer() {
        addCargo("Buenos Aires", "Rosario", "General cargo", "12");
        long offer = luisFindsAnasOffer();
        // LUIS bids on the offer through the actions endpoint, and the bid value given there comes
        // back on the bids screen as the amount with its currency.
        luis("GET", "offers/actions?type=0&id=" + offer + "&actions=mybid&mybid=1500-1", null);
        // LUIS's truck offer gives the cargo a match, which makes my_matches visible on the detail
        // screen.
        luisAddsTruck("201", "202");

        tapIn("my_loads", "container");
        pageRow(0, "listener_container");
        assertEquals("MyOfferDetailActivity", screenName());
        assertEquals(View.VISIBLE, app.find("my_bid").getVisibility());
        assertEquals(View.VISIBLE, app.find("my_matches").getVisibility());

        tapIn("my_bid", "container");
        assertEquals("MyOfferBidsActivity", screenName());
        String bids = app.screen();
        assertTrue(bids, bids.contains("1500 EUR") && bids.contains("Luis Martín") && bids.contains("Demo Cargo S.A."));
        // bits_container opens the single bid; the detail screen marks the amount with "(yours)".
        tapIn("bits_container", "container");
        assertEquals("MyBidDetailActivity", screenName());
        assertTrue(app.screen().contains("Bid 1500 EUR (yours)"));
        app.back();
        // The first back returns to the bids list and the second to the offer detail, where
        // my_matches is found.
        app.back();

        tapIn("my_matches", "container");
        assertEquals("MyOfferMatchesActivity", screenName());
        String matches = app.screen();
        // The match row shows the truck's trailer as "Tent" and its weight of 20 as "20 t".
        assertTrue(matches, matches.contains("Luis Martín") && matches.contains("Tent") && matches.contains("20 t"));
    }

    @Test
    public void theBiddersNameOpensAChatWithHim() {
        addCargo("Buenos Aires", "Rosario", "General cargo", "12");
        luis("GET", "offers/actions?type=0&id=" + luisFindsAnasOffer() + "&actions=mybid&mybid=900-2", null);
        tapIn("my_loads", "container");
        pageRow(0, "listener_container");
        tapIn("my_bid", "container");
        assertTrue(app.screen().contains("900 USD"));
        tapIn("bits_container", "container");
        // The manager field on the bid detail opens a chat with the bidder.
        tapIn("manager", "container");
        assertEquals("ChatDetailsActivity", screenName());
        assertTrue(app.screen().contains("Luis Martín"));
    }

    @Test
    public void aPausedOfferShowsItsBidsButNoMatches() {
        addCargo("Buenos Aires", "Rosario", "General cargo", "12");
        luis("GET", "offers/actions?type=0&id=" + luisFindsAnasOffer() + "&actions=mybid&mybid=1500-1", null);
        luisAddsTruck("201", "202");
        tapIn("my_loads", "container");
        pageRow(0, "check_offer");
        pageTap("offer_pause");
        app.tapText("Paused");
        pageRow(0, "listener_container");
        assertEquals("MyOfferDetailActivity", screenName());
        assertEquals(View.VISIBLE, app.find("my_bid").getVisibility());
        // Pausing hides my_matches with GONE but keeps the bids entry, so a paused offer still
        // lists its bids.
        assertEquals(View.GONE, app.find("my_matches").getVisibility());
    }

    @Test
    public void aLanguagePickedForAMatchsNoteTranslatesItIntoThatLanguage() {
        openMatchesWithLuissTruck("\"trailer\":\"1\",\"offernotes\":\"Lona nueva\"");
        Activity matches = app.current();
        // The first translation goes to English, shown with an "EN:" prefix in front of the note.
        app.tap("translate");
        assertEquals("EN: Lona nueva", ((TextView) app.find("translation")).getText().toString());

        // the language code in front of the translation opens the language picker
        TextView translation = (TextView) app.find("translation");
        ((Spanned) translation.getText()).getSpans(0, 3, ClickableSpan.class)[0].onClick(translation);
        // The picker opens on the main looper, so settle runs it before the screen name is
        // checked.
        app.settle();
        assertEquals("RadioButtonsDialog", screenName());
        answer(matches, () -> click(textView("Lietuvių")));
        assertEquals("lt: Lona nueva", ((TextView) app.find("translation")).getText().toString());
    }

    // ---- the add form ----

    private void addCargo(String from, String to, String loadType, String weight) {
        // A full add: open the form, fill the fields, submit, expect "Load added", and wait for
        // both the message and the form to close.
        openAddCargo();
        fillCargo(from, to, loadType, weight);
        Activity form = submit();
        assertTrue(app.screen().contains("Load added"));
        closeSuccessMessage(form);
    }

    private void openAddCargo() {
        // The drawer's loads entry leads to the loads screen, whose add_button opens the empty
        // form.
        app.tapDrawer("drawer_loads");
        tapIn("add_button", "container");
        assertEquals("OffersActivity", screenName());
    }

    private void fillCargo(String from, String to, String loadType, String weight) {
        // Only the first three letters are typed into the search and the full name is tapped in
        // the results, so every place name must be at least three characters long or substring
        // throws.
        pickPlace("additional_from_container", from.substring(0, 3), from);
        pickPlace("additional_to_container", to.substring(0, 3), to);
        pickToday();
        pickLoadType(loadType);
        enterWeight(weight);
    }

    private void pickPlace(String row, String typed, String place) {
        Activity form = app.current();
        // The tappable view of a place row has the id "to" and not "container" like the other
        // blocks.
        tapIn(row, "to");
        assertEquals("RegionSelectionActivity", screenName());
        app.type("search_region", typed);
        // Tapping the result closes the region search, and answer hands the chosen place to the
        // form.
        answer(form, () -> click(textView(place)));
    }

    private void pickToday() {
        Activity form = app.current();
        tapIn("loading_dates", "container");
        // Save is tapped without touching the date picker, so whatever date it opens with is kept.
        answer(form, () -> click(textView("Save")));
    }

    private void pickLoadType(String type) {
        Activity form = app.current();
        tapIn("load_type", "container");
        answer(form, () -> click(textView(type)));
    }

    private void enterWeight(String tons) {
        Activity form = app.current();
        tapIn("weight", "container");
        // The weight is typed into the input screen's value_view, and Save returns it to the form.
        app.type("value_view", tons);
        answer(form, () -> click(textView("Save")));
    }

    /** Taps the form's add (or save) button; returns the form. */
    private Activity submit() {
        // The form is captured before the tap, since after it the current screen may be a dialog;
        // callers need the form to pass answers back.
        Activity form = app.current();
        app.tap("but_search");
        return form;
    }

    /** The success message closes by itself after a second; the form then closes too. */
    private void closeSuccessMessage(Activity form) {
        assertEquals("SuccessDialog", screenName());
        // Idling 1500 ms moves the main looper past the one-second auto-close, and answer then
        // delivers the message's result to the form.
        answer(form, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)));
    }

    private String blockBody(String block) {
        // Every form block shows its current value in a child named body_text.
        return ((TextView) app.find(block).findViewById(id("body_text"))).getText().toString();
    }

    // ---- my offers list ----

    private void deleteFirstOffer() {
        Activity list = app.current();
        // Selects the first row and asks for deletion, which opens a warning that must be
        // confirmed.
        pageRow(0, "check_offer");
        pageTap("offer_remove");
        assertEquals("WarningDialog", screenName());
        // "Delete" confirms, and the result goes back to the list activity captured before the
        // dialog opened.
        answer(list, () -> click(textView("Delete")));
    }

    /** The fragment of the tab on screen. */
    private View page() {
        ViewPager pager = (ViewPager) app.find("viewpager");
        // The adapter is asked for the item at the pager's current position, and the root view of
        // that fragment is returned.
        return ((TabAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private void pageTap(String idName) {
        page().findViewById(id(idName)).performClick();
        // Each tap is followed by settle so that any screen it opens is in front before the next
        // step.
        app.settle();
    }

    private void pageRow(int position, String idName) {
        rowClick((RecyclerView) page().findViewById(id("my_list")), position, idName);
    }

    private void rowIn(String list, int position, String idName) {
        rowClick((RecyclerView) app.find(list), position, idName);
    }

    private void rowClick(RecyclerView list, int position, String idName) {
        // The list is measured and laid out by hand at 1080 × 1920 so that it binds view holders;
        // without this layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only rows that fit inside the 1920 pixel height get a holder, so the position must be
        // among the first visible rows.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id(idName)).performClick();
        app.settle();
    }

    private String pageText() {
        StringBuilder out = new StringBuilder();
        collectText(page(), out);
        return out.toString();
    }

    private static void collectText(View v, StringBuilder out) {
        // A view that is not visible is skipped along with everything inside it, so text hidden
        // with GONE or INVISIBLE never counts.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // Each TextView, including subclasses such as buttons, adds its text followed by a
            // newline.
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectText(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    // ---- screens answering their caller ----

    /**
     * Runs an action on a screen opened for a result (a dialog, a picker) that closes it, and hands its answer to
     * the calling screen the way the system does, before the caller comes back to the front.
     */
    private void answer(Activity caller, Runnable action) {
        // The screen in front is captured before the action, so the check after it is made on the
        // dialog itself, not on whatever comes to the front later.
        Activity dialog = app.current();
        action.run();
        assertTrue(dialog.getClass().getSimpleName() + " did not close", dialog.isFinishing());
        // Robolectric's receiveResult finds the request by the dialog's starting intent and passes
        // its result code and data to the caller's onActivityResult.
        shadowOf(caller).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(),
                shadowOf(dialog).getResultIntent());
        app.settle();
    }

    private static void click(View view) {
        // Text found on screen is often a label inside a clickable row, so the walk climbs parents
        // until it reaches a clickable view or the root of the window.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private View textView(String text) {
        // The search covers the whole window of the current activity, dialogs included, and fails
        // with the screen name when the text is missing.
        View found = AppDriver.findText(app.current().getWindow().getDecorView(), text);
        assertNotNull("no text \"" + text + "\" on " + screenName(), found);
        return found;
    }

    private void tapIn(String outer, String inner) {
        // A block is found by its outer id and the tap goes to its inner view.
        app.find(outer).findViewById(id(inner)).performClick();
        app.settle();
    }

    private int id(String name) {
        Activity activity = app.current();
        // Ids are resolved by name at run time from the current activity's package, so a name that
        // matches no id finds no view.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private String screenName() {
        return app.current().getClass().getSimpleName();
    }

    // ---- the backend, as Ana's and Luis's apps call it ----

    /** Ana's offers of one kind: 0 active and paused, 1 archive. */
    private JsonArray myOffers(int status) {
        // Each call signs in as ANA the first time and then asks the backend for the first page of
        // that user's offers.
        JsonObject body = JsonParser.parseString(call(ANA, "GET",
                "offers/account?type=0&status=" + status + "&voc=1&page=0", null)).getAsJsonObject();
        return body.getAsJsonObject("offers").getAsJsonArray("offers");
    }

    private long luisFindsAnasOffer() {
        JsonObject body = JsonParser.parseString(luis("GET", "offers/company/11?type=0&page=0", null)).getAsJsonObject();
        // The id of the first offer in company 11's listing is returned; the tests take it to be
        // the one just added.
        return body.getAsJsonObject("offers").getAsJsonArray("offers").get(0).getAsJsonObject().get("id").getAsLong();
    }

    private void luisAddsTruck(String fromPlace, String toPlace) {
        String answer = luis("POST", "offers/add", "{\"id\":0,\"type\":1,\"s_from_id\":\"" + fromPlace
                + "\",\"match_from\":\"2-0\",\"s_to_id\":\"" + toPlace + "\",\"match_to\":\"2-0\",\"trailer\":\"1\","
                + "\"weight\":20,\"fromdate\":\"2030-01-10 08:00:00\",\"special\":\"0\",\"payment\":\"0\",\"price\":0,"
                + "\"currency\":0}");
        // A successful add answers with the new id as a quoted string, which the check relies on.
        assertTrue(answer, answer.contains("\"id\":\""));
    }

    /** Ana's cargo Buenos Aires → Rosario, Luis's truck for it with these fields too, then the cargo's matches. */
    private void openMatchesWithLuissTruck(String truckFields) {
        addCargo("Buenos Aires", "Rosario", "General cargo", "12");
        // The truck is posted with the same places as in luisAddsTruck; truckFields is inserted as
        // raw JSON and must be a comma-free-ended list of fields.
        String answer = luis("POST", "offers/add", "{\"id\":0,\"type\":1,\"s_from_id\":\"201\",\"match_from\":\"2-0\","
                + "\"s_to_id\":\"202\",\"match_to\":\"2-0\",\"weight\":20," + truckFields + ","
                + "\"fromdate\":\"2030-01-10 08:00:00\",\"special\":\"0\",\"payment\":\"0\",\"price\":0,\"currency\":0}");
        assertTrue(answer, answer.contains("\"id\":\""));
        tapIn("my_loads", "container");
        pageRow(0, "listener_container");
        tapIn("my_matches", "container");
        assertEquals("MyOfferMatchesActivity", screenName());
    }

    private String luis(String method, String path, String body) {
        return call(LUIS, method, path, body);
    }

    /**
     * Tokens keyed by bare phone; JUnit makes a new instance for each test, so every test signs in
     * again.
     */
    private final java.util.Map<String, String> tokens = new java.util.HashMap<>();

    /** Signs in by SMS like the app (once per user) and calls the main API with the session's token. */
    private String call(String phone, String method, String path, String body) {
        String token = tokens.get(phone);
        if (token == null) {
            // The phone goes in a query string here, so its plus is written as %2B, since an
            // unencoded plus would be read as a space.
            http("GET", "accounts/signin/sms?phone=%2B54" + phone, null, null);
            // The backend records the SMS code it would send, which lets the sign-in be finished
            // without a phone.
            String code = app.backend.lastSmsCode("+54" + phone);
            String signIn = http("POST", "accounts/signin", null,
                    "{\"phone\":\"+54" + phone + "\",\"code\":\"" + code + "\"}");
            // The accessToken from the sign-in answer is cached and then sent as the Access-Token
            // header on every later call for that phone.
            token = JsonParser.parseString(signIn).getAsJsonObject().get("accessToken").getAsString();
            tokens.put(phone, token);
        }
        return http(method, path, token, body);
    }

    private String http(String method, String path, String token, String body) {
        try {
            // Every path is relative to the backend's /api/ root, and any query parameters must
            // already be encoded by the caller.
            HttpURLConnection connection = (HttpURLConnection) new URL(app.backend.getUrl() + "/api/" + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                connection.setRequestProperty("Access-Token", token);
            }
            // A body is written only when one is given; GET calls pass null and send none.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request; any status other than 200 fails the test with the
            // path as its message.
            assertEquals(path, 200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // IOException is wrapped in an unchecked exception so that the helpers and tests need
            // no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void askingForBidsLeavesThePalletsAsTheyAre() {
        openAddCargo();
        String pallets = blockBody("pallet");
        // Ticking bid_request hides the price, and the pallet block must keep the value it had
        // before.
        tapIn("bid_request", "check_box");
        assertEquals(View.GONE, app.find("offer_price").getVisibility());
        assertEquals(pallets, blockBody("pallet"));
    }

    @Test
    public void theAdrClassStaysWhenTheLoadingTypesAreChosenAgain() {
        openAddCargo();
        Activity form = app.current();
        tapIn("loading_type", "container");
        // ADR and its class are picked inside the same picker screen, so only settle follows them;
        // "Select types" closes the picker and sends the result back.
        click(textView("ADR"));
        app.settle();
        click(textView("ADR class 1"));
        app.settle();
        answer(form, () -> click(textView("Select types")));
        assertEquals("ADR(1)", blockBody("loading_type"));

        // opened again to add top loading: the ADR class chosen before is kept
        tapIn("loading_type", "container");
        // The picker is opened again with the earlier choices, and only "Top" is added before
        // confirming.
        click(textView("Top"));
        app.settle();
        answer(form, () -> click(textView("Select types")));
        assertTrue(blockBody("loading_type"), blockBody("loading_type").contains("ADR(1)"));
    }

    @Test
    public void aMatchWhoseFirstTrailerTheAppDoesNotKnowNamesEachKnownTrailerOnce() {
        // Luis's truck lists a trailer type the app has no name for (9) before a tent (1).
        openMatchesWithLuissTruck("\"trailer\":\"9,1\"");
        String matches = app.screen();
        assertTrue(matches, matches.contains("Luis Martín") && matches.contains("Tent"));
        // The unknown type must not show up as "null", and the known tent must be named only once.
        assertFalse(matches, matches.contains("Tent, Tent") || matches.contains("null"));
    }
}
