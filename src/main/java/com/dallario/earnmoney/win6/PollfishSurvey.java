/*
 * Hosts a Pollfish survey screen and reacts to the library's callbacks, which this activity
 * receives by implementing the six listener interfaces. onCreate builds the request parameters and
 * the views, and onResume passes those parameters to PollFish.initWith, so onCreate must have run
 * first. Each callback hides the progress bar and rewrites the status texts. Only a completed
 * survey changes stored state, adding coins through PreferanceManager.
 */
package com.dallario.earnmoney.win6;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.main.PollFish;
import com.dallario.earnmoney.win6.utils.PreferanceManager;

public class PollfishSurvey extends AppCompatActivity implements PollfishClosedListener, PollfishOpenedListener, PollfishSurveyCompletedListener, PollfishSurveyNotAvailableListener, PollfishSurveyReceivedListener, PollfishUserNotEligibleListener {
    ProgressBar progressBar;
    TextView textview, searchingText;
    PreferanceManager prefManager;
    PollFish.ParamsBuilder paramsBuilder;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning to the screen starts a new survey
        // lookup with the same paramsBuilder.
        PollFish.initWith(this, paramsBuilder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_survey);
        prefManager = new PreferanceManager(PollfishSurvey.this);

        // releaseMode(true) is set once here, and the same built object is reused by every later
        // onResume call.
        paramsBuilder = new PollFish.ParamsBuilder("YOUR_POLLFISH_API_KEY")
                .releaseMode(true)
                .build();
        progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        // The bar starts visible with "Searching" and stays that way until one of the callbacks
        // below calls hideProg.
        progressBar.setVisibility(View.VISIBLE);
        searchingText = (TextView) findViewById(R.id.searching);
        textview = (TextView) findViewById(R.id.textview);
        textview.setText("");
        searchingText.setText("Searching");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return(true);
        }

        return(super.onOptionsItemSelected(item));
    }

    @Override
    public void onPollfishClosed() {
        // The bar is set visible and then at once hidden by hideProg, so it ends invisible, as in
        // the other callbacks.
        progressBar.setVisibility(View.VISIBLE);
        hideProg();
        textview.setText("Thanks for your response. You can check again to find more surveys");
        searchingText.setText("");
    }

    @Override
    public void onPollfishOpened() {
        hideProg();
    }

    @Override
    public void onPollfishSurveyNotAvailable() {
        hideProg();
        Toast.makeText(getApplicationContext(),"No surveys are available right now.", Toast.LENGTH_LONG).show();
        searchingText.setText("");
        textview.setText("No surveys are available right now. Please come back later.");
    }

    @Override
    public void onPollfishSurveyReceived(boolean playfulSurvey, int surveyPrice) {
        hideProg();
        searchingText.setText("Loaded");
    }

    public void hideProg() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUserNotEligible() {
        hideProg();
        Toast.makeText(getApplicationContext(),"You are not eligible to take this survey.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPollfishSurveyCompleted(boolean playfulSurvey, int surveyPrice) {
        // Credits a flat 200 coins for any completed survey, whatever surveyPrice reports, and the
        // toast text is built from the same literal.
        prefManager.increaseCoins(200);
        Toast.makeText(getApplicationContext(), 200 + " points earned.", Toast.LENGTH_LONG).show();
    }
}
