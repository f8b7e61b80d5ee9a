// Stand-in for App Inventor's Notifier component: the members that this app's screens call.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

/** A non-visible component that shows dialogs. */
public class Notifier implements Component {
    private final Form form;

    public Notifier(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public Form $form() {
        return form;
    }

    /** A dialog with the message and one button that closes it. */
    public void ShowMessageDialog(String message, String title, String buttonText) {
        new AlertDialog.Builder(form)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .show();
    }
}
