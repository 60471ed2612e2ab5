/*
 * Keeps the user's local account state in one private preferences file: coin balance, email
 * address, referral code and a text log of redeem requests. Writers read the current value and
 * save with apply(), which updates the in-memory copy at once and writes to disk later. Every
 * instance opened on the same context sees the others' changes, because they share that file.
 */
package com.dallario.earnmoney.win6.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import java.util.UUID;

public class PreferanceManager {
    private static final String PREF_NAME = "earnmoney";
    private static final String KEY_COINS = "coins";
    private static final String KEY_REFERRAL_CODE = "referral_code";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_REDEEM_REQUESTS = "redeem_requests";
    private final SharedPreferences pref;

    public PreferanceManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public int getTotalCoins() {
        // 0 until something has been earned.
        return pref.getInt(KEY_COINS, 0);
    }

    public void increaseCoins(int coins) {
        // Adds to the stored total: 0 followed by increaseCoins(200) stores 200, and a negative
        // argument subtracts.
        pref.edit().putInt(KEY_COINS, getTotalCoins() + coins).apply();
    }

    /** Takes the points and keeps the request to pay out, one line each: option, payout address, points. */
    public void redeem(int points, String option, String payTo) {
        pref.edit().putInt(KEY_COINS, getTotalCoins() - points)
                .putString(KEY_REDEEM_REQUESTS, pref.getString(KEY_REDEEM_REQUESTS, "") + option + " " + payTo + " " + points + "\n").apply();
    }

    /** Made once for this user, then the same on every read. */
    public String getReferralCode() {
        String code = pref.getString(KEY_REFERRAL_CODE, null);
        if (code == null) {
            // Eight hex digits in upper case; the first eight characters of a UUID string come
            // before its first hyphen.
            code = UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.US);
            pref.edit().putString(KEY_REFERRAL_CODE, code).apply();
        }
        return code;
    }

    /** The signed-in user's email address, or null before the first sign-in. */
    public String getEmail() {
        return pref.getString(KEY_EMAIL, null);
    }

    public void setEmail(String email) {
        pref.edit().putString(KEY_EMAIL, email).apply();
    }
}
