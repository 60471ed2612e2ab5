/*
 * Shows the user's referral code, read once from PreferanceManager in onCreate, and a button that
 * displays a StartApp interstitial. A single StartAppAd instance is created with the activity and
 * follows its lifecycle through onResume and onPause. This is the second tab of the bottom
 * navigation. Pressing back, or choosing either of two menu items, closes the screen with a fade.
 */
package com.dallario.earnmoney.win6;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dallario.earnmoney.win6.utils.BottomNavigationHelper;
import com.dallario.earnmoney.win6.utils.PreferanceManager;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class ReferralActivity extends AppCompatActivity {
    /**
     * Zero-based bottom navigation index for this screen, which is the second menu item.
     */
    private static final int ACTIVITY_NUM = 1;
    private StartAppAd startAppAd= new StartAppAd(this);

    @Override
    public void onBackPressed() {
        // Hands the back press to the StartApp library before the activity finishes itself.
        StartAppAd.onBackPressed(this);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * BottomNavigationView setup
     */
    private void setupBottomNavigationView() {
        BottomNavigationViewEx bottomNavigationViewEx = (BottomNavigationViewEx) findViewById(R.id.bottom_navigation);
        BottomNavigationHelper.setupBottomNavigationView(bottomNavigationViewEx);
        BottomNavigationHelper.enableNavigation(ReferralActivity.this, this, bottomNavigationViewEx);
        Menu menu = bottomNavigationViewEx.getMenu();
        MenuItem menuItem = menu.getItem(ACTIVITY_NUM);
        menuItem.setChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are forwarded to the same StartAppAd instance that startAd shows.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    public void startAd() {
        // The listener only logs each ad event under the tag "Frag1". No outcome, whether the ad
        // is hidden or never shown, changes the screen or any stored value.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                Log.e("Frag1", "ADHIDDEN");
            }

            @Override
            public void adDisplayed(Ad ad) {
                Log.e("Frag1", "adDisplayed");
            }

            @Override
            public void adClicked(Ad ad) {
                Log.e("Frag1", "adClicked");
            }

            @Override
            public void adNotDisplayed(Ad ad) {
                Log.e("Frag1", "adNotDisplayed");
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        PreferanceManager manager = new PreferanceManager(ReferralActivity.this);
        // The code is fetched only at creation, so a change made elsewhere shows only after the
        // activity is recreated.
        String ref = manager.getReferralCode();
        TextView content = (TextView)findViewById(R.id.referral_code);
        content.setText(ref);

        // The signinBtn button only triggers startAd; it performs no sign-in.
        Button btn = (Button) findViewById(R.id.signinBtn);
        setupBottomNavigationView();

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAd();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menumain, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The about and privacy entries open no other screen here; both just close this
            // activity with the same fade as the back button.
            case R.id.aboutus_item:
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return true;
            case R.id.privacy_item:
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
