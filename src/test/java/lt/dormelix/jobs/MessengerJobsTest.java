/*
 * Exercises the messenger end to end against the test backend: chat lists, one conversation,
 * attachments, payment and offer cards, template phrases, a chat's files and the other side's
 * profile. The app user is driven through AppDriver and the screens' views. Peer instances sign in
 * to the backend by login and password and act through its messenger (/msg) and main (/api)
 * routes, so their effects reach the app the way another device's would. Assertions read the
 * backend through a Peer and the app's views through helpers that force the chat RecyclerView to
 * lay out, since only laid-out rows have view holders. returning hands a closed screen's result to
 * the screen below, which the driver does not do.
 */
package lt.dormelix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import lt.dormelix.AppDriver;
import lt.dormelix.R;
import lt.dormelix.ui.adapters.chats_adapter.ChatDetailsAdapter;

/**
 * The messenger. Ana ("600100021") uses the app; the other side of every conversation is Luis
 * ("600100022"), who signs in to the backend on his own and acts through its API as his app would, so what he
 * sends reaches Ana's app over the messenger socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MessengerJobsTest {

    /**
     * The phone the app logs in with; ANA_ID is the same account's id, the one every peer chat is
     * opened with.
     */
    private static final String ANA = "600100021";
    private static final long ANA_ID = 21;
    /**
     * Content type of every JSON body Peer sends.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    // ---- chat lists and finding people ----

    @Test
    public void listConversationsAndFindPeople() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            // The chat is created and written to before the app opens the messenger, so the list
            // loads it with one unseen message.
            long chat = luis.chatWithAna();
            luis.say(chat, "Hola Ana, ¿tienes camión libre?");

            openMessenger(app);
            View recent = page(app, 0);
            assertNotNull(AppDriver.findText(recent, "Luis Martín"));
            assertNotNull(AppDriver.findText(recent, "Demo Cargo S.A."));
            // "1" for the single message written before the list opened.
            assertEquals("1", ((TextView) recent.findViewById(R.id.unseen)).getText().toString());

            // Luis comes online: the row's dot turns green through the socket.
            luis.call("PUT", "common/online?mode=web", "");
            // Waits for the indicator's background to switch; the assertion that follows states
            // the expectation on its own.
            app.until(() -> backgroundOf(recent.findViewById(R.id.image_online)) == R.drawable.bg_online);
            assertEquals(R.drawable.bg_online, backgroundOf(recent.findViewById(R.id.image_online)));

            // Search tab: three letters of his surname find him; his row opens the chat.
            selectTab(app, 3);
            app.type("search_manager", "Mart");
            // Results are looked for under the input's parent, not the whole screen, so the
            // earlier recent-list row cannot satisfy the check.
            View search = (View) app.find("search_manager").getParent();
            assertNotNull(AppDriver.findText(search, "Luis Martín"));
            // tap climbs from the found text to its clickable row.
            tap(AppDriver.findText(search, "Luis Martín"), app);
            assertEquals("ChatDetailsActivity", app.current().getClass().getSimpleName());
            assertEquals("Luis Martín", ((TextView) app.find("user_name")).getText().toString());
            assertTrue(messageTexts(app).contains("Hola Ana, ¿tienes camión libre?"));
        }
    }

    @Test
    public void activeRequestAboutAnOffer() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = luis.chatWithAna();
            luis.askAboutOffer(chat, anasTruckOffer(app));

            openMessenger(app);
            // Tab 1's custom view is a TextView; the one question card shows there as "1".
            assertEquals("1", ((TextView) ((TabLayout) app.find("tabs")).getTabAt(1).getCustomView()).getText().toString());
            selectTab(app, 1);
            View active = page(app, 1);
            View row = AppDriver.findText(active, "Luis Martín");
            assertNotNull(row);
            // The request's row carries the offer's route.
            assertTrue(String.join(" ", texts((ViewGroup) active, R.id.from)).contains("Argentina"));
            tap(row, app);
            assertEquals("ChatDetailsActivity", app.current().getClass().getSimpleName());
            // The question card is the newest row and still offers its answer buttons.
            assertTrue(rowView(app, 0, R.id.but_yes).isShown());
        }
    }

    @Test
    public void favouriteChatListedInFavouritesTab() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            luis.say(luis.chatWithAna(), "Hola Ana");
            openChatWithLuis(app);
            // The avatar opens a popup; popupItem picks the favourite entry by its localised
            // title.
            tap(app.find("avatar_container"), app);
            popupItem(app, app.current().getString(R.string.offer_bottom_menu_favorite));
            // Each back goes through returning, so that a result set by the closing screen reaches
            // the screen below.
            returning(app, app::back);
            assertEquals(R.drawable.user_messenger_star_active, backgroundOf(app.find("image_favorite")));
            returning(app, app::back);

            assertEquals("MainActivity", app.current().getClass().getSimpleName());
            selectTab(app, 2);
            // Tab 2 is favourites; the row appears there once the favourite is stored.
            assertNotNull(AppDriver.findText(page(app, 2), "Luis Martín"));
        }
    }

    // ---- a conversation ----

    @Test
    public void answerOfferQuestionCard() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = luis.chatWithAna();
            // card is the id of the peer's question message; the answer must point back to it.
            long card = luis.askAboutOffer(chat, anasTruckOffer(app));

            openChatWithLuis(app);
            assertTrue(rowView(app, 0, R.id.but_yes).isShown());
            // Yes on the newest row, the question card.
            tap(rowView(app, 0, R.id.but_yes), app);

            // Newest first: index 0 is the answer just sent, index 1 the card.
            JsonArray stored = luis.messages(chat);
            JsonObject answer = stored.get(0).getAsJsonObject();
            assertEquals("#yes#", answer.get("text").getAsString());
            assertEquals(card, answer.getAsJsonObject("reply_to_message").get("id").getAsLong());
            // The card records the answer in selected; 42 is the value the test expects after yes.
            assertEquals(42, stored.get(1).getAsJsonObject().get("selected").getAsInt());
            // The new answer took position 0, so the card is row 1: its buttons are gone and its
            // message reads the you-pressed-yes text.
            assertFalse(rowView(app, 1, R.id.but_yes).isShown());
            assertEquals(app.current().getString(R.string.messenger_you_pressed_yes),
                    ((TextView) rowView(app, 1, R.id.message)).getText().toString());
        }
    }

    @Test
    public void chatSendReadTypingViewedLive() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            // Returns the chat id; the chat then shows only the peer's message.
            long chat = openChatAfterLuisWrites(app, luis, "Hola Ana");
            assertEquals(List.of("Hola Ana"), messageTexts(app));

            typeMessage(app, "Hola Luis, mañana cargo en Rosario");
            tapIn(app, "comment_block", R.id.but_send);
            assertEquals("Hola Luis, mañana cargo en Rosario", messageTexts(app).get(0));
            JsonObject sent = luis.messages(chat).get(0).getAsJsonObject();
            assertEquals("Hola Luis, mañana cargo en Rosario", sent.get("text").getAsString());
            // Sent as the app user, so from_user_id is ANA_ID.
            assertEquals(ANA_ID, sent.get("from_user_id").getAsLong());
            // One grey check while the peer has not read it.
            assertEquals(R.drawable.ic_check_grey, imageOf(rowView(app, 0, R.id.icon_check)));

            // Luis types: the typing row shows; his message arrives live and takes its place.
            luis.call("PUT", "common/typing", "{\"chatId\":" + chat + ",\"requestId\":0,\"typing\":true}");
            // The typing row occupies adapter position 0 while shown.
            app.until(() -> typingRow(app) == ChatTyping.SHOWN);
            assertEquals(ChatTyping.SHOWN, typingRow(app));
            luis.say(chat, "Perfecto, te llamo");
            // The new message takes position 0 and the typing row goes away.
            app.until(() -> messageTexts(app).get(0).equals("Perfecto, te llamo"));
            assertEquals("Perfecto, te llamo", messageTexts(app).get(0));
            assertEquals(ChatTyping.HIDDEN, typingRow(app));
            // The app told the backend it has seen it.
            assertTrue(luis.messages(chat).get(0).getAsJsonObject().get("viewed").getAsBoolean());

            // Luis reads Ana's message: her row gets the two checks.
            luis.call("PUT", "messages/viewed/chat/" + chat, "");
            // The app user's message is now row 1, below the reply; its icon switches to two
            // checks.
            app.until(() -> imageOf(rowView(app, 1, R.id.icon_check)) == R.drawable.ic_two_check);
            assertEquals(R.drawable.ic_two_check, imageOf(rowView(app, 1, R.id.icon_check)));
        }
    }

    @Test
    public void editOwnMessageOnceReceived() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = openChatAfterLuisWrites(app, luis, "Hola Ana");
            typeMessage(app, "Cargo 20 t");
            tapIn(app, "comment_block", R.id.but_send);
            // The id of the message just sent, the newest in the chat.
            long id = luis.messages(chat).get(0).getAsJsonObject().get("id").getAsLong();
            // Not editable until the peer's side reports it received.
            assertEquals(View.GONE, rowView(app, 0, R.id.icon_edit).getVisibility());

            // Luis's app receives it; from then on Ana can edit it.
            luis.call("PUT", "messages/received/" + id, "");
            app.until(() -> rowView(app, 0, R.id.icon_edit).getVisibility() == View.VISIBLE);
            tap(rowView(app, 0, R.id.icon_edit), app);
            // The edit icon puts the old text back in the input; sending then replaces the message
            // rather than adding one.
            assertEquals("Cargo 20 t", commentInput(app).getText().toString());
            typeMessage(app, "Cargo 22 t");
            tapIn(app, "comment_block", R.id.but_send);

            assertEquals("Cargo 22 t", messageTexts(app).get(0));
            // Still at position 0, now with the edited marker.
            assertEquals(View.VISIBLE, rowView(app, 0, R.id.edited).getVisibility());
            JsonObject stored = luis.messages(chat).get(0).getAsJsonObject();
            assertEquals("Cargo 22 t", stored.get("text").getAsString());
            assertTrue(stored.get("edited").getAsBoolean());
        }
    }

    @Test
    public void answerOfferQuestionInItsRequest() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = luis.chatWithAna();
            long card = luis.askAboutOffer(chat, anasTruckOffer(app));

            openMessenger(app);
            selectTab(app, 1);
            // The chat is opened from the request row on tab 1 rather than from the recent list.
            tap(AppDriver.findText(page(app, 1), "Luis Martín"), app);
            tap(rowView(app, 0, R.id.but_no), app);

            JsonArray stored = luis.messages(chat);
            JsonObject answer = stored.get(0).getAsJsonObject();
            assertEquals("#no#", answer.get("text").getAsString());
            assertEquals(card, answer.getAsJsonObject("reply_to_message").get("id").getAsLong());
            // Answer and card share a request_id, tying the answer to the request it came from.
            assertEquals(answer.get("request_id").getAsLong(), stored.get(1).getAsJsonObject().get("request_id").getAsLong());
            // selected is 0 after no, against 42 after yes in answerOfferQuestionCard.
            assertEquals(0, stored.get(1).getAsJsonObject().get("selected").getAsInt());
            assertEquals("ChatDetailsActivity", app.current().getClass().getSimpleName());
            assertEquals(app.current().getString(R.string.messenger_you_pressed_no),
                    ((TextView) rowView(app, 1, R.id.message)).getText().toString());
        }
    }

    @Test
    public void blankInputOffersNoSendButton() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            luis.say(luis.chatWithAna(), "Hola Ana");
            openChatWithLuis(app);
            View send = app.find("comment_block").findViewById(R.id.but_send);
            // Only spaces: send stays hidden and attach stays shown.
            typeMessage(app, "   ");
            assertEquals(View.GONE, send.getVisibility());
            assertEquals(View.VISIBLE, app.find("comment_block").findViewById(R.id.but_attach_file).getVisibility());
            // Any non-blank text brings the send button back.
            typeMessage(app, "ok");
            assertEquals(View.VISIBLE, send.getVisibility());
        }
    }

    @Test
    public void sendSmile() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = openChatAfterLuisWrites(app, luis, "Hola Ana");

            tapIn(app, "comment_block", R.id.but_smiles);
            View smiles = app.find("smiles_container");
            assertEquals(View.VISIBLE, smiles.getVisibility());
            // The first set is "faces"; its first smile is "smile".
            GridView grid = smiles.findViewById(R.id.grid_view);
            // Position 0 with id 0 acts as a tap on the first smile of the first set.
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            app.settle();
            // The input holds "~" after trimming, while the sent message carries the smile's code.
            assertEquals("~", commentInput(app).getText().toString().trim());
            tapIn(app, "comment_block", R.id.but_send);

            assertEquals(":cargo-smile-faces-smile:", luis.messages(chat).get(0).getAsJsonObject().get("text").getAsString());
            // The row shows the code as a smile view.
            assertEquals(View.VISIBLE, rowView(app, 0, R.id.message_smile).getVisibility());
        }
    }

    @Test
    public void attachFileFromGallery() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = openChatAfterLuisWrites(app, luis, "Mándame la CMR");

            // In the app's cache dir, so the app can read it through the file URI the picker
            // result carries.
            File picked = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "cmr-1044.pdf");
            // A few ASCII bytes starting with the PDF header; their count is what file_size must
            // equal.
            byte[] pdf = "%PDF-1.4\n% a CMR note\n".getBytes(StandardCharsets.US_ASCII);
            Files.write(picked.toPath(), pdf);

            tapIn(app, "comment_block", R.id.but_attach_file);
            // The gallery entry's container holds the click listener.
            tap(app.find("menu_gallery").findViewById(R.id.container), app);
            // The system picker: the user picks the file.
            pickFromSystem(app, picked);
            assertEquals("FilesPreviewActivity", app.current().getClass().getSimpleName());
            // Selecting closes the preview; returning hands its result to the chat, which then
            // sends the file.
            returning(app, () -> app.tap("but_select"));

            assertEquals("ChatDetailsActivity", app.current().getClass().getSimpleName());
            JsonObject message = luis.messages(chat).get(0).getAsJsonObject();
            assertEquals("attachment", message.get("type").getAsString());
            JsonObject att = message.getAsJsonArray("attachments").get(0).getAsJsonObject();
            assertEquals("cmr-1044.pdf", att.get("original_file_name").getAsString());
            assertEquals(pdf.length, att.get("file_size").getAsInt());
            // The row's text begins with the file name.
            assertTrue(messageTexts(app).get(0).startsWith("cmr-1044.pdf"));
        }
    }

    @Test
    public void attachPhotoFromCamera() throws IOException {
        // Set before start, so the app sees a camera when it builds the attach menu.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = openChatAfterLuisWrites(app, luis, "Mándame una foto de la carga");

            tapIn(app, "comment_block", R.id.but_attach_file);
            tap(app.find("menu_camera").findViewById(R.id.container), app);
            // The device's camera app takes a 3200 x 2400 photo into the file the app gave it.
            Intent capture = shadowOf(app.current()).getNextStartedActivityForResult().intent;
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(3200, 2400, android.graphics.Bitmap.Config.ARGB_8888);
            // Written in the app's external pictures dir under the output URI's last path segment,
            // the name the app gave the camera.
            File shot = new File(app.current().getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
            try (java.io.OutputStream out = new java.io.FileOutputStream(shot)) {
                // JPEG at quality 80, as a camera app would write it.
                photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
            }
            // Result data is null: with EXTRA_OUTPUT, the photo is in the file, not in the result.
            shadowOf(app.current()).receiveResult(capture, Activity.RESULT_OK, null);
            app.settle();

            JsonObject message = luis.messages(chat).get(0).getAsJsonObject();
            assertEquals("attachment", message.get("type").getAsString());
            JsonObject att = message.getAsJsonArray("attachments").get(0).getAsJsonObject();
            assertTrue(att.get("original_file_name").getAsString().endsWith(".jpg"));
            // Sent scaled down to 1600 px on its longest side.
            android.graphics.BitmapFactory.Options sent = new android.graphics.BitmapFactory.Options();
            // Bounds only, so the download is measured without allocating its pixels.
            sent.inJustDecodeBounds = true;
            byte[] bytes = luis.download(chat, att.get("id").getAsLong());
            android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length, sent);
            // 3200 x 2400 halved gives 1600 x 1200; the width is the longest side, so it is the
            // one checked.
            assertEquals(1600, sent.outWidth);
        }
    }

    @Test
    public void googleDriveOpensFromTheAttachMenuAndAsksForAGoogleAccount() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = openChatAfterLuisWrites(app, luis, "Hola Ana");

            // The code hides the Drive item in this version; shown again, its listener opens the Drive screen.
            tapIn(app, "comment_block", R.id.but_attach_file);
            // Made visible here so the item can be tapped.
            app.find("menu_drive").setVisibility(View.VISIBLE);
            tap(app.find("menu_drive").findViewById(R.id.container), app);
            assertEquals("GoogleDriveActivity", app.current().getClass().getSimpleName());
            // Play services are on the device: the screen asks for a Google account through their account chooser.
            assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT",
                    app.handedOff.get(app.handedOff.size() - 1).getAction());
            app.back();
            // Only the peer's first message: opening and leaving sends nothing.
            assertEquals(1, luis.messages(chat).size());
        }
    }

    @Test
    public void dropboxSignInLeavesTheChatAsItWas() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = openChatAfterLuisWrites(app, luis, "Hola Ana");

            tapIn(app, "comment_block", R.id.but_attach_file);
            tap(app.find("menu_dropbox").findViewById(R.id.container), app);
            // The Dropbox SDK's sign-in screen; the Dropbox site it sends the user to is not reachable here.
            assertEquals("AuthActivity", app.current().getClass().getSimpleName());
            // Back from the sign-in screen returns to the chat with nothing sent.
            app.back();
            assertEquals("ChatDetailsActivity", app.current().getClass().getSimpleName());
            assertEquals(1, luis.messages(chat).size());
        }
    }

    @Test
    public void fileOfTenMegabytesIsRefused() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = openChatAfterLuisWrites(app, luis, "Mándame la foto");

            File picked = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "foto.jpg");
            // 10 * 1024 * 1024 = 10,485,760 zero bytes.
            Files.write(picked.toPath(), new byte[10 * 1024 * 1024]);
            tapIn(app, "comment_block", R.id.but_attach_file);
            tap(app.find("menu_gallery").findViewById(R.id.container), app);
            pickFromSystem(app, picked);
            returning(app, () -> app.tap("but_select"));

            // The refusal shows on screen and the chat keeps only the peer's message.
            assertTrue(app.screen().contains("The file is too large"));
            assertEquals(1, luis.messages(chat).size());
        }
    }

    @Test
    public void confirmAndRejectPaymentCards() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            // A second Peer for the app user's own account, so the bill is created through the API
            // rather than the app.
            Peer ana = new Peer(app, "ana@transport-demo.example", "demo-ana");
            // Ana bills Luis's company; Luis reports two payments, each one a card to Ana in their chat.
            ana.api("POST", "debts/add", "{\"company\":12,\"manager\":22,\"billNumber\":\"F-0007\",\"billDate\":\"2026-01-10\","
                    + "\"billDueDate\":\"2026-02-10\",\"billMoreInfo\":\"Rosario - Córdoba\",\"summa\":\"1500\"}");
            // The id of the first report in the peer's company list is the debt the payments refer
            // to.
            long debt = JsonParser.parseString(luis.api("GET", "debts/company?id=12&type=0&search_type=company", null))
                    .getAsJsonObject().getAsJsonArray("reports").get(0).getAsJsonObject().get("id").getAsLong();
            luis.api("POST", "debts/payment/add", "{\"id\":" + debt + ",\"date\":\"2026-02-01\",\"summa\":\"500\"}");
            luis.api("POST", "debts/payment/add", "{\"id\":" + debt + ",\"date\":\"2026-02-05\",\"summa\":\"1000\"}");
            long chat = luis.chatWithAna();

            openChatWithLuis(app);
            // Newest first: the 1000 card, then the 500 card; each asks Ana whether the money came.
            assertEquals(View.VISIBLE, rowView(app, 0, R.id.buttons_container).getVisibility());
            // Not received on row 1, the 500 card, then yes on the confirmation; either step may
            // close a screen, so both go through returning.
            returning(app, () -> tap(rowView(app, 1, R.id.but_not_received), app));
            returning(app, () -> app.tapText(app.current().getString(R.string.yes)));
            JsonArray after = luis.messages(chat);
            // The answer is stored on the card and told to Luis as a card of its own.
            assertEquals(4, after.get(2).getAsJsonObject().get("selected").getAsInt());
            // The card told to the peer has system_ctype 12.
            assertEquals(12, after.get(0).getAsJsonObject().get("system_ctype").getAsInt());
            assertEquals(app.current().getString(R.string.messenger_not_received_payment_creditor_header_text),
                    ((TextView) rowView(app, 0, R.id.header_text)).getText().toString());
            // The answered card offers no buttons any more.
            assertFalse(rowView(app, 2, R.id.but_received).isShown());

            // rowWithButtons finds the 1000 card, the only one still waiting, and taps its
            // received button.
            tap(rowWithButtons(app), app);
            returning(app, () -> app.tapText(app.current().getString(R.string.yes)));
            after = luis.messages(chat);
            // The received answer's card has system_ctype 13 and its own header text.
            assertEquals(13, after.get(0).getAsJsonObject().get("system_ctype").getAsInt());
            assertEquals(app.current().getString(R.string.messenger_received_payment_creditor_header_text),
                    ((TextView) rowView(app, 0, R.id.header_text)).getText().toString());
            // Luis's bill list: the 1000 payment is confirmed, the 500 one is not.
            String unpaid = luis.api("GET", "debts/company?id=12&type=0&search_type=company", null);
            assertTrue(unpaid, unpaid.contains("F-0007"));
        }
    }

    // ---- template phrases ----

    @Test
    public void templatePhrasesPickReorderAddRemoveSave() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = openChatAfterLuisWrites(app, luis, "Hola Ana");

            // Pick a phrase into the message and send it: it travels as its code.
            tapIn(app, "comment_block", R.id.but_review);
            assertEquals("MessengerTemplatePhrasesActivity", app.current().getClass().getSimpleName());
            // Tapping a phrase closes the list; returning hands it back and the chat puts its text
            // in the input.
            returning(app, () -> app.tapText("When is the loading?"));
            assertEquals("When is the loading?", commentInput(app).getText().toString());
            tapIn(app, "comment_block", R.id.but_send);
            // Sent as its code, shown as its text.
            assertEquals("#when_loading#", luis.messages(chat).get(0).getAsJsonObject().get("text").getAsString());
            assertEquals("When is the loading?", messageTexts(app).get(0));

            // Settings: add two phrases, drag the last one to the top, remove one, save.
            tapIn(app, "comment_block", R.id.but_review);
            app.tap("settings");
            assertEquals("MessengerTemplatePhrasesSettingsActivity", app.current().getClass().getSimpleName());
            // Settings starts with one phrase chosen.
            assertEquals(List.of("Is it still relevant?"), selectedPhrases(app));
            app.tapText("What is the delivery price?");
            app.tapText("What is the weight?");
            app.tapText("What is the volume?");
            assertEquals(List.of("Is it still relevant?", "What is the delivery price?", "What is the weight?", "What is the volume?"),
                    selectedPhrases(app));
            // "4/5": four chosen of at most five.
            assertTrue(((TextView) app.find("size")).getText().toString().contains("4/5"));
            // From position 3 to 0: the volume phrase goes on top and the others shift down one.
            drag(app, 3, 0);
            assertEquals(List.of("What is the volume?", "Is it still relevant?", "What is the delivery price?", "What is the weight?"),
                    selectedPhrases(app));
            // Position 2 is now the delivery-price phrase; its delete removes it.
            tap(selectedRow(app, 2).findViewById(R.id.delete), app);
            assertEquals(List.of("What is the volume?", "Is it still relevant?", "What is the weight?"), selectedPhrases(app));
            // Saving closes settings; returning gives the result to the phrase list.
            returning(app, () -> app.tap("but_save"));

            Peer ana = new Peer(app, "ana@transport-demo.example", "demo-ana");
            // Read back through the messenger as the app user: the saved phrases are stored as
            // their codes joined by single spaces, in list order.
            assertEquals("#what_is_volume# #is_offer_still_relevant# #what_is_weight#",
                    JsonParser.parseString(ana.call("GET", "settings/user/" + ANA_ID, null)).getAsJsonObject()
                            .get("templatePhrase").getAsString());
            // The phrase list shows the saved ones first, in their order.
            assertEquals("MessengerTemplatePhrasesActivity", app.current().getClass().getSimpleName());
            List<String> shown = texts((ViewGroup) app.find("result_list"), R.id.body_text);
            // Only the first three entries are compared; the rest of the list follows them.
            assertEquals(List.of("What is the volume?", "Is it still relevant?", "What is the weight?"), shown.subList(0, 3));
        }
    }

    @Test
    public void atMostFivePhrases() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            luis.say(luis.chatWithAna(), "Hola Ana");
            openChatWithLuis(app);
            tapIn(app, "comment_block", R.id.but_review);
            app.tap("settings");
            // One phrase is already chosen, so these five taps try to reach six; the fifth,
            // volume, is refused and the count stays at 5.
            for (String phrase : new String[]{"What is the delivery price?", "When is the loading?",
                    "Where is the loading place?", "What is the weight?", "What is the volume?"}) {
                app.tapText(phrase);
            }
            assertEquals(5, selectedPhrases(app).size());
            assertFalse(selectedPhrases(app).contains("What is the volume?"));
            assertTrue(((TextView) app.find("size")).getText().toString().contains("5/5"));
        }
    }

    // ---- a chat's files ----

    @Test
    public void chatFilesListAndDownload() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = luis.chatWithAna();
            byte[] pdf = "%PDF-1.4\n% delivery note 88\n".getBytes(StandardCharsets.US_ASCII);
            // Uploaded as a multipart message, so the chat has one file before the app opens it.
            luis.upload(chat, "albaran-88.pdf", "application/pdf", pdf);

            openChatWithLuis(app);
            tap(app.find("avatar_container"), app);
            // Files is matched by its literal title.
            popupItem(app, "Files");
            assertEquals("ChatFilesActivity", app.current().getClass().getSimpleName());
            View row = AppDriver.findText(app.find("files_list"), "albaran-88.pdf");
            assertNotNull(row);
            // Tapping the row downloads the file.
            tap(row, app);

            // The path is the external storage root, then a folder named after app_name, then the
            // file name.
            File saved = new File(Environment.getExternalStorageDirectory(), app.current().getString(R.string.app_name)
                    + File.separator + "albaran-88.pdf");
            assertEquals("SuccessDialog", app.current().getClass().getSimpleName());
            assertTrue(saved.exists());
            // Byte for byte the uploaded content.
            assertEquals(new String(pdf, StandardCharsets.US_ASCII), new String(Files.readAllBytes(saved.toPath()),
                    StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void chatWithoutFilesShowsNothingFound() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            luis.say(luis.chatWithAna(), "Hola Ana");
            openChatWithLuis(app);
            tap(app.find("avatar_container"), app);
            popupItem(app, "Files");
            // With no files, the empty text shows and the list is hidden.
            assertEquals(View.VISIBLE, app.find("empty_text").getVisibility());
            assertEquals(View.GONE, app.find("files_list").getVisibility());
        }
    }

    // ---- the other side's profile ----

    @Test
    public void managerProfileFromChatHeader() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            long chat = openChatAfterLuisWrites(app, luis, "Hola Ana");
            app.tap("user_name");
            assertEquals("ManagerProfileActivity", app.current().getClass().getSimpleName());
            String screen = app.screen();
            assertTrue(screen.contains("Luis Martín"));
            assertTrue(screen.contains("luis@cargo-demo.example"));
            // The phone shown in its spaced form, which the dial URI reuses.
            assertTrue(screen.contains("+54 6 0010 0022"));

            // The device has a dialer and a mail app: the rows hand the number and the address to them.
            installHandler(Intent.ACTION_DIAL, "tel");
            installHandler(Intent.ACTION_SENDTO, "mailto");
            app.find("phone").findViewById(R.id.container).performClick();
            // Takes the intent the click started, removing it from the queue so the next call sees
            // the mail intent.
            Intent dial = shadowOf(app.current()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:+54 6 0010 0022", dial.getData().toString());
            app.find("email").findViewById(R.id.container).performClick();
            Intent mail = shadowOf(app.current()).getNextStartedActivity();
            assertEquals("mailto:luis@cargo-demo.example", mail.getData().toString());

            // Favourite: stored for Ana, and the chat header shows the star when she goes back.
            app.tap("selected");
            assertTrue(app.screen().contains(app.current().getString(R.string.messenger_chat_was_added_favorite_successfully)));
            Peer ana = new Peer(app, "ana@transport-demo.example", "demo-ana");
            // The app user's own Peer reads the chat; favorite must be true.
            assertTrue(JsonParser.parseString(ana.call("GET", "chat/" + chat, null)).getAsJsonObject().get("favorite").getAsBoolean());
            // The first back closes the success message and leaves the profile on top; the second
            // returns to the chat, each handing its result below.
            returning(app, app::back);
            assertEquals("ManagerProfileActivity", app.current().getClass().getSimpleName());
            returning(app, app::back);
            assertEquals("ChatDetailsActivity", app.current().getClass().getSimpleName());
            // Back in the chat, the header shows the star.
            assertEquals(R.drawable.user_messenger_star_active, backgroundOf(app.find("image_favorite")));
        }
    }

    /** A transport offer Ana placed earlier (Buenos Aires to Rosario). */
    private static long anasTruckOffer(AppDriver app) {
        Peer ana = new Peer(app, "ana@transport-demo.example", "demo-ana");
        // Created through the app user's own API session; returns the new offer's id.
        return JsonParser.parseString(ana.api("POST", "offers/add", "{\"type\":1,\"s_from_id\":\"201\",\"s_to_id\":\"202\","
                + "\"fromdate\":\"2026-12-20 08:00:00\",\"tilldate\":\"2026-12-21 18:00:00\",\"weight\":\"20\"}"))
                .getAsJsonObject().get("id").getAsLong();
    }

    // ---- the app's side ----

    /** Start → log in as Ana → drawer → Messenger. */
    private static void openMessenger(AppDriver app) {
        // Expects the app started and logged out; after login MainActivity must be on top before
        // the drawer tap.
        app.loginByPhone(ANA);
        assertEquals("MainActivity", app.current().getClass().getSimpleName());
        app.tapDrawer("drawer_messenger");
    }

    /** Luis writes to Ana; Ana opens their chat. */
    private static long openChatAfterLuisWrites(AppDriver app, Peer luis, String text) {
        // Created and written to before the app opens the messenger, so the list shows the chat on
        // first load.
        long chat = luis.chatWithAna();
        luis.say(chat, text);
        openChatWithLuis(app);
        return chat;
    }

    private static void openChatWithLuis(AppDriver app) {
        openMessenger(app);
        // Opened from the recent tab, page 0.
        tap(AppDriver.findText(page(app, 0), "Luis Martín"), app);
        assertEquals("ChatDetailsActivity", app.current().getClass().getSimpleName());
    }

    /** The root of one messenger tab page. */
    private static View page(AppDriver app, int position) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) app.find("viewpager");
        // The fragment the pager's adapter gives for that position; its view is the page.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static void selectTab(AppDriver app, int position) {
        ((TabLayout) app.find("tabs")).getTabAt(position).view.performClick();
        app.settle();
    }

    private static EditText commentInput(AppDriver app) {
        // The message EditText inside the comment block.
        return app.find("comment_block").findViewById(R.id.message);
    }

    private static void typeMessage(AppDriver app, String text) {
        // settle after setText so the screen's reaction to the text, such as the send button's
        // visibility, has been handled.
        commentInput(app).setText(text);
        app.settle();
    }

    private static void tapIn(AppDriver app, String parent, int child) {
        tap(app.find(parent).findViewById(child), app);
    }

    private static void tap(View view, AppDriver app) {
        // Climbs from the given view to the nearest clickable ancestor, since found views are
        // often text inside a row; if none is clickable, the topmost View ancestor gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // settle after each tap so the next step sees the app's reaction.
        app.settle();
    }

    /**
     * Does what the system does when a screen opened for a result closes: hands the result to the screen below.
     * (The driver closes finished screens but does not carry their results back.)
     */
    private static void returning(AppDriver app, Runnable action) {
        // The screen on top before the action, to tell afterwards whether the action closed it.
        Activity top = app.current();
        action.run();
        // Delivers only when the action finished that screen and another is now on top; otherwise
        // nothing is handed back.
        if (top.isFinishing() && app.current() != top) {
            ShadowActivity closed = shadowOf(top);
            // The closed screen's own intent identifies the request the screen below made.
            shadowOf(app.current()).receiveResult(top.getIntent(), closed.getResultCode(), closed.getResultIntent());
            app.settle();
        }
    }

    /** The system file picker returns the file the user chose. */
    private static void pickFromSystem(AppDriver app, File file) {
        // Robolectric pairs a result with the request by its intent, so this one must match the
        // intent the app started for result.
        Intent request = new Intent(Intent.ACTION_GET_CONTENT);
        request.addCategory(Intent.CATEGORY_OPENABLE);
        request.setType("*/*");
        Intent picked = new Intent();
        // The result carries a file URI for the picked file.
        picked.setData(Uri.fromFile(file));
        shadowOf(app.current()).receiveResult(request, Activity.RESULT_OK, picked);
        app.settle();
    }

    /** A device app (a dialer, a mail app) that handles this action for this scheme. */
    private static void installHandler(String action, String scheme) {
        android.content.pm.PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        // A component in package "device." plus the scheme, e.g. "device.tel" with class
        // "device.tel.Main".
        android.content.ComponentName handler = new android.content.ComponentName("device." + scheme, "device." + scheme + ".Main");
        shadowOf(pm).addActivityIfNotPresent(handler);
        android.content.IntentFilter filter = new android.content.IntentFilter(action);
        // DEFAULT is added because implicit startActivity resolution needs it in the filter.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(pm).addIntentFilterForActivity(handler, filter);
    }

    private static void popupItem(AppDriver app, String title) {
        // The most recently shown popup in the application.
        PopupWindow popup = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        ListView list = find(popup.getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Only MenuItem entries are compared; contentEquals compares the CharSequence title by
            // content.
            if (item instanceof android.view.MenuItem && title.contentEquals(((android.view.MenuItem) item).getTitle())) {
                // Clicked by position with no view.
                list.performItemClick(null, i, i);
                app.settle();
                return;
            }
        }
        // Fails naming the title when no entry matches.
        throw new AssertionError("no popup item " + title);
    }

    private static RecyclerView chatList(AppDriver app) {
        RecyclerView list = (RecyclerView) app.find("result_list");
        // Measured and laid out at 1080 x 1920 px so the RecyclerView binds holders for the rows
        // that fit; rows beyond that height have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A view of the chat row at this adapter position (0 = newest). */
    private static View rowView(AppDriver app, int position, int id) {
        RecyclerView list = chatList(app);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails naming the position when the row was not laid out.
        assertNotNull("no row " + position, holder);
        return holder.itemView.findViewById(id);
    }

    /** Texts of the chat's message rows, newest first. */
    private static List<String> messageTexts(AppDriver app) {
        RecyclerView list = chatList(app);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows without a holder, or whose message view is hidden, are skipped, so only shown
            // message texts are listed.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder == null ? null : holder.itemView.findViewById(R.id.message);
            if (text != null && text.getVisibility() == View.VISIBLE) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    private enum ChatTyping { SHOWN, HIDDEN }

    private static ChatTyping typingRow(AppDriver app) {
        RecyclerView list = chatList(app);
        // Only position 0 is checked; the typing row sits there when present.
        return list.getAdapter().getItemViewType(0) == ChatDetailsAdapter.ITEM_TYPE_TYPING ? ChatTyping.SHOWN : ChatTyping.HIDDEN;
    }

    private static View rowWithButtons(AppDriver app) {
        RecyclerView list = chatList(app);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // The first row, newest first, whose buttons container is visible.
            View buttons = holder == null ? null : holder.itemView.findViewById(R.id.buttons_container);
            if (buttons != null && buttons.getVisibility() == View.VISIBLE) {
                // That row's received button.
                return holder.itemView.findViewById(R.id.but_received);
            }
        }
        throw new AssertionError("no card waiting for an answer");
    }

    private static List<String> selectedPhrases(AppDriver app) {
        // The chosen phrases in settings, top to bottom, as their visible body texts.
        return texts((ViewGroup) app.find("selected_list"), R.id.body_text);
    }

    private static View selectedRow(AppDriver app, int position) {
        RecyclerView list = (RecyclerView) app.find("selected_list");
        // Needs the position laid out; otherwise the holder is null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Drags a chosen phrase by its row, as a finger does, from one place to another. The list lays itself out
     * between the moves as the screen would between frames; the looper runs once the finger is up (while a row is
     * held at the list's edge the drag keeps asking for one more frame).
     */
    private static void drag(AppDriver app, int from, int to) {
        RecyclerView list = (RecyclerView) app.find("selected_list");
        View source = list.findViewHolderForAdapterPosition(from).itemView;
        View target = list.findViewHolderForAdapterPosition(to).itemView;
        // The touch starts at the source row's centre.
        float x = source.getWidth() / 2f;
        float y = source.getTop() + source.getHeight() / 2f;
        // Ends a quarter of the target row's height below its top, in its upper half.
        float endY = target.getTop() + target.getHeight() / 4f;
        // All events share the down time; their event times step 16 ms, about one frame at 60 Hz.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        int steps = 12;
        for (int i = 1; i <= steps; i++) {
            // Linear steps: move i is i/12 of the way, so move 6 is halfway between y and endY.
            float cy = y + (endY - y) * i / steps;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, MotionEvent.ACTION_MOVE, x, cy, 0));
            // Re-measured and laid out at its current size after each move, as a frame would, so
            // the held row's position updates.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        // UP at endY, (12 + 1) × 16 = 208 ms after down; settle runs only after it.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + (steps + 1) * 16L, MotionEvent.ACTION_UP, x, endY, 0));
        app.settle();
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> out = new ArrayList<>();
        collect(list, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // An invisible view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Depth-first, so texts come in layout order.
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first, returning the first match, or null when the tree has none.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int backgroundOf(View v) {
        // The resource id Robolectric records for the drawable, comparable with R.drawable values.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static int imageOf(View v) {
        // The same check for an ImageView's drawable.
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    // ---- the other side ----

    /** A demo user signed in to the backend on their own, calling its messenger and main APIs. */
    private static final class Peer {
        private final OkHttpClient http = new OkHttpClient();
        private final String base;
        private final String jwt;
        private final String accessToken;

        /**
         * Logs in to the messenger for a JWT, then to the main API with the same credentials for
         * an access token; IOExceptions become IllegalStateException so callers need no throws
         * clause.
         */
        Peer(AppDriver app, String login, String password) {
            base = app.backend.getUrl();
            String credentials = "{\"login\":\"" + login + "\",\"password\":\"" + password + "\"}";
            try (Response response = http.newCall(new Request.Builder().url(base + "/msg/auth/login")
                    .post(RequestBody.create(JSON, credentials)).build()).execute()) {
                // The JWT comes in the Authorization header.
                jwt = response.header("Authorization");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            JsonObject signin = JsonParser.parseString(send(new Request.Builder().url(base + "/api/accounts/signin")
                    .post(RequestBody.create(JSON, credentials)))).getAsJsonObject();
            accessToken = signin.get("accessToken").getAsString();
            // Checked after both logins: a missing header fails the constructor.
            assertNotNull(jwt);
        }

        /** A messenger API call as this user. */
        String call(String method, String path, String body) {
            // A null body sends none, for GET; any other body is sent as JSON.
            return send(new Request.Builder().url(base + "/msg/" + path).header("Authorization", "JWT " + jwt)
                    .method(method, body == null ? null : RequestBody.create(JSON, body)));
        }

        /** A main API call as this user. */
        String api(String method, String path, String body) {
            return send(new Request.Builder().url(base + "/api/" + path).header("Access-Token", accessToken)
                    .method(method, body == null ? null : RequestBody.create(JSON, body)));
        }

        long chatWithAna() {
            // Posting a chat with ANA_ID returns the id of the chat with the app user.
            return JsonParser.parseString(call("POST", "chat", "{\"users\":[" + ANA_ID + "]}")).getAsJsonObject()
                    .get("id").getAsLong();
        }

        void say(long chat, String text) {
            // The chat id goes in both path and query; the text travels encoded in the query with
            // an empty body.
            call("POST", "message/chat/" + chat + "?chat_id=" + chat + "&text=" + Uri.encode(text), "");
        }

        /** Writes about an offer from its page: the offer card with the question whether it still holds. */
        long askAboutOffer(long chat, long offer) {
            // The offer's record is fetched first and sent with the message, which turns it into
            // an offer card.
            String record = call("GET", "record/1/" + offer, null);
            // Returns the new card's message id.
            return JsonParser.parseString(call("POST", "message/chat/" + chat + "?chat_id=" + chat
                    + "&text=" + Uri.encode("#is_offer_still_relevant#") + "&record=" + Uri.encode(record), ""))
                    .getAsJsonObject().get("id").getAsLong();
        }

        void upload(long chat, String name, String type, byte[] data) {
            // hasAttachments true, with the file as the attachments part.
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("hasAttachments", "true")
                    .addFormDataPart("attachments", name, RequestBody.create(MediaType.parse(type), data)).build();
            send(new Request.Builder().url(base + "/msg/message/chat/" + chat).header("Authorization", "JWT " + jwt)
                    .post(body));
        }

        /** An attachment of the chat as the backend serves it. */
        byte[] download(long chat, long file) {
            try (Response response = http.newCall(new Request.Builder().url(base + "/msg/chat/" + chat + "/attachment/" + file)
                    .header("Authorization", "JWT " + jwt).build()).execute()) {
                // Raw bytes, so images can be decoded.
                return response.body().bytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The chat's messages as the backend keeps them, newest first. */
        JsonArray messages(long chat) {
            // Only the first 50 messages, newest first.
            return JsonParser.parseString(call("GET", "messages/chat/" + chat + "?offset=0&limit=50", null)).getAsJsonArray();
        }

        private String send(Request.Builder request) {
            try (Response response = http.newCall(request.build()).execute()) {
                // Read before the check so a failure message includes the body.
                String text = response.body().string();
                // Any non-2xx status fails the test with URL, status and body.
                assertTrue(request.build().url() + " " + response.code() + " " + text, response.isSuccessful());
                return text;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void messageWithAngleBracketsAndAnAmpersandIsShownWhole() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            openChatAfterLuisWrites(app, luis, "Carga <urgente> & lista");
            // Shown whole, brackets and ampersand included.
            assertEquals(List.of("Carga <urgente> & lista"), messageTexts(app));
        }
    }

    @Test
    public void messageWithAnUnclosedSmileCodeStillShowsTheChat() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            openChatAfterLuisWrites(app, luis, "Hola :cargo-smile");
            // An unterminated smile code stays literal text.
            assertEquals(List.of("Hola :cargo-smile"), messageTexts(app));
        }
    }

    @Test
    public void offerCardWithoutTrailerOrCargoKeepsNoneFromTheCardBefore() {
        try (AppDriver app = new AppDriver().start()) {
            Peer luis = new Peer(app, "luis@cargo-demo.example", "demo-luis");
            Peer ana = new Peer(app, "ana@transport-demo.example", "demo-ana");
            // This offer sets trailer and cargotype to "1", so the first card shows the texts
            // asserted below.
            long tent = JsonParser.parseString(ana.api("POST", "offers/add", "{\"type\":1,\"s_from_id\":\"201\",\"s_to_id\":\"202\","
                    + "\"fromdate\":\"2026-12-20 08:00:00\",\"tilldate\":\"2026-12-21 18:00:00\",\"weight\":\"20\","
                    + "\"trailer\":\"1\",\"cargotype\":\"1\"}")).getAsJsonObject().get("id").getAsLong();
            long chat = luis.chatWithAna();
            luis.askAboutOffer(chat, tent);
            openChatWithLuis(app);
            assertEquals("Tent", ((TextView) rowView(app, 0, R.id.trailer_type)).getText().toString());
            assertEquals("General cargo", ((TextView) rowView(app, 0, R.id.load_type)).getText().toString());

            // A card about an offer with neither arrives live, in the row the first card had.
            int rows = chatList(app).getAdapter().getItemCount();
            luis.askAboutOffer(chat, anasTruckOffer(app));
            app.until(() -> chatList(app).getAdapter().getItemCount() > rows);
            // Row 0 is the new card: both fields are hidden rather than left with the earlier
            // card's values.
            assertEquals(View.GONE, rowView(app, 0, R.id.trailer_type).getVisibility());
            assertEquals(View.GONE, rowView(app, 0, R.id.load_type).getVisibility());
            // The earlier card, now row 1, keeps its trailer text.
            assertEquals("Tent", ((TextView) rowView(app, 1, R.id.trailer_type)).getText().toString());
        }
    }
}
