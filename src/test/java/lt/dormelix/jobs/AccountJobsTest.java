package lt.dormelix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lt.dormelix.AppDriver;

/** Jobs J1–J8: the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void j1_logInWithPhoneAndSmsCode() {
        try (AppDriver app = new AppDriver().start()) {
            app.loginByPhone("600100021");
            assertEquals("MainActivity", app.current().getClass().getSimpleName());
            assertTrue(app.screen().contains("Ana García"));
        }
    }
}
