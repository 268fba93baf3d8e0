// Stand-in for the Facebook Audience Network SDK, which cannot be had here: an ad network with no
// ad to give. Only a test, through AudienceNetworkAds.serveForTest, makes it serve an ad.
package com.facebook.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AudienceNetworkAds {
    private static final Map<String, String> served = new HashMap<>();

    /**
     * Does nothing here, unlike the SDK, which starts its own initialization.
     */
    public static void initialize(Context context) {
    }

    /** For tests only: the next load for this placement gets an ad with this headline. */
    public static void serveForTest(String placementId, String headline) {
        served.put(placementId, headline);
    }

    /** The headline served for this placement, or null: no fill. */
    static String take(String placementId) {
        return served.remove(placementId);
    }
}
