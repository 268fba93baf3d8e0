// Stand-in for the Facebook Audience Network SDK, which cannot be had here: an ad network with no
// ad to give. Only a test, through AudienceNetworkAds.serveForTest, makes it serve an ad.
package com.facebook.ads;

/**
 * Unlike the SDK's AdError, this carries only a message and no error code.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
