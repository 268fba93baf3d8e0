// Stand-in for the StartApp SDK, which cannot be had here: an ad network with no ad to give.
// Only a test, through StartAppAd.serveForTest or StartAppNativeAd.serveForTest, makes it serve one.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

/** One native ad: what a test hands StartAppNativeAd.serveForTest. */
public class NativeAdDetails {
    private final String title;
    private final float rating;
    private final Bitmap imageBitmap;

    public NativeAdDetails(String title, float rating, Bitmap imageBitmap) {
        this.title = title;
        this.rating = rating;
        this.imageBitmap = imageBitmap;
    }

    public String getTitle() {
        return title;
    }

    public float getRating() {
        return rating;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    /**
     * Empty here; in the StartApp SDK this tracks the ad's impressions and clicks on the view.
     */
    public void registerViewForInteraction(View view) {
    }
}
