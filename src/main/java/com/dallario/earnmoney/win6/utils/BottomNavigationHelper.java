/*
 * Shared setup for the four-tab bottom bar. One method fills the view from the menu resource. The
 * other installs a listener that maps the tapped item's id to a screen, starts that screen and
 * applies a fade. The listener never compares against the calling screen, so tapping the current
 * tab's item starts another copy of it. The calling activity is not finished either, so tabs stack
 * up on the back stack.
 */
package com.dallario.earnmoney.win6.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.dallario.earnmoney.win6.MainActivity;
import com.dallario.earnmoney.win6.R;
import com.dallario.earnmoney.win6.RedeemActivity;
import com.dallario.earnmoney.win6.ReferralActivity;
import com.dallario.earnmoney.win6.SettingsActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class BottomNavigationHelper {

    public static void setupBottomNavigationView(BottomNavigationViewEx bottomNavigationViewEx) {
        bottomNavigationViewEx.inflateMenu(R.menu.bottom_navigation_menu);
    }

    public static void enableNavigation(final Context context, final Activity callingActivity, BottomNavigationViewEx view) {
        view.setOnNavigationItemSelectedListener(new BottomNavigationViewEx.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Class<?> tab;
                // Each case sets the target class and breaks to the shared start below; only the
                // default case returns early.
                switch (item.getItemId()) {
                    case R.id.ic_home:
                        tab = MainActivity.class;
                        break;
                    case R.id.ic_refer:
                        tab = ReferralActivity.class;
                        break;
                    case R.id.ic_redeem:
                        tab = RedeemActivity.class;
                        break;
                    case R.id.ic_settings:
                        tab = SettingsActivity.class;
                        break;
                    default:
                        // An unknown id starts nothing and tells the view the item was not
                        // handled.
                        return false;
                }
                context.startActivity(new Intent(context, tab));
                // Called right after startActivity so the fade replaces the default animation of
                // that start.
                callingActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return true;
            }
        });
    }
}
