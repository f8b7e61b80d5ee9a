// Stand-in for App Inventor's Component interface: the members that this app's screens call.
package com.google.appinventor.components.runtime;

/** A part of a screen, visible or not. */
public interface Component {
    /** The screen that the component belongs to. */
    Form $form();
}
