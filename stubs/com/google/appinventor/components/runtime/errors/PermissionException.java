// Stand-in for App Inventor's PermissionException: the members that this app's screens call.
package com.google.appinventor.components.runtime.errors;

/** Thrown by a component that was refused a permission it needs. */
public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("Permission denied: " + permissionNeeded);
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
