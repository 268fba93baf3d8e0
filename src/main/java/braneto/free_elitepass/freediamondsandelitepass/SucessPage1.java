/*
 * Confirmation screen for the free pass. It records in the "pref" SharedPreferences that the pass
 * was claimed, along with today's date, and shows that date on screen. It loads one native ad
 * chosen by ContFiles.admode, the same way OnlineSrvey does, and offers share and rate buttons.
 * Pressing back clears the task's activities and starts MainActivity fresh.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SucessPage1 extends Activity {

    Button share_btn,rate_btn;
    TextView date_view;
    NativeAdLayout native_banner_ad_container;
    // The "pref" keys this pass records; SucessPage sets the royal pass's own.
    String sucessKey = "sucess_free", dateKey = "date_free";
    /**
     * Each call opens its own editor and writes one key; apply updates the in-memory values at
     * once and writes them to disk in the background.
     */
    private void SavePreferences(String key, String value)
    {
        SharedPreferences sharedPreferences=getSharedPreferences("pref",MODE_PRIVATE);
        SharedPreferences.Editor ed=sharedPreferences.edit();
        ed.putString(key,value);
        ed.apply();
    }

    private StartAppNativeAd appNativeAd = new StartAppNativeAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sucess_page);
        date_view = findViewById(R.id.date_view);

        if(ContFiles.admode.equalsIgnoreCase("facebook")){
            native_banner_ad_container = findViewById(R.id.native_banner_ad_container);
            FacebookAds.loadFbNative(getApplicationContext(),native_banner_ad_container,ContFiles.facebook_native);
        }
        else {
            // Up to five ads are requested, but loadingNativeAd uses only the first.
            appNativeAd.loadAd(new NativeAdPreferences()
                            .setAdsNumber(5)                    // Load 5 Native Ads
                            .setAutoBitmapDownload(true)        // Retrieve images objects (Bitmap)
                            .setPrimaryImageSize(2),            // Primary image size
                    loadingNativeAd);
        }

        // Both values are written on every onCreate, so recreating this screen on another day
        // overwrites dateKey with that day.
        SavePreferences(sucessKey, "1");

        // Uses the default locale and time zone; for example, the fifth day of the third month
        // formats as "05/03/" followed by the four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String todayDate = dateFormat.format(new Date());
        date_view.setText("Joining Date: " +todayDate);
        // The stored value is exactly the text shown after "Joining Date: ", in the same
        // dd/MM/yyyy form.
        SavePreferences(dateKey, todayDate);
        // Fixed debug marker logged at error level on every onCreate.
        Log.e("fffffffffff","ffffffffff");
        share_btn = findViewById(R.id.share_btn);
        rate_btn = findViewById(R.id.rate_btn);




        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any failure while building or launching the share is swallowed, so the button
                // simply does nothing.
                try {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String shareMessage= "\n\uD83C\uDF81 Get Daily Free Diamonds & Elite Pass For Free Fire \uD83D\uDC47\n\n";
                    // The store link uses a fixed package id, while the rate button below uses
                    // getPackageName().
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=braneto.free_elitepass.freediamondsandelitepass"+ "\n\n";
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                    // createChooser always shows a picker, even when only one app can handle the
                    // share.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch(Exception e) {
                }
            }

        });


        rate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Same store-then-web fallback as the rate dialog in OnlineSrvey.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

    }

    public void onBackPressed()
    {

            // Finishes this activity and every activity below it in the task with the same
            // affinity; the activity is not destroyed yet, so the startActivity call below still
            // runs from it.
            finishAffinity();

        startActivity(new Intent(this,MainActivity.class));

    }
    /**
     * Works like OnlineSrvey's listener: it shows the first received ad in nativeAdLayout and
     * registers the whole container for impressions and clicks.
     */
    private AdEventListener loadingNativeAd = new AdEventListener() {
        public void onReceiveAd(Ad ad) {
            // Ad was received successfully; use the first ad in the list
            NativeAdDetails nativeAd = null;
            ArrayList<NativeAdDetails> nativeAdsList = appNativeAd.getNativeAds();    // get NativeAds list
            if (nativeAdsList.size() > 0) {    // check if the ads available
                nativeAd = nativeAdsList.get(0);    // take first element of the list
            }
            if (nativeAd == null) {    // Ad not loaded
                return;
            }

            // Container that holds the ad views
            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            // Inflate the ad view from the resource layout
            LinearLayout nativeAdView = (LinearLayout) LayoutInflater.from(SucessPage1.this).inflate(R.layout.start_native_add, nativeAdLayout, false);


            // Added explicitly because the inflate above does not attach the view, and each
            // successful callback adds another ad view.
            nativeAdLayout.addView(nativeAdView);

            TextView textTitle = nativeAdView.findViewById(R.id.texttitle);
            textTitle.setText("Title: " + nativeAd.getTitle());

            TextView textRating = nativeAdView.findViewById(R.id.textrating);
            textRating.setText("Rating: " + nativeAd.getRating());

            ImageView imageView = nativeAdView.findViewById(R.id.imageView);
            imageView.setImageBitmap(nativeAd.getImageBitmap());

            nativeAd.registerViewForInteraction(nativeAdLayout);    // this will send impression and add click handling
        }

        // Puts an error text view in the container when no ad arrives.
        public void onFailedToReceiveAd(Ad ad) {
            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            TextView textView = new TextView(SucessPage1.this);
            textView.setText("Error while loading Native Ad");
            nativeAdLayout.addView(textView);
        }
    };
}
