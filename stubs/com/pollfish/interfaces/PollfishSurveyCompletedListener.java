package com.pollfish.interfaces;

/** Stand-in for the Pollfish survey SDK's listener of that name. */
public interface PollfishSurveyCompletedListener {
    void onPollfishSurveyCompleted(boolean playfulSurvey, int surveyPrice);
}
