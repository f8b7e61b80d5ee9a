// Replacement for Kawa's gnu.mapping.CallContext: the members that this project calls.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/**
 * Per-thread state of a call: where output goes, and the arguments that a module's matchN stored
 * for its applyN ({@code pc} of them in value1..value4, or all of them in {@code values}).
 */
public class CallContext {
    private static final ThreadLocal<CallContext> INSTANCE = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer = VoidConsumer.instance;
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public Object[] values;

    public static CallContext getInstance() {
        return INSTANCE.get();
    }
}
