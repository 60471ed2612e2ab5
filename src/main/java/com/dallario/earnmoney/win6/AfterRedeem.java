/*
 * Shows the screen that opens once a redeem request has been stored; it only inflates its layout
 * and keeps no state.
 */
package com.dallario.earnmoney.win6;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AfterRedeem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_redeem);
    }
}
