package lt.dormelix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsOnIntroWhenNotLoggedIn() {
        AppDriver app = new AppDriver().start();
        System.out.println(app.screen());
        assertEquals("IntroActivity", app.current().getClass().getSimpleName());
    }
}
