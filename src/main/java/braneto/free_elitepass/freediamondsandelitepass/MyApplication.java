/*
 * Runs once when the app process starts: it sets up the ad and push SDKs, then fetches a JSON
 * config over HTTP with Volley. From that config it copies the entry whose "Package" matches this
 * app into static ContFiles fields, which the activities read (for example admode and
 * facebook_native). The fetch is asynchronous, so an activity created before the response arrives
 * sees whatever ContFiles held at that moment.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {
    private static MyApplication mInstance;
    private static final String TAG = "FilterApplication";
    private RequestQueue mRequestQueue;
    private StringRequest mStringRequest;
    /**
     * GET target for the config request; the constructor sets it before onCreate builds the
     * request.
     */
    private String url;

   public MyApplication()
   {
       // The system property config.url points the request elsewhere, such as the config stand-in in stubs/.
       this.url = System.getProperty("config.url", "https://appconfig.example/servers/freefire_guide.json");
   }
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);

        OneSignal.startInit(this).init();

        mInstance = this;
        if (Build.VERSION.SDK_INT >= 26) {
            // A VmPolicy built with no detect calls is empty, so on API 26 and above this replaces
            // any VM policy already in force with one that checks nothing.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        // The queue is created with the application context, so it lives as long as the process.
        mRequestQueue = Volley.newRequestQueue(this);
        mStringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Logs the whole response body at error level on every successful fetch.
                Log.e("RESPONSE", response);
                try {
                    JSONObject obj = new JSONObject(response);

                    // Expects the shape {"data":[{"Package":...,...},...]}; a missing "data"
                    // throws a JSONException, which the catch below handles.
                    JSONArray dataArray = obj.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject dataobj = dataArray.getJSONObject(i);
                        String packageName = dataobj.getString("Package");
                        // If several entries match, the later ones overwrite the earlier ones; if
                        // none match, ContFiles is left untouched.
                        if(packageName.equals(getPackageName())) {
                            ContFiles.admode = dataobj.getString("admode");
                            ContFiles.startappid = dataobj.getString("startappid");

                            // getString throws when a key is absent, which jumps to the catch, so
                            // fields assigned before the missing key keep their new values while
                            // the later ones keep their old values.
                            ContFiles.facebook_inter1= dataobj.getString("facebook_inter1");
                            ContFiles.facebook_inter2= dataobj.getString("facebook_inter2");
                            ContFiles.facebook_inter3= dataobj.getString("facebook_inter3");
                            ContFiles.facebook_inter4= dataobj.getString("facebook_inter4");
                            ContFiles.facebook_inter5= dataobj.getString("facebook_inter5");
                            ContFiles.facebook_inter6= dataobj.getString("facebook_inter6");
                            ContFiles.facebook_inter7= dataobj.getString("facebook_inter7");
                            ContFiles.facebook_inter8= dataobj.getString("facebook_inter8");
                            ContFiles.facebook_inter9= dataobj.getString("facebook_inter9");
                            ContFiles.facebook_inter10= dataobj.getString("facebook_inter10");

                            ContFiles.facebook_inter11= dataobj.getString("facebook_inter1");
                            ContFiles.facebook_inter12= dataobj.getString("facebook_inter2");

                            ContFiles.native_banner= dataobj.getString("native_banner");
                            ContFiles.native_banner1= dataobj.getString("native_banner1");
                            ContFiles.native_banner2=dataobj.getString("native_banner2");
                            ContFiles.native_banner3= dataobj.getString("native_banner3");

                            ContFiles.native_banner4= dataobj.getString("native_banner4");
                            ContFiles.native_banner5= dataobj.getString("native_banner5");
                            ContFiles.native_banner6= dataobj.getString("native_banner6");
                            ContFiles.native_banner7= dataobj.getString("native_banner2");



                            ContFiles.facebook_native = dataobj.getString("facebook_native");
                            // org.json's getBoolean accepts a JSON boolean or the strings
                            // "true"/"false"; any other value throws.
                            ContFiles.popop = dataobj.getBoolean("popop");
                        }

                    }

                } catch (JSONException e) {
                    // Parse failures are only printed, and the app keeps running with whatever
                    // ContFiles already held.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, and nothing here retries the request.
                Log.i(TAG, "Error :" + error.toString());
            }
        });
        mRequestQueue.add(mStringRequest);


    }
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs before onCreate so that classes in secondary dex files can be loaded; on API 21 and
        // above the platform loads them itself and this call does nothing.
        MultiDex.install(this);
    }
}
