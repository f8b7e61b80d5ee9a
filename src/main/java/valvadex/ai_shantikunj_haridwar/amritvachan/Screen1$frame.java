/*
 * Maps each Kawa procedure call on Screen1 to the Screen1 code it stands for, using the selector
 * number in the ModuleMethod. Its matchN methods, where N is the argument count, handle the
 * selectors they know. For those, they check argument types where required, copy the arguments and
 * the procedure into the CallContext, set pc to N and return 0. A failed check gives a nonzero
 * code, and any other selector goes to ModuleBody. The applyN method with the same N casts the
 * arguments and calls either the Screen1 held in $main or a static Screen1 method, then returns a
 * Kawa value. Selector 5 has both a one- and a two-argument form, so it appears in both sets.
 */
package valvadex.ai_shantikunj_haridwar.amritvachan;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Kawa dispatch body for Screen1's ModuleMethods, built the same way as AwgppravachanFrame.
 * Selectors come from the Screen1 constructor. Besides the zero-argument thunks and handlers, the
 * event handlers Screen1$ErrorOccurred (23) and Web1$GotFile (38) take four arguments and
 * TaifunZip1$AfterUnzip (39) takes one, all passed through without type checks.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance whose methods the applyN cases call. It must be set before any selector
     * that goes through it is applied. The static cases 18, 20, 24–29 and 31–36 never read it.
     */
    Screen1 $main;

    /**
     * Accepts one-argument calls for selectors 1, 2, 3, 5, 7, 12, 13, 14 and 39. Selectors 2, 5, 7
     * and 14 also require a Bundle, Symbol, Symbol and Throwable respectively. A null argument
     * fails each of those instanceof checks, so it is rejected for these four selectors and
     * accepted for the rest.
     */
    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        // Starts as the rejection code, so a typed case whose check fails leaves the context
        // untouched and returns this value unchanged.
        int result = -786431;
        switch (proc.selector) {
        case 1:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            break;
        case 2:
            if (value1 instanceof Bundle) {
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                result = 0;
            }
            break;
        case 3:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            break;
        case 5:
            if (value1 instanceof Symbol) {
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                result = 0;
            }
            break;
        case 7:
            if (value1 instanceof Symbol) {
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                result = 0;
            }
            break;
        case 12:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            break;
        case 13:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            break;
        case 14:
            if (value1 instanceof Throwable) {
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                result = 0;
            }
            break;
        case 39:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
            break;
        default:
            // Any other selector is left to ModuleBody's match1, including those with only zero-,
            // two- or four-argument forms.
            result = super.match1(proc, value1, context);
            break;
        }
        return result;
    }

    /**
     * Selectors 4, 5 and 8 need a Symbol as the first argument and return -786431 otherwise.
     * Selectors 9, 11 and 17 take both arguments unchecked. The second argument is never
     * type-checked here.
     */
    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        switch (proc.selector) {
        case 4:
            if (!(value1 instanceof Symbol)) {
                return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
        // This is the two-argument form of the lookup. The second argument is what
        // lookupInFormEnvironment gives back for an unbound symbol, as ReplacementsTest shows with
        // "none".
        case 5:
            if (!(value1 instanceof Symbol)) {
                return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
        case 8:
            if (!(value1 instanceof Symbol)) {
                return -786431;
            }

            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
        case 9:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
        case 11:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
        case 17:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
        default:
            return super.match2(proc, value1, value2, context);
        }
    }

    /**
     * Selectors 10, 23 and 38 accept any arguments. Selectors 15 and 16 check in order and report
     * the first failure: -786431 for the first argument, then -786430, -786429 and -786428 for the
     * second, third and fourth. For example, selector 15 called with a Component, "Click", 7 and
     * an array stops at the third check and returns -786429, with value1 and value2 already
     * stored.
     */
    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        int result = -786431;
        switch (proc.selector) {
        case 10:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            result = 0;
            break;
        case 15:
            if (value1 instanceof Component) {
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    result = -786430;
                    break;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    result = -786429;
                    break;
                }
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    result = -786428;
                    break;
                }
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                result = 0;
            }
            break;
        // The third argument is not checked because apply4 reads it only as true or false. This is
        // why -786429 never comes from this case.
        case 16:
            if (value1 instanceof Component) {
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    result = -786430;
                    break;
                }
                context.value2 = value2;
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    result = -786428;
                    break;
                }
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                result = 0;
            }
            break;
        case 23:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            result = 0;
            break;
        case 38:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            result = 0;
            break;
        default:
            result = super.match4(proc, value1, value2, value3, value4, context);
            break;
        }
        return result;
    }

    /**
     * Selectors 15 and 16 cast each argument in turn. A failed cast becomes a WrongType naming the
     * procedure and the 1-based position, so a bad argument in a direct apply4 call ends in
     * WrongType, not ClassCastException. Unlike the instanceof checks in match4, these casts let
     * null through. A boolean result becomes Boolean.TRUE or Boolean.FALSE, and a void call
     * returns Values.empty.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
        case 10:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        case 15: {
            Component component;
            try {
                component = (Component) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 1, arg1);
            }

            String componentName;
            try {
                componentName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 2, arg2);
            }

            String eventName;
            try {
                eventName = (String) arg3;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
            }

            Object[] args;
            try {
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // ReplacementsTest expects TRUE here when the home page button's Click handler ran.
            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 16: {
            Component component;
            try {
                component = (Component) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }

            String eventName;
            try {
                eventName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }

            // Only the Boolean.FALSE object makes this false. Null and every other value, such as
            // 0 or an empty string, count as true, matching Scheme's rule that only #f is false.
            boolean notAlreadyHandled = arg3 != Boolean.FALSE;

            Object[] args;
            try {
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }

            this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
        }
        case 23:
            return this.$main.Screen1$ErrorOccurred(arg1, arg2, arg3, arg4);
        case 38:
            return this.$main.Web1$GotFile(arg1, arg2, arg3, arg4);
        default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Each accepted case only records the procedure and sets pc to 0. Selector 23 is absent here
     * because it is accepted in match4.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        switch (proc.selector) {
        case 18:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 19:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 20:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 21:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 22:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 24:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 25:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 26:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 27:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 28:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 29:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 30:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 31:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 32:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 33:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 34:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 35:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 36:
            context.proc = proc;
            context.pc = 0;
            return 0;
        case 37:
            context.proc = proc;
            context.pc = 0;
            return 0;
        default:
            return super.match0(proc, context);
        }
    }

    /**
     * The InitRepl and Init cases, along with 18 and 20, call static Screen1 methods and return
     * their results. Selector 19 runs $define on $main. Selectors 21, 22, 30 and 37 run the
     * BackPressed, Initialize and two Click handlers on $main and return whatever the handler
     * returns.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
        case 18:
            return Screen1.nullValue();
        case 19:
            // $define returns nothing, so the procedure yields Kawa's empty result.
            this.$main.$define();
            return Values.empty;
        case 20:
            return Screen1.formPropertiesInit();
        case 21:
            return this.$main.Screen1$BackPressed();
        case 22:
            return this.$main.Screen1$Initialize();
        case 24:
            return Screen1.downloadStatusInitRepl();
        case 25:
            return Screen1.downloadStatusInit();
        case 26:
            return Screen1.unzipStatusInitRepl();
        case 27:
            return Screen1.unzipStatusInit();
        case 28:
            return Screen1.samadhiButtonInitRepl();
        case 29:
            return Screen1.samadhiButtonInit();
        case 30:
            return this.$main.ButtonSamadhiSthal$Click();
        case 31:
            return Screen1.entryLabelInitRepl();
        case 32:
            return Screen1.entryLabelInit();
        case 33:
            return Screen1.separatorLabelInitRepl();
        case 34:
            return Screen1.separatorLabelInit();
        case 35:
            return Screen1.reinstallButtonInitRepl();
        case 36:
            return Screen1.reinstallButtonInit();
        case 37:
            return this.$main.Button1Reinstall$Click();
        default:
            return super.apply0(method);
        }
    }

    /**
     * Only selectors 2, 5 and 7 cast their argument, and they report a failed cast as WrongType
     * with the Scheme-style procedure name and position 1. Selector 14 is checked as a Throwable
     * in match1 but passed on uncast here.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
        case 1:
            return this.$main.getSimpleName(arg);
        case 2: {
            Bundle bundle;
            try {
                bundle = (Bundle) arg;
            } catch (ClassCastException e) {
                throw new WrongType(e, "onCreate", 1, arg);
            }
            this.$main.onCreate(bundle);
            return Values.empty;
        }
        case 3:
            this.$main.androidLogForm(arg);
            return Values.empty;
        case 5: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }
            // ReplacementsTest expects this to return the ButtonBack component for the symbol
            // ButtonBack.
            return this.$main.lookupInFormEnvironment(symbol);
        }
        case 7: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg;
            } catch (ClassCastException e) {
                throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }
            return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 12:
            this.$main.addToFormDoAfterCreation(arg);
            return Values.empty;
        case 13:
            this.$main.sendError(arg);
            return Values.empty;
        case 14:
            this.$main.processException(arg);
            return Values.empty;
        case 39:
            return this.$main.TaifunZip1$AfterUnzip(arg);
        default:
            return super.apply1(method, arg);
        }
    }

    /**
     * Selectors 4, 5 and 8 cast the first argument to Symbol and name their procedure in the
     * WrongType. Selectors 9, 11 and 17 pass both arguments on unchanged. Only 5 and 17 return the
     * screen's result; the others return Values.empty.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
        case 4: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
        }
        case 5: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            return this.$main.lookupInFormEnvironment(symbol, arg2);
        }
        case 8: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
        }
        case 9:
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
        case 11:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
        case 17:
            return this.$main.lookupHandler(arg1, arg2);
        default:
            return super.apply2(method, arg1, arg2);
        }
    }
}
