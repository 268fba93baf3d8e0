/*
 * Tests that MyApplication fetches a config JSON over HTTP from the URL in the config.url system
 * property, finds the entry whose Package is this app and copies its keys into ContFiles.
 * LazyApplication delays creating the application until RuntimeEnvironment.getApplication, so the
 * property can be set first. startApp then idles the main looper until the expected log line
 * appears. valuesBefore writes known values so a change or its absence shows, and stopServer
 * clears the property and stops the server.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import configserver.ConfigServer;

/** MyApplication is started here, as the manifest names it, once the config stand-in is serving. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RemoteConfigTest {
    /**
     * Compared with each entry's Package field; the logged response is also matched on it.
     */
    private static final String THIS_APP = "braneto.free_elitepass.freediamondsandelitepass";
    private HttpServer server;

    @Before
    public void valuesBefore() {
        ContFiles.admode = "facebook";
        ContFiles.startappid = "before";
        // Chained assignment: all three fields get "before".
        ContFiles.facebook_inter1 = ContFiles.facebook_inter11 = ContFiles.native_banner = "before";
        ContFiles.facebook_native = "before";
        ContFiles.popop = true;
    }

    @After
    public void stopServer() {
        System.clearProperty("config.url");
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the app against the config server of folder, and waits until the answer is handled. */
    private void startApp(Path folder, String logTag, String logged) throws Exception {
        server = ConfigServer.start(folder, 0);
        startApp(server, logTag, logged);
    }

    private static void startApp(HttpServer config, String logTag, String logged) throws Exception {
        System.setProperty("config.url", ConfigServer.url(config));
        // This call creates MyApplication, which reads config.url, so the property must be set
        // just above it.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // At most 500 rounds of a 20 ms sleep, about ten seconds. The request runs on another
        // thread, and Volley delivers its answer to the main looper, which runs only when idled.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(logTag)) {
                if (item.msg.contains(logged)) {
                    return;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("MyApplication never logged " + logTag + ": " + logged);
    }

    private static Path config(String entries) throws IOException {
        Path folder = Files.createTempDirectory("config");
        // The file holds {"data": [entries]}, the shape in which the config server serves
        // freefire_guide.json.
        Files.writeString(folder.resolve("freefire_guide.json"), "{\"data\": [" + entries + "]}");
        return folder;
    }

    @Test
    public void fillsContFilesFromThisAppsEntryAndScreensFollowIt() throws Exception {
        startApp(Paths.get("stubs/config").toAbsolutePath(), "RESPONSE", THIS_APP);
        assertEquals("startapp", ContFiles.admode);
        assertEquals("201234567", ContFiles.startappid);
        assertEquals("free_inter", ContFiles.facebook_inter5);
        assertEquals("guide_inter", ContFiles.facebook_inter11);
        assertEquals("login_banner", ContFiles.native_banner3);
        assertEquals("screen_native", ContFiles.facebook_native);
        // A loaded config can also switch popop off, not only change strings.
        assertEquals(false, ContFiles.popop);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView ad = (TextView) ((ViewGroup) main.findViewById(R.id.nativeAdLayout)).getChildAt(0);
        assertEquals("Error while loading Native Ad", ad.getText().toString());
    }

    @Test
    public void missingKeyStopsTheFillingThere() throws Exception {
        // The entry has admode, startappid and facebook_inter1 to facebook_inter10, but none of
        // the keys read after them.
        StringBuilder entry = new StringBuilder("{\"Package\": \"" + THIS_APP + "\", \"admode\": \"startapp\", \"startappid\": \"42\"");
        for (int i = 1; i <= 10; i++) {
            entry.append(", \"facebook_inter").append(i).append("\": \"inter").append(i).append('"');
        }
        startApp(config(entry.append('}').toString()), "RESPONSE", THIS_APP);
        assertEquals("startapp", ContFiles.admode);
        assertEquals("42", ContFiles.startappid);
        // facebook_inter11 takes the value of the JSON key facebook_inter1.
        assertEquals("inter1", ContFiles.facebook_inter11);
        // Filling stops at the first absent key, so native_banner, facebook_native and popop keep
        // their values from valuesBefore.
        assertEquals("before", ContFiles.native_banner);
        assertEquals("before", ContFiles.facebook_native);
        assertEquals(true, ContFiles.popop);
    }

    @Test
    public void noEntryForThisAppLeavesContFiles() throws Exception {
        // The wait ends on the logged response naming the other package, which shows the response
        // is logged even when no entry matches.
        startApp(config("{\"Package\": \"com.example.otherapp\", \"admode\": \"startapp\"}"), "RESPONSE", "otherapp");
        assertEquals("facebook", ContFiles.admode);
        assertEquals("before", ContFiles.startappid);
    }

    @Test
    public void failedRequestIsLoggedAndChangesNothing() throws Exception {
        // A server that is started and stopped at once yields an address where nothing listens.
        // Volley then reports NoConnectionError, which is logged under FilterApplication.
        HttpServer closed = ConfigServer.start(Paths.get("stubs/config"), 0);
        closed.stop(0);
        startApp(closed, "FilterApplication", "Error :com.android.volley.NoConnectionError: java.net.ConnectException");
        assertEquals("facebook", ContFiles.admode);
        assertEquals("before", ContFiles.startappid);
    }
}
