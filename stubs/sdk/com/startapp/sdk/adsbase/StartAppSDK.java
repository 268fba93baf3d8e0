// Stand-in for the StartApp SDK, which cannot be had here: an ad network with no ad to give.
// Only a test, through StartAppAd.serveForTest or StartAppNativeAd.serveForTest, makes it serve one.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /**
     * Empty, unlike the SDK's init, which starts StartApp with appId.
     */
    public static void init(Context context, String appId, SDKAdPreferences preferences, boolean returnAds) {
    }
}
