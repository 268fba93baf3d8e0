/*
 * Each load method creates the ad object for the placement, starts its load, and renders the ad
 * into the passed NativeAdLayout from the listener's onAdLoaded. The view therefore appears only
 * after a successful load, and it is added after whatever the layout already holds.
 * LoggingListener carries the shared error logging and the empty click, impression and media
 * callbacks, so each caller writes only onAdLoaded.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * Loads a Facebook native ad or native banner ad for a placement and, once loaded, shows it inside
 * the given container. A load error is logged and leaves the container as it was.
 */
public class FacebookAds {
    /**
     * Tests read the error log by this tag: AdsTest expects at least one entry under it when no ad
     * is served.
     */
    private static final String TAG = "FacebookAds";

    public static void loadFbNative(final Context context, final NativeAdLayout nativeAdLayout, String placementId) {
        final NativeAd nativeAd = new NativeAd(context, placementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new LoggingListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The listener captures the final nativeAd, so the object rendered here is the one
                // whose load just succeeded. Calling a load method twice on one layout adds a
                // second view.
                nativeAdLayout.addView(NativeAdView.render(context, nativeAd));
            }
        }).build());
    }

    public static void loadFbNativebanner2(final Context context, final NativeAdLayout nativeAdLayout, String placementId) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, placementId);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new LoggingListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // HEIGHT_100 picks one of the fixed banner heights that NativeBannerAdView
                // renders.
                nativeAdLayout.addView(NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            }
        }).build());
    }

    /**
     * Abstract because onAdLoaded stays open: each load method supplies its own rendering.
     */
    private abstract static class LoggingListener implements NativeAdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            // Only the message is logged; the container gets nothing, so the screen keeps its
            // original layout.
            Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
