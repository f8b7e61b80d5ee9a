// Stand-in for App Inventor's YAIL runtime module: the members that this app's screens call.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The runtime of the screens' blocks. It reaches a component through the symbol that the current
 * form bound it under, and coerces values to the YAIL types: {@code text} (a String),
 * {@code number} (a Number, also read from text), {@code boolean}, and {@code any} (unchanged).
 */
public class runtime extends ModuleBody implements Runnable {
    /** A built app is never the live-development REPL. */
    public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /** The form that the blocks work on. */
    public static Object $Stthis$Mnform$St;

    public static final runtime $instance;
    public static final ModuleMethod yail$Mnequal$Qu;
    public static final ModuleMethod yail$Mnnot$Mnequal$Qu;
    public static final ModuleMethod close$Mnapplication;
    public static final ModuleMethod open$Mnanother$Mnscreen;
    public static final ModuleMethod get$Mnproperty;

    private static final int YAIL_EQUAL = 1;
    private static final int YAIL_NOT_EQUAL = 2;
    private static final int CLOSE_APPLICATION = 3;
    private static final int OPEN_ANOTHER_SCREEN = 4;
    private static final int GET_PROPERTY = 5;

    /** Text that reads as a number. */
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    /** What a coercion gives for a value that isn't of the type. */
    private static final Object NOT_COERCIBLE = new Object();

    static {
        $instance = new runtime();
        yail$Mnequal$Qu = new ModuleMethod($instance, YAIL_EQUAL, "yail-equal?", 8194);
        yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, YAIL_NOT_EQUAL, "yail-not-equal?", 8194);
        close$Mnapplication = new ModuleMethod($instance, CLOSE_APPLICATION, "close-application", 0);
        open$Mnanother$Mnscreen = new ModuleMethod($instance, OPEN_ANOTHER_SCREEN, "open-another-screen", 4097);
        get$Mnproperty = new ModuleMethod($instance, GET_PROPERTY, "get-property", 8194);
    }

    public runtime() {
        ModuleInfo.register(this);
    }

    @Override
    public int matchN(ModuleMethod proc, Object[] args, CallContext context) {
        context.values = args;
        context.proc = proc;
        return 0;
    }

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        switch (proc.selector) {
        case YAIL_EQUAL:
            return isYailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
        case YAIL_NOT_EQUAL:
            return isYailEqual(args[0], args[1]) ? Boolean.FALSE : Boolean.TRUE;
        case CLOSE_APPLICATION:
            form().finishAffinity();
            return Values.empty;
        case OPEN_ANOTHER_SCREEN: {
            Form form = form();
            form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
            return Values.empty;
        }
        case GET_PROPERTY:
            return invoke(component(args[0]), args[1].toString(), new Object[0],
                    "No property getter " + args[1], "Invalid property getter");
        default:
            return super.applyN(proc, args);
        }
    }

    /** Readies the runtime for the form being built: the active form becomes the current one. */
    public static void initRuntime() {
        setThisForm();
    }

    /** Makes the active form the current one, as each event handler does first. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        form().addToFormEnvironment(name, value);
    }

    /** Creates the component in its container, binds it and sets its properties through the thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
            throws Throwable {
        Object component;
        try {
            component = Class.forName(type.toString())
                    .getConstructor(ComponentContainer.class)
                    .newInstance(component(containerName));
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        form().addToFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        return component;
    }

    /** Calls the component's setter of the property with the value coerced to the YAIL type. */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        return invoke(component(component), property.toString(), new Object[] {coerce(value, type)},
                "Property setter " + property + " cannot accept the value " + displayText(value),
                "Invalid property setter");
    }

    /** Calls the component's method with the arguments coerced to their YAIL types. */
    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        return invoke(component(component), method.toString(), coerceAll(args, types),
                "The method " + method + " cannot accept the arguments " + displayText(args),
                "Bad arguments to " + method);
    }

    /** Applies the procedure to the arguments coerced to their YAIL types. */
    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name)
            throws Throwable {
        Object[] values = coerceAll(args, types);
        for (Object value : values) {
            if (value == NOT_COERCIBLE) {
                throw new YailRuntimeError("The operation " + name + " cannot accept the arguments "
                        + displayText(args), "Bad arguments to " + name);
            }
        }
        return ((Procedure) procedure).applyN(values);
    }

    /** Event data as YAIL values: a Java list or array becomes a YAIL list. */
    public static Object sanitizeComponentData(Object data) {
        if (data instanceof List) {
            return LList.makeList(((List<?>) data).toArray(), 0);
        }
        if (data instanceof Object[]) {
            return LList.makeList((Object[]) data, 0);
        }
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(displayText(message), displayText(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        return displayText(value);
    }

    /**
     * YAIL's equality: two numbers, or a number and text that reads as a number, are equal by
     * value; anything else is compared with Scheme's equal?.
     */
    private static boolean isYailEqual(Object a, Object b) {
        if (a instanceof Number || b instanceof Number) {
            BigDecimal x = decimal(a);
            BigDecimal y = decimal(b);
            if (x != null && y != null) {
                return x.compareTo(y) == 0;
            }
        }
        return IsEqual.apply(a, b);
    }

    /** The value of a number or of text that reads as one; null for anything else. */
    private static BigDecimal decimal(Object value) {
        if (!(value instanceof Number || value instanceof CharSequence)) {
            return null;
        }
        String text = value.toString().trim();
        return NUMBER.matcher(text).matches() ? new BigDecimal(text) : null;
    }

    private static Form form() {
        return (Form) $Stthis$Mnform$St;
    }

    /** The component that the current form bound to the symbol. */
    private static Object component(Object name) {
        Object component = form().lookupInFormEnvironment((Symbol) name);
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("No component named " + name, "Invalid component");
        }
        return component;
    }

    /**
     * Calls the target's public method of that name and arity, giving each argument the type of its
     * parameter. A void method returns Values.empty. When there is no such method, or an argument
     * doesn't fit, throws a YailRuntimeError with the message and type given.
     */
    private static Object invoke(Object target, String name, Object[] args, String errorMessage, String errorType)
            throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
                continue;
            }
            Object[] parameters = new Object[args.length];
            for (int i = 0; i < args.length && parameters != null; i++) {
                parameters[i] = toParameter(args[i], method.getParameterTypes()[i]);
                if (parameters[i] == NOT_COERCIBLE) {
                    parameters = null;
                }
            }
            if (parameters != null) {
                try {
                    Object result = method.invoke(target, parameters);
                    return method.getReturnType() == void.class ? Values.empty : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError(errorMessage, errorType);
    }

    /** The value as a Java parameter of that type, or NOT_COERCIBLE. */
    private static Object toParameter(Object value, Class<?> type) {
        if (value == NOT_COERCIBLE) {
            return NOT_COERCIBLE;
        }
        if (type.isPrimitive() && type != boolean.class) {
            if (!(value instanceof Number)) {
                return NOT_COERCIBLE;
            }
            Number number = (Number) value;
            if (type == int.class) {
                return number.intValue();
            }
            if (type == long.class) {
                return number.longValue();
            }
            if (type == float.class) {
                return number.floatValue();
            }
            return number.doubleValue();
        }
        if (type == boolean.class) {
            return value instanceof Boolean ? value : NOT_COERCIBLE;
        }
        if (type == String.class && value instanceof CharSequence) {
            return value.toString();
        }
        return value == null || type.isInstance(value) ? value : NOT_COERCIBLE;
    }

    /** The arguments, a YAIL list, each coerced to its type; a missing type is {@code any}. */
    private static Object[] coerceAll(Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], i < typeNames.length ? typeNames[i] : null);
        }
        return values;
    }

    /** The value as the YAIL type named (text, number, boolean; anything else is any), or NOT_COERCIBLE. */
    private static Object coerce(Object value, Object type) {
        switch (type == null ? "any" : type.toString()) {
        case "text":
            return displayText(value);
        case "number":
            return toNumber(value);
        case "boolean":
            return value instanceof Boolean ? value : NOT_COERCIBLE;
        default:
            return value;
        }
    }

    /** A number stays; text that reads as a number gives a Long when whole, else a Double. */
    private static Object toNumber(Object value) {
        if (value instanceof Number) {
            return value;
        }
        BigDecimal decimal = decimal(value);
        if (decimal == null) {
            return NOT_COERCIBLE;
        }
        try {
            return decimal.longValueExact();
        } catch (ArithmeticException e) {
            return decimal.doubleValue();
        }
    }

    /** The text a value shows as: whole numbers without a fraction, lists as "(a b c)", null as "". */
    private static String displayText(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            return number == (long) number ? Long.toString((long) number) : Double.toString(number);
        }
        if (value instanceof LList) {
            StringBuilder text = new StringBuilder("(");
            for (Object rest = value; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
                text.append(rest == value ? "" : " ").append(displayText(((Pair) rest).getCar()));
            }
            return text.append(')').toString();
        }
        return value.toString();
    }
}
