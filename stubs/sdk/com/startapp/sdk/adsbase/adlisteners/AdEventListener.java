// Stand-in for the StartApp SDK, which cannot be had here: an ad network with no ad to give.
// Only a test, through StartAppAd.serveForTest or StartAppNativeAd.serveForTest, makes it serve one.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
