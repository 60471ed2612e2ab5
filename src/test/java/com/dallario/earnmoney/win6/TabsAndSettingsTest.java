/*
 * Checks navigation out of the four tab screens and the settings screen. Bottom-bar taps must
 * start every other tab, and the referral code must stay the same across screens. Each settings
 * row and the rate menu item must open its own page. Targets are compared by class name for
 * activities and by data URI for links.
 */
package com.dallario.earnmoney.win6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TabsAndSettingsTest {
    /**
     * Store page opened both by a settings row and by the rate menu item.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.dallario.earnmoney.win6";

    private static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // An intent without a component is a link view, so its URI string is compared instead.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void eachTabOpensEveryOtherTab() {
        Class<?>[] tabs = {MainActivity.class, ReferralActivity.class, RedeemActivity.class, SettingsActivity.class};
        for (Class<?> from : tabs) {
            // asSubclass lets the Class<?> array feed buildActivity, which needs an Activity type.
            Activity tab = Robolectric.buildActivity(from.asSubclass(Activity.class)).setup().get();
            ViewGroup bar = (ViewGroup) tab.findViewById(R.id.bottom_navigation);
            // The bar holds one child label per menu item, so child i is the item for tabs[i].
            assertEquals(tabs.length, bar.getChildCount());
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] != from) {
                    bar.getChildAt(i).performClick();
                    assertEquals(tabs[i].getName(), opened(tab));
                }
            }
        }
    }

    @Test
    public void referTabKeepsItsCodeAndItsButtonRunsTheAd() {
        ReferralActivity first = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        String code = ((TextView) first.findViewById(R.id.referral_code)).getText().toString();
        assertFalse(code.isEmpty());
        // A second screen must read the stored code rather than make a new one, so the two texts
        // must match.
        ReferralActivity second = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        assertEquals(code, ((TextView) second.findViewById(R.id.referral_code)).getText().toString());

        second.findViewById(R.id.signinBtn).performClick();
        // The StartApp stub always reports the ad as not displayed, so the button's listener logs
        // that under the tag Frag1.
        assertEquals("adNotDisplayed", ShadowLog.getLogsForTag("Frag1").get(0).msg);
    }

    @Test
    public void settingsItemsOpenTheirPages() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView list = (ListView) settings.findViewById(R.id.lists);
        String[] expected = {IntroActivity.class.getName(), "https://apps.example/terms-and-conditions",
                "https://apps.example/privacy-policy", STORE, HowToActivity.class.getName()};
        for (int i = 0; i < expected.length; i++) {
            // A null view with position and id i stands for a tap on row i; the rows run intro,
            // terms, privacy, store, how-to.
            list.performItemClick(null, i, i);
            assertEquals(expected[i], opened(settings));
        }
        // Calls the options handler directly with a fake item instead of opening the menu.
        settings.onOptionsItemSelected(new RoboMenuItem(R.id.rateus));
        assertEquals(STORE, opened(settings));
    }
}
