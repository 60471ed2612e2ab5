/*
 * Home tab. It shows the stored coin total and starts the survey screen when its button is tapped.
 * The total is read in onResume rather than onCreate, so coins earned on the survey screen show as
 * soon as the user comes back. BottomNavigationHelper builds the bottom bar, and this screen marks
 * the first item as checked.
 */
package com.dallario.earnmoney.win6;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dallario.earnmoney.win6.utils.BottomNavigationHelper;
import com.dallario.earnmoney.win6.utils.PreferanceManager;

public class MainActivity extends AppCompatActivity {
    /**
     * Index of this screen's item in the bottom menu; the menu lists home first.
     */
    private static final int ACTIVITY_NUM = 0;
    PreferanceManager prefManager;
    TextView coins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefManager = new PreferanceManager(this);
        coins = (TextView) findViewById(R.id.coins);
        Button takeSurvey = (Button) findViewById(R.id.takesurvey);
        takeSurvey.setOnClickListener(new TakeSurveyClickListener());
        setupBottomNavigationView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored 200 shows as "200 coins"; with nothing stored yet it shows "0 coins".
        coins.setText(prefManager.getTotalCoins() + " coins");
    }

    class TakeSurveyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(MainActivity.this, PollfishSurvey.class));
        }
    }

    /**
     * BottomNavigationView setup
     */
    private void setupBottomNavigationView() {
        BottomNavigationViewEx bottomNavigationViewEx = (BottomNavigationViewEx) findViewById(R.id.bottom_navigation);
        BottomNavigationHelper.setupBottomNavigationView(bottomNavigationViewEx);
        // This activity is passed twice: as the context that starts the chosen tab and as the
        // activity whose transition is overridden.
        BottomNavigationHelper.enableNavigation(MainActivity.this, this, bottomNavigationViewEx);
        Menu menu = bottomNavigationViewEx.getMenu();
        MenuItem menuItem = menu.getItem(ACTIVITY_NUM);
        menuItem.setChecked(true);
    }
}
