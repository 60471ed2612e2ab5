/*
 * Confirms a payout chosen on RedeemActivity, reading the "points" amount and the "option" name
 * from the launching intent's extras. The option string picks which input row is shown and which
 * field is validated: "paypal" uses the email field, and any other value uses the phone field. On
 * a valid entry it records the redemption through PreferanceManager.redeem and moves on to
 * AfterRedeem.
 */
package com.dallario.earnmoney.win6;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallario.earnmoney.win6.utils.PreferanceManager;

public class ProcessRedeem extends AppCompatActivity {

    Button redeem;
    EditText paytm, paypal;
    LinearLayout llpaypal, llpaytm;
    ProgressBar progressBar;
    Bundle extras;
    LinearLayout linearLayout;
    TextView textView2;
    PreferanceManager prefManager;
    public static boolean isinit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_redeem);
        // Both extras must be present, because every later step calls getString("option").equals,
        // which needs a non-null option.
        extras = getIntent().getExtras();
        prefManager = new PreferanceManager(this);
        redeem = (Button) findViewById(R.id.redeems);
        linearLayout = (LinearLayout)findViewById(R.id.linearlayout);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        textView2 = (TextView) findViewById(R.id.textview2);

        paytm = (EditText) findViewById(R.id.paytm);
        paypal = (EditText) findViewById(R.id.paypal);

        llpaypal = (LinearLayout)findViewById(R.id.llpaypal);
        llpaytm = (LinearLayout)findViewById(R.id.llpaytm);
        initializeRedeemOptions();

        // Reveals the form at once and shows the cost, e.g. "... 10000 coins will be deducted ..."
        // for the smallest payout.
        afterFetch();

        redeem.setOnClickListener(new RedeemClickListener());
    }

    private void initializeRedeemOptions() {
        if(extras.getString("option").equals("paypal")) {
            llpaytm.setVisibility(View.GONE);
        } else {
            llpaypal.setVisibility(View.GONE);
        }
    }

    private void afterFetch() {
        progressBar.setVisibility(View.INVISIBLE);
        linearLayout.setVisibility(View.VISIBLE);
        textView2.setText("Click on Redeem to confirm. " + extras.getInt("points") + " coins will be deducted from your account");
    }

    class RedeemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if(validate()) {
                EditText payTo = extras.getString("option").equals("paypal") ? paypal : paytm;
                // The payment destination is the raw text of whichever field matches the option,
                // and the coin amount is passed on exactly as it arrived in the extras.
                prefManager.redeem(extras.getInt("points"), extras.getString("option"), payTo.getText().toString());
                startActivity(new Intent(ProcessRedeem.this, AfterRedeem.class));
                // Finishing drops this form from the back stack, so going back from AfterRedeem
                // does not return here.
                finish();
            }
        }
    }

    private boolean validate() {

        if(extras.getString("option").equals("paypal")) {
            String email = paypal.getText().toString();
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                paypal.setError(null);
                return true;
            }
            paypal.setError("Enter a valid email address");
            return false;
        } else {
            String phone = paytm.getText().toString();
            // Only the length is tested: any 10-character entry passes, while a 9- or 11-character
            // entry fails. setError(null) clears an earlier message on success.
            if (!phone.isEmpty() && phone.length() == 10) {
                paytm.setError(null);
                return true;
            }
            paytm.setError("Enter valid 10 digit mobile number");
            return false;
        }
    }
}
