/*
 * Drives the app's account flows end to end under Robolectric against the backend that AppDriver
 * starts: sign-in by phone and by e-mail with its refusals, company and manager registration with
 * SMS codes, sign-out, language changes, push settings and support contacts. Each test starts its
 * own AppDriver in try-with-resources and acts on views by id. It waits with settleUntil, which
 * settles the app until a condition holds and otherwise fails showing the current screen. Screens
 * started for a result are closed through answer, which hands their result back to the caller by
 * hand. Results are checked on screen, in Hawk storage and by direct OkHttp calls to the backend.
 */
package lt.dormelix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import lt.dormelix.AppDriver;
import lt.dormelix.R;

/** The account: sign-in, registration, sign-out, language, push settings and support. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Hawk keys the tests read to see whether a session token, a messenger token and a language
     * are stored; Hawk.get returns null for a key with nothing stored, which the refusal and
     * logout checks rely on.
     */
    private static final String TOKEN_KEY = " lt.eurospektras.cargo.TOKEN_KEY";
    private static final String MESSENGER_TOKEN_KEY = " lt.eurospektras.cargo.MESSENGER_TOKEN_KEY";
    private static final String LANGUAGE_KEY = " lt.eurospektras.cargo.LANGUAGE_KEY";

    @Test
    public void logInWithPhoneAndSmsCode() {
        try (AppDriver app = new AppDriver().start()) {
            logIn(app, "600100021");
            assertEquals("MainActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("Ana García"));
        }
    }

    @Test
    public void logInWithEmailAndPassword() {
        try (AppDriver app = new AppDriver().start()) {
            // The intro's login row opens the e-mail login screen, and there the id login names
            // the address field that is typed into next.
            app.tap("login");
            app.type("login", "luis@cargo-demo.example");
            app.type("password", "demo-luis");
            app.tap("b_login");
            until(app, "MainActivity");
            assertEquals("MainActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("Luis Martín"));
            // E-mail login stores both tokens, the session one and the messenger one; logOut later
            // checks that both are gone.
            assertNotNull(Hawk.get(TOKEN_KEY));
            assertNotNull(Hawk.get(MESSENGER_TOKEN_KEY));
        }
    }

    @Test
    public void logInWithEmailLimitedToCompanyIpsNeedsARangeOfTheAddress() throws IOException {
        // Luis may sign in only from his company's IP ranges, and it has none.
        try (AppDriver app = AppDriver.startWithData(data -> luis(data).addProperty("userAccess", 7))) {
            app.tap("login");
            app.type("login", "luis@cargo-demo.example");
            app.type("password", "demo-luis");
            app.tap("b_login");
            // The refusal leaves the login screen on top and stores no token.
            assertEquals("LoginActivity", app.current().getClass().getSimpleName());
            assertNull(Hawk.get(TOKEN_KEY));
        } finally {
            // Cleared in finally, so the changed data does not reach tests run afterwards, even
            // when an assertion above fails.
            System.clearProperty("backend.data");
        }
    }

    @Test
    public void logInWithEmailOfABlockedUserWithoutACompanyTellsTheUser() throws IOException {
        // Luis is blocked (userAccess 1) and belongs to no company.
        try (AppDriver app = AppDriver.startWithData(data -> {
            // luis is called twice and both calls return the same element of the array, so both
            // edits land on one account.
            luis(data).addProperty("userAccess", 1);
            luis(data).remove("company");
        })) {
            app.tap("login");
            app.type("login", "luis@cargo-demo.example");
            app.type("password", "demo-luis");
            app.tap("b_login");
            until(app, "InfoDialog");
            // The screen text is passed as the assertion message, so a failure shows what was on
            // screen instead.
            assertTrue(app.screen(), app.screen().contains("User Luis Martín of company"));
            assertNull(Hawk.get(TOKEN_KEY));
        } finally {
            System.clearProperty("backend.data");
        }
    }

    @Test
    public void registerCompanyAndManager() {
        try (AppDriver app = new AppDriver().start()) {
            app.tap("register");
            // The country list is started for a result; answer taps the country and then delivers
            // the list's result to the screen that opened it.
            answer(app, () -> country(app, "Argentina"));
            // Unlike the code used in the manager test below, this one brings no company data, so
            // the test fills in the company fields itself.
            app.type("text_input", "30712345679");
            answer(app, () -> app.tapText("Save"));
            assertEquals("RegistrationActivity", app.current().getClass().getSimpleName());
            fillManager(app, "Marta", "Ruiz", "marta@fletes-demo.example", "11", "55551234");
            // tapField clicks the field's inner EditText, which opens a picker screen started for
            // a result; the answer that follows picks a row there.
            tapField(app, "company_type");
            answer(app, () -> app.tapText("S.R.L."));
            tapField(app, "company_service_type");
            answer(app, () -> app.tapText("Transport"));
            // These fields are found as the edit_info inside their block, so their text is set
            // directly rather than typed by id.
            field(app, "company_name").setText("Fletes Ruiz S.R.L.");
            field(app, "company_city").setText("Rosario");
            field(app, "company_address").setText("San Martín 100");
            app.tap("accept_consent");
            app.tap("accept_privacy_policy");
            app.tap("but_done");

            until(app, "RegistrationSmsCodeActivity");
            // Argentina's prefix +54 9 followed by the area code 11 and the number 55551234 from
            // fillManager gives +5491155551234.
            assertEquals("+5491155551234", text(app, "phone_number_tv"));
            // The backend keeps the last code sent, keyed by the number without its plus sign.
            app.type("sms_code_et_v", app.backend.lastSmsCode("5491155551234"));
            answer(app, () -> app.tap("next_button_v"));

            until(app, "RegistrationPasswordActivity");
            app.type("password_et_v", "fletes-2024");
            app.type("confirm_password_et_v", "fletes-2024");
            app.tap("next_button_v");

            // The new password logs in at once through the e-mail login.
            until(app, "MainActivity");
            assertTrue(app.screen().contains("Marta Ruiz"));

            // The company profile shows the service type chosen in the form.
            app.tapDrawer("drawer_private_setting");
            app.tapText("Company data");
            // The test also waits for the container to become visible, so the field is only read
            // after the profile shows its content.
            settleUntil(app, () -> app.current().getClass().getSimpleName().equals("CompanyProfileActivity")
                    && app.find("container").getVisibility() == View.VISIBLE);
            assertEquals("Transport", field(app, "company_service_type").getText().toString());
        }
    }

    @Test
    public void registrationByPhoneIsNotOfferedInThisFlavour() {
        // The individual / phone registration (PhoneInputDialog, register/simple/*) is for the KZ and UZ builds:
        // here Register goes straight to the company registration's country list.
        try (AppDriver app = new AppDriver().start()) {
            app.tap("register");
            // Register opens the country list directly, with no choice of registration type shown
            // before it.
            assertEquals("CountryDialog", app.current().getClass().getSimpleName());
        }
    }

    @Test
    public void logOut() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            logIn(app, "600100021");
            String token = Hawk.get(TOKEN_KEY);
            String messengerToken = Hawk.get(MESSENGER_TOKEN_KEY);
            // The token is shown to work before logout, so the 401 replies after it mean logout
            // revoked it, not that it was never valid.
            assertEquals(200, status(app, "/api/apps/settings", "Access-Token", token));

            app.tapDrawer("drawer_logout");

            until(app, "IntroActivity");
            assertNull(Hawk.get(TOKEN_KEY));
            assertNull(Hawk.get(MESSENGER_TOKEN_KEY));
            assertEquals(401, status(app, "/api/apps/settings", "Access-Token", token));
            // The messenger token goes in the Authorization header after "JWT ", unlike the
            // session token's Access-Token header.
            assertEquals(401, status(app, "/msg/chats", "Authorization", "JWT " + messengerToken));
        }
    }

    @Test
    public void chooseLanguageRestartsTheApp() {
        try (AppDriver app = new AppDriver().start()) {
            logIn(app, "600100021");
            app.tapDrawer("drawer_settings");
            // The old instance is kept so the test can show that a new MainActivity replaced it.
            Activity before = app.current();
            assertEquals("English", body(app, "language"));

            app.find("language").findViewById(R.id.container).performClick();
            app.settle();
            assertEquals("LanguageDialog", app.current().getClass().getSimpleName());
            answer(app, () -> {
                // The language rows carry their language code as a view tag; the tag es chooses
                // Spanish.
                app.current().getWindow().getDecorView().findViewWithTag("es").performClick();
                app.tap("ok");
            });

            assertEquals("MainActivity", app.current().getClass().getSimpleName());
            assertNotSame(before, app.current());
            // The locale is read from the new activity's own resources, showing that the restart
            // applied it.
            assertEquals("es", app.current().getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertEquals("es", Hawk.get(LANGUAGE_KEY));
            assertEquals("Español", body(app, "language"));
            assertNotNull(AppDriver.findText(app.current().getWindow().getDecorView(), "Idioma"));
        }
    }

    @Test
    public void pushSettingsAreSavedAndReadBack() throws IOException {
        try (AppDriver app = new AppDriver().start()) {
            logIn(app, "600100021");
            app.tapDrawer("drawer_settings");
            // The account starts with sound off, so the change below can be seen.
            assertFalse(switchOf(app, "notification_sound").isChecked());

            switchOf(app, "notification_sound").setChecked(true);
            // setChecked fires the switch's listener, and the new body text only appears after the
            // app has done its deferred work, so it is waited for rather than asserted at once.
            settleUntil(app, () -> "Notifications on".equals(body(app, "notification_sound")));
            assertTrue(switchOf(app, "notification_truck").isChecked());
            assertTrue(switchOf(app, "notification_cargo").isChecked());

            switchOf(app, "notification_truck").setChecked(false);
            String token = Hawk.get(TOKEN_KEY);
            // Each poll is a new HTTP call for the stored settings, repeated until the body
            // contains "10" in quotes, which this test takes as the sign that the change was
            // saved.
            settleUntil(app, () -> body(app, "/api/apps/settings", token).contains("\"10\""));

            // Read back by a fresh settings screen.
            app.tapDrawer("drawer_main");
            app.tapDrawer("drawer_settings");
            assertTrue(switchOf(app, "notification_sound").isChecked());
            assertTrue(switchOf(app, "notification_cargo").isChecked());
            assertFalse(switchOf(app, "notification_truck").isChecked());
        }
    }

    @Test
    public void contactSupport() {
        try (AppDriver app = new AppDriver().start()) {
            // This comes before any contact row is clicked, so the dial, mail and view intents
            // have an app to resolve to.
            installContactApps();
            // Before login, from the intro screen: its WhatsApp line, then the support screen.
            assertEquals("https://api.whatsapp.com/send?phone=5491100000000", click(app, "ar_phone").getData().toString());
            app.tapText("Support");
            assertEquals("SupportActivity", app.current().getClass().getSimpleName());
            app.tapText("Chile");
            // click takes the intent off Robolectric's queue of started activities, and its action
            // and number are checked below.
            Intent dial = click(app, "mobile");
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:+56 2 0000 0002", dial.getData().toString());
            // Back to the intro screen, where the phone login starts from.
            app.back();

            logIn(app, "600100021");
            app.tapDrawer("drawer_support");
            app.tapText("Argentina");
            assertEquals("tel:+54 11 0000 0001", click(app, "phone").getData().toString());
            Intent mail = click(app, "email");
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:info@support-a.example", mail.getData().toString());
            // Neither WhatsApp nor Skype is installed: their web pages open.
            Intent whatsApp = click(app, "phone_whats_up");
            assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
            assertEquals("https://api.whatsapp.com/send?phone=5491100000003", whatsApp.getData().toString());
            assertEquals("https://www.skype.com", click(app, "skype").getData().toString());
        }
    }

    // ---- rules and branches the jobs rest on

    @Test
    public void emailLoginChecksTheFieldsAndRefusesAWrongPassword() {
        try (AppDriver app = new AppDriver().start()) {
            app.tap("login");
            // The request count proves that the empty form is refused on the device, without any
            // call to the server.
            int requests = app.backend.requestCount();
            app.tap("b_login");
            assertNotNull(((EditText) app.find("login")).getError());
            assertNotNull(((EditText) app.find("password")).getError());
            assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
            assertEquals(requests, app.backend.requestCount());

            app.type("login", "ana@transport-demo.example");
            app.type("password", "wrong");
            app.tap("b_login");
            // The error text is waited for because the wrong password is refused only after the
            // server replies.
            settleUntil(app, () -> app.screen().contains("Authorization error"));
            assertEquals("LoginActivity", app.current().getClass().getSimpleName());
            assertNull(Hawk.get(TOKEN_KEY));
        }
    }

    @Test
    public void introLanguageRowRestartsTheIntroInTheChosenLanguage() {
        try (AppDriver app = new AppDriver().start()) {
            Activity before = app.current();
            // getCreatedFromResId tells which drawable resource the flag was made from; English
            // shows the US flag before the change.
            assertEquals(R.drawable.usa_flag, shadowOf(((ImageView) app.find("language_image")).getDrawable()).getCreatedFromResId());
            app.tapText("Language");
            answer(app, () -> {
                app.current().getWindow().getDecorView().findViewWithTag("es").performClick();
                app.tap("ok");
            });
            assertEquals("IntroActivity", app.current().getClass().getSimpleName());
            assertNotSame(before, app.current());
            assertEquals("es", app.current().getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertEquals(R.drawable.leng_sp, shadowOf(((ImageView) app.find("language_image")).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void managerRegistrationChecksTheFieldsAndTheCodeAndLetsTheNumberBeChanged() {
        try (AppDriver app = new AppDriver().start()) {
            app.tap("register");
            answer(app, () -> country(app, "Argentina"));
            // The code of a company the server knows: its data fills the form, only the manager is registered.
            app.type("text_input", "B00000011");
            answer(app, () -> app.tapText("Save"));
            assertEquals("Demo Transport S.L.", field(app, "company_name").getText().toString());
            // The validation text stays hidden until a submit fails.
            assertEquals(View.GONE, app.find("registration_required_validation_text").getVisibility());
            app.tap("accept_consent");
            app.tap("accept_privacy_policy");
            // Consent and privacy are accepted, so the refusal below can only come from the empty
            // manager fields: a toast, the validation text and no new request.
            int requests = app.backend.requestCount();
            app.tap("but_done");
            assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, app.find("registration_required_validation_text").getVisibility());
            assertEquals(requests, app.backend.requestCount());

            fillManager(app, "Pablo", "Gómez", "pablo@transport-demo.example", "351", "4440000");
            app.tap("but_done");
            until(app, "RegistrationSmsCodeActivity");
            // A code that was never sent; the screen stays put and shows its wrong-code view, so
            // this step needs no answer.
            app.type("sms_code_et_v", "00000000");
            app.tap("next_button_v");
            settleUntil(app, () -> app.find("incorrect_sms_code_entered_view").getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, app.find("incorrect_sms_code_entered_view").getVisibility());

            // The number was mistyped: back to the form, which registers again with the new one.
            answer(app, () -> app.tap("different_phone_number_view"));
            assertEquals("RegistrationActivity", app.current().getClass().getSimpleName());
            // Only the number changes, from 4440000 to 4441111, and the new code below is looked
            // up under the new number.
            fillManager(app, "Pablo", "Gómez", "pablo@transport-demo.example", "351", "4441111");
            app.tap("but_done");
            until(app, "RegistrationSmsCodeActivity");
            // +54 9, then the area code 351, then 4441111.
            assertEquals("+5493514441111", text(app, "phone_number_tv"));
            app.type("sms_code_et_v", app.backend.lastSmsCode("5493514441111"));
            answer(app, () -> app.tap("next_button_v"));
            until(app, "RegistrationPasswordActivity");
            app.type("password_et_v", "pablo-2024");
            app.type("confirm_password_et_v", "pablo-2024");
            app.tap("next_button_v");
            until(app, "MainActivity");
            assertTrue(app.screen().contains("Pablo Gómez"));
        }
    }

    // ---- helpers

    /** AppDriver.loginByPhone, then waits for the main screen. */
    private static void logIn(AppDriver app, String localNumber) {
        // The number is local, without the country prefix.
        app.loginByPhone(localNumber);
        until(app, "MainActivity");
    }

    /** Settles until this screen is on top. */
    private static void until(AppDriver app, String screen) {
        settleUntil(app, () -> app.current().getClass().getSimpleName().equals(screen));
    }

    /** Opens the picker of a form field (its chevron row). */
    /** Luis's account in the backend's data. */
    private static JsonObject luis(JsonObject data) {
        // The second entry (index 1) of the accounts array in the backend's data; the object is
        // returned itself, so edits to it change the data.
        return data.getAsJsonArray("accounts").get(1).getAsJsonObject();
    }

    private static void tapField(AppDriver app, String blockId) {
        // Clicks the inner EditText of the block and settles, so the picker it opens is on top
        // afterwards.
        field(app, blockId).performClick();
        app.settle();
    }

    private static EditText field(AppDriver app, String blockId) {
        // Form fields are blocks that wrap an EditText with the id edit_info; findViewById returns
        // null when the block has none.
        return app.find(blockId).findViewById(R.id.edit_info);
    }

    private static void fillManager(AppDriver app, String first, String last, String email, String area, String number) {
        field(app, "firstname_edit").setText(first);
        field(app, "lastname_edit").setText(last);
        field(app, "email_edit").setText(email);
        // The Argentine phone block has separate area code and number fields; the Latvian test
        // types into the block's edit_info instead.
        View mobile = app.find("mobile_phone");
        ((EditText) mobile.findViewById(R.id.ar_code)).setText(area);
        ((EditText) mobile.findViewById(R.id.ar_phone)).setText(number);
        // Settles once after all the fields are set, so the form has reacted before the next tap.
        app.settle();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /**
     * Reads the body_text of a settings or contact block; the overload below with a path reads an
     * HTTP body instead.
     */
    private static String body(AppDriver app, String offerBlockId) {
        return ((TextView) app.find(offerBlockId).findViewById(R.id.body_text)).getText().toString();
    }

    private static CompoundButton switchOf(AppDriver app, String offerBlockId) {
        return app.find(offerBlockId).findViewById(R.id.switch_block);
    }

    /** Taps a country of the country list. */
    private static void country(AppDriver app, String name) {
        ListView list = (ListView) app.find("countriesList");
        // Each row is built through the adapter rather than taken from the list's children, so
        // countries scrolled out of view are found too; performItemClick reaches the list's item
        // listener as a tap would.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.contentEquals(((TextView) row.findViewById(R.id.countryName)).getText())) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        // A name that no row shows fails at once, instead of waiting for a screen that never
        // comes.
        throw new IllegalArgumentException("no country " + name);
    }

    /**
     * Runs an action on the screen on top, which was started for a result, then hands its result to the screen
     * that started it, as the system does when such a screen closes (AppDriver does not deliver results).
     */
    private static void answer(AppDriver app, Runnable action) {
        // The screen on top is remembered before the action, because afterwards current() returns
        // the caller.
        Activity dialog = app.current();
        action.run();
        // Both must hold: the dialog has finished itself and a different screen, its caller, is
        // now on top.
        settleUntil(app, () -> dialog.isFinishing() && app.current() != dialog);
        Activity caller = app.current();
        ShadowActivity.IntentForResult request;
        // Requests for other screens or without a component are taken off the queue and skipped
        // until the one aimed at the dialog's class; if none is found, request ends as null and
        // the assertion fails.
        do {
            request = shadowOf(caller).getNextStartedActivityForResult();
        } while (request != null && (request.intent.getComponent() == null
                || !request.intent.getComponent().getClassName().equals(dialog.getClass().getName())));
        assertNotNull("no request for " + dialog.getClass().getSimpleName(), request);
        // The caller receives the original request code along with the dialog's result code and
        // intent, as onActivityResult would when the system delivers them.
        shadowOf(caller).callOnActivityResult(request.requestCode, shadowOf(dialog).getResultCode(),
                shadowOf(dialog).getResultIntent());
        app.settle();
    }

    /** Taps a contact row and returns the intent it started (before AppDriver would take it). */
    private static Intent click(AppDriver app, String rowId) {
        View row = app.find(rowId);
        // isShown is true only when the row and every ancestor are visible and attached, so a
        // hidden contact row fails here.
        assertTrue(rowId + " is not shown", row.isShown());
        row.findViewById(R.id.container).performClick();
        Intent started = shadowOf(app.current()).getNextStartedActivity();
        assertNotNull(rowId + " started nothing", started);
        return started;
    }

    /** The device's dialer, mail app and browser (Robolectric's package manager starts empty). */
    private static void installContactApps() {
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        install(pm, new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"), Intent.ACTION_DIAL, "tel");
        install(pm, new ComponentName("com.android.email", "com.android.email.activity.ComposeActivity"), Intent.ACTION_SENDTO, "mailto");
        install(pm, new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"), Intent.ACTION_VIEW, "https");
    }

    private static void install(PackageManager pm, ComponentName activity, String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        // Implicit startActivity intents carry CATEGORY_DEFAULT, so a filter without it would not
        // match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(pm).addActivityIfNotPresent(activity);
        shadowOf(pm).addIntentFilterForActivity(activity, filter);
    }

    /** Settles until the condition holds (work the app defers, e.g. a debounced switch, needs a few rounds). */
    private static void settleUntil(AppDriver app, BooleanSupplier condition) {
        // The condition is checked again after app.until, so a wait that gave up fails here and
        // prints the screen.
        app.until(condition);
        assertTrue("still on " + app.screen(), condition.getAsBoolean());
    }

    private static int status(AppDriver app, String path, String header, String value) throws IOException {
        // A new client per call; try-with-resources closes the response after its code is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(app.backend.getUrl() + path)
                .header(header, value).build()).execute()) {
            return response.code();
        }
    }

    private static String body(AppDriver app, String path, String token) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(app.backend.getUrl() + path)
                .header("Access-Token", token).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // IOException is wrapped in an unchecked exception so the call can run inside a
            // BooleanSupplier given to settleUntil.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void turningThePhoneOnTheSmsCodeScreenKeepsTheRegistrationGoing() {
        try (AppDriver app = new AppDriver().start()) {
            app.tap("register");
            answer(app, () -> country(app, "Argentina"));
            app.type("text_input", "B00000011");
            answer(app, () -> app.tapText("Save"));
            fillManager(app, "Pablo", "Gómez", "pablo@transport-demo.example", "351", "4440000");
            app.tap("accept_consent");
            app.tap("accept_privacy_policy");
            app.tap("but_done");
            until(app, "RegistrationSmsCodeActivity");

            // recreate stands for a turn of the phone; the number and the pending code must still
            // be there after it.
            app.current().recreate();
            app.settle();
            assertEquals("RegistrationSmsCodeActivity", app.current().getClass().getSimpleName());
            assertEquals("+5493514440000", text(app, "phone_number_tv"));
            // The code sent before the recreate is still valid, so no new code is requested.
            app.type("sms_code_et_v", app.backend.lastSmsCode("5493514440000"));
            answer(app, () -> app.tap("next_button_v"));
            until(app, "RegistrationPasswordActivity");
        }
    }

    @Test
    public void registrationTakesPhonesTypedWithAPlusOrABracket() {
        try (AppDriver app = new AppDriver().start()) {
            app.tap("register");
            answer(app, () -> country(app, "Latvia"));
            app.type("text_input", "123456789");
            answer(app, () -> app.tapText("Save"));
            field(app, "firstname_edit").setText("Ieva");
            field(app, "lastname_edit").setText("Ozola");
            field(app, "email_edit").setText("ieva@kravas-demo.example");
            // The mobile number is typed into a single field with a leading plus, and the company
            // phone below starts with a bracket; reaching the code screen shows the form accepted
            // both.
            field(app, "mobile_phone").setText("+37120000001");
            tapField(app, "company_type");
            answer(app, () -> app.tapText("SIA"));
            tapField(app, "company_service_type");
            answer(app, () -> app.tapText("Transport"));
            field(app, "company_name").setText("Kravas SIA");
            field(app, "company_city").setText("Riga");
            field(app, "company_address").setText("Brivibas 1");
            field(app, "company_phone").setText("(67) 000001");
            app.tap("accept_consent");
            app.tap("accept_privacy_policy");
            app.tap("but_done");
            until(app, "RegistrationSmsCodeActivity");
        }
    }
}
