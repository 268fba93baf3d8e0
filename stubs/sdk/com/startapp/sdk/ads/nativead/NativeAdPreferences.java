// Stand-in for the StartApp SDK, which cannot be had here: an ad network with no ad to give.
// Only a test, through StartAppAd.serveForTest or StartAppNativeAd.serveForTest, makes it serve one.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    /**
     * Ignored here, as is setPrimaryImageSize; in the SDK they govern how the ad images are
     * downloaded.
     */
    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
