// Stand-in for App Inventor's HandlesEventDispatching interface: the members that this app's screens call.
package com.google.appinventor.components.runtime;

/** A screen, to which {@link EventDispatcher} hands the events of its components. */
public interface HandlesEventDispatching {
    /**
     * Runs the handler of the event for the component registered under {@code componentName};
     * true when it ran.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the screen's handler of that event for any component of the component's kind. */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
