/*
 * Checks that the splash screen fills its progress bar and then opens sign-in, and that a login
 * screen built from that intent shows its email field.
 */
package com.dallario.earnmoney.win6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void splashFillsItsBarThenOpensSignIn() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ProgressBar bar = (ProgressBar) splash.findViewById(R.id.splash_screen_progress_bar);
        // Waits in real time, at most 200 × 50 ms = 10 s, and stops early once the splash
        // finishes.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        // 45 is the bar's value when the splash finishes.
        assertEquals(45, bar.getProgress());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.email));
    }
}
