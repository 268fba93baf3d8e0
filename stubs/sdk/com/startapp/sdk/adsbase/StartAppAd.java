// Stand-in for the StartApp SDK, which cannot be had here: an ad network with no ad to give.
// Only a test, through StartAppAd.serveForTest or StartAppNativeAd.serveForTest, makes it serve one.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    private static boolean served;

    public StartAppAd(Context context) {
    }

    /** For tests only: the next showAd displays an ad, which the user then closes. */
    public static void serveForTest() {
        served = true;
    }

    public boolean showAd(AdDisplayListener listener) {
        boolean shown = served;
        served = false;
        // Both run before showAd returns; the SDK calls adHidden only once the user closes the ad.
        if (shown) {
            listener.adDisplayed(this);
            listener.adHidden(this);
        } else {
            listener.adNotDisplayed(this);
        }
        return shown;
    }
}
