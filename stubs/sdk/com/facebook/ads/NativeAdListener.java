// Stand-in for the Facebook Audience Network SDK, which cannot be had here: an ad network with no
// ad to give. Only a test, through AudienceNetworkAds.serveForTest, makes it serve an ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
