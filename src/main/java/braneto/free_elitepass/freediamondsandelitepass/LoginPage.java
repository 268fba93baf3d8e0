package braneto.free_elitepass.freediamondsandelitepass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.startapp.sdk.ads.banner.Banner;

public class LoginPage extends Activity {
    Button submit_btn;
    EditText pubg_id, email_id;
    ProgressDialog progressDialog;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    NativeAdLayout nativeAdLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emaiid);
        if (ContFiles.admode.equalsIgnoreCase("facebook")){
            nativeAdLayout = findViewById(R.id.native_banner_ad_container);
            FacebookAds.loadFbNativebanner2(getApplicationContext(), nativeAdLayout, ContFiles.native_banner3);
            }else {
            RelativeLayout mainLayout = findViewById(R.id.mainLayout);
            //StartApp
            // Create a new banner at runtime
            Banner startAppBanner = new Banner(this);
            // Select where the banner appears you want (top, bottom, left, right)
            RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The next two lines place the banner at the bottom center
            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Add the banner to the layout
            mainLayout.addView(startAppBanner, bannerParameters);
        }
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        pubg_id = findViewById(R.id.pubg_id);
        email_id = findViewById(R.id.email_id);

        submit_btn = findViewById(R.id.submit_btn);
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            if (pubg_id.getText().toString().length()<8){
                Toast.makeText(getApplicationContext(), "Invalid Free Fire ID", Toast.LENGTH_SHORT).show();
            }
                else  if (email_id.getText().toString().length()==0) {
                    Toast.makeText(getApplicationContext(), "Enter Email Address", Toast.LENGTH_SHORT).show();
                }
                else if (email_id.getText().toString().matches(emailPattern)) {
                        progressDialog.show();
                    new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                progressDialog.dismiss();
                                if (MainActivity.selectedPass.equalsIgnoreCase("0")){
                                    startActivity(new Intent(LoginPage.this,SucessPage.class));
                                }else {
                                    startActivity(new Intent(LoginPage.this,SucessPage1.class));
                                }
                            }
                        },3000);
                } else {
                Toast.makeText(getApplicationContext(), "Invalid email address", Toast.LENGTH_SHORT).show();
            }
            }
        });
    }
}
