package lt.dormelix;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the backend stand-in and the app under Robolectric, as the host would, and shows the first screen. Then it
 * reads commands from standard input: show, tap ID, type ID TEXT, back, shot FILE, quit.
 */
public class Launch {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {

        @Test
        public void run() throws Exception {
            AppDriver driver = new AppDriver();
            driver.asSystem = true;
            try (AppDriver app = driver.start()) {
                System.out.println("backend: " + app.backend.getUrl());
                show(app, "target/screen.png");
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                for (String line; (line = in.readLine()) != null; ) {
                    String[] words = line.trim().split(" ", 3);
                    try {
                        switch (words[0]) {
                            case "quit":
                                return;
                            case "show":
                                show(app, "target/screen.png");
                                break;
                            case "tap":
                                show(app.tap(words[1]), "target/screen.png");
                                break;
                            case "type":
                                show(app.type(words[1], words.length > 2 ? words[2] : ""), "target/screen.png");
                                break;
                            case "back":
                                show(app.back(), "target/screen.png");
                                break;
                            case "shot":
                                System.out.println("wrote " + app.screenshot(new File(words[1])));
                                break;
                            default:
                                System.out.println("commands: show, tap ID, type ID TEXT, back, shot FILE, quit");
                        }
                    } catch (RuntimeException e) {
                        System.out.println("! " + e);
                    }
                }
            }
        }

        private static void show(AppDriver app, String png) throws Exception {
            System.out.print(app.screen());
            System.out.println("screenshot: " + app.screenshot(new File(png)));
        }
    }
}
