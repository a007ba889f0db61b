/*
 * Checks that the first start of the main screen launches the splash, that the splash hides its
 * action bar, and that it finishes after about two and a half seconds. Idling the main looper for
 * 2400 ms and then 200 ms more brackets the delay between those two times.
 */
package com.renbelix.juliancal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    @Test
    public void firstStartShowsTheSplashWithoutBarForTwoAndAHalfSeconds() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertFalse(splash.getActionBar().isShowing());
        // The splash is still open after 2400 ms but finishing after 2600 ms in all, so its delay
        // falls in that range.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
    }
}
