/*
 * Defines one App Inventor screen run on Kawa Scheme: a horizontal row of Back, Close and Forward
 * buttons, two hidden status labels, a WebViewer, a Home Page button and five non-visible
 * components. run(CallContext) resets the form's environments and queues. Then, in REPL mode, it
 * applies every property, handler and component at once; otherwise it queues them on list fields.
 * $define runs that setup, registers events, forces queued thunks, creates each component inside
 * its container, evaluates globals, runs property thunks and calls Initialize on each component.
 * Events reach Scheme handlers through dispatchEvent and dispatchGenericEvent, which look handlers
 * up by symbol in form$Mnenvironment; handlers and thunks are ModuleMethods routed through
 * AwgppravachanFrame by selector.
 */
package valvadex.ai_shantikunj_haridwar.amritvachan;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunFile;
import com.puravidaapps.TaifunZip;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class awgppravachan extends Form implements Runnable {
   /**
    * Static handle on the running form. run sets it to null and $define sets it to this once run
    * has finished.
    */
   public static awgppravachan awgppravachan;
   /**
    * These thunk fields are static but assigned in the constructor, so each new form replaces
    * them. They stay null until an instance exists, and run reads them while queuing.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod buttonForwardThunkDecl = null;
   static ModuleMethod label1Thunk = null;
   static ModuleMethod label1ThunkDecl = null;
   static ModuleMethod label2Thunk = null;
   static ModuleMethod label2ThunkDecl = null;
   static ModuleMethod webViewer1Thunk = null;
   static ModuleMethod webViewer1ThunkDecl = null;
   static ModuleMethod buttonHomePageThunk = null;
   static ModuleMethod buttonHomePageThunkDecl = null;
   static ModuleMethod formPropertiesThunk = null;
   static ModuleMethod horizontalArrangement1Thunk = null;
   static ModuleMethod horizontalArrangement1ThunkDecl = null;
   static ModuleMethod buttonBackThunk = null;
   static ModuleMethod buttonBackThunkDecl = null;
   static ModuleMethod buttonCloseThunk = null;
   static ModuleMethod buttonCloseThunkDecl = null;
   static ModuleMethod buttonForwardThunk = null;
   /**
    * Each SimpleSymbol passes through readResolve to obtain the interned instance for its name, so
    * lookups in the form environments match symbols built elsewhere from the same text.
    */
   static final SimpleSymbol typeAny;
   static final SimpleSymbol lookupHandlerName;
   static final SimpleSymbol dispatchGenericEventName;
   static final SimpleSymbol dispatchEventName;
   static final SimpleSymbol sendErrorName;
   static final SimpleSymbol addToFormDoAfterCreationName;
   static final SimpleSymbol addToGlobalVarsName;
   static final SimpleSymbol addToComponentsName;
   static final SimpleSymbol addToEventsName;
   static final SimpleSymbol addToGlobalVarEnvironmentName;
   static final SimpleSymbol isBoundInFormEnvironmentName;
   static final SimpleSymbol lookupInFormEnvironmentName;
   static final SimpleSymbol addToFormEnvironmentName;
   static final SimpleSymbol androidLogFormName;
   static final SimpleSymbol getSimpleNameName;
   /**
    * Each component type string appears twice, a plain copy and a Decl copy with equal text. run
    * passes the plain one on the REPL path and the Decl one when queuing.
    */
   static final FString notifierTypeDecl;
   static final SimpleSymbol notifier1Name;
   static final FString notifierType;
   static final FString fileTypeDecl;
   static final SimpleSymbol file1Name;
   static final FString fileType;
   static final FString webTypeDecl;
   static final SimpleSymbol web1Name;
   static final FString webType;
   static final FString taifunFileTypeDecl;
   static final FString taifunFileType;
   static final FString taifunZipTypeDecl;
   static final SimpleSymbol taifunZip1Name;
   static final FString taifunZipType;
   static final SimpleSymbol buttonHomePageClickName;
   static final SimpleSymbol goHomeName;
   static final FString buttonHomePageTypeDecl;
   static final SimpleSymbol buttonHomePageName;
   static final FString buttonHomePageType;
   static final FString webViewerTypeDecl;
   static final SimpleSymbol homeUrlProp;
   static final FString webViewerType;
   static final FString label2TypeDecl;
   static final SimpleSymbol label2Name;
   static final FString label2Type;
   static final FString label1TypeDecl;
   static final SimpleSymbol visibleProp;
   static final IntNum textAlignmentValue;
   static final SimpleSymbol textAlignmentProp;
   static final SimpleSymbol label1Name;
   static final FString label1Type;
   static final SimpleSymbol buttonForwardClickName;
   static final SimpleSymbol goForwardName;
   static final FString buttonForwardTypeDecl;
   static final SimpleSymbol buttonForwardName;
   static final FString buttonForwardType;
   static final SimpleSymbol buttonCloseApplicationClickName;
   static final FString buttonCloseTypeDecl;
   static final SimpleSymbol buttonCloseName;
   static final FString buttonCloseType;
   static final SimpleSymbol clickName;
   static final SimpleSymbol buttonBackClickName;
   static final FString buttonBackTypeDecl;
   static final SimpleSymbol textProp;
   static final SimpleSymbol shapeProp;
   static final IntNum fontSizeValue;
   static final SimpleSymbol fontSizeProp;
   static final SimpleSymbol buttonBackName;
   static final FString buttonBackType;
   static final FString horizontalArrangementTypeDecl;
   static final IntNum widthFillParent;
   static final SimpleSymbol widthProp;
   static final SimpleSymbol horizontalArrangement1Name;
   static final FString horizontalArrangementType;
   static final SimpleSymbol initializeName;
   static final SimpleSymbol initializeHandlerName;
   static final SimpleSymbol textTypeName;
   /**
    * Argument type lists given alongside component or primitive calls, one type symbol per
    * argument. The file name and number in each PairWithPosition only record a source position.
    */
   static final PairWithPosition goToUrlArgs;
   static final SimpleSymbol goToUrlName;
   static final PairWithPosition notEqualArgs;
   static final PairWithPosition lengthArgs;
   static final SimpleSymbol lengthName;
   static final SimpleSymbol taifunFile1Name;
   static final SimpleSymbol backPressedName;
   static final SimpleSymbol backPressedHandlerName;
   static final SimpleSymbol goBackName;
   static final SimpleSymbol webViewer1Name;
   static final SimpleSymbol titleProp;
   static final SimpleSymbol sizingProp;
   static final SimpleSymbol showListsAsJsonProp;
   static final SimpleSymbol typeBooleanName;
   static final SimpleSymbol scrollableProp;
   static final SimpleSymbol appNameProp;
   static final SimpleSymbol typeNumberName;
   static final IntNum alignHorizontalValue;
   static final SimpleSymbol alignHorizontalProp;
   static final SimpleSymbol aboutScreenProp;
   static final SimpleSymbol nullValueName;
   static final SimpleSymbol getMessageName;
   static final SimpleSymbol formName;
   /**
    * Debug flag; run resets it to Boolean.FALSE.
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * run nulls these component fields, and $define assigns them reflectively through SlotSet,
    * using the component name symbol as the field name. Each field name must therefore equal its
    * registered name, e.g. Label1DownloadStatus.
    */
   public Button ButtonBack;
   public Button ButtonCloseApplication;
   public Button ButtonForward;
   public Button ButtonHomePage;
   public File File1;
   public HorizontalArrangement HorizontalArrangement1;
   public Label Label1DownloadStatus;
   public Label Label2UnzipStatus;
   public Notifier Notifier1;
   public TaifunFile TaifunFile1;
   public TaifunZip TaifunZip1;
   public Web Web1;
   public WebViewer WebViewer1;
   /**
    * Filled by the addTo methods with cons, so each list holds entries newest first. $define
    * reverses the components, globals and after-creation lists before walking them.
    */
   public LList components$Mnto$Mncreate;
   public LList events$Mnto$Mnregister;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to handlers, components and the form itself. Global variables live separately in
    * global$Mnvar$Mnenvironment.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   public Environment global$Mnvar$Mnenvironment;
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Scheme-callable wrappers, each built with its own selector on one shared AwgppravachanFrame.
    */
   public final ModuleMethod get$Mnsimple$Mnname;
   public final ModuleMethod onCreate;
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod dispatchGenericEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod awgppravachan$BackPressed;
   public final ModuleMethod awgppravachan$Initialize;
   public final ModuleMethod ButtonBack$Click;
   public final ModuleMethod ButtonCloseApplication$Click;
   public final ModuleMethod ButtonForward$Click;
   public final ModuleMethod ButtonHomePage$Click;

   static {
      // Runs once at class load. Any failure is rethrown unchecked, so class initialisation fails
      // rather than leaving null constants.
      try {
         typeAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
         lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         dispatchGenericEventName = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
         dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         getSimpleNameName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
         notifierTypeDecl = new FString("com.google.appinventor.components.runtime.Notifier");
         notifier1Name = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
         notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
         fileTypeDecl = new FString("com.google.appinventor.components.runtime.File");
         file1Name = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
         fileType = new FString("com.google.appinventor.components.runtime.File");
         webTypeDecl = new FString("com.google.appinventor.components.runtime.Web");
         web1Name = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
         webType = new FString("com.google.appinventor.components.runtime.Web");
         taifunFileTypeDecl = new FString("com.puravidaapps.TaifunFile");
         taifunFileType = new FString("com.puravidaapps.TaifunFile");
         taifunZipTypeDecl = new FString("com.puravidaapps.TaifunZip");
         taifunZip1Name = (SimpleSymbol) new SimpleSymbol("TaifunZip1").readResolve();
         taifunZipType = new FString("com.puravidaapps.TaifunZip");
         buttonHomePageClickName = (SimpleSymbol) new SimpleSymbol("ButtonHomePage$Click").readResolve();
         goHomeName = (SimpleSymbol) new SimpleSymbol("GoHome").readResolve();
         buttonHomePageTypeDecl = new FString("com.google.appinventor.components.runtime.Button");
         buttonHomePageName = (SimpleSymbol) new SimpleSymbol("ButtonHomePage").readResolve();
         buttonHomePageType = new FString("com.google.appinventor.components.runtime.Button");
         webViewerTypeDecl = new FString("com.google.appinventor.components.runtime.WebViewer");
         homeUrlProp = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
         webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
         label2TypeDecl = new FString("com.google.appinventor.components.runtime.Label");
         label2Name = (SimpleSymbol) new SimpleSymbol("Label2UnzipStatus").readResolve();
         label2Type = new FString("com.google.appinventor.components.runtime.Label");
         label1TypeDecl = new FString("com.google.appinventor.components.runtime.Label");
         visibleProp = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
         textAlignmentValue = IntNum.make(1);
         textAlignmentProp = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
         label1Name = (SimpleSymbol) new SimpleSymbol("Label1DownloadStatus").readResolve();
         label1Type = new FString("com.google.appinventor.components.runtime.Label");
         buttonForwardClickName = (SimpleSymbol) new SimpleSymbol("ButtonForward$Click").readResolve();
         goForwardName = (SimpleSymbol) new SimpleSymbol("GoForward").readResolve();
         buttonForwardTypeDecl = new FString("com.google.appinventor.components.runtime.Button");
         buttonForwardName = (SimpleSymbol) new SimpleSymbol("ButtonForward").readResolve();
         buttonForwardType = new FString("com.google.appinventor.components.runtime.Button");
         buttonCloseApplicationClickName = (SimpleSymbol) new SimpleSymbol("ButtonCloseApplication$Click").readResolve();
         buttonCloseTypeDecl = new FString("com.google.appinventor.components.runtime.Button");
         buttonCloseName = (SimpleSymbol) new SimpleSymbol("ButtonCloseApplication").readResolve();
         buttonCloseType = new FString("com.google.appinventor.components.runtime.Button");
         clickName = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         buttonBackClickName = (SimpleSymbol) new SimpleSymbol("ButtonBack$Click").readResolve();
         buttonBackTypeDecl = new FString("com.google.appinventor.components.runtime.Button");
         textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
         fontSizeValue = IntNum.make(9);
         fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
         buttonBackName = (SimpleSymbol) new SimpleSymbol("ButtonBack").readResolve();
         buttonBackType = new FString("com.google.appinventor.components.runtime.Button");
         horizontalArrangementTypeDecl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         widthFillParent = IntNum.make(-2);
         widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         horizontalArrangement1Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
         horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         initializeName = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
         initializeHandlerName = (SimpleSymbol) new SimpleSymbol("awgppravachan$Initialize").readResolve();
         textTypeName = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         // goToUrlArgs and lengthArgs each declare one text argument, for GoToUrl and Length;
         // notEqualArgs declares two any arguments for the comparison in Initialize.
         goToUrlArgs = PairWithPosition.make(textTypeName, LList.Empty,
               "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_sample_developer/amritvachan/awgppravachan.yail",
               90498);
         goToUrlName = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
         notEqualArgs = PairWithPosition.make(typeAny,
               PairWithPosition.make(typeAny, LList.Empty,
               "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_sample_developer/amritvachan/awgppravachan.yail",
               90338),
               "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_sample_developer/amritvachan/awgppravachan.yail",
               90333);
         lengthArgs = PairWithPosition.make(textTypeName, LList.Empty,
               "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_sample_developer/amritvachan/awgppravachan.yail",
               90323);
         lengthName = (SimpleSymbol) new SimpleSymbol("Length").readResolve();
         taifunFile1Name = (SimpleSymbol) new SimpleSymbol("TaifunFile1").readResolve();
         backPressedName = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
         backPressedHandlerName = (SimpleSymbol) new SimpleSymbol("awgppravachan$BackPressed").readResolve();
         goBackName = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
         webViewer1Name = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
         titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         sizingProp = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
         showListsAsJsonProp = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
         typeBooleanName = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         scrollableProp = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
         appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         typeNumberName = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         alignHorizontalValue = IntNum.make(3);
         alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
         aboutScreenProp = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
         nullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         formName = (SimpleSymbol) new SimpleSymbol("awgppravachan").readResolve();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Describes the screen without creating components. In REPL mode each property, handler and
    * component is applied at once and results are written to the context consumer; otherwise
    * everything is queued for $define. Order matters: HorizontalArrangement1 is queued before the
    * three buttons that name it as container, because $define creates components in queue order
    * and looks each container up in form$Mnenvironment.
    */
   public final void run(CallContext context) throws Throwable {
      Consumer result = context.consumer;
      // The runtime module must be loaded and run before anything below reads runtime's REPL flag
      // or calls its helpers; a non-Runnable module raises WrongType.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      Runnable runnable;
      try {
         runnable = (Runnable) runtimeModule;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
      }
      runnable.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // Fresh environments on each run. The form one is named by the form symbol's text, and the
      // global one by that text plus -global-vars, giving awgppravachan-global-vars.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
      global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      awgppravachan = null;
      form$Mnname$Mnsymbol = formName;
      // All four queues restart empty, so running again does not duplicate entries.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
      Runnable runnableAgain;
      try {
         runnableAgain = (Runnable) runtimeModuleAgain;
      } catch (ClassCastException e) {
         throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
      }
      runnableAgain.run();
      // In the REPL everything is applied at once; otherwise it is queued for $define.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(formName, aboutScreenProp,
               "Amrit Vachan \u2014 \u0905\u092e\u0943\u0924 \u0935\u091a\u0928 - Offline", textTypeName);
         runtime.setAndCoerceProperty$Ex(formName, alignHorizontalProp, alignHorizontalValue, typeNumberName);
         runtime.setAndCoerceProperty$Ex(formName, appNameProp, "awgppravachan", textTypeName);
         runtime.setAndCoerceProperty$Ex(formName, scrollableProp, Boolean.TRUE, typeBooleanName);
         runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonProp, Boolean.FALSE, typeBooleanName);
         runtime.setAndCoerceProperty$Ex(formName, sizingProp, "Responsive", textTypeName);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleProp,
               "Amrit Vachan \u2014 \u0905\u092e\u0943\u0924 \u0935\u091a\u0928 - Offline", textTypeName), result);
      } else {
         // Queued as a Promise, so $define forces it after events are registered and before any
         // component is created.
         addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Handlers are bound under symbols such as awgppravachan$BackPressed: in REPL mode into
         // the runtime's current form environment, otherwise into this form's own.
         runtime.addToCurrentFormEnvironment(backPressedHandlerName, awgppravachan$BackPressed);
      } else {
         addToFormEnvironment(backPressedHandlerName, awgppravachan$BackPressed);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // On the REPL path the event is registered with EventDispatcher immediately, against the
         // runtime's current form.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "awgppravachan", "BackPressed");
      } else {
         // On the queued path the pair (awgppravachan . BackPressed) reaches EventDispatcher only
         // later, inside $define.
         addToEvents(formName, backPressedName);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(initializeHandlerName, awgppravachan$Initialize);
      } else {
         addToFormEnvironment(initializeHandlerName, awgppravachan$Initialize);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "awgppravachan", "Initialize");
      } else {
         addToEvents(formName, initializeName);
      }
      // Null until $define instantiates it. The REPL call receives the non-Decl thunk, and the
      // queued entry receives the Decl thunk.
      HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangementType,
               horizontalArrangement1Name, horizontalArrangement1Thunk), result);
      } else {
         addToComponents(formName, horizontalArrangementTypeDecl, horizontalArrangement1Name,
               horizontalArrangement1ThunkDecl);
      }
      // Each button is placed in HorizontalArrangement1, so its container symbol is
      // horizontalArrangement1Name rather than formName.
      ButtonBack = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, buttonBackType,
               buttonBackName, buttonBackThunk), result);
      } else {
         addToComponents(horizontalArrangement1Name, buttonBackTypeDecl, buttonBackName, buttonBackThunkDecl);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(buttonBackClickName, ButtonBack$Click);
      } else {
         addToFormEnvironment(buttonBackClickName, ButtonBack$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "ButtonBack", "Click");
      } else {
         addToEvents(buttonBackName, clickName);
      }
      ButtonCloseApplication = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, buttonCloseType,
               buttonCloseName, buttonCloseThunk), result);
      } else {
         addToComponents(horizontalArrangement1Name, buttonCloseTypeDecl, buttonCloseName, buttonCloseThunkDecl);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(buttonCloseApplicationClickName, ButtonCloseApplication$Click);
      } else {
         addToFormEnvironment(buttonCloseApplicationClickName, ButtonCloseApplication$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "ButtonCloseApplication", "Click");
      } else {
         addToEvents(buttonCloseName, clickName);
      }
      ButtonForward = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, buttonForwardType,
               buttonForwardName, buttonForwardThunk), result);
      } else {
         addToComponents(horizontalArrangement1Name, buttonForwardTypeDecl, buttonForwardName,
               buttonForwardThunkDecl);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(buttonForwardClickName, ButtonForward$Click);
      } else {
         addToFormEnvironment(buttonForwardClickName, ButtonForward$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "ButtonForward", "Click");
      } else {
         addToEvents(buttonForwardName, clickName);
      }
      // Both labels, WebViewer1 and ButtonHomePage sit directly on the form, so their container is
      // formName.
      Label1DownloadStatus = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, label1Type, label1Name, label1Thunk), result);
      } else {
         addToComponents(formName, label1TypeDecl, label1Name, label1ThunkDecl);
      }
      Label2UnzipStatus = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, label2Type, label2Name, label2Thunk), result);
      } else {
         addToComponents(formName, label2TypeDecl, label2Name, label2ThunkDecl);
      }
      WebViewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, webViewerType, webViewer1Name,
               webViewer1Thunk), result);
      } else {
         addToComponents(formName, webViewerTypeDecl, webViewer1Name, webViewer1ThunkDecl);
      }
      ButtonHomePage = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, buttonHomePageType, buttonHomePageName,
               buttonHomePageThunk), result);
      } else {
         addToComponents(formName, buttonHomePageTypeDecl, buttonHomePageName, buttonHomePageThunkDecl);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(buttonHomePageClickName, ButtonHomePage$Click);
      } else {
         addToFormEnvironment(buttonHomePageClickName, ButtonHomePage$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
               "ButtonHomePage", "Click");
      } else {
         addToEvents(buttonHomePageName, clickName);
      }
      TaifunZip1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Boolean.FALSE stands where a thunk would go, so $define skips the property step for
         // these five non-visible components.
         Values.writeValues(runtime.addComponentWithinRepl(formName, taifunZipType, taifunZip1Name, Boolean.FALSE),
               result);
      } else {
         addToComponents(formName, taifunZipTypeDecl, taifunZip1Name, Boolean.FALSE);
      }
      TaifunFile1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, taifunFileType, taifunFile1Name,
               Boolean.FALSE), result);
      } else {
         addToComponents(formName, taifunFileTypeDecl, taifunFile1Name, Boolean.FALSE);
      }
      Web1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, webType, web1Name, Boolean.FALSE), result);
      } else {
         addToComponents(formName, webTypeDecl, web1Name, Boolean.FALSE);
      }
      File1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, fileType, file1Name, Boolean.FALSE), result);
      } else {
         addToComponents(formName, fileTypeDecl, file1Name, Boolean.FALSE);
      }
      Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(formName, notifierType, notifier1Name, Boolean.FALSE),
               result);
      } else {
         addToComponents(formName, notifierTypeDecl, notifier1Name, Boolean.FALSE);
      }
      // initRuntime is called only after every component and event has been applied or queued.
      runtime.initRuntime();
   }

   /**
    * Sets the screen's About text, AlignHorizontal 3, app name, Scrollable true, ShowListsAsJson
    * false, Responsive sizing and Title, returning the last result. It repeats the REPL branch in
    * run and is the body behind formPropertiesThunk.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(formName, aboutScreenProp,
            "Amrit Vachan \u2014 \u0905\u092e\u0943\u0924 \u0935\u091a\u0928 - Offline", textTypeName);
      runtime.setAndCoerceProperty$Ex(formName, alignHorizontalProp, alignHorizontalValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(formName, appNameProp, "awgppravachan", textTypeName);
      runtime.setAndCoerceProperty$Ex(formName, scrollableProp, Boolean.TRUE, typeBooleanName);
      runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonProp, Boolean.FALSE, typeBooleanName);
      runtime.setAndCoerceProperty$Ex(formName, sizingProp, "Responsive", textTypeName);
      return runtime.setAndCoerceProperty$Ex(formName, titleProp,
            "Amrit Vachan \u2014 \u0905\u092e\u0943\u0924 \u0935\u091a\u0928 - Offline", textTypeName);
   }

   /**
    * Handles the screen's BackPressed event by calling GoBack on WebViewer1 with no arguments.
    * setThisForm runs first, as in every handler here.
    */
   public Object awgppravachan$BackPressed() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(webViewer1Name, goBackName, LList.Empty, LList.Empty);
   }

   /**
    * Asks TaifunFile1 for the Length of the same file that WebViewer1 has as HomeUrl, and compares
    * the string 0 with that result through yail-not-equal; any result other than Boolean.FALSE
    * counts as true. A Length of 0 compares equal, so no GoToUrl call is made and Values.empty is
    * returned. A Length of 5120 differs, so GoToUrl loads that file.
    */
   public Object awgppravachan$Initialize() throws Throwable {
      runtime.setThisForm();
      // Open the offline page only when the downloaded file is not empty.
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
            LList.list2("0",
            runtime.callComponentMethod(taifunFile1Name, lengthName,
            LList.list1("file:///sdcard/ValvaDex/data/amritvachan/amritvachan/indexmobile.html"), lengthArgs)),
            notEqualArgs, "=") != Boolean.FALSE
            ? runtime.callComponentMethod(webViewer1Name, goToUrlName,
            LList.list1("file:///sdcard/ValvaDex/data/amritvachan/amritvachan/indexmobile.html"), goToUrlArgs)
            : Values.empty;
   }

   /**
    * Sets AlignHorizontal to 3 and Width to -2 on HorizontalArrangement1 and returns the result of
    * the last write.
    */
   static Object setHorizontalArrangement1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, alignHorizontalProp, alignHorizontalValue,
            typeNumberName);
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProp, widthFillParent, typeNumberName);
   }

   /**
    * Performs the same writes as the method above; it is reached through
    * horizontalArrangement1ThunkDecl when components are queued. Each later Decl setter mirrors
    * its partner in the same way.
    */
   static Object setHorizontalArrangement1PropertiesDecl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, alignHorizontalProp, alignHorizontalValue,
            typeNumberName);
      return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProp, widthFillParent, typeNumberName);
   }

   /**
    * Font size 9, Shape set from the same IntNum 3 as alignHorizontalValue, text Back and width
    * -2. The Close, Forward and Home Page setters follow this pattern with their own text.
    */
   static Object setButtonBackProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(buttonBackName, fontSizeProp, fontSizeValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonBackName, shapeProp, alignHorizontalValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonBackName, textProp, "Back", textTypeName);
      return runtime.setAndCoerceProperty$Ex(buttonBackName, widthProp, widthFillParent, typeNumberName);
   }

   static Object setButtonBackPropertiesDecl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(buttonBackName, fontSizeProp, fontSizeValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonBackName, shapeProp, alignHorizontalValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonBackName, textProp, "Back", textTypeName);
      return runtime.setAndCoerceProperty$Ex(buttonBackName, widthProp, widthFillParent, typeNumberName);
   }

   /**
    * Does the same as the BackPressed handler, so the Back button and the device back key both
    * move WebViewer1 back.
    */
   public Object ButtonBack$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(webViewer1Name, goBackName, LList.Empty, LList.Empty);
   }

   static Object setButtonCloseProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(buttonCloseName, fontSizeProp, fontSizeValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonCloseName, shapeProp, alignHorizontalValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonCloseName, textProp, "Close", textTypeName);
      return runtime.setAndCoerceProperty$Ex(buttonCloseName, widthProp, widthFillParent, typeNumberName);
   }

   static Object setButtonClosePropertiesDecl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(buttonCloseName, fontSizeProp, fontSizeValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonCloseName, shapeProp, alignHorizontalValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonCloseName, textProp, "Close", textTypeName);
      return runtime.setAndCoerceProperty$Ex(buttonCloseName, widthProp, widthFillParent, typeNumberName);
   }

   /**
    * Calls the close-application primitive with empty argument and type lists.
    */
   public Object ButtonCloseApplication$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
   }

   static Object setButtonForwardProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(buttonForwardName, fontSizeProp, fontSizeValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonForwardName, shapeProp, alignHorizontalValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonForwardName, textProp, "Forward", textTypeName);
      return runtime.setAndCoerceProperty$Ex(buttonForwardName, widthProp, widthFillParent, typeNumberName);
   }

   static Object setButtonForwardPropertiesDecl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(buttonForwardName, fontSizeProp, fontSizeValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonForwardName, shapeProp, alignHorizontalValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonForwardName, textProp, "Forward", textTypeName);
      return runtime.setAndCoerceProperty$Ex(buttonForwardName, widthProp, widthFillParent, typeNumberName);
   }

   /**
    * Moves WebViewer1 forward through its GoForward method.
    */
   public Object ButtonForward$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(webViewer1Name, goForwardName, LList.Empty, LList.Empty);
   }

   /**
    * Both labels start hidden (Visible false), with TextAlignment 1 and width -2; only their text
    * differs.
    */
   static Object setLabel1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label1Name, textProp, "Download Status", textTypeName);
      runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProp, textAlignmentValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(label1Name, visibleProp, Boolean.FALSE, typeBooleanName);
      return runtime.setAndCoerceProperty$Ex(label1Name, widthProp, widthFillParent, typeNumberName);
   }

   static Object setLabel1PropertiesDecl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label1Name, textProp, "Download Status", textTypeName);
      runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProp, textAlignmentValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(label1Name, visibleProp, Boolean.FALSE, typeBooleanName);
      return runtime.setAndCoerceProperty$Ex(label1Name, widthProp, widthFillParent, typeNumberName);
   }

   static Object setLabel2Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label2Name, textProp, "Unzip status & downloaded files", textTypeName);
      runtime.setAndCoerceProperty$Ex(label2Name, textAlignmentProp, textAlignmentValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(label2Name, visibleProp, Boolean.FALSE, typeBooleanName);
      return runtime.setAndCoerceProperty$Ex(label2Name, widthProp, widthFillParent, typeNumberName);
   }

   static Object setLabel2PropertiesDecl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(label2Name, textProp, "Unzip status & downloaded files", textTypeName);
      runtime.setAndCoerceProperty$Ex(label2Name, textAlignmentProp, textAlignmentValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(label2Name, visibleProp, Boolean.FALSE, typeBooleanName);
      return runtime.setAndCoerceProperty$Ex(label2Name, widthProp, widthFillParent, typeNumberName);
   }

   /**
    * HomeUrl is the same local file URL that the Initialize handler checks with TaifunFile1 and
    * opens.
    */
   static Object setWebViewer1Properties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(webViewer1Name, homeUrlProp,
            "file:///sdcard/ValvaDex/data/amritvachan/amritvachan/indexmobile.html", textTypeName);
      return runtime.setAndCoerceProperty$Ex(webViewer1Name, widthProp, widthFillParent, typeNumberName);
   }

   static Object setWebViewer1PropertiesDecl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(webViewer1Name, homeUrlProp,
            "file:///sdcard/ValvaDex/data/amritvachan/amritvachan/indexmobile.html", textTypeName);
      return runtime.setAndCoerceProperty$Ex(webViewer1Name, widthProp, widthFillParent, typeNumberName);
   }

   static Object setButtonHomePageProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(buttonHomePageName, fontSizeProp, fontSizeValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonHomePageName, shapeProp, alignHorizontalValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonHomePageName, textProp, "Home Page", textTypeName);
      return runtime.setAndCoerceProperty$Ex(buttonHomePageName, widthProp, widthFillParent, typeNumberName);
   }

   static Object setButtonHomePagePropertiesDecl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(buttonHomePageName, fontSizeProp, fontSizeValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonHomePageName, shapeProp, alignHorizontalValue, typeNumberName);
      runtime.setAndCoerceProperty$Ex(buttonHomePageName, textProp, "Home Page", textTypeName);
      return runtime.setAndCoerceProperty$Ex(buttonHomePageName, widthProp, widthFillParent, typeNumberName);
   }

   /**
    * Sends WebViewer1 to its HomeUrl page through GoHome.
    */
   public Object ButtonHomePage$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(webViewer1Name, goHomeName, LList.Empty, LList.Empty);
   }

   /**
    * Returns the runtime class's simple name, e.g. Button for a Button component;
    * dispatchGenericEvent builds any$ handler names from it. A null argument throws a
    * NullPointerException.
    */
   public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   @Override
   public void onCreate(Bundle icicle) {
      AppInventorCompatActivity.setClassicModeFromYail(true);
      super.onCreate(icicle);
   }

   /**
    * Does nothing with the message, although callers such as addToFormEnvironment still format
    * their text before calling it.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Formats a log line, then stores the value; putting the same symbol again replaces the earlier
    * binding.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
      form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue both while the environment is still null, before run, and when the
    * symbol is unbound. A symbol bound to null returns null, not the default.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return form$Mnenvironment != null && form$Mnenvironment.isBound(name)
            ? form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Unlike lookupInFormEnvironment, there is no null guard, so calling this before run has
    * created the environment throws a NullPointerException.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return form$Mnenvironment.isBound(name);
   }

   /**
    * Works like addToFormEnvironment but writes into the global-var environment.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
            object));
      global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Prepends a (component . event) pair; $define walks the list and registers each pair with
    * EventDispatcher.
    */
   public void addToEvents(Object componentName, Object eventName) {
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   /**
    * Prepends a four-element list (container type name thunk). $define reads it back with car,
    * cadr, caddr and cadddr, so the element order is fixed.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName,
         Object initThunk) {
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
            components$Mnto$Mncreate);
   }

   /**
    * Prepends (var thunk); $define later calls the thunk and stores its result under var.
    */
   public void addToGlobalVars(Object var, Object valThunk) {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * $define reverses this list and forces each thunk, so they run in the order they were added.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Passes the error's string form to RetValManager, or null for a null error.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Fetches the message by calling the exception's getMessage through Scheme's named-part lookup,
    * then raises a RuntimeErrorAlert. The alert receives the message, the YailRuntimeError error
    * type or Runtime Error for other exceptions, and End Application. Any failure inside is
    * rethrown unchecked.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns true only when the registered name is bound to this exact component object and its
    * handler runs to completion. If the name is bound to some other object, the event is declined
    * without running anything. Handlers are found by lookupHandler under names such as
    * ButtonBack$Click.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
         Object[] args) {
      boolean handled = true;
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      if (isBoundInFormEnvironment(registeredObject)) {
         // The comparison is by identity, so an equal but distinct component object does not
         // match.
         if (lookupInFormEnvironment(registeredObject) == componentObject) {
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
            } catch (StopBlocksExecution execution) {
               // StopBlocksExecution ends the handler quietly: nothing is shown, and the event is
               // reported as unhandled.
               handled = false;
            } catch (PermissionException exception) {
               exception.printStackTrace();
               // The form's own PermissionNeeded handler failing is reported instead of re-requested.
               if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                  // For any other component or event, the failure becomes a PermissionDenied call
                  // carrying the permission that was needed.
                  PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               } else {
                  processException(exception);
               }
               handled = false;
            } catch (Throwable exception) {
               // Other failures are logged, printed and shown through processException; the event
               // still counts as unhandled.
               androidLogForm(exception.getMessage());
               exception.printStackTrace();
               processException(exception);
               handled = false;
            }
         } else {
            handled = false;
         }
      } else {
         // With no binding for the name in form$Mnenvironment, this name and event pair is
         // unregistered from EventDispatcher.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }
      return handled;
   }

   /**
    * Looks for a handler for any component of this class; a Click on a Button looks up
    * any$Button$Click. When found, the handler is called with the component, the notAlreadyHandled
    * flag as a Boolean, then the event arguments. A missing handler shows up as Boolean.FALSE, and
    * nothing is called. Errors are handled as in dispatchEvent, but there is no result to report.
    */
   @Override
   public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
         Object[] args) {
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$",
            getSimpleName(componentObject), "$", eventName));
      Object handler = lookupInFormEnvironment(handlerSymbol);
      if (handler != Boolean.FALSE) {
         // A StopBlocksExecution thrown by the handler is caught and ignored.
         try {
            Scheme.apply.apply2(handler,
                  lists.cons(componentObject,
                  lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (StopBlocksExecution execution) {
         } catch (PermissionException exception) {
            exception.printStackTrace();
            if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
               PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            } else {
               processException(exception);
            }
         } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            exception.printStackTrace();
            processException(exception);
         }
      }
   }

   /**
    * Converts both names to strings, with null staying null, and joins them with
    * EventDispatcher.makeFullEventName. It then looks up the resulting symbol, and an unbound name
    * yields Boolean.FALSE.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
            ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   /**
    * Builds the live screen in a fixed order. run fills the queues, and the form binds itself so
    * that form-level containers resolve. Events are registered, and the after-creation thunks set
    * the form properties. Components are then created in declaration order, globals evaluated,
    * property thunks run and Initialize called on each component. A YailRuntimeError in the
    * creation steps goes to processException and skips the remaining steps.
    */
   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());
         try {
            // An exception from run is reported, but setup continues with whatever had been queued
            // before the failure.
            run();
         } catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         awgppravachan = this;
         // Binds the form under its own symbol, so entries whose container is formName, e.g.
         // Label1DownloadStatus, resolve to this object.
         addToFormEnvironment(formName, this);
         Pair eventPair;
         // Walks the event pairs, whose car is the component symbol and cdr the event symbol, both
         // converted to strings for EventDispatcher. A cell that is not a Pair raises WrongType.
         for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = eventPair.getCdr()) {
            try {
               eventPair = (Pair) o;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, o);
            }
            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameText = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentNameText,
                  eventName == null ? null : eventName.toString());
         }
         try {
            // Reversal restores queuing order. run queued 13 components with
            // HorizontalArrangement1 first, which cons left last; after reversing, it is created
            // before the three buttons that use it as container.
            LList components = lists.reverse(components$Mnto$Mncreate);
            // Adds *the-null-value* as a global whose thunk yields null. It is consed on before
            // the list is reversed below, so it is evaluated after any other globals.
            addToGlobalVars(nullValueName, nullValueThunk);
            Pair thunkPair;
            for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair) o;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
               }
               // Forcing the Promise runs formPropertiesThunk, applying the screen properties
               // before any component exists.
               misc.force(thunkPair.getCar());
            }
            Pair createPair;
            for (Object o = components; o != LList.Empty; o = createPair.getCdr()) {
               try {
                  createPair = (Pair) o;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
               }
               Object componentInfo = createPair.getCar();
               // Entry layout is (container type name thunk): car is the container, cadr the type
               // and caddr the name.
               Object componentName = lists.caddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol) containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }
               Object componentContainer = lookupInFormEnvironment(containerSymbol);
               // Invoke.make builds the component from its type name, passing the container object
               // looked up just above as the constructor argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // The new object goes into the Java field named after the component and is then
               // bound in the environment, so later entries can use it as their container.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol) componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }
               addToFormEnvironment(componentSymbol, componentObject);
            }
            LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
            Pair varPair;
            for (Object o = varValPairs; o != LList.Empty; o = varPair.getCdr()) {
               try {
                  varPair = (Pair) o;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
               }
               Object varVal = varPair.getCar();
               Object var = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol) var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }
               // Each global's thunk is called now, and its value is stored in the global-var
               // environment.
               addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }
            Pair initPair;
            for (Object o = components; o != LList.Empty; o = initPair.getCdr()) {
               try {
                  initPair = (Pair) o;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
               }
               Object componentInfo = initPair.getCar();
               // The fourth element is the property thunk. Boolean.FALSE, as queued for
               // TaifunZip1, TaifunFile1, Web1, File1 and Notifier1, means there is none.
               Object initThunk = lists.cadddr.apply1(componentInfo);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            Pair initializePair;
            for (Object o = components; o != LList.Empty; o = initializePair.getCdr()) {
               try {
                  initializePair = (Pair) o;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, o);
               }
               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               // Reads each component back from its field, so this pass relies on the SlotSet
               // above having run for every entry.
               callInitialize(SlotGet.field.apply2(this, componentName));
            }
            return;
         } catch (YailRuntimeError exception) {
            processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Concatenates the names of any number of symbols into one symbol; Label and 1 give Label1.
    * Names are collected in reverse, then reversed in place before string-append. Any element that
    * is not a Symbol raises WrongType naming symbol->string.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      LList list = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair) rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
         }
         rest = pair.getCdr();
         Object car = pair.getCar();
         Symbol symbol;
         try {
            symbol = (Symbol) car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }
         list = Pair.make(misc.symbol$To$String(symbol), list);
      }
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
      CharSequence sequence;
      try {
         sequence = (CharSequence) appended;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, appended);
      }
      return misc.string$To$Symbol(sequence);
   }

   static Object nullValue() {
      return null;
   }

   /**
    * Registers the module, creates one frame whose form points back here, and builds every
    * ModuleMethod with the selector number that the frame switches on. The static thunk fields are
    * reassigned as well, so they refer to the newest instance's frame.
    */
   public awgppravachan() {
      ModuleInfo.register(this);
      AwgppravachanFrame frame = new AwgppravachanFrame();
      frame.form = this;
      get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameName, 4097);
      onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormName, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentName, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentName, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentName, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentName, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsName, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsName, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsName, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationName, 4097);
      send$Mnerror = new ModuleMethod(frame, 13, sendErrorName, 4097);
      process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 15, dispatchEventName, 16388);
      dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventName, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerName, 8194);
      // Only this thunk is given a source-location property.
      ModuleMethod method = new ModuleMethod(frame, 18, null, 0);
      method.setProperty("source-location", "/tmp/runtime3434366659515840050.scm:627");
      nullValueThunk = method;
      $define = new ModuleMethod(frame, 19, "$define", 0);
      formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
      awgppravachan$BackPressed = new ModuleMethod(frame, 21, backPressedHandlerName, 0);
      awgppravachan$Initialize = new ModuleMethod(frame, 22, initializeHandlerName, 0);
      horizontalArrangement1Thunk = new ModuleMethod(frame, 23, null, 0);
      horizontalArrangement1ThunkDecl = new ModuleMethod(frame, 24, null, 0);
      buttonBackThunk = new ModuleMethod(frame, 25, null, 0);
      buttonBackThunkDecl = new ModuleMethod(frame, 26, null, 0);
      ButtonBack$Click = new ModuleMethod(frame, 27, buttonBackClickName, 0);
      buttonCloseThunk = new ModuleMethod(frame, 28, null, 0);
      buttonCloseThunkDecl = new ModuleMethod(frame, 29, null, 0);
      ButtonCloseApplication$Click = new ModuleMethod(frame, 30, buttonCloseApplicationClickName, 0);
      buttonForwardThunk = new ModuleMethod(frame, 31, null, 0);
      buttonForwardThunkDecl = new ModuleMethod(frame, 32, null, 0);
      ButtonForward$Click = new ModuleMethod(frame, 33, buttonForwardClickName, 0);
      label1Thunk = new ModuleMethod(frame, 34, null, 0);
      label1ThunkDecl = new ModuleMethod(frame, 35, null, 0);
      label2Thunk = new ModuleMethod(frame, 36, null, 0);
      label2ThunkDecl = new ModuleMethod(frame, 37, null, 0);
      webViewer1Thunk = new ModuleMethod(frame, 38, null, 0);
      webViewer1ThunkDecl = new ModuleMethod(frame, 39, null, 0);
      buttonHomePageThunk = new ModuleMethod(frame, 40, null, 0);
      buttonHomePageThunkDecl = new ModuleMethod(frame, 41, null, 0);
      ButtonHomePage$Click = new ModuleMethod(frame, 42, buttonHomePageClickName, 0);
   }

   /**
    * One-argument form that defaults to Boolean.FALSE. dispatchGenericEvent relies on that value
    * to detect a missing handler.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   /**
    * Runnable entry point. It swaps the context's consumer for VoidConsumer, so values written
    * during run(CallContext) are discarded. It then hands the saved consumer and any caught
    * failure to ModuleBody.runCleanup.
    */
   @Override
   public void run() {
      CallContext instance = CallContext.getInstance();
      Consumer consumer = instance.consumer;
      instance.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         run(instance);
         failure = null;
      } catch (Throwable e) {
         failure = e;
      }
      ModuleBody.runCleanup(instance, failure, consumer);
   }

   /**
    * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased.
    * The RuntimeException return type only lets callers write throw rethrow(x); the method never
    * returns normally.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
