// Stand-in for the StartApp SDK, which cannot be had here: an ad network with no ad to give.
// Only a test, through StartAppAd.serveForTest or StartAppNativeAd.serveForTest, makes it serve one.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

/** A banner view; with no ad to give it shows nothing. */
public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
    }
}
