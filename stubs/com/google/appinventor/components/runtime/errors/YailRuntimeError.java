// Stand-in for App Inventor's YailRuntimeError: the members that this app's screens call.
package com.google.appinventor.components.runtime.errors;

/** An error of the screens' blocks, shown to the user with its error type as the title. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
