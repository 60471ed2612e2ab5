package com.startapp.android.publish.adsCommon;

/** Stand-in for the StartApp ads SDK's ad: there is no ad network here, so it holds nothing. */
public class Ad {
}
