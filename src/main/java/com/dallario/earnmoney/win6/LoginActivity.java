/*
 * Gates the app on a stored email address. If one is already saved, the activity forwards straight
 * to the home screen and never inflates its form. Otherwise the sign-in button checks the typed
 * text against the platform's email pattern. A match is saved through PreferanceManager and the
 * user is forwarded; a mismatch leaves an error on the field. Forwarding always finishes this
 * activity, so Back does not lead back to sign-in.
 */
package com.dallario.earnmoney.win6;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dallario.earnmoney.win6.utils.PreferanceManager;

public class LoginActivity extends AppCompatActivity {
    EditText email;
    PreferanceManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PreferanceManager(this);
        if (prefManager.getEmail() != null) {
            openHome();
            // Returning here skips inflating and wiring the form on an activity that is already
            // finishing.
            return;
        }
        setContentView(R.layout.activity_login);
        email = (EditText) findViewById(R.id.email);
        Button signin = (Button) findViewById(R.id.signin);
        signin.setOnClickListener(new SignInClickListener());
    }

    class SignInClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String address = email.getText().toString();
            if (Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                // Clears an error left by an earlier bad attempt before leaving.
                email.setError(null);
                prefManager.setEmail(address);
                openHome();
            } else {
                email.setError("Enter a valid email address");
            }
        }
    }

    private void openHome() {
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }
}
