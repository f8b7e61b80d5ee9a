// Stand-in for App Inventor's ComponentContainer interface: the members that this app's screens call.
package com.google.appinventor.components.runtime;

/** What holds components: a screen or an arrangement. Components take it in their constructor. */
public interface ComponentContainer {
    Form $form();

    /** Shows a new visible component in this container. */
    void $add(AndroidViewComponent component);
}
