/*
 * End-to-end tests of the company screens: the catalogue search, company details, private notes,
 * ratings and reviews, bills with payment and dispute, and connected companies, driven through
 * AppDriver under Robolectric. Every test logs in with the phone in ANA and steers the app by view
 * ids and visible texts. Tests that need the other side create an Api from the same driver after
 * login, so that it shares the driver's backend and SMS codes; through it they seed offers,
 * reviews and bills, and they read back what the app stored. AppDriver hands no activity results
 * back, so forResult, waitForResult and deliver pass each finished screen's result down the stack.
 * attachFile stands in for the system gallery picker by answering the picker request itself.
 */
package lt.dormelix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import lt.dormelix.AppDriver;
import lt.dormelix.R;
import lt.dormelix.ui.activities.CompanyReviewsActivity;
import lt.dormelix.ui.activities.CompanyNegativeReviewStubActivity;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.widgets.InfoBlock;

/**
 * The company catalogue, company details, ratings and reviews, bills and connected companies.
 * Ana (600100021) uses the app; what the other company says or does comes from Luis (600100022) through the
 * backend's API, as his app would send it. A tall screen keeps two list rows in view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CompanyJobsTest {

    /**
     * Phone of the user the app logs in as; the country prefix is added by Api when the same
     * digits sign in over HTTP.
     */
    private static final String ANA = "600100021";
    /**
     * Phone of the second account, used only through Api, never through the app's own login.
     */
    private static final String LUIS = "600100022";

    @Test
    public void searchTheCompanyCatalogue() {
        try (AppDriver app = login(ANA)) {
            app.tapDrawer("drawer_catalog");
            // The search button stays disabled until a search field holds text; typing a manager
            // name enables it.
            assertFalse(app.find("but_find").isEnabled());
            typeIn(app, "company_manager", "luis");
            assertTrue(app.find("but_find").isEnabled());
            app.tap("but_find");

            assertEquals("CatalogSearchResultActivity", app.current().getClass().getSimpleName());
            String results = app.screen();
            // A manager-name filter matches exactly one company, and its row lists that manager's
            // name, phone and e-mail joined by commas.
            assertTrue(results, results.contains("Results: 1"));
            assertTrue(results, results.contains("Demo Cargo S.A."));
            assertTrue(results, results.contains("Luis Martín, +54600100022, luis@cargo-demo.example"));
            assertFalse(results, results.contains("Demo Transport S.L."));

            app.tapText("Demo Cargo S.A.");
            assertEquals("CompanyDetailsActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("Cargo ID AR-12"));
        }
    }

    @Test
    public void companyDetailsManagersNotesAndOffers() throws Exception {
        try (AppDriver app = login(ANA)) {
            Api luis = new Api(app, LUIS);
            // The second account posts an offer first, so the company's loads list later has a row
            // with Rosario in it.
            luis.post("offers/add", "{\"type\":0,\"s_from_id\":\"202\",\"s_to_id\":\"201\",\"fromdate\":\"2030-01-10 08:00:00\","
                    + "\"tilldate\":\"2030-01-12 18:00:00\",\"weight\":20,\"special\":0,\"currency\":1,\"offernotes\":\"Grain in bags\"}");
            openCompany(app, "cargo", "Demo Cargo S.A.");
            String details = app.screen();
            assertTrue(details, details.contains("Company loads"));
            // isShown is false when the row or any ancestor is hidden, so a company with no
            // certificates must hide that row completely.
            assertFalse("no certificates, no certificate row", app.find("certificate").isShown());

            app.tapText("Company data");
            String data = app.screen();
            assertEquals("CompanyDataDetailsActivity", app.current().getClass().getSimpleName());
            assertTrue(data, data.contains("A00000012") && data.contains("Avenida del Puerto 2") && data.contains("info@cargo-demo.example"));
            assertTrue(data, data.contains("No documents"));
            // The data screen is left with back, and its result is passed on to the details screen
            // that opened it.
            backForResult(app);

            // a private note: written, shown, kept on the backend, then deleted
            app.tap("menu");
            app.type("text_input", "Pays on time");
            // done_container ends the note editor; the note shows on the details screen only after
            // the editor's result is delivered there.
            forResult(app, () -> app.tap("done_container"));
            assertTrue(app.screen().contains("Pays on time"));
            // The note is read back from the backend as the logged-in user, to prove it was stored
            // and not only drawn on the screen.
            assertEquals(1, anaNotes(app).size());
            // The same company summary read by the second account has no entries in myComments, so
            // notes are kept per user.
            assertEquals("a private note", 0, notesOf(luis).size());
            app.tap("delete_button");
            assertTrue(app.screen().contains("Delete comment \"Pays on time\"?"));
            // The confirmation dialog ends on Delete, and its result must reach the details screen
            // before the note disappears from it.
            forResult(app, () -> app.tapText("Delete"));
            assertFalse(app.screen().contains("Pays on time"));
            assertEquals(0, anaNotes(app).size());

            // write to one of the managers
            app.tapText("Managers");
            app.tapText("Luis Martín");
            assertEquals("ChatDetailsActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("Luis Martín"));
            // The chat may sit on more than one screen above the details, so back is pressed until
            // the details screen is on top; the bound of three presses keeps the loop from running
            // on if it never comes back.
            for (int i = 0; i < 3 && !"CompanyDetailsActivity".equals(app.current().getClass().getSimpleName()); i++) {
                app.back();
            }

            // the company's offers
            app.tapText("Company loads");
            assertEquals("OfferSearchResultActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen(), app.screen().contains("Rosario"));
        }
    }

    @Test
    public void ratingsAndReviews() throws Exception {
        try (AppDriver app = login(ANA)) {
            Api luis = new Api(app, LUIS);
            // Feedback from the second account on company 11, which later shows on the reviews of
            // the logged-in user's own company.
            luis.post("feedbacks/add", "{\"company\":11,\"type\":-1,\"message\":\"The truck came a day late\"}");
            openCompany(app, "cargo", "Demo Cargo S.A.");

            app.tapText("Rating");
            assertEquals("CompanyRatingsActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("Work experience"));
            app.back();

            app.tapText("Reviews");
            app.tap("menu");
            app.tap("positive");
            app.type("message", "Reliable partner");
            // Saving ends the review form; its result is delivered so the reviews list reloads
            // with the new review.
            forResult(app, () -> app.tap("but_save"));
            app.tap("menu");
            app.tap("negative");
            app.type("message", "Paid late");
            forResult(app, () -> app.tap("but_save"));
            String reviews = app.screen();
            assertTrue(reviews, reviews.contains("Reliable partner") && reviews.contains("Paid late"));
            // The backend lists both reviews under the company whose reviews page is open, read
            // here by the second account.
            assertEquals(2, luis.get("feedbacks/company/12").getAsJsonArray("messages").size());

            // delete my negative review (the first tab)
            app.tap("menu_button");
            app.tapText("Delete");
            assertFalse(app.screen().contains("Paid late"));
            JsonArray left = luis.get("feedbacks/company/12").getAsJsonArray("messages");
            assertEquals(1, left.size());
            // Only the positive review is left, which shows that the delete hit the negative one.
            assertEquals("Reliable partner", left.get(0).getAsJsonObject().get("message").getAsString());

            // my own company: Luis's review, translated; no review menu on one's own company
            app.back();
            app.back();
            app.back();
            typeIn(app, "company_name_code", "transport");
            app.tap("but_find");
            app.tapText("Demo Transport S.L.");
            app.tapText("Reviews");
            // On one's own company the review menu is not shown, so no review can be written
            // there.
            assertFalse(app.find("menu").isShown());
            assertTrue(app.screen().contains("The truck came a day late"));
            app.tapText("Translate");
            // Translate puts a line with the EN marker in front of the review text.
            assertTrue(app.screen(), app.screen().contains("EN: The truck came a day late"));
        }
    }

    @Test
    public void billsPayDisputeAndNewBill() throws Exception {
        try (AppDriver app = login(ANA)) {
            Api luis = new Api(app, LUIS);
            // Two bills on company 11, added in this order; the first carries extra info, the
            // second has none and another currency code.
            luis.post("debts/add", "{\"company\":11,\"manager\":21,\"billNumber\":\"F-100\",\"billDate\":\"2026-11-01\","
                    + "\"billDueDate\":\"2026-11-15\",\"billMoreInfo\":\"Freight Rosario\",\"summa\":1500,\"currency\":1}");
            luis.post("debts/add", "{\"company\":11,\"manager\":21,\"billNumber\":\"F-101\",\"billDate\":\"2026-11-20\","
                    + "\"billDueDate\":\"2026-12-01\",\"summa\":800,\"currency\":2}");
            openCompany(app, "transport", "Demo Transport S.L.");
            openBills(app);
            assertTrue(app.screen().contains("Results: 2"));

            // pay the first bill: amount, date and a payment order
            tapRowMenu(app, 0);
            app.tapText("Pay");
            assertEquals("BillPayActivity", app.current().getClass().getSimpleName());
            // The amount and date fields open pickers; each picker ends on Save, and its result
            // fills the field on the pay screen.
            clickBlock(app, "amount");
            app.type("price_view", "1500");
            forResult(app, () -> app.tapText("Save"));
            clickBlock(app, "date");
            app.tapText("10");
            forResult(app, () -> app.tapText("Save"));
            attachFile(app, "payment.png");
            // All three parts (amount, date, document) are filled, so the payment is sent.
            app.tap("but_save");
            assertTrue(app.screen().contains("Bill paid successfully"));
            // The success dialog closes itself once the clock has moved on; its result then
            // reaches the bills screen.
            waitForResult(app, 1000);
            assertEquals("CompanyBillsActivity", app.current().getClass().getSimpleName());
            // The paid row now reads Payment made.
            assertTrue(app.screen().contains("Payment made"));

            // dispute the second: cause, message, a document, the agreement
            fillDispute(app, 1, "The amount is wrong", "The bill was for 500 USD");
            app.tapText("Confirm that you agree to the dispute terms");
            app.tap("but_save");
            waitForResult(app, 1000);
            assertTrue(app.screen().contains("Dispute added"));

            // The test expects the reports in the order the bills were added: index 0 is the paid
            // bill and index 1 the disputed one.
            JsonArray reports = luis.get("debts/company?id=11&type=0&search_type=company").getAsJsonArray("reports");
            JsonObject paid = reports.get(0).getAsJsonObject(), disputed = reports.get(1).getAsJsonObject();
            assertEquals(1500, paid.getAsJsonArray("payments").get(0).getAsJsonObject().get("summa").getAsDouble(), 0.001);
            // Day 10 was picked, and the stored date starts with that day followed by a dot.
            assertTrue(paid.getAsJsonArray("payments").get(0).getAsJsonObject().get("date").getAsString().startsWith("10."));
            // After a dispute the bill's status reads 2, and its first protest holds the typed
            // message.
            assertEquals(2, disputed.get("status").getAsInt());
            assertEquals("The bill was for 500 USD", disputed.getAsJsonArray("protests").get(0).getAsJsonObject().get("message").getAsString());

            // a new bill on the other company, with its file
            app.back();
            app.back();
            app.back();
            typeIn(app, "company_name_code", "cargo");
            app.tap("but_find");
            app.tapText("Demo Cargo S.A.");
            openBills(app);
            app.tap("menu");
            assertEquals("NewBillActivity", app.current().getClass().getSimpleName());
            // Number, date, sum, due date and manager are each filled, and a file is attached,
            // before but_add sends the bill.
            typeIn(app, "bill_number", "A-77");
            clickBlock(app, "bill_date");
            app.tapText("3");
            forResult(app, () -> app.tapText("Save"));
            clickBlock(app, "bill_sum");
            app.type("price_view", "2300");
            forResult(app, () -> app.tapText("Save"));
            clickBlock(app, "bill_due_date");
            app.tapText("12");
            forResult(app, () -> app.tapText("Save"));
            clickBlock(app, "bill_managers");
            // Picking a manager ends the picker, and its result sets the manager on the new-bill
            // form.
            forResult(app, () -> app.tapText("Luis Martín"));
            attachFile(app, "bill.png");
            app.tap("but_add");
            // As with payment, a self-closing dialog precedes the return to the bills list.
            waitForResult(app, 1000);
            String bills = app.screen();
            assertTrue(bills, bills.contains("A-77") && bills.contains("2300 EUR"));
            // The new bill is read back by the second account; the manager id and the file name
            // show what the form sent.
            JsonObject bill = luis.get("debts/company?id=12&type=0&search_type=company").getAsJsonArray("reports").get(0).getAsJsonObject();
            assertEquals("A-77", bill.get("bill").getAsString());
            assertEquals(22, bill.get("manager").getAsLong());
            assertEquals("bill.png", bill.getAsJsonArray("files").get(0).getAsJsonObject().get("name").getAsString());
        }
    }

    @Test
    public void connectedCompaniesLinkCommentAndCompare() throws Exception {
        try (AppDriver app = login(ANA)) {
            Api luis = new Api(app, LUIS);
            openCompany(app, "cargo", "Demo Cargo S.A.");
            app.tapText("Connected companies");
            app.tapText("Add");
            assertEquals("ConnectedCompaniesSearchActivity", app.current().getClass().getSimpleName());
            // Typing in the company field searches as you type; settle lets the matching rows
            // appear before one is tapped.
            app.type("company", "transport");
            app.settle();
            app.tapText("Demo Transport S.L.");
            app.tap("done_view");
            assertTrue(app.screen().contains("Connected company added"));
            waitForResult(app, 1000);
            assertEquals("ConnectedCompaniesActivity", app.current().getClass().getSimpleName());
            String chain = app.screen();
            // The chain lists the company it started from and the one added, two results in all.
            assertTrue(chain, chain.contains("Results: 2") && chain.contains("Demo Cargo S.A.") && chain.contains("Demo Transport S.L."));

            // The id of the chain the test just built, read from the other side so that a comment
            // can be added to it as the second account.
            long chainId = luis.get("reborns/chain/get?id=0&company=12").getAsJsonArray("chains").get(0).getAsJsonObject().get("id").getAsLong();
            // The comment travels in the query string of a GET, so its text is URL-encoded.
            luis.get("reborns/comment/add?reborn=" + chainId + "&record=0&notes=" + URLEncoder.encode("Same owner as us", "UTF-8"));
            // Lists keep hidden copies of add_comment, so the first shown one is found and clicked
            // directly.
            visible(app, "add_comment").performClick();
            app.settle();
            app.type("message", "Checked with the registry");
            app.tap("but_send");
            String comments = app.screen();
            // Comments 2 counts the second account's comment and the one typed in the app.
            assertTrue(comments, comments.contains("Comments 2") && comments.contains("Same owner as us") && comments.contains("Checked with the registry"));

            app.tapText("Compare companies");
            assertEquals("ConnectedCompaniesCompareActivity", app.current().getClass().getSimpleName());
            String compare = app.screen();
            // The compare screen shows both companies' codes and a manager name.
            assertTrue(compare, compare.contains("A00000012") && compare.contains("B00000011") && compare.contains("Luis Martín"));
        }
    }

    // ---- rules and branches the jobs rest on ----

    @Test
    public void catalogueWithoutMatchShowsThePlaceholder() {
        try (AppDriver app = login(ANA)) {
            app.tapDrawer("drawer_catalog");
            // A city filter with no matching company brings the Nothing found placeholder and no
            // result row.
            typeIn(app, "company_city", "Mendoza");
            app.tap("but_find");
            String screen = app.screen();
            assertTrue(screen, screen.contains("Nothing found"));
            assertFalse(screen, screen.contains("Demo"));
        }
    }

    @Test
    public void catalogueServiceTypeFilterKeepsOnlyThatType() {
        try (AppDriver app = login(ANA)) {
            app.tapDrawer("drawer_catalog");
            typeIn(app, "company_name_code", "demo");
            app.tapText("Service type");
            assertEquals("CheckBoxDialog", app.current().getClass().getSimpleName());
            // Service type opens a check-box dialog; the chosen type is confirmed with Select
            // types, and the result fills the form field.
            app.tapText("Transport");
            forResult(app, () -> app.tapText("Select types"));
            assertTrue(app.screen().contains("Transport"));
            app.tap("but_find");
            String results = app.screen();
            assertTrue(results, results.contains("Results: 1") && results.contains("Demo Transport S.L."));
            // With both companies matching demo by name, only the one of the chosen type is left.
            assertFalse(results, results.contains("Demo Cargo S.A."));
        }
    }

    @Test
    public void reviewWithoutTextIsNotSent() throws Exception {
        try (AppDriver app = login(ANA)) {
            Api luis = new Api(app, LUIS);
            openCompany(app, "cargo", "Demo Cargo S.A.");
            app.tapText("Reviews");
            app.tap("menu");
            // Saving with no text keeps the form open, shows a prompt and sends nothing to the
            // backend.
            app.tap("but_save");
            assertEquals("CompanyReviewCreateActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("Please enter your feedback"));
            assertEquals(0, luis.get("feedbacks/company/12").getAsJsonArray("messages").size());
        }
    }

    @Test
    public void negativeReviewStubLeadsToANewBill() {
        // This flavour's review menu opens the form at once; the other flavours' branch opens the stub first.
        try (AppDriver app = login(ANA)) {
            openCompany(app, "cargo", "Demo Cargo S.A.");
            app.tapText("Reviews");
            Activity reviews = app.current();
            // The stub is started by hand with the request code that the reviews screen handles,
            // so that screen's result branch is reached here too.
            reviews.startActivityForResult(CompanyNegativeReviewStubActivity.buildIntent(reviews),
                    CompanyReviewsActivity.REQUEST_CODE_NEGATIVE_REVIEWS_TYPE);
            app.settle();
            assertEquals("CompanyNegativeReviewStubActivity", app.current().getClass().getSimpleName());
            // add_dept ends the stub; once its result is delivered, the reviews screen opens the
            // new-bill form.
            forResult(app, () -> app.tap("add_dept"));
            assertEquals("NewBillActivity", app.current().getClass().getSimpleName());
        }
    }

    @Test
    public void billPaymentNeedsItsDocument() throws Exception {
        try (AppDriver app = login(ANA)) {
            Api luis = new Api(app, LUIS);
            luis.post("debts/add", "{\"company\":11,\"manager\":21,\"billNumber\":\"F-100\",\"billDate\":\"2026-11-01\","
                    + "\"billDueDate\":\"2026-11-15\",\"summa\":1500,\"currency\":1}");
            openCompany(app, "transport", "Demo Transport S.L.");
            openBills(app);
            tapRowMenu(app, 0);
            app.tapText("Pay");
            clickBlock(app, "amount");
            app.type("price_view", "1500");
            forResult(app, () -> app.tapText("Save"));
            clickBlock(app, "date");
            app.tapText("10");
            forResult(app, () -> app.tapText("Save"));
            // The document is left out on purpose; the pay screen stays open, shows a toast, and
            // the bill gets no payment.
            app.tap("but_save");
            assertEquals("BillPayActivity", app.current().getClass().getSimpleName());
            assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
            assertEquals(0, luis.get("debts/company?id=11&type=0&search_type=company").getAsJsonArray("reports")
                    .get(0).getAsJsonObject().getAsJsonArray("payments").size());
        }
    }

    @Test
    public void disputeWithoutTheAgreementIsNotSent() throws Exception {
        try (AppDriver app = login(ANA)) {
            Api luis = new Api(app, LUIS);
            luis.post("debts/add", "{\"company\":11,\"manager\":21,\"billNumber\":\"F-100\",\"billDate\":\"2026-11-01\","
                    + "\"billDueDate\":\"2026-11-15\",\"summa\":1500,\"currency\":1}");
            openCompany(app, "transport", "Demo Transport S.L.");
            openBills(app);
            fillDispute(app, 0, "The service was not provided as agreed", "Delivered two days late");
            // Without the agreement ticked the dispute screen stays, a toast asks for it, and no
            // protest is stored.
            app.tap("but_save");
            assertEquals("BillDisputeActivity", app.current().getClass().getSimpleName());
            assertEquals("Confirm that you agree to the dispute terms", ShadowToast.getTextOfLatestToast());
            JsonObject report = luis.get("debts/company?id=11&type=0&search_type=company").getAsJsonArray("reports").get(0).getAsJsonObject();
            assertEquals(0, report.getAsJsonArray("protests").size());
        }
    }

    // ---- helpers ----

    /** Logs in by phone, waiting for the backend's SMS and for the main screen (the machine may be slow). */
    private static AppDriver login(String phone) {
        // Login is by phone with the backend's SMS code; until waits for the main screen, and the
        // assertion below fails if the wait ends without it.
        AppDriver app = new AppDriver().start().loginByPhone(phone);
        app.until(() -> "MainActivity".equals(app.current().getClass().getSimpleName()));
        assertEquals("MainActivity", app.current().getClass().getSimpleName());
        return app;
    }

    /** The bill row's menu → Dispute: a cause, a message and a document; the agreement is left to the caller. */
    private static void fillDispute(AppDriver app, int row, String cause, String message) throws Exception {
        tapRowMenu(app, row);
        // Dispute is tapped twice: first the row-menu item, then the field of the same name on the
        // dispute screen, which opens the list of causes.
        app.tapText("Dispute");
        app.tapText("Dispute");
        app.tapText(cause);
        // but_done ends the cause list, and its result sets the cause on the dispute screen.
        forResult(app, () -> app.tap("but_done"));
        app.tapText("Write…");
        app.type("text_input", message);
        forResult(app, () -> app.tap("done_container"));
        // order.png is always attached, so every dispute filled here already holds one document.
        attachFile(app, "order.png");
    }

    /** Drawer → catalogue → search by name → the company's details. */
    private static void openCompany(AppDriver app, String query, String name) {
        app.tapDrawer("drawer_catalog");
        typeIn(app, "company_name_code", query);
        app.tap("but_find");
        app.tapText(name);
        assertEquals("CompanyDetailsActivity", app.current().getClass().getSimpleName());
    }

    /**
     * The unpaid-bills row of the company screen. This flavour (cargaRapido) hides the row but keeps its
     * listener; the tap goes to that listener.
     */
    private static void openBills(AppDriver app) {
        // performClick runs the click listener whatever the view's visibility, so the hidden row's
        // container can still open the bills screen.
        app.find("companyUnpayedBills").findViewById(R.id.container).performClick();
        app.settle();
        assertEquals("CompanyBillsActivity", app.current().getClass().getSimpleName());
    }

    /** The menu of a row of the current bills tab. */
    private static void tapRowMenu(AppDriver app, int row) {
        ViewGroup list = (ViewGroup) visible(app, "result_company_list");
        // getChildAt counts only the row views the list has created, so row must be one of them; a
        // row that was never created gives null and fails here.
        list.getChildAt(row).findViewById(R.id.menu_button).performClick();
        app.settle();
    }

    private static void typeIn(AppDriver app, String block, String text) {
        ((InfoBlock) app.find(block)).getEditInfo().setText(text);
        app.settle();
    }

    /** A picker field (amount, date, manager): its tap opens the picker. */
    private static void clickBlock(AppDriver app, String block) {
        ((InfoBlock) app.find(block)).getEditInfo().performClick();
        app.settle();
    }

    /** The first shown view with this id (lists keep hidden copies, e.g. a header's icon). */
    private static View visible(AppDriver app, String idName) {
        // The id is looked up by name at run time; an unknown name gives 0, no view matches it,
        // and the assertion below fails with the name.
        int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
        View found = visible(app.current().getWindow().getDecorView(), id);
        assertNotNull("no shown view " + idName, found);
        return found;
    }

    /**
     * Depth-first search in child order: a view that is not VISIBLE cuts off its whole subtree,
     * and the first match found is returned.
     */
    private static View visible(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = visible(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs an action that ends the screen on top, then hands its result to the screen that asked for it, and on down
     * the stack while each receiver ends too (AppDriver does not deliver results).
     */
    private static void forResult(AppDriver app, Runnable action) {
        // The top screen is taken before the action runs, because afterwards another screen may be
        // on top.
        Activity finishing = app.current();
        action.run();
        deliver(app, finishing);
    }

    private static void backForResult(AppDriver app) {
        forResult(app, app::back);
    }

    /** A dialog that closes itself after a while: the screen's clock runs on, then its result goes back. */
    private static void waitForResult(AppDriver app, long millis) {
        Activity finishing = app.current();
        // idleFor moves the main looper's clock on by millis and runs every message due in that
        // time, such as a dialog's delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        deliver(app, finishing);
    }

    private static void deliver(AppDriver app, Activity finishing) {
        app.settle();
        // Results pass down while the screen handled last has finished and is no longer on top.
        // For example: the note editor ends, and the details screen gets the result; the details
        // screen does not finish, so the loop stops.
        while (finishing.isFinishing() && app.current() != finishing) {
            Activity receiver = app.current();
            // The receiver gets the finished screen's own start intent, its result code and its
            // result data, as onActivityResult would.
            shadowOf(receiver).receiveResult(finishing.getIntent(), shadowOf(finishing).getResultCode(),
                    shadowOf(finishing).getResultIntent());
            app.settle();
            // If the receiver finishes in turn on that result, the next pass hands its result to
            // the screen below it.
            finishing = receiver;
        }
    }

    /**
     * Attaches an image: the files block opens the attach menu, Gallery asks the system picker (its answer, under
     * REQUEST_CODE_LOCAL_FILE_RESULT, is the picked file), the preview screen confirms it, and the screen uploads it.
     */
    private static void attachFile(AppDriver app, String name) throws IOException {
        // The attach header opens the menu, and Gallery sends the request that would launch the
        // system picker.
        app.tap("attach_header_text");
        app.tapText("Gallery");
        // A real 8×8 PNG is written under the given name in the cache directory, so the upload and
        // the screen show that name; PNG ignores the quality value of 100.
        File file = new File(app.current().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer is delivered by hand under the attach helper's request code, with
        // the file's URI as data.
        shadowOf(app.current()).callOnActivityResult(NewAttachHelper.REQUEST_CODE_LOCAL_FILE_RESULT, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.settle();
        assertEquals("FilesPreviewActivity", app.current().getClass().getSimpleName());
        // but_select ends the preview, and its result reaches the screen that attaches and shows
        // the file.
        forResult(app, () -> app.tap("but_select"));
        assertTrue(app.screen().contains(name));
    }

    /** Ana's private notes on Luis's company, as the backend keeps them. */
    private static JsonArray anaNotes(AppDriver app) throws IOException {
        return notesOf(new Api(app, ANA));
    }

    private static JsonArray notesOf(Api user) throws IOException {
        // The same company path read by different users gives each user only their own notes under
        // summary.myComments.
        return user.get("companies/company/12").getAsJsonObject("company").getAsJsonObject("summary").getAsJsonArray("myComments");
    }

    /** A user of the other demo account, acting through the backend's API as his app would. */
    private static final class Api {
        /**
         * Each Api has its own client, and every request made through it carries the token got at
         * sign-in.
         */
        private final OkHttpClient http = new OkHttpClient();
        private final String base;
        private final String token;

        Api(AppDriver app, String phone) throws IOException {
            base = app.backend.getUrl() + "/api/";
            // The backend knows phones with the +54 prefix, so the nine digits are prefixed here.
            String full = "+54" + phone;
            // The first call makes the backend send an SMS code; the plus sign is encoded so that
            // the query does not read it as a space.
            call(new Request.Builder().url(base + "accounts/signin/sms?phone=" + URLEncoder.encode(full, "UTF-8")).build());
            JsonObject body = new JsonObject();
            body.addProperty("phone", full);
            // The code is read from the driver's backend, not from a phone, and posted with the
            // phone to sign in.
            body.addProperty("code", app.backend.lastSmsCode(full));
            // Sign-in answers with accessToken; a body without that key makes this line throw, and
            // the Api is never built.
            token = call(new Request.Builder().url(base + "accounts/signin").post(json(body.toString())).build())
                    .get("accessToken").getAsString();
        }

        JsonObject get(String path) throws IOException {
            // GET with the token in the Access-Token header; the path may carry its own query
            // string.
            return call(new Request.Builder().url(base + path).header("Access-Token", token).build());
        }

        JsonObject post(String path, String body) throws IOException {
            return call(new Request.Builder().url(base + path).header("Access-Token", token).post(json(body)).build());
        }

        private static RequestBody json(String body) {
            // The body is sent as UTF-8 bytes with a JSON media type; this form of create takes
            // the media type first.
            return RequestBody.create(MediaType.parse("application/json"), body.getBytes(StandardCharsets.UTF_8));
        }

        private JsonObject call(Request request) throws IOException {
            try (Response response = http.newCall(request).execute()) {
                // The whole body is read and parsed as one JSON object, so a body that is not an
                // object throws; the response is closed when the block ends.
                return JsonParser.parseString(response.body().string()).getAsJsonObject();
            }
        }
    }

    @Test
    public void billsScreenTurnedStillWritesNewBillsToItsCompany() {
        try (AppDriver app = login(ANA)) {
            openCompany(app, "cargo", "Demo Cargo S.A.");
            openBills(app);

            // turning the phone makes the screen anew, with the presenter it had
            java.util.Deque<org.robolectric.android.controller.ActivityController<?>> screens =
                    org.robolectric.util.ReflectionHelpers.getField(app, "stack");
            // recreate runs the destroy-and-create cycle of a configuration change, such as
            // turning the phone, on the bills screen.
            screens.peek().recreate();
            app.settle();
            app.tap("menu");
            assertEquals("NewBillActivity", app.current().getClass().getSimpleName());
            clickBlock(app, "bill_managers");
            // After recreation the new-bill form still lists the company's manager, so the bills
            // screen still knows its company.
            assertTrue(app.screen(), app.screen().contains("Luis Martín"));
        }
    }

    @Test
    public void catalogueKeepsEachManagersContactsBesideHisName() throws Exception {
        try (AppDriver app = login(ANA)) {
            // a second manager of Luis's company, registered and confirmed
            String phone = "+54600100033";
            String api = app.backend.getUrl() + "/api/";
            OkHttpClient http = new OkHttpClient();
            // A second user is registered straight on the backend for the company with the Idc in
            // the body; each response is closed at once.
            http.newCall(new Request.Builder().url(api + "register/register").post(Api.json("{\"User_MPhone\":\"" + phone
                    + "\",\"FName\":\"Eva\",\"SName\":\"Ruiz\",\"Idc\":\"12\",\"Email\":\"eva@cargo-demo.example\"}"))
                    .build()).execute().close();
            // The password is set with the SMS code just sent to that phone, which confirms the
            // new user.
            http.newCall(new Request.Builder().url(api + "accounts/password/set").post(new FormBody.Builder()
                    .add("phone", phone).add("code", app.backend.lastSmsCode(phone)).add("password", "secret7")
                    .build()).build()).execute().close();

            app.tapDrawer("drawer_catalog");
            typeIn(app, "company_manager", "luis");
            app.tap("but_find");
            String results = app.screen();
            // All of a company's managers are listed in one line, each name followed by that
            // person's own phone and e-mail.
            assertTrue(results, results.contains(
                    "Luis Martín, +54600100022, luis@cargo-demo.example, Eva Ruiz, +54600100033, eva@cargo-demo.example"));
        }
    }

    @Test
    public void clearingADisputeRemovesEveryAttachedDocument() throws Exception {
        try (AppDriver app = login(ANA)) {
            Api luis = new Api(app, LUIS);
            luis.post("debts/add", "{\"company\":11,\"manager\":21,\"billNumber\":\"F-100\",\"billDate\":\"2026-11-01\","
                    + "\"billDueDate\":\"2026-11-15\",\"summa\":1500,\"currency\":1}");
            openCompany(app, "transport", "Demo Transport S.L.");
            openBills(app);
            fillDispute(app, 0, "The service was not provided as agreed", "Delivered two days late");
            // A second file is added on top of the one fillDispute attached, so the clear has two
            // documents to remove.
            attachFile(app, "receipt.png");
            app.tap("but_clear");
            assertEquals("BillDisputeActivity", app.current().getClass().getSimpleName());
            String screen = app.screen();
            // After clear the dispute screen stays open, and neither file name is on it.
            assertFalse(screen, screen.contains("order.png") || screen.contains("receipt.png"));
        }
    }

    @Test
    public void connectedCompanyTypedInWithItsCountryPickedLastIsAdded() throws Exception {
        // The company is not in the catalogue: its fields are typed first, then its country is picked.
        try (AppDriver app = login(ANA)) {
            Api luis = new Api(app, LUIS);
            openCompany(app, "cargo", "Demo Cargo S.A.");
            app.tapText("Connected companies");
            app.tapText("Add");
            // container_not_cargo opens the form for a company that is not in the catalogue.
            app.tap("container_not_cargo");
            assertEquals("ConnectedCompanyAddActivity", app.current().getClass().getSimpleName());
            typeIn(app, "company_name", "Fletes del Sur");
            typeIn(app, "company_city", "Rosario");
            typeIn(app, "company_address_f", "San Martín 100");
            app.tap("user_country");
            forResult(app, () -> {
                // Each row is built from the adapter with no view to reuse, and its countryName
                // text is compared; performItemClick on the match fires the list's item listener,
                // which ends the picker.
                android.widget.ListView list = (android.widget.ListView) app.find("countriesList");
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    View row = list.getAdapter().getView(i, null, list);
                    if ("Argentina".contentEquals(((android.widget.TextView) row.findViewById(R.id.countryName)).getText())) {
                        list.performItemClick(row, i, list.getAdapter().getItemId(i));
                        return;
                    }
                }
                // With no Argentina row the action throws, and the test fails before any result is
                // delivered.
                throw new IllegalArgumentException("no country Argentina");
            });
            app.tap("but_add");
            // The country is picked after the text fields, and the company is still added.
            assertTrue(app.screen(), app.screen().contains("Connected company added"));
            JsonArray chains = luis.get("reborns/chain/get?id=0&company=12").getAsJsonArray("chains");
            assertTrue(chains.toString(), chains.toString().contains("Fletes del Sur"));
        }
    }

    @Test
    public void companyWithoutNegativeReviewsDrawsAnEmptyNegativeBar() {
        try (AppDriver app = login(ANA)) {
            openCompany(app, "cargo", "Demo Cargo S.A.");
            // The screen text shows the negativeRating view holding -0.
            assertTrue(app.screen(), app.screen().contains("#negativeRating \"-0"));
            View bar = app.find("imageProgressFirst");
            // The bar is drawn into a bitmap of its own size; a bar not yet laid out has width or
            // height 0, and createBitmap then throws.
            Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
            bar.draw(new android.graphics.Canvas(drawn));
            int filled = 0;
            for (int y = 0; y < drawn.getHeight(); y++) {
                // Only the first pixel column is read, and a row counts as filled when its pixel
                // equals that exact colour.
                if (drawn.getPixel(0, y) == android.graphics.Color.rgb(22, 72, 237)) filled++;
            }
            // a count of 0 fills only the sliver of 2/150 of the height
            assertTrue("filled rows: " + filled, filled <= Math.ceil(drawn.getHeight() * 2 / 150.0));
        }
    }
}
