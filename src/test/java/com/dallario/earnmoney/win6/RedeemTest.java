/*
 * Drives the redeem flow under Robolectric. Tapping a card on RedeemActivity either refuses with a
 * dialog or yields the intent for ProcessRedeem. That screen is then built from the intent, filled
 * in and submitted. Assertions cover the UI (which input row shows, error texts, the deduction
 * message) and the stored balance and raw request log. Robolectric gives each test fresh
 * preferences, so each test first adds its own coins.
 */
package com.dallario.earnmoney.win6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dallario.earnmoney.win6.utils.PreferanceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    /**
     * Opened on the test application, so it shares its preference file with the activities under
     * test.
     */
    private final PreferanceManager prefs = new PreferanceManager(RuntimeEnvironment.getApplication());

    /**
     * Returns the intent the tap started, or null when nothing started, as happens on a refused
     * redeem.
     */
    private Intent tapCard(int card) {
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        redeem.findViewById(card).performClick();
        return shadowOf(redeem).getNextStartedActivity();
    }

    /**
     * Builds a fresh ProcessRedeem from the given intent on each call, so a second submit does not
     * see the first one's field text or error.
     */
    private ProcessRedeem submit(Intent form, int field, String value) {
        ProcessRedeem process = Robolectric.buildActivity(ProcessRedeem.class, form).setup().get();
        ((EditText) process.findViewById(field)).setText(value);
        process.findViewById(R.id.redeems).performClick();
        return process;
    }

    @Test
    public void tooFewCoinsShowsNotEnoughAndTakesNothing() {
        // 9999 is one coin short of the cheapest card, which the next test shows to cost 10000.
        prefs.increaseCoins(9999);
        assertNull(tapCard(R.id.pay1));
        assertEquals("NOT ENOUGH COINS", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(9999, prefs.getTotalCoins());
    }

    @Test
    public void eachCardAsksForItsOptionAndPoints() {
        // 30000 covers the most expensive card, so no tap is refused. A tap only opens the form
        // and takes nothing, so the balance stays the same across the loop.
        prefs.increaseCoins(30000);
        int[] cards = {R.id.pay1, R.id.pay2, R.id.pay3, R.id.pay4, R.id.pay5, R.id.pay6};
        for (int i = 0; i < cards.length; i++) {
            Intent form = tapCard(cards[i]);
            assertEquals(i % 2 == 0 ? "paypal" : "paytm", form.getStringExtra("option"));
            // For i = 3 (pay4): 3 / 2 + 1 = 2, so 20000 points, and an odd index means paytm.
            assertEquals(10000 * (i / 2 + 1), form.getIntExtra("points", 0));
        }
    }

    @Test
    public void payPalRedeemChecksTheAddressThenTakesExactlyItsPoints() {
        // 10500 leaves exactly 500 after the 10000 card, which shows that only the card's price is
        // taken.
        prefs.increaseCoins(10500);
        Intent form = tapCard(R.id.pay1);
        ProcessRedeem process = submit(form, R.id.paypal, "not-an-address");
        assertEquals(View.GONE, process.findViewById(R.id.llpaytm).getVisibility());
        assertEquals(View.VISIBLE, process.findViewById(R.id.llpaypal).getVisibility());
        assertTrue(((TextView) process.findViewById(R.id.textview2)).getText().toString().contains("10000 coins will be deducted"));
        assertEquals("Enter a valid email address", ((EditText) process.findViewById(R.id.paypal)).getError().toString());
        // A rejected address keeps the form open and leaves the balance untouched.
        assertEquals(10500, prefs.getTotalCoins());

        process = submit(form, R.id.paypal, "user@example.com");
        assertEquals(500, prefs.getTotalCoins());
        // Reads the log through the file name and key that PreferanceManager uses, since it offers
        // no getter for it.
        assertEquals("paypal user@example.com 10000\n", RuntimeEnvironment.getApplication().getSharedPreferences("earnmoney", 0).getString("redeem_requests", null));
        // On success the form opens the confirmation screen and finishes itself.
        assertEquals(AfterRedeem.class.getName(), shadowOf(process).getNextStartedActivity().getComponent().getClassName());
        assertTrue(process.isFinishing());
    }

    @Test
    public void paytmRedeemNeedsTenDigits() {
        prefs.increaseCoins(20000);
        Intent form = tapCard(R.id.pay2);
        // Five digits fail the ten-digit check, and only the paytm row is shown.
        ProcessRedeem process = submit(form, R.id.paytm, "98765");
        assertEquals(View.GONE, process.findViewById(R.id.llpaypal).getVisibility());
        assertEquals("Enter valid 10 digit mobile number", ((EditText) process.findViewById(R.id.paytm)).getError().toString());
        assertEquals(20000, prefs.getTotalCoins());

        submit(form, R.id.paytm, "9876543210");
        // 20000 minus the 10000 card; the log line follows the same "option address points" layout
        // as for paypal.
        assertEquals(10000, prefs.getTotalCoins());
        assertEquals("paytm 9876543210 10000\n", RuntimeEnvironment.getApplication().getSharedPreferences("earnmoney", 0).getString("redeem_requests", null));
    }
}
