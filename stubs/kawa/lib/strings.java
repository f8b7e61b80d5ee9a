// Replacement for Kawa's kawa.lib.strings: the members that this project calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

/** Scheme's string procedures. */
public class strings extends ModuleBody {
    private static final strings INSTANCE = new strings();

    /** string-append as a procedure of any number of strings. */
    public static final ModuleMethod string$Mnappend = new ModuleMethod(INSTANCE, 1, "string-append", -4096);

    /** The strings' text, one after another; each argument is a string. */
    public static FString stringAppend(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append((CharSequence) part);
        }
        return new FString(text);
    }

    @Override
    public int matchN(ModuleMethod proc, Object[] args, CallContext context) {
        context.values = args;
        context.proc = proc;
        return 0;
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        return stringAppend(args);
    }
}
