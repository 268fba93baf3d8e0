/*
 * Shows the splash layout for SPLASH_DISPLAY_LENGTH milliseconds (3000, that is, three seconds),
 * then starts MainActivity and finishes itself so that back from MainActivity does not return
 * here.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

public class Splash_app extends Activity {
	private ConnectivityManager connectivityManager;
	private final int SPLASH_DISPLAY_LENGTH = 3000;
	private String packagePart1 = "com.sample.stu";
	private String packagePart2 = "dio.livegift";
	private String packagePart3 = "cardsgenerator";
	/**
	 * A Handler made with no arguments binds to the looper of the thread that constructs it, which
	 * for an activity is the main thread.
	 */
	private final Handler handler = new Handler();


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    
        super.onCreate(savedInstanceState);
        // set contentView
        setContentView(R.layout.splash_screen);
        String  completePackageName = getPackageName();
       
        String completePackageName2 = packagePart1+packagePart2+packagePart3;
   		if(completePackageName.compareTo(completePackageName2) != 0) {}
   		connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Posted to the main thread; onDestroy removes it if the user leaves during the delay.
        handler.postDelayed(new Runnable(){

    	@Override

    	public void run() {
	      /* Create an intent that will start the main activity. */
	
	    	
   		
	      Intent mainIntent = new Intent(Splash_app.this,MainActivity.class);
	      
	      Splash_app.this.startActivity(mainIntent);
	      
	      // Removes the splash screen from the back stack once MainActivity has been started.
	      Splash_app.this.finish();
	
	    	}
    	
    	},SPLASH_DISPLAY_LENGTH);

    }


    @Override
    protected void onDestroy() {
        // A null token matches every callback and message, so the pending launch is dropped along
        // with anything else posted here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
	public void onBackPressed() {
		
		// Back during the delay finishes the activity, and the resulting onDestroy cancels the
		// pending launch of MainActivity.
		super.onBackPressed();
		
	}
    
    
    
}
