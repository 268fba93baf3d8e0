// Stand-in for the Facebook Audience Network SDK, which cannot be had here: an ad network with no
// ad to give. Only a test, through AudienceNetworkAds.serveForTest, makes it serve an ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Calls the listener before loadAd returns, unlike the SDK, which reports the result later,
     * after its network request.
     */
    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loaded = AudienceNetworkAds.take(placementId) != null;
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; the stand-in has nothing to show, so it is dismissed at once. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    /** Drops the ad and its listener. */
    public void destroy() {
        loaded = false;
        listener = null;
    }

    public class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
