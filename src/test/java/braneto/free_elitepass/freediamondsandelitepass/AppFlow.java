/*
 * follow checks that the next started intent names the expected class, then builds that screen
 * from the same intent so its extras reach it.
 */
package braneto.free_elitepass.freediamondsandelitepass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Test helper: goes on to the screen that an activity started, as Android would. */
final class AppFlow {
    private AppFlow() {
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent from the queue, so each call
     * consumes one start. If nothing was started, next is null and getComponent throws.
     */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
