/*
 * Lists six payout cards and gates each one on the stored coin balance. The cards form three price
 * tiers of 10000, 20000 and 30000 coins, and within each tier the odd-numbered card sends the
 * "paypal" option and the even one sends "paytm". With enough coins, a card launches ProcessRedeem
 * with the price as "points" plus the option, then closes this screen; otherwise a "NOT ENOUGH
 * COINS" dialog appears. The balance is only read here and is never changed. The screen is the
 * third tab of the shared bottom navigation.
 */
package com.dallario.earnmoney.win6;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.dallario.earnmoney.win6.utils.BottomNavigationHelper;
import com.dallario.earnmoney.win6.utils.PreferanceManager;

public class RedeemActivity extends AppCompatActivity {
    CardView pay1, pay2, pay3, pay4, pay5, pay6;
    /**
     * Zero-based index of this screen's entry in the bottom navigation menu, checked in
     * setupBottomNavigationView; 2 is the third item.
     */
    private static final int ACTIVITY_NUM = 2;
    PreferanceManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);

        prefManager = new PreferanceManager(this);
        pay1 = (CardView) findViewById(R.id.pay1);
        pay2 = (CardView) findViewById(R.id.pay2);
        pay3 = (CardView) findViewById(R.id.pay3);
        pay4 = (CardView) findViewById(R.id.pay4);
        pay5 = (CardView) findViewById(R.id.pay5);
        pay6 = (CardView) findViewById(R.id.pay6);
        setOnclickEvents();
        setupBottomNavigationView();
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish so the fade animations replace the default exit transition for
        // this closing screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * The code argument is not read; every caller passes 2, and the dialog always shows the same
     * title with an empty message.
     */
    private void showError(int code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("NOT ENOUGH COINS").setPositiveButton("OK", new OkClickListener()).setMessage("").show();
    }

    /**
     * The OK button needs no work here, since pressing an AlertDialog button already dismisses the
     * dialog.
     */
    class OkClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    private void setOnclickEvents() {
        pay1.setOnClickListener(new Pay1ClickListener());
        pay2.setOnClickListener(new Pay2ClickListener());
        pay3.setOnClickListener(new Pay3ClickListener());
        pay4.setOnClickListener(new Pay4ClickListener());
        pay5.setOnClickListener(new Pay5ClickListener());
        pay6.setOnClickListener(new Pay6ClickListener());
    }

    class Pay1ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The comparison is a strict less-than, so a balance exactly equal to the price is
            // accepted: 10000 coins opens this tier, while 9999 shows the dialog.
            if(prefManager.getTotalCoins() < 10000) {
                showError(2);
            } else {
                Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                intent.putExtra("points", 10000);
                intent.putExtra("option", "paypal");
                startActivity(intent);
                // This list is closed once the redemption form opens, so it is not kept underneath
                // that form.
                finish();
            }
        }
    }

    class Pay2ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Same 10000-coin tier as pay1, with the "paytm" option instead.
            if(prefManager.getTotalCoins() < 10000) {
                showError(2);
            } else {
                Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                intent.putExtra("points", 10000);
                intent.putExtra("option", "paytm");
                startActivity(intent);
                finish();
            }
        }
    }

    class Pay3ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Second tier: needs at least 20000 coins and forwards 20000 as "points".
            if(prefManager.getTotalCoins() < 20000) {
                showError(2);
            } else {
                Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                intent.putExtra("points", 20000);
                intent.putExtra("option", "paypal");
                startActivity(intent);
                finish();
            }
        }
    }

    class Pay4ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if(prefManager.getTotalCoins() < 20000) {
                showError(2);
            } else {
                Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                intent.putExtra("points", 20000);
                intent.putExtra("option", "paytm");
                startActivity(intent);
                finish();
            }
        }
    }

    class Pay5ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Top tier: 30000 coins are required and forwarded; pay6 repeats this tier for
            // "paytm".
            if(prefManager.getTotalCoins() < 30000) {
                showError(2);
            } else {
                Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                intent.putExtra("points", 30000);
                intent.putExtra("option", "paypal");
                startActivity(intent);
                finish();
            }
        }
    }

    class Pay6ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if(prefManager.getTotalCoins() < 30000) {
                showError(2);
            } else {
                Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                intent.putExtra("points", 30000);
                intent.putExtra("option", "paytm");
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * BottomNavigationView setup
     */
    private void setupBottomNavigationView() {
        BottomNavigationViewEx bottomNavigationViewEx = (BottomNavigationViewEx) findViewById(R.id.bottom_navigation);
        BottomNavigationHelper.setupBottomNavigationView(bottomNavigationViewEx);
        BottomNavigationHelper.enableNavigation(RedeemActivity.this, this, bottomNavigationViewEx);
        Menu menu = bottomNavigationViewEx.getMenu();
        // Marks this screen's tab as selected so the bar shows the current page.
        MenuItem menuItem = menu.getItem(ACTIVITY_NUM);
        menuItem.setChecked(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menumain, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item without acting on it, so no menu choice, including the
        // inflated menumain entries, reaches the superclass handler.
        return true;
    }
}
