/*
 * Routes calls on the form's ModuleMethod objects to the awgppravachan instance held in form,
 * choosing the target by each method's selector number. The matchN methods, one per argument
 * count, decide whether a selector accepts the given arguments. On success they save the
 * arguments, the procedure and the count into the CallContext and return 0; otherwise they return
 * a nonzero code or leave the choice to ModuleBody. The applyN methods then cast each argument and
 * call the matching form method, raising WrongType with the Scheme-side procedure name and
 * argument position when a cast fails. Selector numbers here must agree with those passed to new
 * ModuleMethod in the awgppravachan constructor.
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

public class AwgppravachanFrame extends ModuleBody {
   /**
    * Back-reference set by the awgppravachan constructor right after it creates this frame. Every
    * instance-method selector dereferences it, so it must be set before any ModuleMethod built on
    * this frame is applied.
    */
   awgppravachan form;

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Starts as the rejection code. Only cases whose checks pass overwrite it with 0, so a
      // failed instanceof test simply falls to the break with this value.
      int result = -786431;
      switch (proc.selector) {
      // Selector 1, get-simple-name, accepts any value. pc records that one argument was stored.
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         result = 0;
         break;
      // onCreate accepts only a Bundle. A null or other value leaves result at the rejection code
      // instead of reaching the cast in apply1.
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
      // Selector 5 also appears in match2. lookup-in-form-environment can be called with one
      // argument, defaulting to Boolean.FALSE, or with an explicit default as a second argument.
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
      // process-exception insists on a Throwable at this level, although processException itself
      // takes any Object.
      case 14:
         if (value1 instanceof Throwable) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            result = 0;
         }
         break;
      default:
         // Unlisted selectors, including the zero-, two- and four-argument ones, are passed to
         // ModuleBody, which decides the result.
         result = super.match1(proc, value1, context);
         break;
      }
      return result;
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      // Unlike match1, each case returns directly. The Symbol checks on selectors 4, 5 and 8 cover
      // only the first argument; the second is stored as given.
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
      // Selectors 9, 11 and 17 accept any two values; the form methods they reach convert or queue
      // them as they are.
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

   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
         CallContext context) {
      // For selectors 15 and 16 the code grows by one for each later argument that fails. A bad
      // second argument gives -786430 and a bad fourth gives -786428, while a non-Component first
      // argument keeps this initial value.
      int result = -786431;
      switch (proc.selector) {
      // add-to-components takes four untyped values: container name, type name, component name and
      // init thunk.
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
         // Arguments are saved into the context one at a time, so a later failure still leaves
         // earlier ones stored. proc and pc are set only once all four checks pass.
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
            // The event arguments must arrive as a Java Object[] array, not as a Scheme list.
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
      case 16:
         if (value1 instanceof Component) {
            context.value1 = value1;
            if (!(value2 instanceof String)) {
               result = -786430;
               break;
            }
            context.value2 = value2;
            // value3 is stored without any type check.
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
      default:
         result = super.match4(proc, value1, value2, value3, value4, context);
         break;
      }
      return result;
   }

   /**
    * Casts again what match4 checked, turning any ClassCastException into a WrongType that names
    * the Scheme procedure and the 1-based argument index.
    */
   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (method.selector) {
      case 10:
         // Arguments go through untouched. Their types are checked later, when $define casts the
         // queued names to Symbol.
         this.form.addToComponents(arg1, arg2, arg3, arg4);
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
         // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE so Scheme code receives a
         // proper truth value.
         return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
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

         // Only the Boolean.FALSE object counts as false here. Null, Boolean.TRUE or any other
         // object gives true.
         boolean notAlreadyHandled = arg3 != Boolean.FALSE;

         Object[] args;
         try {
            args = (Object[]) arg4;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
         }

         this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
         return Values.empty;
      }
      default:
         return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }

   /**
    * Every zero-argument selector from 18 to 42 is accepted unconditionally. Nothing is stored but
    * proc and a pc of 0.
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
      case 23:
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
      case 38:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 39:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 40:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 41:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 42:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         return super.match0(proc, context);
      }
   }

   /**
    * Selectors come in groups per component: a properties thunk used on the REPL path, a Decl
    * thunk queued for $define otherwise, and, for clickable parts, a Click handler. Static setters
    * run without the form, while handlers and $define go through form.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
      case 18:
         // Body of the thunk that $define registers as the global *the-null-value*; it yields Java
         // null.
         return awgppravachan.nullValue();
      case 19:
         // $define returns void, so Values.empty is handed back as the Scheme result.
         this.form.$define();
         return Values.empty;
      case 20:
         return awgppravachan.setFormProperties();
      case 21:
         return this.form.awgppravachan$BackPressed();
      case 22:
         return this.form.awgppravachan$Initialize();
      // Each REPL and Decl pair lands on two static setters with the same body. For example,
      // selectors 23 and 24 both set AlignHorizontal and Width on HorizontalArrangement1.
      case 23:
         return awgppravachan.setHorizontalArrangement1Properties();
      case 24:
         return awgppravachan.setHorizontalArrangement1PropertiesDecl();
      case 25:
         return awgppravachan.setButtonBackProperties();
      case 26:
         return awgppravachan.setButtonBackPropertiesDecl();
      case 27:
         return this.form.ButtonBack$Click();
      case 28:
         return awgppravachan.setButtonCloseProperties();
      case 29:
         return awgppravachan.setButtonClosePropertiesDecl();
      case 30:
         return this.form.ButtonCloseApplication$Click();
      case 31:
         return awgppravachan.setButtonForwardProperties();
      case 32:
         return awgppravachan.setButtonForwardPropertiesDecl();
      case 33:
         return this.form.ButtonForward$Click();
      case 34:
         return awgppravachan.setLabel1Properties();
      case 35:
         return awgppravachan.setLabel1PropertiesDecl();
      case 36:
         return awgppravachan.setLabel2Properties();
      case 37:
         return awgppravachan.setLabel2PropertiesDecl();
      case 38:
         return awgppravachan.setWebViewer1Properties();
      case 39:
         return awgppravachan.setWebViewer1PropertiesDecl();
      case 40:
         return awgppravachan.setButtonHomePageProperties();
      case 41:
         return awgppravachan.setButtonHomePagePropertiesDecl();
      case 42:
         return this.form.ButtonHomePage$Click();
      default:
         return super.apply0(method);
      }
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      switch (method.selector) {
      case 1:
         // getSimpleName dereferences the argument, so a null here ends in a NullPointerException.
         return this.form.getSimpleName(arg);
      case 2: {
         Bundle bundle;
         try {
            bundle = (Bundle) arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "onCreate", 1, arg);
         }
         // onCreate returns void, so the Scheme caller gets Values.empty.
         this.form.onCreate(bundle);
         return Values.empty;
      }
      case 3:
         this.form.androidLogForm(arg);
         return Values.empty;
      // One-argument lookup. An unbound symbol yields Boolean.FALSE rather than null.
      case 5: {
         Symbol symbol;
         try {
            symbol = (Symbol) arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
         }
         return this.form.lookupInFormEnvironment(symbol);
      }
      case 7: {
         Symbol symbol;
         try {
            symbol = (Symbol) arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
         }
         // Boxed in the same way as dispatchEvent's result.
         return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 12:
         // The thunk is queued as given; $define forces each one later with misc.force.
         this.form.addToFormDoAfterCreation(arg);
         return Values.empty;
      case 13:
         this.form.sendError(arg);
         return Values.empty;
      case 14:
         this.form.processException(arg);
         return Values.empty;
      default:
         return super.apply1(method, arg);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      // Two-argument dispatch. Selector 5 here passes the caller's default instead of
      // Boolean.FALSE.
      switch (method.selector) {
      case 4: {
         Symbol symbol;
         try {
            symbol = (Symbol) arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
         }
         this.form.addToFormEnvironment(symbol, arg2);
         return Values.empty;
      }
      case 5: {
         Symbol symbol;
         try {
            symbol = (Symbol) arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
         }
         return this.form.lookupInFormEnvironment(symbol, arg2);
      }
      case 8: {
         Symbol symbol;
         try {
            symbol = (Symbol) arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
         }
         this.form.addToGlobalVarEnvironment(symbol, arg2);
         return Values.empty;
      }
      case 9:
         // Component and event names are queued unchecked; $define converts them to strings when
         // registering.
         this.form.addToEvents(arg1, arg2);
         return Values.empty;
      case 11:
         this.form.addToGlobalVars(arg1, arg2);
         return Values.empty;
      case 17:
         // Returns the handler bound under the combined component and event name, or Boolean.FALSE
         // when none is bound.
         return this.form.lookupHandler(arg1, arg2);
      default:
         return super.apply2(method, arg1, arg2);
      }
   }
}
