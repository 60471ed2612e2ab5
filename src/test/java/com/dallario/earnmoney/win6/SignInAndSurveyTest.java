/*
 * Covers sign-in and coin earning. The first tests check LoginActivity's validation and its skip
 * once an email is stored. The last test follows the home screen's survey button, through the
 * survey screen, back to the coin total. Started activities are captured by Robolectric's shadow
 * rather than launched, so each next screen is built by hand from the captured intent.
 */
package com.dallario.earnmoney.win6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInAndSurveyTest {

    private LoginActivity signIn(String address) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(address);
        login.findViewById(R.id.signin).performClick();
        return login;
    }

    private static String startedClass(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Null when nothing was started, so a failed sign-in can be checked with assertNull.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void badAddressShowsTheFieldsErrorAndStays() {
        LoginActivity login = signIn("not-an-address");
        assertEquals("Enter a valid email address", ((EditText) login.findViewById(R.id.email)).getError().toString());
        assertFalse(login.isFinishing());
        assertNull(startedClass(login));
    }

    @Test
    public void goodAddressOpensHomeAndLaterStartsSkipSignIn() {
        LoginActivity login = signIn("user@example.com");
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), startedClass(login));

        // Only create() runs: the email stored by the sign-in above makes onCreate forward and
        // finish before any layout is set.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).create().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), startedClass(again));
    }

    @Test
    public void completedSurveyEarns200CoinsShownOnHome() {
        // Keeps the controller so the same home activity can be paused and resumed around the
        // survey.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TextView coins = (TextView) home.get().findViewById(R.id.coins);
        assertEquals("0 coins", coins.getText().toString());

        home.get().findViewById(R.id.takesurvey).performClick();
        Intent survey = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(PollfishSurvey.class.getName(), survey.getComponent().getClassName());
        // Pausing now and resuming later mirrors leaving for the survey screen, so onResume
        // rereads the total.
        home.pause();
        PollfishSurvey pollfish = Robolectric.buildActivity(PollfishSurvey.class, survey).setup().get();
        // The PollFish stub reports no survey from initWith, so this toast appears during setup.
        assertEquals("No surveys are available right now.", ShadowToast.getTextOfLatestToast());

        // Calls the completion callback directly because no survey is ever delivered; even a price
        // of 0 earns 200.
        pollfish.onPollfishSurveyCompleted(false, 0);
        assertEquals("200 points earned.", ShadowToast.getTextOfLatestToast());
        home.resume();
        // The same TextView now shows the total reread in onResume.
        assertEquals("200 coins", coins.getText().toString());
    }
}
