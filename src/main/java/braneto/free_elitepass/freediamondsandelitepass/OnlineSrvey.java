/*
 * Shows a survey screen with one native ad whose network is chosen by ContFiles.admode. If admode
 * is "facebook" in any case, the container and ContFiles.facebook_native are passed to
 * FacebookAds.loadFbNative. Any other value loads StartApp native ads, and the listener inflates
 * the first one into nativeAdLayout. Pressing back opens a rate dialog, and both of its buttons
 * end the activity.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class OnlineSrvey extends Activity {


    NativeAdLayout native_banner_ad_container;
    /**
     * The same instance is used by loadAd in onCreate and by getNativeAds in the listener, so the
     * list read there is the one this activity requested.
     */
    private StartAppNativeAd appNativeAd = new StartAppNativeAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_surcey);

        if(ContFiles.admode.equalsIgnoreCase("facebook")) {
            native_banner_ad_container = findViewById(R.id.native_banner_ad_container);
            FacebookAds.loadFbNative(getApplicationContext(), native_banner_ad_container, ContFiles.facebook_native);
        }else {
            // Up to five ads are requested, but the listener shows only the first.
            appNativeAd.loadAd(new NativeAdPreferences()
                            .setAdsNumber(5)                    // Load 5 Native Ads
                            .setAutoBitmapDownload(true)        // Retrieve images objects (Bitmap)
                            .setPrimaryImageSize(2),            // Primary image size
                    loadingNativeAd);
        }



    }

    /**
     * Field initializers run when the object is constructed, so this listener already exists when
     * onCreate passes it to loadAd, even though it is declared further down.
     */
    private AdEventListener loadingNativeAd = new AdEventListener() {
        public void onReceiveAd(Ad ad) {
            // Ad was received successfully; use the first ad in the list
            NativeAdDetails nativeAd = null;
            ArrayList<NativeAdDetails> nativeAdsList = appNativeAd.getNativeAds();    // get NativeAds list
            if (nativeAdsList.size() > 0) {    // check if the ads available
                nativeAd = nativeAdsList.get(0);    // take first element of the list
            }
            // An empty list leaves the screen without an ad and without the error text that
            // onFailedToReceiveAd adds.
            if (nativeAd == null) {    // Ad not loaded
                return;
            }

            // Container that holds the ad views
            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            // Inflate the ad view from the resource layout
            LinearLayout nativeAdView = (LinearLayout) LayoutInflater.from(OnlineSrvey.this).inflate(R.layout.start_native_add, nativeAdLayout, false);


            // Inflating with attachToRoot false means the view is added here explicitly; each
            // successful callback adds one more ad view.
            nativeAdLayout.addView(nativeAdView);

            TextView textTitle = nativeAdView.findViewById(R.id.texttitle);
            textTitle.setText("Title: " + nativeAd.getTitle());

            TextView textRating = nativeAdView.findViewById(R.id.textrating);
            textRating.setText("Rating: " + nativeAd.getRating());

            ImageView imageView = nativeAdView.findViewById(R.id.imageView);
            imageView.setImageBitmap(nativeAd.getImageBitmap());

            // The whole container is registered, not only the inflated view, so every view inside
            // it counts for impressions and clicks.
            nativeAd.registerViewForInteraction(nativeAdLayout);    // this will send impression and add click handling
        }

        // On failure a plain text view goes into the same container the ad would have used.
        public void onFailedToReceiveAd(Ad ad) {
            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            TextView textView = new TextView(OnlineSrvey.this);
            textView.setText("Error while loading Native Ad");
            nativeAdLayout.addView(textView);
        }
    };

    // override the method onBackPressed
    public void onBackPressed() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Rate Us:");
        mBuilder.setIcon(R.mipmap.ic_launcher);
        mBuilder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        // The negative slot carries the rate action and the positive slot carries "Cancel", so
        // their on-screen positions follow the platform's order for those two slots.
        mBuilder.setNegativeButton("Rate Us", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {   try {
                // The market: URI needs an installed store app; when no activity handles it,
                // ActivityNotFoundException sends the user to the web page instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
                dialog.dismiss();
                // Finishing after opening the store means returning from the store does not come
                // back to this screen.
                finish();
            }
        }).setPositiveButton("Cancel", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
            }
        });
        mBuilder.create();
        mBuilder.show();

    }
}
