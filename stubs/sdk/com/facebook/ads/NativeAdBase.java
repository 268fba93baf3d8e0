// Stand-in for the Facebook Audience Network SDK, which cannot be had here: an ad network with no
// ad to give. Only a test, through AudienceNetworkAds.serveForTest, makes it serve an ad.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private String headline;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Reports to the listener before returning, unlike the SDK, which loads in the background and
     * calls back later.
     */
    public void loadAd(LoadConfig config) {
        headline = AudienceNetworkAds.take(placementId);
        if (headline != null) {
            config.listener.onAdLoaded(this);
        } else {
            config.listener.onError(this, AdError.NO_FILL);
        }
    }

    public String getAdHeadline() {
        return headline;
    }

    public class LoadConfig {
        private NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
