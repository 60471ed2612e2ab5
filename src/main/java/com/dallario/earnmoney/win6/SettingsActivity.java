/*
 * Presents a fixed list of five text entries and routes each tap by comparing the tapped label to
 * the static label strings. Three entries show a StartApp interstitial through startAd before
 * opening their target, while the privacy and rate entries open theirs directly. Targets are
 * either in-app activities or web pages opened with an ACTION_VIEW intent. The screen is the
 * fourth bottom navigation tab, and the options menu offers a second path to the store listing.
 */
package com.dallario.earnmoney.win6;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dallario.earnmoney.win6.utils.BottomNavigationHelper;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class SettingsActivity extends AppCompatActivity{
    ListView listView;
    /**
     * Zero-based bottom navigation index, the fourth item.
     */
    private static final int ACTIVITY_NUM = 3;
    private StartAppAd startAppAd= new StartAppAd(this);

    public void startAd() {
        // These callbacks only log. The click handler starts the target screen as soon as showAd
        // returns, not from adHidden, so the ad and the next screen open together.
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

    /**
     * BottomNavigationView setup
     */
    private void setupBottomNavigationView() {
        BottomNavigationViewEx bottomNavigationViewEx = (BottomNavigationViewEx) findViewById(R.id.bottom_navigation);
        BottomNavigationHelper.setupBottomNavigationView(bottomNavigationViewEx);
        BottomNavigationHelper.enableNavigation(SettingsActivity.this, this, bottomNavigationViewEx);
        Menu menu = bottomNavigationViewEx.getMenu();
        MenuItem menuItem = menu.getItem(ACTIVITY_NUM);
        menuItem.setChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        setupBottomNavigationView();
        listView = (ListView) findViewById(R.id.lists);
        // Display order is how to use, terms, privacy, rate us, about. The click handler matches
        // by text, so reordering this array does not change what each entry does, as long as the
        // labels stay distinct.
        listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1,new String[]{howtouse, terms, privacy, rateus, about}));
        listView.setOnItemClickListener(new ItemClickListener());
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String value = (String) listView.getItemAtPosition(position);
            if (value.equals(terms))
            {
               startAd();
                tcactivity();
            } else if(value.equals(howtouse))
            {
                startAd();
                introactivity();
            } else if(value.equals(privacy))
            {
                // Unlike the terms, how-to and about entries, privacy opens without showing an ad
                // first.
                ppactivity();
            } else if(value.equals(rateus))
            {
                rateus();
            } else if(value.equals(about)) {
                startAd();
                aboutus();
            }
        }
    }

    /**
     * Declared after their first use but initialized when the class loads, so they are set before
     * onCreate builds the adapter from them.
     */
    private static String terms = "Terms and conditions";
    private static String privacy = "Privacy Policy";
    private static String rateus = "Rate us";
    private static String howtouse = "How to use";
    private static String about = "About us";


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menumain, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void ppactivity() {
        // Opens the page in whatever app handles ACTION_VIEW for the URL; if no such app is
        // installed, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy-policy")));
    }

    private void tcactivity() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/terms-and-conditions")));
    }

    private void introactivity() {
        startActivity(new Intent(getApplicationContext(), IntroActivity.class));
    }

    private void aboutus(){
        // The "About us" entry opens HowToActivity, while "How to use" opens IntroActivity.
        startActivity(new Intent(getApplicationContext(), HowToActivity.class));
    }

    private void rateus(){
        // Builds the store details URL from getPackageName(), so it always points at whichever
        // package this build is installed as.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // No break is needed because this case is last: control falls to the superclass call
            // for every item, including rateus after the store opens.
            case R.id.rateus:
                rateus();
        }
        return super.onOptionsItemSelected(item);
    }

}
