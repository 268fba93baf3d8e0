/*
 * Loads one native ad onto the googlepay_gift layout and redirects Back into a rating dialog. In
 * onCreate the shared ContFiles.admode decides: "facebook" sends the container and
 * ContFiles.facebook_native to FacebookAds.loadFbNative, otherwise StartApp ads are requested and
 * reported through loadingNativeAd. That listener adds the first ad to nativeAdLayout, or an error
 * line when loading fails.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import android.app.Activity;
import android.app.AlertDialog;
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

public class GooglePayGiftCards extends Activity {

    /**
     * Created with this activity as context during field setup, before onCreate; its getNativeAds
     * result is read later by onReceiveAd.
     */
    private StartAppNativeAd appNativeAd = new StartAppNativeAd(this);

    NativeAdLayout native_banner_ad_container ;

    private AdEventListener loadingNativeAd = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {


            NativeAdDetails nativeAd = null;
            ArrayList<NativeAdDetails> nativeAdsList = appNativeAd.getNativeAds();

            // Although the preferences ask for five, only the first ad is rendered; an empty list
            // keeps nativeAd null and the guard below returns with no change.
            if (nativeAdsList.size() > 0) {
                nativeAd = nativeAdsList.get(0);
            }
            if (nativeAd == null) {
                return;
            }

            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);

            // Inflated detached so nativeAdLayout only provides layout params; addView attaches it
            // once, and each later success adds another card.
            LinearLayout nativeAdView = (LinearLayout) LayoutInflater.from(GooglePayGiftCards.this).inflate(R.layout.start_native_add, nativeAdLayout, false);

            nativeAdLayout.addView(nativeAdView);

            TextView textTitle = nativeAdView.findViewById(R.id.texttitle);
            textTitle.setText("Title: " + nativeAd.getTitle());

            TextView textRating = nativeAdView.findViewById(R.id.textrating);

            textRating.setText("Rating: " + nativeAd.getRating());

            ImageView imageView = nativeAdView.findViewById(R.id.imageView);
            imageView.setImageBitmap(nativeAd.getImageBitmap());
            // The container, not the card alone, is registered, so any tap inside nativeAdLayout
            // is treated as an ad click.
            nativeAd.registerViewForInteraction(nativeAdLayout);
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {

            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);

            TextView errorMsg = new TextView(GooglePayGiftCards.this);
            errorMsg.setText("Error while loading Native Ad");
            nativeAdLayout.addView(errorMsg);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.googlepay_gift);

        // Matching ignores case; "startapp" by default, and every value other than "facebook",
        // leads to StartApp.
        if (ContFiles.admode.equalsIgnoreCase("facebook")){
            native_banner_ad_container=findViewById(R.id.native_banner_ad_container);
            FacebookAds.loadFbNative(getApplicationContext(),native_banner_ad_container,ContFiles.facebook_native);

        }else {

            //StartApp
            appNativeAd.loadAd(new NativeAdPreferences()
                    .setAdsNumber(5)                // Load 5 Native Ads
                    .setAutoBitmapDownload(true)    // Retrieve Images object
                    .setPrimaryImageSize(2), loadingNativeAd);

        }


    }

    /**
     * Back never reaches super, so it only raises this dialog; the screen closes only via a
     * button, and cancelling the dialog leaves it showing.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GooglePayGiftCards.this);
        builder.setTitle("Rate Us:");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        builder.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // The store app is tried first via market:; if no app handles that scheme,
                    // ActivityNotFoundException opens the web store page for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialogInterface.dismiss();
                GooglePayGiftCards.this.finish();
            }
        });

        builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Cancel closes this screen without opening any store page.
                GooglePayGiftCards.this.finish();

            }
        });
        builder.create();
        builder.show();

    }
}
