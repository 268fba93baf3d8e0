/*
 * Tests how the app starts and exits. The package's launch intent must open Splash_app, which
 * starts MainActivity after three seconds and finishes itself. Back on MainActivity shows a "Rate
 * Us:" dialog: its negative button opens the store page and finishes, and its positive button only
 * finishes.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartAndLeaveTest {

    @Test
    public void splashOpensMainMenuAfterThreeSecondsAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent comes from the manifest, so this checks which activity is declared as
        // the launcher.
        assertEquals(Splash_app.class.getName(), launch.getComponent().getClassName());
        Splash_app splash = Robolectric.buildActivity(Splash_app.class, launch).setup().get();

        // At 2900 ms nothing has started yet, and by 3000 ms MainActivity has, so the delay is
        // between those two times.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        AppFlow.follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnMainMenuAsksToRateOrExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Us:", shadowOf(dialog).getTitle().toString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks are handled through a posted message, so the looper is idled before
        // checking the result.
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(main.isFinishing());

        // The first activity is finishing, so a fresh one tests the positive button.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(again.isFinishing());
    }
}
