package com.pollfish.main;

import android.app.Activity;

import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;

/** Stand-in for the Pollfish survey SDK, which no registry serves: there is no survey network here, so none is ever available. */
public class PollFish {
    public static void initWith(Activity activity, ParamsBuilder params) {
        // Reports no survey at once, whereas the real SDK first requests one.
        if (activity instanceof PollfishSurveyNotAvailableListener) {
            ((PollfishSurveyNotAvailableListener) activity).onPollfishSurveyNotAvailable();
        }
    }

    public static class ParamsBuilder {
        public ParamsBuilder(String apiKey) {
        }

        public ParamsBuilder releaseMode(boolean releaseMode) {
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
