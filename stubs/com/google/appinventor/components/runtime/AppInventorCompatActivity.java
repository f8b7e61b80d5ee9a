// Stand-in for App Inventor's AppInventorCompatActivity: the members that this app's screens call.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** The Activity that screens are made of. */
public class AppInventorCompatActivity extends Activity {
    /** The screens ask for the classic look, which is the only one a plain Activity has. */
    public static void setClassicModeFromYail(boolean classic) {
    }
}
