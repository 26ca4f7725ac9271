/*
 * Drives the app under Robolectric through AppDriver and checks the cargo chat board and the forum
 * as the signed-in account sees them, while the nested Other helper acts as a second account that
 * seeds and reads the same server data over plain HTTP with its own access token. Each test opens
 * a fresh driver in try-with-resources, seeds content as the second account, then logs in by
 * phone, opens a drawer entry and works the screens through view ids resolved at run time. Screens
 * started for a result never report back on their own here, so deliver passes each finished
 * screen's result code and intent to its caller by hand. The layout helper forces a measure and
 * layout pass so RecyclerView and ViewPager children exist before any row is searched.
 */
package lt.dormelix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lt.dormelix.AppDriver;

/**
 * The public cargo chat board and the forum. What others write comes from the other demo account
 * (Luis, 600100022), posted through the backend's API as his app would post it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    /**
     * Theme titles shared by several tests; the second account creates themes under these strings
     * and themeRow and themeId look them up by the same strings, so both sides must match.
     */
    private static final String CUSTOMS = "Customs at Paso de los Libres";
    private static final String REEFER = "Reefer trailer temperature";
    private static final String PAYMENT = "Payment terms 60 days";

    /** A loaded machine needs longer than the driver's default for a screen to settle. */
    @BeforeClass
    public static void patience() {
        // System properties are global to the JVM, so setting this once before the class covers
        // every test in it.
        System.setProperty("settle.ms", "20000");
    }

    @AfterClass
    public static void done() {
        // Removes the property outright, whatever value it held before patience set it, so later
        // test classes run with the driver's default.
        System.clearProperty("settle.ms");
    }

    @Test
    public void cargoChatBoard() throws IOException {
        // Try-with-resources closes the driver even when an assertion throws midway through the
        // test.
        try (AppDriver app = new AppDriver().start()) {
            Other luis = new Other(app);
            // Seventeen messages overflow one page of fifteen by two. Only message 3 carries the
            // word the later search uses, so that search must return exactly one row.
            for (int i = 1; i <= 17; i++) {
                luis.post("/api/chat/add", "{\"message\":\"Luis load " + i + (i == 3 ? " to Rosario" : "") + "\"}");
            }
            // Login comes after seeding, so the board's first load already holds all seventeen
            // messages.
            app.loginByPhone("600100021");
            app.tapDrawer("drawer_chat");
            assertTrue(app.screen().contains("\"Chat\""));
            RecyclerView list = (RecyclerView) app.find("result_list");
            // The newest page: 15 messages and the row that loads older ones.
            assertEquals(16, list.getAdapter().getItemCount());
            assertEquals("Luis Martín", text(row(list, "Luis load 17"), "user_name"));
            assertEquals("Demo Cargo S.A.", text(row(list, "Luis load 17"), "company_name"));

            // Scrolling up to the oldest shown message brings the next page.
            list.scrollToPosition(15);
            // Scrolling alone creates no rows here; the layout pass binds position 15, the row
            // after the fifteen newest messages, and settle lets the older page arrive.
            layout(list);
            app.settle();
            // Worked count: 15 shown plus 2 older gives 17, and the total holds no extra row,
            // since nothing older remains to load.
            assertEquals(17, list.getAdapter().getItemCount());
            list.scrollToPosition(16);
            layout(list);
            // row throws when the oldest message is not among the laid-out children, so this call
            // is itself the check.
            row(list, "Luis load 1");

            // The board refreshes itself every 15 s (dropping translations), so this comes first.
            list.scrollToPosition(0);
            // The translate button is tapped on the newest row, so the list is brought back to the
            // top and laid out before that row is searched.
            layout(list);
            row(list, "Luis load 17").findViewById(id(app, "translate")).performClick();
            app.settle();
            layout(list);
            // text returns an empty string for a hidden view, so a row whose translation never
            // appeared fails this comparison instead of throwing.
            assertEquals("EN: Luis load 17", text(row(list, "Luis load 17"), "translation"));

            View block = app.find("comment_block");
            ((TextView) block.findViewById(id(app, "message"))).setText("Ana: truck free in Córdoba");
            // The new row's author must be the logged-in account, not the one that seeded the
            // board.
            block.findViewById(id(app, "but_send")).performClick();
            app.settle();
            layout(list);
            assertEquals("Ana García", text(row(list, "Ana: truck free in Córdoba"), "user_name"));
            // An empty field after sending shows that the input is cleared once the message is
            // accepted.
            assertEquals("", ((TextView) block.findViewById(id(app, "message"))).getText().toString());
            // Reads the first page back with the second account's token; index 0 holds the message
            // just sent, which shows the server lists the newest message first.
            JsonObject board = luis.get("/chat/messages?minid=0&count=15&Name=");
            assertEquals("Ana: truck free in Córdoba", board.getAsJsonArray("messages").get(0).getAsJsonObject().get("message").getAsString());

            ((SearchView) app.find("search_view")).setQuery("rosario", true);
            // Submitting the query opens the search screen; settle lets it come up before
            // current() is read.
            app.settle();
            assertEquals("CargoChatSearchActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("\"Search chats\""));
            RecyclerView found = (RecyclerView) app.find("result_list");
            // The query is lower case while the message says Rosario, so this single match shows
            // the search ignores case.
            assertEquals(1, found.getAdapter().getItemCount());
            row(found, "Luis load 3 to Rosario");

            ((SearchView) app.find("search_view")).setQuery("córdoba", true);
            app.settle();
            // The same list object serves the second query, so the results are refreshed in place
            // on the open search screen; the lower-case accented query still finds the capitalised
            // message.
            assertEquals(1, found.getAdapter().getItemCount());
            assertEquals("Ana García", text(row(found, "Ana: truck free in Córdoba"), "user_name"));

            // The author of a message is a tap away in the messenger.
            app.back();
            // Back returns to the board, whose list object is kept; the layout pass rebinds its
            // rows before row searches them.
            layout(list);
            // The tap goes to the row's message_container, the part that opens the author's
            // conversation.
            row(list, "Luis load 17").findViewById(id(app, "message_container")).performClick();
            app.settle();
            assertEquals("ChatDetailsActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("\"Luis Martín\""));
        }
    }

    @Test
    public void forumTabsSectionsSearchAndFavourite() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            Other luis = new Other(app);
            // Three themes in three different sections, so the fresh tab lists all three while a
            // single section later holds only one.
            luis.theme(2, CUSTOMS, "How long is the queue today?");
            luis.theme(4, REEFER, "Which setting for fruit?");
            luis.theme(3, PAYMENT, "Is 60 days normal?");
            app.loginByPhone("600100021");
            app.tapDrawer("drawer_forum");
            assertTrue(app.screen().contains("\"Forum\""));
            // Searching inside the visible page keeps result_list from resolving to a list on a
            // neighbouring tab's page.
            RecyclerView fresh = page(app).findViewById(id(app, "result_list"));
            layout(fresh);
            assertEquals(3, fresh.getAdapter().getItemCount());
            themeRow(fresh, CUSTOMS);
            themeRow(fresh, PAYMENT);
            // The star sits inside the reefer theme's row; the toast is read after settle, once
            // the server has answered.
            themeRow(fresh, REEFER).findViewById(id(app, "favorite")).performClick();
            app.settle();
            assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
            layout(fresh);
            // starOf compares resource ids, so this checks which drawable the star was set from,
            // not its pixels.
            assertEquals(drawable(app, "forum_star_on"), starOf(themeRow(fresh, REEFER)));

            app.tapText("My");
            // The signed-in account wrote none of the seeded themes, so its own tab shows only the
            // placeholder.
            assertEquals("You have no topics", text(page(app), "placeholder"));

            // Opened again, the forum reads the tabs anew: the selected tab holds the favourite.
            app.tapDrawer("drawer_forum");
            // Tapping the drawer entry again reopens the forum, which is why the tabs are read
            // anew here.
            app.tapText("Selected");
            RecyclerView selected = page(app).findViewById(id(app, "result_list"));
            layout(selected);
            // Only the theme starred above is in the Selected tab.
            assertEquals(1, selected.getAdapter().getItemCount());
            themeRow(selected, REEFER);

            app.tapText("All");
            RecyclerView sections = page(app).findViewById(id(app, "result_list"));
            layout(sections);
            // Under All the list holds four rows, one of them the section tapped next; tapping it
            // opens that section's own screen.
            assertEquals(4, sections.getAdapter().getItemCount());
            app.tapText("Customs and documents");
            assertEquals("ForumsActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("\"Customs and documents\""));
            RecyclerView inSection = (RecyclerView) app.find("result_list");
            layout(inSection);
            // Only one of the three seeded themes lies in this section.
            assertEquals(1, inSection.getAdapter().getItemCount());
            themeRow(inSection, CUSTOMS);
            // Back leaves the section screen so the search view belongs to the forum itself again.
            app.back();

            ((SearchView) app.find("search_view")).setQuery("trailer", true);
            app.settle();
            // The forum search reuses the ForumsActivity screen, told apart from a section by its
            // title.
            assertEquals("ForumsActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("\"Search forum\""));
            RecyclerView found = (RecyclerView) app.find("result_list");
            layout(found);
            // Only the reefer theme contains the word trailer, in its title.
            assertEquals(1, found.getAdapter().getItemCount());
            themeRow(found, REEFER);

            ((SearchView) app.find("search_view")).setQuery("ferry", true);
            app.settle();
            // A query with no match empties the same list and shows the placeholder instead of
            // rows.
            assertEquals(0, found.getAdapter().getItemCount());
            assertEquals("Nothing found", text(app.find("placeholder")));
        }
    }

    @Test
    public void forumCreateReadCommentQuoteEditFilesTranslate() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            Other luis = new Other(app);
            luis.theme(2, CUSTOMS, "How long is the queue today?");
            app.loginByPhone("600100021");
            app.tapDrawer("drawer_forum");

            // A new theme.
            Activity main = app.current();
            // The forum screen was kept in main before add_view so the create screen's result can
            // later be handed back to it.
            app.tap("add_view");
            Activity create = app.current();
            fillTheme(app, create, "Technical questions", "Tyres for winter routes", "Which tyres do you use south of Bariloche?");
            app.tap("but_save");
            // The success dialog is up; closeSuccessDialog then passes its result to the create
            // screen before deliver passes the create screen's result to the forum list so it
            // reloads.
            assertEquals("Topic added", text(app.find("tv_info")));
            closeSuccessDialog(app);
            deliver(main, create);
            app.settle();
            app.tapText("My");
            RecyclerView mine = page(app).findViewById(id(app, "result_list"));
            layout(mine);
            themeRow(mine, "Tyres for winter routes");
            // Index 0 of the first page is the theme just created, so the check relies on the
            // newest theme coming first.
            JsonElement stored = luis.get("/api/forum/gettopics/4?page=1&name=").getAsJsonArray("themes").get(0);
            assertEquals("Tyres for winter routes", stored.getAsJsonObject().get("header").getAsString());

            // Luis's theme, read.
            app.tapText("New");
            RecyclerView themes = page(app).findViewById(id(app, "result_list"));
            layout(themes);
            // The tap goes to the row's container, the area that opens the theme's own screen.
            themeRow(themes, CUSTOMS).findViewById(id(app, "container")).performClick();
            app.settle();
            Activity details = app.current();
            assertEquals("ForumDetailsActivity", details.getClass().getSimpleName());
            assertTrue(app.screen().contains("\"" + CUSTOMS + "\""));
            RecyclerView list = (RecyclerView) app.find("result_list");
            layout(list);
            // Child 0 of the details list is the theme's opening message.
            assertEquals("Luis Martín", text(list.getChildAt(0), "user_name"));
            assertEquals("How long is the queue today?", text(list.getChildAt(0), "content"));

            // A reply quoting Luis, with one file attached and a second attached then removed.
            list.getChildAt(0).findViewById(id(app, "make_comment")).performClick();
            app.settle();
            View block = app.find("comment_block");
            ViewGroup quotes = block.findViewById(id(app, "quotes_container"));
            // Replying from a message pre-fills the quote box with that message's text.
            assertEquals("How long is the queue today?", text(quotes.getChildAt(0), "text"));
            // Both files go through the same attach path, each delivered back to the details
            // screen.
            attach(app, details, picture(app, "queue.png"));
            attach(app, details, picture(app, "wrong.png"));
            ViewGroup files = block.findViewById(id(app, "files_container"));
            assertEquals(2, files.getChildCount());
            // Removes the second attachment, wrong.png, before the comment is sent.
            files.getChildAt(1).findViewById(id(app, "delete_button")).performClick();
            app.settle();
            assertEquals(1, files.getChildCount());
            ((TextView) block.findViewById(id(app, "message"))).setText("About two hours this morning.");
            block.findViewById(id(app, "but_send")).performClick();
            app.settle();
            assertEquals("Comment added", text(app.find("tv_info")));
            closeSuccessDialog(app);
            layout(list);
            // Child 1 is the reply, laid out directly after the opening message.
            View reply = list.getChildAt(1);
            assertEquals("Ana García", text(reply, "user_name"));
            assertEquals("About two hours this morning.", text(reply, "content"));
            // The quoted text shows in its own view, apart from the reply's content.
            assertEquals("How long is the queue today?", text(reply, "comment"));
            assertEquals("queue.png", text(reply.findViewById(id(app, "container_documents")), "title"));
            JsonObject theme = luis.get("/api/forum/topic/" + luis.themeId(CUSTOMS) + "?page=1");
            JsonObject saved = theme.getAsJsonArray("messages").get(1).getAsJsonObject();
            // The server keeps the quote inline in the message notes, as a QUOTE block, a newline
            // and then the reply text, while the app shows the two parts in separate views.
            assertEquals("[QUOTE]How long is the queue today?[/QUOTE]\nAbout two hours this morning.", saved.get("notes").getAsString());
            // Only the kept picture is listed among the theme's files.
            assertEquals(1, theme.getAsJsonArray("files").size());
            JsonObject file = theme.getAsJsonArray("files").get(0).getAsJsonObject();
            assertEquals("queue.png", file.get("name").getAsString());
            // Both pictures went up into one folder; the removed one is gone from it.
            String folder = "/media/files/forum/" + file.get("dir").getAsString() + "/";
            // status sends no token; 200 means queue.png is served from the folder and 404 that
            // wrong.png is not there any more.
            assertEquals(200, luis.status(folder + "queue.png"));
            assertEquals(404, luis.status(folder + "wrong.png"));

            // Her reply, edited through its menu.
            reply.findViewById(id(app, "menu_button")).performClick();
            app.settle();
            app.tapText("Edit");
            // Edit loads only the reply's own text into the message field, without the quote.
            assertEquals("About two hours this morning.", text(block, "message"));
            ((TextView) block.findViewById(id(app, "message"))).setText("About three hours this morning.");
            block.findViewById(id(app, "but_send")).performClick();
            app.settle();
            closeSuccessDialog(app);
            layout(list);
            assertEquals("About three hours this morning.", text(list.getChildAt(1), "content"));
            // Still two messages: the edit replaced the reply rather than adding a third message.
            assertEquals(2, luis.get("/api/forum/topic/" + luis.themeId(CUSTOMS) + "?page=1").getAsJsonArray("messages").size());

            // Luis's message, translated; the theme title stays on its row.
            list.getChildAt(0).findViewById(id(app, "translate")).performClick();
            app.settle();
            layout(list);
            // Translating the opening message fills its translation view, while the title asserted
            // next keeps its original text.
            assertEquals("EN: How long is the queue today?", text(list.getChildAt(0), "translation"));
            assertEquals(CUSTOMS, text(list.getChildAt(0), "title"));

            // This selected control on the details screen stars the theme being read.
            app.tap("selected");
            assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());

            // Back in the list the theme is starred.
            app.back();
            // Passing the details screen's result to the list screen lets it refresh the theme's
            // star.
            deliver(app.current(), details);
            app.settle();
            layout(themes);
            assertEquals(drawable(app, "forum_star_on"), starOf(themeRow(themes, CUSTOMS)));

            // Her own theme's title, edited from its menu on the theme's screen.
            app.tapText("My");
            // The page is looked up again because the tab switch shows a different page.
            mine = page(app).findViewById(id(app, "result_list"));
            layout(mine);
            themeRow(mine, "Tyres for winter routes").findViewById(id(app, "container")).performClick();
            app.settle();
            Activity own = app.current();
            // list now points at the new details screen's list for the signed-in account's own
            // theme.
            list = (RecyclerView) app.find("result_list");
            layout(list);
            // The menu of the opening message is what offers editing the theme itself.
            list.getChildAt(0).findViewById(id(app, "menu_button")).performClick();
            app.settle();
            app.tapText("Edit");
            Activity edit = app.current();
            assertEquals("ForumCreateActivity", edit.getClass().getSimpleName());
            // The edit form opens pre-filled with the stored title and section.
            assertEquals("Tyres for winter routes", text(app.find("title"), "edit_info"));
            assertEquals("Technical questions", text(app.find("section"), "body_text"));
            ((TextView) app.find("title").findViewById(id(app, "edit_info"))).setText("Winter tyres for Patagonia");
            app.tap("but_save");
            closeSuccessDialog(app);
            // The edit screen's result goes back to the details screen, whose title and first row
            // are expected to show the new title.
            deliver(own, edit);
            app.settle();
            assertTrue(app.screen().contains("\"Winter tyres for Patagonia\""));
            layout(list);
            assertEquals("Winter tyres for Patagonia", text(list.getChildAt(0), "title"));
        }
    }

    @Test
    public void editedReplyKeepsItsQuoteAsStored() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            Other luis = new Other(app);
            // Square brackets in the message sit beside the QUOTE markers, so the check below
            // shows the edited reply still carries the quote with the brackets exactly as stored.
            luis.theme(2, CUSTOMS, "Queue at gate [3]?");
            app.loginByPhone("600100021");
            app.tapDrawer("drawer_forum");
            RecyclerView themes = page(app).findViewById(id(app, "result_list"));
            layout(themes);
            themeRow(themes, CUSTOMS).findViewById(id(app, "container")).performClick();
            app.settle();
            RecyclerView list = (RecyclerView) app.find("result_list");
            layout(list);
            // The reply quotes the opening message, as the make_comment button did in the fuller
            // test.
            list.getChildAt(0).findViewById(id(app, "make_comment")).performClick();
            app.settle();
            View block = app.find("comment_block");
            ((TextView) block.findViewById(id(app, "message"))).setText("About two hours.");
            block.findViewById(id(app, "but_send")).performClick();
            app.settle();
            closeSuccessDialog(app);
            layout(list);

            // Child 1 is the signed-in account's reply; its menu offers editing it.
            list.getChildAt(1).findViewById(id(app, "menu_button")).performClick();
            app.settle();
            app.tapText("Edit");
            ((TextView) block.findViewById(id(app, "message"))).setText("About three hours.");
            block.findViewById(id(app, "but_send")).performClick();
            app.settle();
            closeSuccessDialog(app);
            JsonObject saved = luis.get("/api/forum/topic/" + luis.themeId(CUSTOMS) + "?page=1")
                    .getAsJsonArray("messages").get(1).getAsJsonObject();
            // The notes still begin with the original quote block after the edit, followed by the
            // new reply text.
            assertEquals("[QUOTE]Queue at gate [3]?[/QUOTE]\nAbout three hours.", saved.get("notes").getAsString());
        }
    }

    @Test
    public void individualAccountIsKeptOutOfChatAndForum() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            // An account with no company is registered and given a password; no Other instance is
            // made, since nothing is seeded.
            Other.registerIndividual(app, "+54600100077");
            app.loginByPhone("600100077");
            assertEquals("MainActivity", app.current().getClass().getSimpleName());
            // The expected refusal text is read from the app's own string resources, so the check
            // follows whatever that resource holds.
            String refusal = app.current().getString(app.current().getResources().getIdentifier(
                    "offer_search_user_validation", "string", app.current().getPackageName()));
            app.tapDrawer("drawer_chat");
            // Instead of the chat board, an info dialog opens with the refusal.
            assertEquals("InfoDialog", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("\"" + refusal + "\""));
            // Back closes the dialog and leaves the main screen on top for the next drawer tap.
            app.back();
            app.tapDrawer("drawer_forum");
            assertEquals("InfoDialog", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("\"" + refusal + "\""));
            app.back();
            // The screen dump holds neither the chat's comment block nor the forum's pager, so
            // neither screen opened behind the dialogs.
            assertFalse(app.screen().contains("#comment_block"));
            assertFalse(app.screen().contains("#viewpager"));
        }
    }

    @Test
    public void emptyBoardShowsPlaceholderAndBlankMessageIsRefused() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            // The second account is made only to read the board back at the end.
            Other luis = new Other(app);
            app.loginByPhone("600100021");
            app.tapDrawer("drawer_chat");
            assertEquals("Nothing found", text(app.find("placeholder")));
            // No snackbar shows before anything is sent, so the one checked below comes from the
            // send.
            assertFalse(app.screen().contains("#snackbar_text"));

            View block = app.find("comment_block");
            ((TextView) block.findViewById(id(app, "message"))).setText("   ");
            // The field holds only spaces, which the board refuses to send.
            block.findViewById(id(app, "but_send")).performClick();
            app.settle();
            assertTrue(app.screen().contains("#snackbar_text"));
            // A total of 0 on the server shows the blank message was never posted.
            assertEquals(0, luis.get("/chat/messages?minid=0&count=15&Name=").get("total").getAsInt());
        }
    }

    @Test
    public void newThemeNeedsSectionTitleAndMessage() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            Other luis = new Other(app);
            app.loginByPhone("600100021");
            app.tapDrawer("drawer_forum");
            app.tap("add_view");
            Activity create = app.current();
            // Saving the untouched form raises the required-fields toast.
            app.tap("but_save");
            assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());

            // Section and message are filled but the title is left empty.
            fillTheme(app, create, "General", "", "Anyone going to Mendoza?");
            // Clearing earlier toasts ensures the next assertion sees one raised by this second
            // save.
            ShadowToast.reset();
            app.tap("but_save");
            assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
            // The form stays open after the refusal.
            assertEquals("ForumCreateActivity", app.current().getClass().getSimpleName());
            // No theme reached the server, counted on the first page of topics.
            assertEquals(0, luis.get("/api/forum/topics?type=4&page=1").get("total").getAsInt());
        }
    }

    // ---- steps ----

    /** Fills the new-theme form: the section from its picker, the title, the message in its editor. */
    private static void fillTheme(AppDriver app, Activity create, String section, String title, String message) {
        // Tapping the section field opens a picker screen started for a result.
        app.find("section").findViewById(id(app, "container")).performClick();
        app.settle();
        Activity picker = app.current();
        app.tapText(section);
        // The picker's result is handed to the create screen by hand, as for every screen started
        // for a result in these tests.
        deliver(create, picker);
        app.settle();
        ((TextView) app.find("title").findViewById(id(app, "edit_info"))).setText(title);
        app.find("message").findViewById(id(app, "container")).performClick();
        app.settle();
        Activity editor = app.current();
        // The message is typed on a separate editor screen, whose result also goes back to the
        // create screen.
        app.type("text_input", message);
        app.tap("done_container");
        deliver(create, editor);
        app.settle();
        // Both fields show the chosen section and the typed message in body_text, confirming each
        // result was applied before the caller presses save.
        assertEquals(section, text(app.find("section"), "body_text"));
        assertEquals(message, text(app.find("message"), "body_text"));
    }

    /** The success dialog closes itself after a second and hands its result back. */
    private static void closeSuccessDialog(AppDriver app) {
        Activity dialog = app.current();
        // Idling the main looper for two seconds leaves a margin over the dialog's one-second
        // close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.settle();
        // Once the dialog has finished, current() is the screen beneath it, which receives the
        // dialog's result.
        deliver(app.current(), dialog);
        app.settle();
    }

    /** Attaches a file to the comment through the attach menu, the system picker and the preview screen. */
    private static void attach(AppDriver app, Activity screen, File file) {
        app.tap("but_attach_file");
        app.tapText("Gallery");
        // Robolectric matches a pending request by its intent, so this must equal the picker
        // intent the screen started: GET_CONTENT, openable, any type.
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        // The result carries the file's URI, as a gallery app would return it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.settle();
        Activity preview = app.current();
        assertEquals("FilesPreviewActivity", preview.getClass().getSimpleName());
        // Selecting on the preview screen ends it, and its result goes back to the screen that is
        // writing the comment.
        app.tap("but_select");
        deliver(screen, preview);
        app.settle();
    }

    /** Hands the result of a finished screen to the one that started it, as the system does. */
    private static void deliver(Activity caller, Activity finished) {
        // The finished screen's own starting intent is used as the request to match, so
        // Robolectric finds the request it was started for.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** A small picture in the app's cache, as a gallery hands one over. */
    private static File picture(AppDriver app, String name) throws IOException {
        // The file lands in the current screen's cache directory under the given name, so its name
        // becomes the attachment's title.
        File file = new File(app.current().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap compressed to PNG makes a real, tiny image; the quality value of
            // 100 does not matter for PNG, which is lossless.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ---- looking at the screen ----

    private static int id(AppDriver app, String name) {
        // Resolves an id name in the current screen's package; getIdentifier returns 0 for an
        // unknown name.
        return app.current().getResources().getIdentifier(name, "id", app.current().getPackageName());
    }

    private static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    private static String text(View parent, String idName) {
        View v = parent.findViewById(parent.getResources().getIdentifier(idName, "id", parent.getContext().getPackageName()));
        // A missing view fails the test with its id name instead of a NullPointerException.
        if (v == null) {
            throw new AssertionError("no " + idName);
        }
        // A hidden or gone view counts as empty text, so checks such as the cleared message field
        // compare with an empty string.
        return v.getVisibility() == View.VISIBLE ? text(v) : "";
    }

    private static void layout(View v) {
        // Exact 1080 by 1920 specs give every list a full screen to fill, so RecyclerView binds as
        // many rows as fit; without this pass there are no children to search.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The shown chat row whose message is this text. */
    private static View row(RecyclerView list, String message) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // Only rows holding a view with the chat id are considered, which passes over rows of
            // any layout without it.
            if (v.findViewById(id(v, "chat")) != null && message.equals(text(v, "message"))) {
                return v;
            }
        }
        // Only children laid out now are searched, so the caller must scroll and run layout before
        // asking for a row further down.
        throw new AssertionError("no row \"" + message + "\"");
    }

    /** The shown theme row whose header starts with this title (a count of answers may follow). */
    private static View themeRow(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // With a prefix match, a title that begins another theme's title would match whichever
            // of the two rows is laid out first.
            if (v.findViewById(id(v, "theme")) != null && text(v, "body_text").startsWith(title)) {
                return v;
            }
        }
        throw new AssertionError("no theme \"" + title + "\"");
    }

    private static int drawable(AppDriver app, String name) {
        // Like id, this returns 0 when the drawable name is unknown.
        return app.current().getResources().getIdentifier(name, "drawable", app.current().getPackageName());
    }

    /** The drawable resource the star of a theme row shows. */
    private static int starOf(View themeRow) {
        ImageView star = themeRow.findViewById(id(themeRow, "favorite"));
        // Robolectric's shadow reports the resource id the drawable was created from, which is
        // compared with drawable's result.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private static int id(View v, String name) {
        // Resolves through the view's own context rather than the current screen, so it works on
        // rows of a screen that is no longer on top.
        return v.getResources().getIdentifier(name, "id", v.getContext().getPackageName());
    }

    /** The page of the forum's tabs on screen. */
    private static View page(AppDriver app) {
        ViewPager pager = (ViewPager) app.find("viewpager");
        // Each page sits at its index times the pager width, for example tab 2 at 2160 in a pager
        // 1080 wide, so the child whose left edge equals that offset is the page shown.
        int left = pager.getCurrentItem() * pager.getWidth();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == left) {
                return pager.getChildAt(i);
            }
        }
        // Fails when no page matches, for example when the pager has not been laid out yet.
        throw new AssertionError("no page on screen");
    }

    /** Another user of the backend, signed in by SMS code and calling its API as the app does. */
    private static final class Other {
        /**
         * One HTTP client serves every call this account makes.
         */
        private final OkHttpClient http = new OkHttpClient();
        private final String url;
        private final String token;

        Other(AppDriver app) throws IOException {
            // Defaults to the second demo account's phone.
            this(app, "+54600100022");
        }

        Other(AppDriver app, String phone) throws IOException {
            url = app.backend.getUrl();
            // The first call makes the backend issue a code; lastSmsCode then reads it, so the
            // sign-in is posted without a real SMS.
            call(new Request.Builder().url(url + "/api/accounts/signin/sms?phone=" + enc(phone)).build(), null);
            JsonObject in = call(new Request.Builder().url(url + "/api/accounts/signin").post(json(
                    "{\"phone\":\"" + phone + "\",\"code\":\"" + app.backend.lastSmsCode(phone) + "\"}")).build(), null);
            // The token is kept for the whole instance; get and post send it in the Access-Token
            // header.
            token = in.get("accessToken").getAsString();
        }

        /** Registers an individual (a person without a company), confirmed by SMS, with a password. */
        static void registerIndividual(AppDriver app, String phone) throws IOException {
            OkHttpClient http = new OkHttpClient();
            String url = app.backend.getUrl();
            // Registration issues an SMS code, which the password call then uses to confirm the
            // number; both responses are closed without being read.
            http.newCall(new Request.Builder().url(url + "/api/register/register").post(json(
                    "{\"User_MPhone\":\"" + phone + "\",\"FName\":\"Eva\",\"SName\":\"Ruiz\",\"Country\":2}")).build()).execute().close();
            http.newCall(new Request.Builder().url(url + "/api/accounts/password/set").post(new FormBody.Builder()
                    .add("phone", phone).add("code", app.backend.lastSmsCode(phone)).add("password", "secret7")
                    .build()).build()).execute().close();
        }

        /**
         * Creates a theme with a GET carrying URL-encoded query parameters, so spaces, question
         * marks and accents reach the server intact; the response is discarded.
         */
        void theme(int section, String title, String message) throws IOException {
            get("/api/forum/add?Idr=" + section + "&Head=" + enc(title) + "&Notes=" + enc(message));
        }

        long themeId(String title) throws IOException {
            // Looks only at the first page of topics and needs an exact title, unlike themeRow's
            // prefix match.
            for (JsonElement t : get("/api/forum/topics?type=4&page=1").getAsJsonArray("themes")) {
                if (title.equals(t.getAsJsonObject().get("header").getAsString())) {
                    return t.getAsJsonObject().get("id").getAsLong();
                }
            }
            throw new AssertionError("no theme " + title);
        }

        /** The HTTP status of a plain GET, e.g. for a served file. */
        int status(String path) throws IOException {
            // No token is attached and the body is never read; try-with-resources still closes the
            // response.
            try (Response response = http.newCall(new Request.Builder().url(url + path).build()).execute()) {
                return response.code();
            }
        }

        JsonObject get(String path) throws IOException {
            return call(new Request.Builder().url(url + path).build(), token);
        }

        JsonObject post(String path, String body) throws IOException {
            return call(new Request.Builder().url(url + path).post(json(body)).build(), token);
        }

        private static RequestBody json(String body) {
            return RequestBody.create(MediaType.parse("application/json"), body);
        }

        private JsonObject call(Request request, String accessToken) throws IOException {
            if (accessToken != null) {
                // Request objects are immutable, so the header is added on a rebuilt copy.
                request = request.newBuilder().header("Access-Token", accessToken).build();
            }
            try (Response response = http.newCall(request).execute()) {
                // An empty body yields an empty JsonObject, so calls that return nothing still
                // succeed, while JSON that is not an object makes getAsJsonObject throw.
                String text = response.body().string();
                return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            }
        }
    }

    private static String enc(String s) {
        // URLEncoder uses form encoding, so a space becomes a plus sign, which servers read as a
        // space in a query string.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    @Test
    public void forumThemeDoesNotOpenAgainWhenTheSectionScreenIsTurned() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            // Only one theme is seeded, so the section's list needs no further filtering.
            new Other(app).theme(2, CUSTOMS, "How long is the queue today?");
            app.loginByPhone("600100021");
            app.tapDrawer("drawer_forum");
            app.tapText("All");
            // The visible page is laid out so the section rows exist before the section name is
            // tapped.
            layout(page(app).findViewById(id(app, "result_list")));
            app.tapText("Customs and documents");
            RecyclerView inSection = (RecyclerView) app.find("result_list");
            layout(inSection);
            // Opening the theme and coming back leaves the section screen holding state from that
            // earlier tap.
            themeRow(inSection, CUSTOMS).findViewById(id(app, "container")).performClick();
            app.settle();
            assertEquals("ForumDetailsActivity", app.current().getClass().getSimpleName());
            app.back();

            // turning the phone makes the section's screen anew: its themes, not the theme opened before
            app.current().recreate();
            // settle lets the recreated screen finish loading before it is inspected.
            app.settle();
            // Still the section screen after recreation, not the theme's details.
            assertEquals("ForumsActivity", app.current().getClass().getSimpleName());
            RecyclerView turned = (RecyclerView) app.find("result_list");
            layout(turned);
            // The theme row is back in the rebuilt list, so the section's contents were loaded
            // anew.
            themeRow(turned, CUSTOMS);
        }
    }
}
