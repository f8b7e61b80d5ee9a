// Stand-in for App Inventor's RetValManager: the members that this app's screens call.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** The channel to the live-development tool; a built app has none, so errors go to the log. */
public class RetValManager {
    private RetValManager() {
    }

    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
