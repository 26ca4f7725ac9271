/*
 * Runs the app interactively under Robolectric from a plain main method: main hands the nested
 * Session class to JUnitCore, so the whole session happens inside one Robolectric test, and exits
 * with 0 or 1 by whether it passed. Session starts an AppDriver as the system, prints the backend
 * URL and the first screen, then reads one command per line from standard input and dispatches
 * each to an AppDriver call. After each command show prints the resulting state. The loop ends on
 * quit, at end of input, or once the app has no current screen. Session remembers the last toast
 * it printed and how many hand-off intents it has printed, so each of them is reported once.
 */
package lt.dormelix;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the backend stand-in and the app under Robolectric, as the host would, and shows the first screen. Then it
 * reads commands from standard input (see COMMANDS) and after each shows the screen, its dialogs and popup menus, the
 * web pages on it, a new toast and the intents handed to other apps.
 */
public class Launch {

    /**
     * The text printed for any unknown command, including an empty line; it lists the cases of the
     * switch in run and has to be kept in step with them.
     */
    static final String COMMANDS = "show | tap ID | type ID TEXT | text TEXT | row LIST_ID N | drawer | drawer ID"
            + " | menu ID | tab TABS_ID N | wheel ID N | dialog positive|negative|neutral | search TEXT | pick PATH"
            + " | back | shot FILE | quit   (of views that share an id: BLOCK/ID inside a block, ID:N the N-th from 0;"
            + " only views inside the screen's visible area, or brought in by scrolling, count as shown)";

    public static void main(String[] args) {
        // JUnitCore runs Session with its own RunWith runner, so Robolectric builds the sandbox
        // and applies the Config qualifiers before run is entered.
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 1 when run threw outside the per-command catch, for example while
        // starting the app or reading input.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The session runs on a common phone's screen (360 x 640 dp at xxhdpi: 1080 x 1920 px); the tests keep theirs. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public static class Session {

        /**
         * The toast printed last, compared by identity, so the same latest toast is not printed
         * again after every later command.
         */
        private Toast toast;
        /**
         * How many entries of app.handedOff have already been printed; show moves it forward, so
         * each intent appears once.
         */
        private int handedOff;

        @Test
        public void run() throws Exception {
            AppDriver driver = new AppDriver();
            driver.asSystem = true;
            try (AppDriver app = driver.start()) {
                System.out.println("backend: " + app.backend.getUrl());
                show(app);
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                // current() is checked before reading, so once the app closes its last screen the
                // session ends without waiting for more input; readLine returning null at end of
                // input ends it too.
                for (String line; app.current() != null && (line = in.readLine()) != null; ) {
                    // The limit of 3 keeps everything after the id as one word, so "type login a
                    // b" types "a b". rest is the line after the command word and serves commands
                    // whose one argument may hold spaces: "text Company data" gives rest "Company
                    // data".
                    String[] words = line.trim().split(" ", 3);
                    String rest = line.trim().substring(words[0].length()).trim();
                    try {
                        switch (words[0]) {
                            case "quit":
                                return;
                            case "show":
                                app.settle();
                                break;
                            case "tap":
                                app.tap(words[1]);
                                break;
                            case "type":
                                app.type(words[1], words.length > 2 ? words[2] : "");
                                break;
                            case "text":
                                app.tapText(rest);
                                break;
                            case "row":
                                app.tapItem(words[1], Integer.parseInt(words[2]));
                                break;
                            case "drawer":
                                if (words.length > 1) {
                                    app.tapDrawer(words[1]);
                                } else {
                                    app.openDrawer();
                                }
                                break;
                            case "menu":
                                app.tapMenu(words[1]);
                                break;
                            case "tab":
                                app.tab(words[1], Integer.parseInt(words[2]));
                                break;
                            case "wheel":
                                app.wheel(words[1], Integer.parseInt(words[2]));
                                break;
                            case "dialog":
                                // Any word other than positive or negative, a misspelling
                                // included, presses the neutral button.
                                app.dialogButton(words[1].equals("positive") ? DialogInterface.BUTTON_POSITIVE
                                        : words[1].equals("negative") ? DialogInterface.BUTTON_NEGATIVE
                                        : DialogInterface.BUTTON_NEUTRAL);
                                break;
                            case "search":
                                app.search(rest);
                                break;
                            case "pick":
                                app.pick(new File(rest));
                                break;
                            case "back":
                                app.back();
                                break;
                            case "shot":
                                System.out.println("wrote " + app.screenshot(new File(words[1])));
                                // continue skips show, so a shot prints only the file it wrote and
                                // not the screen again.
                                continue;
                            default:
                                System.out.println("commands: " + COMMANDS);
                                continue;
                        }
                    } catch (RuntimeException e) {
                        System.out.println("! " + e);
                    }
                    show(app);
                }
            }
        }

        /**
         * The screen, then what shows over it (dialogs, popup menus), the web pages on it, a new toast and new
         * hand-offs to other apps.
         */
        private void show(AppDriver app) throws Exception {
            if (app.current() == null) {
                System.out.println("(the app has closed its last screen)");
                return;
            }
            System.out.print(app.screen());
            List<View> windows = app.windows();
            // Every window but the last is printed under "over it"; the last one is left out
            // because screen() above has already printed the screen itself.
            for (View window : windows.subList(0, windows.size() - 1)) {
                StringBuilder out = new StringBuilder("over it:\n");
                app.print(window, "  ", out);
                System.out.print(out);
            }
            for (String page : app.webPages()) {
                System.out.println("web page: " + page);
            }
            // Robolectric keeps the latest toast across calls, so a toast is printed only when it
            // is a different object from the one stored.
            if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toast) {
                toast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            for (; handedOff < app.handedOff.size(); handedOff++) {
                Intent intent = app.handedOff.get(handedOff);
                // A chooser carries the real intent in EXTRA_INTENT. The line prints the chooser's
                // action, then the wrapped intent's action, data, type and text; a plain intent
                // prints only its own action and details.
                Intent shared = Intent.ACTION_CHOOSER.equals(intent.getAction())
                        ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
                System.out.println("handed to another app: " + intent.getAction()
                        + (shared != intent ? " " + shared.getAction() : "")
                        + (shared.getData() != null ? " " + shared.getData() : "")
                        + (shared.getType() != null ? " " + shared.getType() : "")
                        + (shared.getStringExtra(Intent.EXTRA_TEXT) != null ? " \"" + shared.getStringExtra(Intent.EXTRA_TEXT) + "\"" : ""));
            }
            // Each show overwrites target/screen.png, so that file holds the state shown last; the
            // shot command writes to its own file.
            System.out.println("screenshot: " + app.screenshot(new File("target/screen.png")));
        }
    }
}
