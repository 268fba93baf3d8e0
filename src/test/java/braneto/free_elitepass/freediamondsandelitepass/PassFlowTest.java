/*
 * Robolectric tests of the pass flow. A MainActivity card leads to LoginPage, and a valid ID and
 * email show a wait dialog for three seconds. The success page then shows today's joining date,
 * and the stored success is reused on the next tap only on the same day. Every test starts from a
 * fresh MainActivity in startapp mode, and logIn drives the whole path so tests can check what
 * comes after.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PassFlowTest {
    /**
     * Rebuilt before each test, so no state of a finished activity carries over.
     */
    private MainActivity main;

    @Before
    public void startMainMenu() {
        // Set before the activity is built, so its onCreate already reads startapp mode.
        ContFiles.admode = "startapp";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Two-digit day and month and a four-digit year: the exact form the date view is expected to
     * show.
     */
    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    /** Taps the card, logs in with a valid pair and returns the success page it ends on. */
    private <T extends Activity> T logIn(int card, Class<T> successPage) {
        main.findViewById(card).performClick();
        LoginPage login = AppFlow.follow(main, LoginPage.class);
        // Eight digits pass the ID check, while the seven-digit ID in
        // loginFormRejectsBadIdAndEmail is rejected.
        submit(login, "12345678", "player.one@mail.com");
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Please wait...", shadowOf(wait).getMessage().toString());
        // Three seconds of looper time runs the wait's delayed step, which dismisses the dialog
        // and starts the success page.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        T page = AppFlow.follow(login, successPage);
        assertEquals("Joining Date: " + today(), ((TextView) page.findViewById(R.id.date_view)).getText().toString());
        return page;
    }

    private static void submit(LoginPage login, String id, String email) {
        ((EditText) login.findViewById(R.id.pubg_id)).setText(id);
        ((EditText) login.findViewById(R.id.email_id)).setText(email);
        login.findViewById(R.id.submit_btn).performClick();
    }

    @Test
    public void freePassLogsInOnceADay() {
        // The second tap skips LoginPage because the success stored by the first login carries
        // today's date.
        logIn(R.id.free_30, SucessPage1.class);
        main.findViewById(R.id.free_30).performClick();
        AppFlow.follow(main, SucessPage1.class);
    }

    @Test
    public void royalPassIsRememberedApartFromTheFreePass() {
        // The royal pass is remembered under its own keys. After it, the free-pass card still
        // leads to LoginPage.
        logIn(R.id.royal_pass, SucessPage.class);
        main.findViewById(R.id.royal_pass).performClick();
        AppFlow.follow(main, SucessPage.class);
        main.findViewById(R.id.free_30).performClick();
        AppFlow.follow(main, LoginPage.class);
    }

    @Test
    public void passOfAnotherDayAsksToLogInAgain() {
        // Writes a free-pass success with an old date under the keys the free card reads. commit
        // writes synchronously, so the values are in place before the tap.
        main.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putString("sucess_free", "1").putString("date_free", "01/01/2000").commit();
        main.findViewById(R.id.free_30).performClick();
        AppFlow.follow(main, LoginPage.class);
    }

    @Test
    public void loginFormRejectsBadIdAndEmail() {
        LoginPage login = Robolectric.buildActivity(LoginPage.class).setup().get();
        // The checks run in order: ID length first, then an empty email, then the email's form.
        // Each bad submit shows its own toast.
        submit(login, "1234567", "player.one@mail.com");
        assertEquals("Invalid Free Fire ID", ShadowToast.getTextOfLatestToast());
        submit(login, "12345678", "");
        assertEquals("Enter Email Address", ShadowToast.getTextOfLatestToast());
        // An address with no dot after the @ fails the format check.
        submit(login, "12345678", "player.one@mail");
        assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast());
        // None of the three rejected submits started a screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void successPageSharesRatesAndGoesBack() {
        SucessPage1 page = logIn(R.id.free_30, SucessPage1.class);

        page.findViewById(R.id.share_btn).performClick();
        // Share goes through a chooser. The actual send intent sits in its EXTRA_INTENT, and its
        // text holds the store link.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=braneto.free_elitepass.freediamondsandelitepass"));

        page.findViewById(R.id.rate_btn).performClick();
        // Rate opens a market URI built from the running package name.
        assertEquals("market://details?id=" + page.getPackageName(), shadowOf(page).getNextStartedActivity().getDataString());

        // Back both finishes the success page and starts MainActivity again.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        AppFlow.follow(page, MainActivity.class);
    }

    @Test
    public void guideOpensEachScreenWhoseBackAsksToRate() {
        main.findViewById(R.id.guide).performClick();
        GuidePage guide = AppFlow.follow(main, GuidePage.class);
        // These two arrays run in parallel, in the same order as GuidePage binds its buttons.
        int[] buttons = {R.id.earning_btn, R.id.elite_pass_btn, R.id.pay_credit_btn, R.id.gift_cards_btn,
                R.id.grab_points_btn, R.id.survey_btn};
        Class<?>[] screens = {Earing_From_Appps.class, Elite_Royle_Pass.class, GooglePayFreeCredit.class,
                GooglePayGiftCards.class, GrabPoints.class, OnlineSrvey.class};
        for (int i = 0; i < buttons.length; i++) {
            guide.findViewById(buttons[i]).performClick();
            // asSubclass turns Class<?> into a Class of Activity so follow's type bound accepts
            // it.
            Activity screen = AppFlow.follow(guide, screens[i].asSubclass(Activity.class));
            screen.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Rate Us:", shadowOf(dialog).getTitle().toString());
            // The positive button finishes the screen. Its click is handled through a posted
            // message, so the looper is idled before checking.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.isFinishing());
        }
    }
}
