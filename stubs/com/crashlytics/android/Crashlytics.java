package com.crashlytics.android;

import android.util.Log;

/** Stand-in for Fabric Crashlytics, which is not served here: logs what it is given. */
public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
