package com.pollfish.interfaces;

/** Stand-in for the Pollfish survey SDK's listener of that name. */
public interface PollfishSurveyReceivedListener {
    void onPollfishSurveyReceived(boolean playfulSurvey, int surveyPrice);
}
