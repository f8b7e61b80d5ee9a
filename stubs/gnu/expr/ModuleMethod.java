// Replacement for Kawa's gnu.expr.ModuleMethod: the members that this project calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure that a module dispatches by selector. {@code numArgs} is Kawa's arity code,
 * (max << 12) | min, with a negative max for "any number".
 */
public class ModuleMethod extends Procedure {
    /** A no-match code with these high bits names, in its low bits, the argument of wrong type. */
    private static final int NO_MATCH_BAD_TYPE = 0xfff40000;

    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public String getName() {
        return name == null ? null : name.toString();
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int min = numArgs & 0xfff;
        int max = numArgs >> 12;
        if (args.length < min || (max >= 0 && args.length > max)) {
            throw new IllegalArgumentException("call to '" + getName() + "' has " + args.length + " arguments");
        }
        CallContext context = CallContext.getInstance();
        context.values = null;
        int code;
        switch (args.length) {
        case 0:
            code = module.match0(this, context);
            break;
        case 1:
            code = module.match1(this, args[0], context);
            break;
        case 2:
            code = module.match2(this, args[0], args[1], context);
            break;
        case 4:
            code = module.match4(this, args[0], args[1], args[2], args[3], context);
            break;
        default:
            code = module.matchN(this, args, context);
            break;
        }
        if (code != 0) {
            int argument = code & 0xffff;
            if ((code & 0xffff0000) == NO_MATCH_BAD_TYPE && argument >= 1 && argument <= args.length) {
                throw new WrongType(new ClassCastException(), getName(), argument, args[argument - 1]);
            }
            throw new IllegalStateException("no such selector " + selector + " for '" + getName() + "'");
        }
        if (context.values != null) {
            return module.applyN(this, context.values);
        }
        switch (context.pc) {
        case 0:
            return module.apply0(this);
        case 1:
            return module.apply1(this, context.value1);
        case 2:
            return module.apply2(this, context.value1, context.value2);
        default:
            return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }
}
