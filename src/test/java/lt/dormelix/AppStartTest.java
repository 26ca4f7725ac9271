package lt.dormelix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start as the host makes it: the launcher screen sends a user who isn't logged in to the intro. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsOnIntroWhenNotLoggedIn() {
        try (AppDriver app = new AppDriver().start()) {
            assertEquals("IntroActivity", app.current().getClass().getSimpleName());
        }
    }
}
