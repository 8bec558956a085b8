package com.google.firebase.crashlytics;

import android.util.Log;

/** Stand-in for the crash report service (not rebuilt): each report goes to the log. */
public class FirebaseCrashlytics {

    public static FirebaseCrashlytics getInstance() {
        return new FirebaseCrashlytics();
    }

    public void recordException(Throwable throwable) {
        Log.e("CrashReport", "reported", throwable);
    }
}
