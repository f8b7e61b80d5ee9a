// Replacement for Kawa's gnu.expr.ModuleBody: the members that this project calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;

/**
 * The body of a compiled module. Its ModuleMethods dispatch here by selector: a matchK checks the
 * arguments and stores them in the CallContext (returning 0, or a no-match code), then the
 * matching applyK runs the method. A module that overrides neither answers "no such selector".
 */
public class ModuleBody {
    /** Kawa's code for "no method with this selector". */
    public static final int NO_MATCH = -1;

    public int match0(ModuleMethod proc, CallContext context) {
        return matchN(proc, new Object[0], context);
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext context) {
        return matchN(proc, new Object[] {arg1}, context);
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
        return matchN(proc, new Object[] {arg1, arg2}, context);
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        return matchN(proc, new Object[] {arg1, arg2, arg3, arg4}, context);
    }

    /** Matches a call of any arity; a match stores all the arguments in {@code context.values}. */
    public int matchN(ModuleMethod proc, Object[] args, CallContext context) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[] {arg1});
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2});
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalStateException("no such selector " + method.selector + " in " + getClass().getName());
    }

    /** Runs the module's top level with its output discarded. */
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer saved = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure = null;
        try {
            run(context);
        } catch (Throwable thrown) {
            failure = thrown;
        }
        runCleanup(context, failure, saved);
    }

    public void run(CallContext context) throws Throwable {
    }

    /** Restores the consumer that {@code run} replaced, then rethrows the run's failure, if any. */
    public static void runCleanup(CallContext context, Throwable failure, Consumer savedConsumer) {
        context.consumer = savedConsumer;
        if (failure != null) {
            ModuleBody.<RuntimeException>sneakyThrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
