/*
 * start serves stubs/config and sets config.url before touching the application, so the lazily
 * created MyApplication reads it. It builds the launcher activity named by the manifest and prints
 * its visible text. It then idles until a RESPONSE log appears, prints the admode and startappid
 * taken from the config, advances three seconds so the splash starts its next screen, and prints
 * that screen. The finally block stops the server even when a step throws.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import configserver.ConfigServer;

/**
 * Not a test: the README's start command (mvn -B -q test -Dtest=StartApp). It serves stubs/config
 * with the config stand-in, points the app at it, starts the app from its launcher activity under
 * Robolectric and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer config = ConfigServer.start(Paths.get("stubs/config").toAbsolutePath(), 0);
        System.setProperty("config.url", ConfigServer.url(config));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class is found by name from the intent, and asSubclass throws
            // ClassCastException if it is not an Activity.
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            show(splash);
            // At most 250 rounds of 20 ms, about five seconds, ending early once a RESPONSE log
            // exists. If none comes, the run goes on and prints whatever ContFiles held.
            for (int i = 0; i < 250 && ShadowLog.getLogsForTag("RESPONSE").isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            System.out.println("Config: admode " + ContFiles.admode + ", startappid " + ContFiles.startappid);
            // Three seconds matches the splash delay that StartAndLeaveTest checks.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // If the splash started nothing, next is null and getComponent throws.
            Intent next = shadowOf(splash).getNextStartedActivity();
            show(Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        } finally {
            config.stop(0);
        }
    }

    private static void show(Activity activity) {
        System.out.println("Screen " + activity.getClass().getSimpleName() + " (\"" + activity.getTitle() + "\"):");
        show(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first, from the decor view down. Buttons and EditTexts are printed
     * too, since they extend TextView.
     */
    private static void show(View view) {
        // isShown is false when the view or any ancestor is not VISIBLE, so hidden text is left
        // out, and so are empty TextViews.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
