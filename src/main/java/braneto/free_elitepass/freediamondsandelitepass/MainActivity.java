package braneto.free_elitepass.freediamondsandelitepass;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends AppCompatActivity {

    CardView free_30, royal_pass, guide;
    // "1" for the free pass, "0" for the royal pass
    public static String selectedPass = "0";
    ProgressDialog pd;
    private InterstitialAd interstitialAd;
    private InterstitialAd interstitialAd1;
    private InterstitialAd interstitialAd2;

    NativeAdLayout native_banner_ad_container;
    StartAppAd startAppAd;
    private StartAppNativeAd appNativeAd = new StartAppNativeAd(this);
    private AdEventListener loadingNativeAd = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {

            NativeAdDetails nativeAd = null;
            ArrayList<NativeAdDetails> nativeAdsList = appNativeAd.getNativeAds();
            if (nativeAdsList.size() > 0) {
                nativeAd = nativeAdsList.get(0);
            }
            if (nativeAd == null) {
                return;
            }
            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            LinearLayout nativeAdView = (LinearLayout) LayoutInflater.from(MainActivity.this)
                    .inflate(R.layout.start_native_add, nativeAdLayout, false);

            // Add view to container
            nativeAdLayout.addView(nativeAdView);


            // Bind Title
            TextView textTitle = nativeAdView.findViewById(R.id.texttitle);
            textTitle.setText("Title: " + nativeAd.getTitle());


            // Bind Rating
            TextView textRating = nativeAdView.findViewById(R.id.textrating);
            textRating.setText("Rating: " + nativeAd.getRating());


            // Bind image
            ImageView imageView = nativeAdView.findViewById(R.id.imageView);
            imageView.setImageBitmap(nativeAd.getImageBitmap());
            nativeAd.registerViewForInteraction(nativeAdLayout);
        }


        @Override
        public void onFailedToReceiveAd(Ad ad) {

            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            TextView textView = new TextView(MainActivity.this);
            textView.setText("Error while loading Native Ad");
            nativeAdLayout.addView(textView);
        }

    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ContFiles.admode.equalsIgnoreCase("facebook")){
            try {
                StartAppSDK.init(this, ContFiles.startappid, new SDKAdPreferences().setAge(30).setGender(SDKAdPreferences.Gender.FEMALE), true);
            }catch (Exception e){

            }
        }
        setContentView(R.layout.activity_main);





        pd = new ProgressDialog(this);
        pd.setMessage("Please wait..");
/////StartApp
        startAppAd = new StartAppAd(this);



        if (ContFiles.admode.equalsIgnoreCase("facebook")){
            interstitialAd = new InterstitialAd(this, ContFiles.facebook_inter5);
            // Create listeners for the Interstitial Ad
            try {
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e("TAG", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                        pd.dismiss();
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                        String today = sdf1.format(new Date());
                        if (getpreferences("sucess_free").equalsIgnoreCase("1")){
                            if (getpreferences("date_free").equalsIgnoreCase(today)){
                                startActivity(new Intent(MainActivity.this,SucessPage1.class));
                            }else {

                                startActivity(new Intent(MainActivity.this,LoginPage.class));
                            }
                        }
                        else {
                            startActivity(new Intent(MainActivity.this,LoginPage.class));
                        }
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {

                        // Interstitial ad failed to load
                        Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {

                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");

                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {

                        // Ad clicked callback
                        Log.d("TAG", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {

                        // Ad impression logged callback
                        Log.d("TAG", "Interstitial ad impression logged!");
                    }
                };

                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            } catch (Exception e) {

            }
        }






        if (ContFiles.admode.equalsIgnoreCase("facebook")){
            interstitialAd1 = new InterstitialAd(this, ContFiles.facebook_inter1);
            // Create listeners for the Interstitial Ad
            try {
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e("TAG", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                        pd.dismiss();
                        startActivity(new Intent(MainActivity.this, GuidePage.class));
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        // Interstitial ad failed to load
                        Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");

                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        // Ad clicked callback
                        Log.d("TAG", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        // Ad impression logged callback
                        Log.d("TAG", "Interstitial ad impression logged!");
                    }
                };

                interstitialAd1.loadAd(
                        interstitialAd1.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            } catch (Exception e) {

            }
        }


        if (ContFiles.admode.equalsIgnoreCase("facebook")){
            interstitialAd2 = new InterstitialAd(this, ContFiles.facebook_inter2);
            // Create listeners for the Interstitial Ad
            try {
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        // Interstitial ad displayed callback
                        Log.e("TAG", "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                        pd.dismiss();
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        String today = sdf.format(new Date());
                        if (getpreferences("sucess").equalsIgnoreCase("1")){
                            if (getpreferences("date").equalsIgnoreCase(today)){
                                startActivity(new Intent(MainActivity.this, SucessPage.class));
                            }else {

                                startActivity(new Intent(MainActivity.this, LoginPage.class));
                            }
                        }else {

                            startActivity(new Intent(MainActivity.this, LoginPage.class));
                        }
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        // Interstitial ad failed to load
                        Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");

                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        // Ad clicked callback
                        Log.d("TAG", "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        // Ad impression logged callback
                        Log.d("TAG", "Interstitial ad impression logged!");
                    }
                };

                interstitialAd2.loadAd(
                        interstitialAd2.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            } catch (Exception e) {

            }
        }


        free_30 = findViewById(R.id.free_30);
        royal_pass = findViewById(R.id.royal_pass);
        guide = findViewById(R.id.guide);


        if (ContFiles.admode.equalsIgnoreCase("facebook")){
            native_banner_ad_container = findViewById(R.id.native_banner_ad_container);
            FacebookAds.loadFbNative(getApplicationContext(), native_banner_ad_container, ContFiles.facebook_native);


        }else {

            appNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(5)
                            .setAutoBitmapDownload(true)
                            .setPrimaryImageSize(2), loadingNativeAd);
        }

        free_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPass = "1";

                if (ContFiles.admode.equalsIgnoreCase("facebook")){
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        pd.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pd.dismiss();
                                interstitialAd.show();
                            }
                        }, 1200);
                    } else {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                        String today = sdf1.format(new Date());
                        if (getpreferences("sucess_free").equalsIgnoreCase("1")){
                            if (getpreferences("date_free").equalsIgnoreCase(today)){
                                startActivity(new Intent(MainActivity.this,SucessPage1.class));
                            }else {

                                startActivity(new Intent(MainActivity.this,LoginPage.class));
                            }
                        }
                        else {
                            startActivity(new Intent(MainActivity.this,LoginPage.class));
                        }
                    }
                } else {
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                            String today = sdf1.format(new Date());
                            if (getpreferences("sucess_free").equalsIgnoreCase("1")){
                                if (getpreferences("date_free").equalsIgnoreCase(today)){
                                    startActivity(new Intent(MainActivity.this,SucessPage1.class));
                                }else {

                                    startActivity(new Intent(MainActivity.this,LoginPage.class));
                                }
                            }
                            else {

                                startActivity(new Intent(MainActivity.this,LoginPage.class));
                            }
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                            String today = sdf1.format(new Date());
                            if (getpreferences("sucess_free").equalsIgnoreCase("1")){
                                if (getpreferences("date_free").equalsIgnoreCase(today)){
                                    startActivity(new Intent(MainActivity.this,SucessPage1.class));
                                }else {

                                    startActivity(new Intent(MainActivity.this,LoginPage.class));
                                }
                            }
                            else {

                                startActivity(new Intent(MainActivity.this,LoginPage.class));
                            }
                        }
                    });
                }






            }
        });

        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContFiles.admode.equalsIgnoreCase("facebook")){
                    if (interstitialAd1 != null && interstitialAd1.isAdLoaded()) {
                        pd.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pd.dismiss();
                                interstitialAd1.show();
                            }
                        }, 1200);
                    } else {

                        startActivity(new Intent(MainActivity.this, GuidePage.class));

                    }
                }else {
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            startActivity(new Intent(MainActivity.this, GuidePage.class));
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            startActivity(new Intent(MainActivity.this, GuidePage.class));

                        }
                    });
                }




            }
        });
        royal_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPass = "0";

                if (ContFiles.admode.equalsIgnoreCase("facebook")){
                    if (interstitialAd2 != null && interstitialAd2.isAdLoaded()) {
                        pd.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pd.dismiss();
                                interstitialAd2.show();
                            }
                        }, 1200);
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        String today = sdf.format(new Date());
                        if (getpreferences("sucess").equalsIgnoreCase("1")){
                            if (getpreferences("date").equalsIgnoreCase(today)){
                                startActivity(new Intent(MainActivity.this, SucessPage.class));
                            }else {

                                startActivity(new Intent(MainActivity.this, LoginPage.class));
                            }
                        }else {

                            startActivity(new Intent(MainActivity.this, LoginPage.class));
                        }
                    }
                }else {
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            String today = sdf.format(new Date());
                            if (getpreferences("sucess").equalsIgnoreCase("1")){
                                if (getpreferences("date").equalsIgnoreCase(today)){
                                    startActivity(new Intent(MainActivity.this, SucessPage.class));
                                }else {

                                    startActivity(new Intent(MainActivity.this, LoginPage.class));
                                }
                            }else {

                                startActivity(new Intent(MainActivity.this, LoginPage.class));
                            }
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                            String today = sdf.format(new Date());
                            if (getpreferences("sucess").equalsIgnoreCase("1")){
                                if (getpreferences("date").equalsIgnoreCase(today)){
                                    startActivity(new Intent(MainActivity.this, SucessPage.class));
                                }else {

                                    startActivity(new Intent(MainActivity.this, LoginPage.class));
                                }
                            }else {

                                startActivity(new Intent(MainActivity.this, LoginPage.class));
                            }
                        }
                    });
                }




            }
        });
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) interstitialAd.destroy();
        if (interstitialAd1 != null) interstitialAd1.destroy();
        if (interstitialAd2 != null) interstitialAd2.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        AlertDialog.Builder ad=new AlertDialog.Builder(this);
        ad.setTitle("Rate Us:");
        ad.setIcon(R.mipmap.ic_launcher);
        ad.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");

        ad.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialog.dismiss();
                finish();

            }
        });
        ad.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finishAffinity();

            }
        });
        ad.create();
        ad.show();
    }


    public String getpreferences(String preferences){
        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        return sharedPreferences.getString(preferences, "0");
    }

    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }


}
