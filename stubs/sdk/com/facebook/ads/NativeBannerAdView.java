// Stand-in for the Facebook Audience Network SDK, which cannot be had here: an ad network with no
// ad to give. Only a test, through AudienceNetworkAds.serveForTest, makes it serve an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    /** A view of the loaded banner ad: its headline. */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        // Ignores type, which in the SDK sets the rendered view's height.
        return NativeAdView.render(context, nativeBannerAd);
    }
}
