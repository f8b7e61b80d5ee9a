// Stand-in for App Inventor's StopBlocksExecution: the members that this app's screens call.
package com.google.appinventor.components.runtime.errors;

/** Thrown to end an event handler on purpose; the screens treat the event as not handled. */
public class StopBlocksExecution extends RuntimeException {
}
