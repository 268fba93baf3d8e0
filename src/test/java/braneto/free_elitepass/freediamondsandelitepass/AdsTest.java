/*
 * Robolectric tests of how the screens show ads in each ad mode. Each test sets ContFiles.admode
 * first and, for Facebook, queues ads per placement through AudienceNetworkAds.serveForTest.
 * distinctPlacements gives every placement field its own id, so a served ad can reach only the
 * screen that loads that placement. text reads a TextView child of a container, and AppFlow.follow
 * carries each tap on to the screen it started.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Runs before each test. The ContFiles fields are static, so a new test instance does not
     * reset them, and the ids are set here.
     */
    @Before
    public void distinctPlacements() {
        ContFiles.facebook_inter5 = "free_inter";
        ContFiles.facebook_inter1 = "guide_inter";
        ContFiles.facebook_inter2 = "royal_inter";
        ContFiles.facebook_native = "screen_native";
        ContFiles.native_banner3 = "login_banner";
    }

    /**
     * getChildAt returns null for an index out of range, so the cast passes and getText throws
     * NullPointerException. A child that is not a TextView throws ClassCastException instead.
     */
    private static String text(Activity activity, int containerId, int child) {
        return ((TextView) ((ViewGroup) activity.findViewById(containerId)).getChildAt(child)).getText().toString();
    }

    @Test
    public void startAppModeShowsNoAdAndGoesOnWhenNoneIsDisplayed() {
        ContFiles.admode = "startapp";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing is served in this mode, so the native container's first child is the error
        // TextView rather than an ad card.
        assertEquals("Error while loading Native Ad", text(main, R.id.nativeAdLayout, 0));

        main.findViewById(R.id.guide).performClick();
        GuidePage guide = AppFlow.follow(main, GuidePage.class);
        guide.findViewById(R.id.grab_points_btn).performClick();
        assertEquals("Error while loading Native Ad", text(AppFlow.follow(guide, GrabPoints.class), R.id.nativeAdLayout, 0));

        main.findViewById(R.id.free_30).performClick();
        LoginPage login = AppFlow.follow(main, LoginPage.class);
        RelativeLayout mainLayout = login.findViewById(R.id.mainLayout);
        // The banner is expected to be the last child added to mainLayout. RelativeLayout stores
        // its rules by verb index, and TRUE at ALIGN_PARENT_BOTTOM means the banner is pinned to
        // the bottom.
        Banner banner = (Banner) mainLayout.getChildAt(mainLayout.getChildCount() - 1);
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void startAppServedAdsAreShown() {
        ContFiles.admode = "startapp";
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The ad is queued before MainActivity is built, so the native load in its onCreate finds
        // it.
        StartAppNativeAd.serveForTest(new NativeAdDetails("Diamond Deals", 4.5f, image));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup card = (ViewGroup) ((ViewGroup) main.findViewById(R.id.nativeAdLayout)).getChildAt(0);
        assertEquals("Title: Diamond Deals", ((TextView) card.findViewById(R.id.texttitle)).getText().toString());
        assertEquals("Rating: 4.5", ((TextView) card.findViewById(R.id.textrating)).getText().toString());
        // assertSame checks that the card shows the very Bitmap that was served, not a copy.
        assertSame(image, ((BitmapDrawable) ((ImageView) card.findViewById(R.id.imageView)).getDrawable()).getBitmap());

        // With a StartApp interstitial served, the royal-pass tap must still lead on to LoginPage.
        StartAppAd.serveForTest();
        main.findViewById(R.id.royal_pass).performClick();
        AppFlow.follow(main, LoginPage.class);
    }

    @Test
    public void facebookModeWithoutAdsGoesOnAtOnce() {
        // This spelling must also select Facebook handling: the log and empty container checked
        // below come from FacebookAds.
        ContFiles.admode = "FaceBook";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.native_banner_ad_container)).getChildCount());
        // With no headline served, the load reports NO_FILL, and LoggingListener logs it under the
        // FacebookAds tag.
        assertFalse(ShadowLog.getLogsForTag("FacebookAds").isEmpty());

        main.findViewById(R.id.guide).performClick();
        AppFlow.follow(main, GuidePage.class);
        main.findViewById(R.id.free_30).performClick();
        LoginPage login = AppFlow.follow(main, LoginPage.class);
        RelativeLayout mainLayout = login.findViewById(R.id.mainLayout);
        // The Facebook banner found no fill, so mainLayout keeps only its single child from the
        // layout.
        assertEquals(1, mainLayout.getChildCount());
    }

    @Test
    public void facebookServedAdsAreShown() {
        ContFiles.admode = "facebook";
        // Each served headline is removed on its first load, so every placement here fills exactly
        // once.
        AudienceNetworkAds.serveForTest("screen_native", "Native headline");
        AudienceNetworkAds.serveForTest("royal_inter", "Interstitial");
        AudienceNetworkAds.serveForTest("login_banner", "Banner headline");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Native headline", text(main, R.id.native_banner_ad_container, 0));

        main.findViewById(R.id.royal_pass).performClick();
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please wait..", shadowOf(wait).getMessage().toString());
        // At 1100 ms the wait dialog is still up and no screen has started. After another 100 ms,
        // at 1200 ms, it is dismissed and LoginPage follows, so the wait ends between those two
        // times.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(wait.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(wait.isShowing());
        LoginPage login = AppFlow.follow(main, LoginPage.class);
        // LoginPage loads the placement held in native_banner3, which was set to login_banner in
        // distinctPlacements.
        assertEquals("Banner headline", text(login, R.id.native_banner_ad_container, 0));
    }
}
