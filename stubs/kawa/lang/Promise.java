// Replacement for Kawa's kawa.lang.Promise: the members that this project calls.
package kawa.lang;

import gnu.mapping.Procedure;

/** A delayed value: its thunk runs on the first force, and that value is kept. */
public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
