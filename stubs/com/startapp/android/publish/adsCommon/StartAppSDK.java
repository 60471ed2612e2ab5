package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp ads SDK, which no registry serves: there is no ad network here, so it keeps nothing. */
public class StartAppSDK {
    /**
     * Empty, unlike the real SDK's initialization.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
