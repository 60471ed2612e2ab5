package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/** Stand-in for the StartApp ads SDK's interstitial: there is no ad network here, so no ad is ever displayed. */
public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public void showAd(AdDisplayListener listener) {
        // Always reports not displayed; the real SDK shows loaded ads.
        listener.adNotDisplayed(this);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public static void onBackPressed(Activity activity) {
    }
}
