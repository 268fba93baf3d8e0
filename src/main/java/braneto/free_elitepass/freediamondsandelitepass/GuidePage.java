/*
 * onCreate loads the guide layout and then binds each button id to the screen class it opens.
 * setContentView must run first, because findViewById returns null before it and
 * setOnClickListener would throw.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Guide menu: one button for each of the six guide screens.
 */
public class GuidePage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_page);
        open(R.id.earning_btn, Earing_From_Appps.class);
        open(R.id.elite_pass_btn, Elite_Royle_Pass.class);
        open(R.id.pay_credit_btn, GooglePayFreeCredit.class);
        open(R.id.gift_cards_btn, GooglePayGiftCards.class);
        open(R.id.grab_points_btn, GrabPoints.class);
        open(R.id.survey_btn, OnlineSrvey.class);
    }

    /**
     * Each listener keeps its own screen class and builds a new Intent on every tap. It uses
     * GuidePage.this because inside the anonymous listener plain this is the listener.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuidePage.this, screen));
            }
        });
    }
}
