/*
 * Initializes the StartApp SDK with the id from string resources and sets user consent, then fills
 * a progress bar on a background thread. When that finishes, it opens LoginActivity unless the
 * splash is already finishing, and it always finishes itself.
 */
package com.dallario.earnmoney.win6;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashScreen extends Activity {
    private ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        setContentView(R.layout.splash);
        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
        mProgress = (ProgressBar) findViewById(R.id.splash_screen_progress_bar);
        // To animate increment
        new Thread(new Runnable() {
            public void run() {
                doWork();
                // The isFinishing check skips the login launch if the user has already left the
                // splash, e.g. by pressing back.
                if (!isFinishing()) startApp();
                finish();
            }
        }).start();

    }

    private void doWork() {
        // Ten 500 ms steps set progress to 0, 5, ... 45, for about five seconds in all. An
        // interrupted sleep skips that step's update, is printed, and the loop goes on.
        for (int progress = 0; progress < 50; progress += 5) {
            try {
                Thread.sleep(500);
                mProgress.setProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startApp() {
        Intent intent = new Intent(SplashScreen.this,
                LoginActivity.class);
        startActivity(intent);
    }
}
