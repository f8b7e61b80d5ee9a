// Stand-in for App Inventor's RuntimeErrorAlert: the members that this app's screens call.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows a runtime error of the blocks. */
public class RuntimeErrorAlert {
    private RuntimeErrorAlert() {
    }

    /** A dialog that can't be dismissed but through its one button, which ends the screen. */
    public static void alert(Activity activity, String message, String title, String buttonText) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> activity.finish())
                .show();
    }
}
