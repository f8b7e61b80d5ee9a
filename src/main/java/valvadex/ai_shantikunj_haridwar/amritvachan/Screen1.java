/*
 * Builds the app's start screen on App Inventor's Kawa-based runtime. run queues the form
 * properties, event handlers and component specs, or applies them at once when the runtime's REPL
 * flag is set; $define then creates the components, runs their property thunks and calls each
 * one's Initialize. At start, Screen1$Initialize measures a fixed start page through TaifunFile1
 * and, when its length is zero, has Web1 download an archive. Web1$GotFile copies the saved file
 * to a fixed archive path, deletes the download and starts TaifunZip1's unzip;
 * TaifunZip1$AfterUnzip deletes the archive and hides the status labels. The reinstall button
 * deletes the start page and starts the same download, the image button opens another screen, and
 * back closes the app. dispatchEvent finds each handler by name in the form environment that run
 * and $define fill, and the constructor must run first because it creates the ModuleMethod
 * objects, including the static thunks, that run queues.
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
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Web;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * A Form that is also a Runnable: the no-argument run executes the setup body inside a Kawa
 * CallContext, and $define drives the rest of the setup.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live form. run clears it to null and $define sets it to this only after
     * the setup body returns, so it is null while components are still being queued.
     */
    public static Screen1 Screen1;
    /**
     * Static thunks for the null value, the form properties and each component's property setup.
     * The Repl variants are handed to addComponentWithinRepl in REPL mode and the others are
     * queued. All stay null until the constructor assigns them, so a Screen1 must be constructed
     * before run or $define reads them.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod downloadStatusInitReplThunk = null;
    static ModuleMethod downloadStatusInitThunk = null;
    static ModuleMethod unzipStatusInitReplThunk = null;
    static ModuleMethod unzipStatusInitThunk = null;
    static ModuleMethod samadhiButtonInitReplThunk = null;
    static ModuleMethod samadhiButtonInitThunk = null;
    static ModuleMethod entryLabelInitReplThunk = null;
    static ModuleMethod entryLabelInitThunk = null;
    static ModuleMethod separatorLabelInitReplThunk = null;
    static ModuleMethod separatorLabelInitThunk = null;
    static ModuleMethod reinstallButtonInitReplThunk = null;
    static ModuleMethod reinstallButtonInitThunk = null;
    /**
     * Interned symbols used as keys in the form environment, as component and property names in
     * runtime calls, and as type tags such as text, number, boolean and any for
     * setAndCoerceProperty$Ex.
     */
    static final SimpleSymbol anySym;
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchGenericEventSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol getSimpleNameSym;
    /**
     * Fully qualified class names as FStrings. $define hands the non-Repl copies to Invoke.make to
     * build each component, while run hands the Repl copies to addComponentWithinRepl.
     */
    static final FString fileComponentType;
    static final SimpleSymbol file1Sym;
    static final FString fileComponentTypeRepl;
    static final FString notifierType;
    static final FString notifierTypeRepl;
    static final SimpleSymbol afterUnzipSym;
    static final SimpleSymbol taifunZip1AfterUnzipSym;
    static final SimpleSymbol fileListSym;
    static final SimpleSymbol textSym;
    static final PairWithPosition deleteZipLocation;
    static final FString taifunZipClass;
    static final FString taifunZipClassRepl;
    static final FString taifunFileClass;
    static final FString taifunFileClassRepl;
    static final SimpleSymbol gotFileSym;
    static final SimpleSymbol web1GotFileSym;
    static final PairWithPosition unzipLocation;
    static final SimpleSymbol unzipSym;
    static final SimpleSymbol taifunZip1Sym;
    static final PairWithPosition deleteFileLocation;
    static final PairWithPosition joinLocation2;
    static final PairWithPosition copyLocation;
    static final PairWithPosition joinLocation1;
    static final SimpleSymbol copySym;
    static final SimpleSymbol fileNameSym;
    static final FString webClass;
    static final FString webClassRepl;
    static final SimpleSymbol button1ReinstallClickSym;
    static final PairWithPosition deleteLocationReinstall;
    static final SimpleSymbol deleteSym;
    static final FString buttonClass;
    static final SimpleSymbol shapeSym;
    static final SimpleSymbol button1ReinstallSym;
    static final FString buttonClassRepl;
    static final FString labelTypeSeparator;
    static final SimpleSymbol label1Sym;
    static final FString labelTypeSeparatorRepl;
    static final FString labelTypeEntry;
    static final SimpleSymbol htmlFormatSym;
    static final SimpleSymbol labelEntrySym;
    static final FString labelTypeEntryRepl;
    static final SimpleSymbol clickSym;
    static final SimpleSymbol buttonSamadhiSthalClickSym;
    static final PairWithPosition openScreenLocation;
    static final FString samadhiButtonType;
    static final SimpleSymbol imageSym;
    static final SimpleSymbol buttonSamadhiSthalSym;
    static final FString samadhiButtonTypeRepl;
    static final FString labelTypeUnzipStatus;
    static final SimpleSymbol label2UnzipStatusSym;
    static final FString labelTypeUnzipStatusRepl;
    static final FString labelTypeDownloadStatus;
    /**
     * Numeric property values; negTwoNum is always given as a Width and oneNum as a TextAlignment
     * or Shape.
     */
    static final IntNum negTwoNum;
    static final SimpleSymbol widthSym;
    static final SimpleSymbol numberSym;
    static final IntNum oneNum;
    static final SimpleSymbol textAlignmentSym;
    static final FString labelTypeDownloadStatusRepl;
    static final SimpleSymbol errorOccurredSym;
    static final SimpleSymbol errorOccurredProcSym;
    static final PairWithPosition showMessageLocation;
    static final SimpleSymbol showMessageDialogSym;
    static final SimpleSymbol notifier1Sym;
    static final PairWithPosition errorEqualLocation;
    static final SimpleSymbol errorNumberSym;
    static final SimpleSymbol initializeSym;
    static final SimpleSymbol initializeProcSym;
    static final SimpleSymbol getSym;
    static final SimpleSymbol urlSym;
    static final SimpleSymbol saveResponseSym;
    static final SimpleSymbol web1Sym;
    static final SimpleSymbol textPropSym;
    static final SimpleSymbol visibleSym;
    static final SimpleSymbol label1DownloadStatusSym;
    static final PairWithPosition initEqualLocation;
    static final PairWithPosition getLocation;
    static final SimpleSymbol lengthSym;
    static final SimpleSymbol taifunFile1Sym;
    static final SimpleSymbol backPressedSym;
    static final SimpleSymbol backPressedProcSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol sizingSym;
    static final SimpleSymbol showListsAsJsonSym;
    static final SimpleSymbol booleanSym;
    static final SimpleSymbol scrollableSym;
    static final SimpleSymbol iconSym;
    static final SimpleSymbol appNameSym;
    static final SimpleSymbol aboutScreenSym;
    static final SimpleSymbol nullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol screen1Sym;
    /**
     * Set to false at the start of run.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null in run and are filled by $define through SlotSet, using the
     * component's symbol as the field name. Each field name must therefore match the symbol passed
     * to addToComponents, for example Web1 and web1Sym.
     */
    public Button Button1Reinstall;
    public Button ButtonSamadhiSthal;
    public File File1;
    public Label Label1;
    public Label Label1DownloadStatus;
    public Label Label2UnzipStatus;
    public Label LabelEntry;
    public Notifier Notifier1;
    public TaifunFile TaifunFile1;
    public TaifunZip TaifunZip1;
    public Web Web1;
    /**
     * Pending work lists that run fills by consing onto the front, so each one is in reverse queue
     * order until $define reverses it.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps handler names, component names and the form itself to their values; dispatchEvent,
     * lookupHandler and the container lookup in $define all read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values of global variables; $define fills it from global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethod wrappers created in the constructor so that these methods can be applied as
     * Scheme procedures. run binds each handler wrapper in the form environment under the matching
     * Component$Event symbol.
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
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$ErrorOccurred;
    public final ModuleMethod ButtonSamadhiSthal$Click;
    public final ModuleMethod Button1Reinstall$Click;
    public final ModuleMethod Web1$GotFile;
    public final ModuleMethod TaifunZip1$AfterUnzip;

    static {
        // Every symbol is interned through readResolve, so each one is the shared instance for its
        // name and compares equal to the symbols the runtime uses. Any failure is rethrown
        // unchecked from the class initializer.
        try {
            anySym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSym = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSym = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            fileComponentType = new FString("com.google.appinventor.components.runtime.File");
            file1Sym = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
            fileComponentTypeRepl = new FString("com.google.appinventor.components.runtime.File");
            notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
            notifierTypeRepl = new FString("com.google.appinventor.components.runtime.Notifier");
            afterUnzipSym = (SimpleSymbol) new SimpleSymbol("AfterUnzip").readResolve();
            taifunZip1AfterUnzipSym = (SimpleSymbol) new SimpleSymbol("TaifunZip1$AfterUnzip").readResolve();
            fileListSym = (SimpleSymbol) new SimpleSymbol("$fileList").readResolve();
            textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Despite their names, these PairWithPosition values are lists of type symbols, one
            // per argument, carrying source positions. They are passed as the argument-type list
            // of callComponentMethod or callYailPrimitive: for example (text text) for the two
            // arguments of Copy and Unzip, (text) for Delete, and (any any) for the = comparisons.
            deleteZipLocation = PairWithPosition.make(textSym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    487545);
            taifunZipClass = new FString("com.puravidaapps.TaifunZip");
            taifunZipClassRepl = new FString("com.puravidaapps.TaifunZip");
            taifunFileClass = new FString("com.puravidaapps.TaifunFile");
            taifunFileClassRepl = new FString("com.puravidaapps.TaifunFile");
            gotFileSym = (SimpleSymbol) new SimpleSymbol("GotFile").readResolve();
            web1GotFileSym = (SimpleSymbol) new SimpleSymbol("Web1$GotFile").readResolve();
            unzipLocation = PairWithPosition.make(textSym,
                    PairWithPosition.make(textSym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    439099),
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    439093);
            unzipSym = (SimpleSymbol) new SimpleSymbol("Unzip").readResolve();
            taifunZip1Sym = (SimpleSymbol) new SimpleSymbol("TaifunZip1").readResolve();
            deleteFileLocation = PairWithPosition.make(textSym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    438820);
            joinLocation2 = PairWithPosition.make(textSym,
                    PairWithPosition.make(textSym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    438803),
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    438797);
            copyLocation = PairWithPosition.make(textSym,
                    PairWithPosition.make(textSym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    438616),
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    438610);
            joinLocation1 = PairWithPosition.make(textSym,
                    PairWithPosition.make(textSym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    438542),
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    438536);
            copySym = (SimpleSymbol) new SimpleSymbol("Copy").readResolve();
            fileNameSym = (SimpleSymbol) new SimpleSymbol("$fileName").readResolve();
            webClass = new FString("com.google.appinventor.components.runtime.Web");
            webClassRepl = new FString("com.google.appinventor.components.runtime.Web");
            button1ReinstallClickSym = (SimpleSymbol) new SimpleSymbol("Button1Reinstall$Click").readResolve();
            deleteLocationReinstall = PairWithPosition.make(textSym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    409746);
            deleteSym = (SimpleSymbol) new SimpleSymbol("Delete").readResolve();
            buttonClass = new FString("com.google.appinventor.components.runtime.Button");
            shapeSym = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            button1ReinstallSym = (SimpleSymbol) new SimpleSymbol("Button1Reinstall").readResolve();
            buttonClassRepl = new FString("com.google.appinventor.components.runtime.Button");
            labelTypeSeparator = new FString("com.google.appinventor.components.runtime.Label");
            label1Sym = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            labelTypeSeparatorRepl = new FString("com.google.appinventor.components.runtime.Label");
            labelTypeEntry = new FString("com.google.appinventor.components.runtime.Label");
            htmlFormatSym = (SimpleSymbol) new SimpleSymbol("HTMLFormat").readResolve();
            labelEntrySym = (SimpleSymbol) new SimpleSymbol("LabelEntry").readResolve();
            labelTypeEntryRepl = new FString("com.google.appinventor.components.runtime.Label");
            clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            buttonSamadhiSthalClickSym = (SimpleSymbol) new SimpleSymbol("ButtonSamadhiSthal$Click").readResolve();
            openScreenLocation = PairWithPosition.make(textSym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    249940);
            samadhiButtonType = new FString("com.google.appinventor.components.runtime.Button");
            imageSym = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            buttonSamadhiSthalSym = (SimpleSymbol) new SimpleSymbol("ButtonSamadhiSthal").readResolve();
            samadhiButtonTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
            labelTypeUnzipStatus = new FString("com.google.appinventor.components.runtime.Label");
            label2UnzipStatusSym = (SimpleSymbol) new SimpleSymbol("Label2UnzipStatus").readResolve();
            labelTypeUnzipStatusRepl = new FString("com.google.appinventor.components.runtime.Label");
            labelTypeDownloadStatus = new FString("com.google.appinventor.components.runtime.Label");
            // Interned once here and reused by every Width property call below.
            negTwoNum = IntNum.make(-2);
            widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            oneNum = IntNum.make(1);
            textAlignmentSym = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            labelTypeDownloadStatusRepl = new FString("com.google.appinventor.components.runtime.Label");
            errorOccurredSym = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
            errorOccurredProcSym = (SimpleSymbol) new SimpleSymbol("Screen1$ErrorOccurred").readResolve();
            showMessageLocation = PairWithPosition.make(textSym,
                    PairWithPosition.make(textSym,
                    PairWithPosition.make(textSym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    98629),
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    98624),
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    98618);
            showMessageDialogSym = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
            notifier1Sym = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            errorEqualLocation = PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    98409),
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    98404);
            // Parameter names with a $ prefix are used only to build the Unbound Variable messages
            // in the event handlers.
            errorNumberSym = (SimpleSymbol) new SimpleSymbol("$errorNumber").readResolve();
            initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            initializeProcSym = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            getSym = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
            urlSym = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
            saveResponseSym = (SimpleSymbol) new SimpleSymbol("SaveResponse").readResolve();
            web1Sym = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
            textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            label1DownloadStatusSym = (SimpleSymbol) new SimpleSymbol("Label1DownloadStatus").readResolve();
            initEqualLocation = PairWithPosition.make(anySym,
                    PairWithPosition.make(anySym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    90334),
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    90329);
            getLocation = PairWithPosition.make(textSym, LList.Empty,
                    "/tmp/1643621645606_0.5643655490459668-0/youngandroidproject/../src/valvadex/ai_example_maker/amritvachan/Screen1.yail",
                    90319);
            lengthSym = (SimpleSymbol) new SimpleSymbol("Length").readResolve();
            taifunFile1Sym = (SimpleSymbol) new SimpleSymbol("TaifunFile1").readResolve();
            backPressedSym = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            backPressedProcSym = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            showListsAsJsonSym = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            scrollableSym = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            iconSym = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            aboutScreenSym = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Sym = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Sets up the screen properties, event handlers and components.
    public final void run(CallContext $ctx) throws Throwable {
        // Values from the REPL-mode calls are written to this consumer. The no-argument run swaps
        // it for VoidConsumer beforehand, so in that path they are discarded.
        Consumer result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Creates the form environment, named after the Screen1 symbol, and a separate
        // global-variable environment named Screen1-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Sym));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Sym), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here while setup is in progress; $define sets it back to this once run has
        // finished.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1Sym;
        // Each pending list is reset, so a second run starts from empty instead of adding to
        // earlier entries.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object value;
        runtime.$instance.run();
        // This is the REPL test: any value other than Boolean.FALSE counts as REPL mode. In REPL
        // mode the seven form properties are applied immediately. Otherwise the properties thunk
        // is wrapped in a Promise and queued, and $define forces it before any component is
        // created.
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            runtime.setAndCoerceProperty$Ex(screen1Sym, aboutScreenSym, "Amrit Vachan — अमृत वचन - Offline", textSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "Amrit Vachan — अमृत वचन - Offline", textSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "mashal-logo-of-gayaytri-pariwar.jpg", textSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, scrollableSym, Boolean.TRUE, booleanSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonSym, Boolean.FALSE, booleanSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Responsive", textSym);
            // Only the result of the last assignment, Title, is written to the consumer.
            value = runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "Amrit Vachan — अमृत वचन - Offline", textSym);
            Values.writeValues(value, result);
        } else {
            this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // Each handler is bound under its full event symbol, either in the runtime's current form
        // environment (REPL) or in this form's environment. The symbol has to match the name that
        // lookupHandler builds from the component and event names, or the event will find no
        // handler.
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            runtime.addToCurrentFormEnvironment(backPressedProcSym, this.Screen1$BackPressed);
        } else {
            this.addToFormEnvironment(backPressedProcSym, this.Screen1$BackPressed);
        }
        // In REPL mode the event is registered with EventDispatcher right away for the runtime's
        // current form. Otherwise a (component . event) pair is queued, and $define registers it
        // after the body has run.
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
        } else {
            this.addToEvents(screen1Sym, backPressedSym);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            runtime.addToCurrentFormEnvironment(initializeProcSym, this.Screen1$Initialize);
        } else {
            this.addToFormEnvironment(initializeProcSym, this.Screen1$Initialize);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            this.addToEvents(screen1Sym, initializeSym);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            runtime.addToCurrentFormEnvironment(errorOccurredProcSym, this.Screen1$ErrorOccurred);
        } else {
            this.addToFormEnvironment(errorOccurredProcSym, this.Screen1$ErrorOccurred);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "ErrorOccurred");
        } else {
            this.addToEvents(screen1Sym, errorOccurredSym);
        }
        // Each component field is cleared before its spec is queued, and $define assigns the
        // created object later. The spec is (container type name init-thunk), and Screen1 is the
        // container of every component here.
        this.Label1DownloadStatus = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            // In REPL mode the component is added at once with its Repl property thunk, and the
            // returned value goes to the consumer.
            value = runtime.addComponentWithinRepl(screen1Sym, labelTypeDownloadStatusRepl, label1DownloadStatusSym, downloadStatusInitReplThunk);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, labelTypeDownloadStatus, label1DownloadStatusSym, downloadStatusInitThunk);
        }
        this.Label2UnzipStatus = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            value = runtime.addComponentWithinRepl(screen1Sym, labelTypeUnzipStatusRepl, label2UnzipStatusSym, unzipStatusInitReplThunk);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, labelTypeUnzipStatus, label2UnzipStatusSym, unzipStatusInitThunk);
        }
        this.ButtonSamadhiSthal = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            value = runtime.addComponentWithinRepl(screen1Sym, samadhiButtonTypeRepl, buttonSamadhiSthalSym, samadhiButtonInitReplThunk);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, samadhiButtonType, buttonSamadhiSthalSym, samadhiButtonInitThunk);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            runtime.addToCurrentFormEnvironment(buttonSamadhiSthalClickSym, this.ButtonSamadhiSthal$Click);
        } else {
            this.addToFormEnvironment(buttonSamadhiSthalClickSym, this.ButtonSamadhiSthal$Click);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ButtonSamadhiSthal", "Click");
        } else {
            this.addToEvents(buttonSamadhiSthalSym, clickSym);
        }
        this.LabelEntry = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            value = runtime.addComponentWithinRepl(screen1Sym, labelTypeEntryRepl, labelEntrySym, entryLabelInitReplThunk);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, labelTypeEntry, labelEntrySym, entryLabelInitThunk);
        }
        this.Label1 = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            value = runtime.addComponentWithinRepl(screen1Sym, labelTypeSeparatorRepl, label1Sym, separatorLabelInitReplThunk);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, labelTypeSeparator, label1Sym, separatorLabelInitThunk);
        }
        this.Button1Reinstall = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            value = runtime.addComponentWithinRepl(screen1Sym, buttonClassRepl, button1ReinstallSym, reinstallButtonInitReplThunk);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, buttonClass, button1ReinstallSym, reinstallButtonInitThunk);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            runtime.addToCurrentFormEnvironment(button1ReinstallClickSym, this.Button1Reinstall$Click);
        } else {
            this.addToFormEnvironment(button1ReinstallClickSym, this.Button1Reinstall$Click);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1Reinstall", "Click");
        } else {
            this.addToEvents(button1ReinstallSym, clickSym);
        }
        // Web1, TaifunFile1, TaifunZip1, Notifier1 and File1 are queued with Boolean.FALSE in
        // place of a property thunk, so $define skips the property step for these five.
        this.Web1 = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            value = runtime.addComponentWithinRepl(screen1Sym, webClassRepl, web1Sym, Boolean.FALSE);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, webClass, web1Sym, Boolean.FALSE);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            runtime.addToCurrentFormEnvironment(web1GotFileSym, this.Web1$GotFile);
        } else {
            this.addToFormEnvironment(web1GotFileSym, this.Web1$GotFile);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1", "GotFile");
        } else {
            this.addToEvents(web1Sym, gotFileSym);
        }
        this.TaifunFile1 = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            value = runtime.addComponentWithinRepl(screen1Sym, taifunFileClassRepl, taifunFile1Sym, Boolean.FALSE);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, taifunFileClass, taifunFile1Sym, Boolean.FALSE);
        }
        this.TaifunZip1 = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            value = runtime.addComponentWithinRepl(screen1Sym, taifunZipClassRepl, taifunZip1Sym, Boolean.FALSE);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, taifunZipClass, taifunZip1Sym, Boolean.FALSE);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            runtime.addToCurrentFormEnvironment(taifunZip1AfterUnzipSym, this.TaifunZip1$AfterUnzip);
        } else {
            this.addToFormEnvironment(taifunZip1AfterUnzipSym, this.TaifunZip1$AfterUnzip);
        }
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TaifunZip1", "AfterUnzip");
        } else {
            this.addToEvents(taifunZip1Sym, afterUnzipSym);
        }
        this.Notifier1 = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            value = runtime.addComponentWithinRepl(screen1Sym, notifierTypeRepl, notifier1Sym, Boolean.FALSE);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, notifierType, notifier1Sym, Boolean.FALSE);
        }
        this.File1 = null;
        if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
            value = runtime.addComponentWithinRepl(screen1Sym, fileComponentTypeRepl, file1Sym, Boolean.FALSE);
            Values.writeValues(value, result);
        } else {
            this.addToComponents(screen1Sym, fileComponentType, file1Sym, Boolean.FALSE);
        }
        // Runs after every binding and queue entry above is in place.
        runtime.initRuntime();
    }

    /**
     * Applies the same seven form properties as the REPL branch of run, in the same order, and
     * returns the result of setting Title.
     */
    static Object formPropertiesInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Sym, aboutScreenSym, "Amrit Vachan — अमृत वचन - Offline", textSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "Amrit Vachan — अमृत वचन - Offline", textSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "mashal-logo-of-gayaytri-pariwar.jpg", textSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, scrollableSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, showListsAsJsonSym, Boolean.FALSE, booleanSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Responsive", textSym);
        return runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "Amrit Vachan — अमृत वचन - Offline", textSym);
    }

    /**
     * Handles the back key: it marks this form as current and calls the close-application
     * primitive with no arguments and an empty type list.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Runs at form start. TaifunFile1.Length is called on the fixed start-page path, and the
     * result is compared with the string 0 by the runtime's = primitive under (any any). Only when
     * they are equal does it show the status label, turn on SaveResponse, set the archive URL and
     * call Web1.Get, after which the flow continues in Web1$GotFile. In every other case it
     * returns Values.empty and nothing is fetched.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        Object result;
        // Downloads the full application when the start page has zero length.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2("0",
                runtime.callComponentMethod(taifunFile1Sym, lengthSym,
                LList.list1("file:///sdcard/ValvaDex/data/amritvachan/amritvachan/indexmobile.html"), getLocation)), initEqualLocation,
                "=") != Boolean.FALSE) {
            // The download label starts hidden from its property thunk, so it is made visible
            // before its text changes.
            runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, visibleSym, Boolean.TRUE, booleanSym);
            runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, textPropSym, "Please wait. Trying to download full application.", textSym);
            // SaveResponse is set before Get so that the response arrives through the GotFile
            // event with a saved file name rather than as text.
            runtime.setAndCoerceProperty$Ex(web1Sym, saveResponseSym, Boolean.TRUE, booleanSym);
            runtime.setAndCoerceProperty$Ex(web1Sym, urlSym, "https://files.example/amritvachan.zip", textSym);
            result = runtime.callComponentMethod(web1Sym, getSym, LList.Empty, LList.Empty);
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Error handler for the whole form. All four arguments are sanitized, but only the error
     * number is used. When that number equals 1101 under the = primitive,
     * Notifier1.ShowMessageDialog is called with a message, a title and OK as the button text; any
     * other error returns Values.empty.
     */
    public Object Screen1$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message)
            throws Throwable {
        runtime.sanitizeComponentData(component);
        runtime.sanitizeComponentData(functionName);
        Object sanitizedErrorNumber = runtime.sanitizeComponentData(errorNumber);
        runtime.sanitizeComponentData(message);
        runtime.setThisForm();
        // When the sanitized error number is a Package, the runtime signals an Unbound Variable
        // error that names $errorNumber, and the signal's result replaces the value. Otherwise the
        // sanitized value is compared as it is.
        if (sanitizedErrorNumber instanceof Package) {
            sanitizedErrorNumber = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(errorNumberSym), " is not bound in the current context"),
                    "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedErrorNumber, "1101"), errorEqualLocation, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(notifier1Sym, showMessageDialogSym,
                LList.list3("Please connect to internet connection to complete downloding of application.",
                "Pls check your connection.", "OK"), showMessageLocation) : Values.empty;
    }

    /**
     * Property thunk for Label1DownloadStatus in REPL mode. It sets the text, alignment and width
     * and hides the label, which stays hidden until Screen1$Initialize or the reinstall button
     * shows it.
     */
    static Object downloadStatusInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, textPropSym, "Download Status", textSym);
        runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, textAlignmentSym, oneNum, numberSym);
        runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, visibleSym, Boolean.FALSE, booleanSym);
        return runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, widthSym, negTwoNum, numberSym);
    }

    /**
     * The queued counterpart of the thunk above, setting identical values in the same order.
     */
    static Object downloadStatusInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, textPropSym, "Download Status", textSym);
        runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, textAlignmentSym, oneNum, numberSym);
        runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, visibleSym, Boolean.FALSE, booleanSym);
        return runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, widthSym, negTwoNum, numberSym);
    }

    /**
     * Label2UnzipStatus also starts hidden. Web1$GotFile shows it, and TaifunZip1$AfterUnzip hides
     * it again.
     */
    static Object unzipStatusInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, textPropSym, "Unzip status & downloaded files", textSym);
        runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, textAlignmentSym, oneNum, numberSym);
        runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, visibleSym, Boolean.FALSE, booleanSym);
        return runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, widthSym, negTwoNum, numberSym);
    }

    /**
     * The queued counterpart of the REPL thunk above, with the same four values.
     */
    static Object unzipStatusInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, textPropSym, "Unzip status & downloaded files", textSym);
        runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, textAlignmentSym, oneNum, numberSym);
        runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, visibleSym, Boolean.FALSE, booleanSym);
        return runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, widthSym, negTwoNum, numberSym);
    }

    /**
     * Gives ButtonSamadhiSthal its image and width; clicking the button opens the other screen.
     */
    static Object samadhiButtonInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(buttonSamadhiSthalSym, imageSym, "sajal-shraddha-prakhar-pragya.jpg", textSym);
        return runtime.setAndCoerceProperty$Ex(buttonSamadhiSthalSym, widthSym, negTwoNum, numberSym);
    }

    /**
     * The queued counterpart, with the same image and width.
     */
    static Object samadhiButtonInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(buttonSamadhiSthalSym, imageSym, "sajal-shraddha-prakhar-pragya.jpg", textSym);
        return runtime.setAndCoerceProperty$Ex(buttonSamadhiSthalSym, widthSym, negTwoNum, numberSym);
    }

    /**
     * Opens the screen named awgppravachan through the open-another-screen primitive, with (text)
     * as the type of its single argument.
     */
    public Object ButtonSamadhiSthal$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("awgppravachan"), openScreenLocation,
                "open another screen");
    }

    /**
     * LabelEntry is the only label here that turns HTMLFormat on, and the only one whose thunk
     * does not set Visible.
     */
    static Object entryLabelInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(labelEntrySym, htmlFormatSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(labelEntrySym, textPropSym, "Click above image to open application", textSym);
        runtime.setAndCoerceProperty$Ex(labelEntrySym, textAlignmentSym, oneNum, numberSym);
        return runtime.setAndCoerceProperty$Ex(labelEntrySym, widthSym, negTwoNum, numberSym);
    }

    static Object entryLabelInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(labelEntrySym, htmlFormatSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(labelEntrySym, textPropSym, "Click above image to open application", textSym);
        runtime.setAndCoerceProperty$Ex(labelEntrySym, textAlignmentSym, oneNum, numberSym);
        return runtime.setAndCoerceProperty$Ex(labelEntrySym, widthSym, negTwoNum, numberSym);
    }

    /**
     * A label that is set to hidden and that no handler in this class ever shows or changes.
     */
    static Object separatorLabelInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Separator label", textSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textAlignmentSym, oneNum, numberSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, visibleSym, Boolean.FALSE, booleanSym);
        return runtime.setAndCoerceProperty$Ex(label1Sym, widthSym, negTwoNum, numberSym);
    }

    static Object separatorLabelInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Separator label", textSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, textAlignmentSym, oneNum, numberSym);
        runtime.setAndCoerceProperty$Ex(label1Sym, visibleSym, Boolean.FALSE, booleanSym);
        return runtime.setAndCoerceProperty$Ex(label1Sym, widthSym, negTwoNum, numberSym);
    }

    /**
     * Sets Shape, text and width for the reinstall button; its click handler starts a fresh
     * download.
     */
    static Object reinstallButtonInitRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1ReinstallSym, shapeSym, oneNum, numberSym);
        runtime.setAndCoerceProperty$Ex(button1ReinstallSym, textPropSym, "Click this button to reinstall application", textSym);
        return runtime.setAndCoerceProperty$Ex(button1ReinstallSym, widthSym, negTwoNum, numberSym);
    }

    static Object reinstallButtonInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1ReinstallSym, shapeSym, oneNum, numberSym);
        runtime.setAndCoerceProperty$Ex(button1ReinstallSym, textPropSym, "Click this button to reinstall application", textSym);
        return runtime.setAndCoerceProperty$Ex(button1ReinstallSym, widthSym, negTwoNum, numberSym);
    }

    /**
     * Deletes the start page that Screen1$Initialize measures, then repeats Initialize's download
     * steps without the length check. GotFile and AfterUnzip then follow in the same way as on a
     * first install.
     */
    public Object Button1Reinstall$Click() throws Throwable {
        runtime.setThisForm();
        // The delete runs first, so the start page is removed even if the download later fails.
        runtime.callComponentMethod(taifunFile1Sym, deleteSym,
                LList.list1("file:///sdcard/ValvaDex/data/amritvachan/amritvachan/indexmobile.html"), deleteLocationReinstall);
        runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, visibleSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, textPropSym, "Please wait. Trying to download full application.", textSym);
        runtime.setAndCoerceProperty$Ex(web1Sym, saveResponseSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(web1Sym, urlSym, "https://files.example/amritvachan.zip", textSym);
        return runtime.callComponentMethod(web1Sym, getSym, LList.Empty, LList.Empty);
    }

    /**
     * Continues after the download. The saved file's name becomes Label1DownloadStatus.Text, and
     * the copy and delete below read that text back instead of the fileName argument, so the label
     * carries the path between these steps. Changing that label's text elsewhere in between would
     * change which file gets copied and deleted. The URL, response code and response type are
     * sanitized but not used.
     */
    public Object Web1$GotFile(Object url, Object responseCode, Object responseType, Object fileName)
            throws Throwable {
        runtime.sanitizeComponentData(url);
        runtime.sanitizeComponentData(responseCode);
        runtime.sanitizeComponentData(responseType);
        Object sanitizedFileName = runtime.sanitizeComponentData(fileName);
        runtime.setThisForm();
        // Applies the same Unbound Variable check as ErrorOccurred; normally the file name itself
        // becomes the label text.
        runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, textPropSym,
                sanitizedFileName instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(fileNameSym), " is not bound in the current context"), "Unbound Variable")
                : sanitizedFileName, textSym);
        // Copies the downloaded archive to a fixed location, then removes the original.
        runtime.callComponentMethod(taifunFile1Sym, copySym,
                LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("file://", runtime.get$Mnproperty.apply2(label1DownloadStatusSym, textPropSym)), joinLocation1, "join"),
                "file:///sdcard/ValvaDex/data/amritvachan.zip"), copyLocation);
        runtime.callComponentMethod(taifunFile1Sym, deleteSym,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("file://", runtime.get$Mnproperty.apply2(label1DownloadStatusSym, textPropSym)), joinLocation2, "join")), deleteFileLocation);
        // The unzip label is shown only now, after the copy and delete have both run.
        runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, visibleSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, textPropSym, "trying to Unzip.......", textSym);
        // Unzips the fixed archive path with an empty string as the second argument. The handler
        // bound for TaifunZip1's AfterUnzip event finishes the flow.
        return runtime.callComponentMethod(taifunZip1Sym, unzipSym,
                LList.list2("file:///sdcard/ValvaDex/data/amritvachan.zip", ""), unzipLocation);
    }

    /**
     * Ends the install. It deletes the archive copy and puts the reported file list into
     * Label2UnzipStatus.Text, then hides both status labels, so the list is written to a label
     * that is hidden later in the same handler.
     */
    public Object TaifunZip1$AfterUnzip(Object fileList) throws Throwable {
        Object sanitizedFileList = runtime.sanitizeComponentData(fileList);
        runtime.setThisForm();
        runtime.callComponentMethod(taifunFile1Sym, deleteSym, LList.list1("file:///sdcard/ValvaDex/data/amritvachan.zip"), deleteZipLocation);
        runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, textPropSym,
                sanitizedFileList instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(fileListSym), " is not bound in the current context"), "Unbound Variable")
                : sanitizedFileList, textSym);
        // Both labels are hidden last, leaving the screen as it was before the download began.
        runtime.setAndCoerceProperty$Ex(label1DownloadStatusSym, visibleSym, Boolean.FALSE, booleanSym);
        return runtime.setAndCoerceProperty$Ex(label2UnzipStatusSym, visibleSym, Boolean.FALSE, booleanSym);
    }

    /**
     * dispatchGenericEvent uses this to build the any$ handler name. A null instance throws
     * NullPointerException.
     */
    public String getSimpleName(Object instance) {
        return instance.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Classic mode is set before super.onCreate so that it is already in effect while the form
        // itself is being created.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives every log message built in this class and does nothing with it, so the formatted
     * strings are dropped.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Logs the binding, then binds name to value, replacing any earlier binding of the same
     * symbol. run and $define use it for handlers, for the form and for each created component.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    // Returns the bound value, or the default when there is no environment or the name is unbound.
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // isBound is checked before get, so an unbound name yields the caller's default. The
        // one-argument overload passes Boolean.FALSE, which callers then test for.
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)
                ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * There is no null check here, so run must already have created the form environment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same logging and put as addToFormEnvironment, but applied to the global-variable
     * environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair; $define walks the list and registers each pair with
     * EventDispatcher under this form.
     */
    public void addToEvents(Object component, Object event) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element spec, and $define reverses the list so components are created in
     * queue order. Example: queuing Label1DownloadStatus and then Label2UnzipStatus gives
     * (Label2UnzipStatus Label1DownloadStatus) here, and reversing puts Label1DownloadStatus
     * first.
     */
    public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initThunk),
                this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (name thunk) pair. $define reverses the list, applies each thunk and binds its
     * result in the global-variable environment. In this class the only entry is the null-value
     * thunk that $define adds.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Holds thunks that $define forces in queue order before any component exists; run adds the
     * form-properties promise here when not in REPL mode.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form, or null for a null error, to RetValManager.sendError.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the exception's message by calling its getMessage part through Kawa and shows a runtime
     * error alert. The alert uses the YailRuntimeError's error type, or Runtime Error for any
     * other exception, with End Application as the last argument. Any failure while doing this is
     * rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        // Starts as handled, and each failure path sets it to false. The registered name must be
        // bound in the form environment to the very object that fired the event, checked with ==.
        // A name that is not bound at all is unregistered from EventDispatcher for this event,
        // while a name bound to a different object only returns false.
        boolean handled = true;
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (this.isBoundInFormEnvironment(registeredObject)) {
            if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
                // The handler is looked up by its full event name, for example Web1 with GotFile
                // should reach the Web1$GotFile binding made in run.
                Object handler = this.lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments are passed as a list. A StopBlocksExecution means the
                    // blocks halted, and the event counts as not handled.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (StopBlocksExecution e) {
                    handled = false;
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // A permission failure from any event other than the form's own
                    // PermissionNeeded becomes a PermissionDenied call for that component and
                    // event. Inside the form's PermissionNeeded handler it is reported through
                    // processException instead.
                    if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        this.PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
                    } else {
                        this.processException(e);
                    }
                    handled = false;
                } catch (Throwable other) {
                    this.androidLogForm(other.getMessage());
                    other.printStackTrace();
                    this.processException(other);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // Builds the generic handler name from the component's simple class name: a Button firing
        // Click looks up any$Button$Click. The handler receives the component, the
        // notAlreadyHandled flag as a Boolean, and then the event's own arguments. No binding made
        // in this class has an any$ name, so here the lookup gives Boolean.FALSE and nothing runs.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$",
                this.getSimpleName(componentObject), "$", eventName));
        Object handler = this.lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution stopBlocksExecution) {
                // The blocks stopped on purpose; nothing to report.
            } catch (PermissionException e) {
                e.printStackTrace();
                // Uses the same permission routing as dispatchEvent, but there is no result to
                // set.
                if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    this.PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
                } else {
                    this.processException(e);
                }
            } catch (Throwable other) {
                this.androidLogForm(other.getMessage());
                other.printStackTrace();
                this.processException(other);
            }
        }
    }

    /**
     * Converts both names to strings, keeping null as null, and looks up the full event name built
     * from them. It returns Boolean.FALSE when nothing is bound under that name.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        // Runs the setup in a fixed order: it makes Scheme the default language, runs the body,
        // publishes the form, registers the queued events and then builds the components. The
        // component phase must keep its order: form-property thunks, then creating every
        // component, then global variables, then each component's property thunk, and only then
        // each component's Initialize. That order lets property thunks and Initialize handlers
        // find every component already in place.
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // The no-argument run discards the values the body writes. An Exception here is
                // shown through processException, and setup goes on with whatever had been queued.
                this.run();
            } catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            Screen1 = this;
            // This must come before component creation, because each spec's container is looked up
            // as Screen1; without this binding the lookup would give Boolean.FALSE.
            this.addToFormEnvironment(screen1Sym, this);
            // Each queued pair is (component . event); its car and cdr are converted to strings
            // and registered for this form.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object registrationPair = ((Pair) rest).getCar();
                Object componentValue = lists.car.apply1(registrationPair);
                String componentName = componentValue == null ? null : componentValue.toString();
                Object eventValue = lists.cdr.apply1(registrationPair);
                EventDispatcher.registerEventForDelegation(this, componentName, eventValue == null ? null : eventValue.toString());
            }
            try {
                // Reversed once and reused by the three component loops below.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Added after run, so the null value is the last global variable to be evaluated.
                this.addToGlobalVars(nullValueSym, nullValueThunk);
                // Forces each queued Promise in the order run added it; with the REPL flag off
                // this is what applies the form properties.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentSpec = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentSpec);
                    Object componentType = lists.cadr.apply1(componentSpec);
                    Object containerName = lists.car.apply1(componentSpec);
                    Object container = this.lookupInFormEnvironment((Symbol) containerName);
                    // Creates the component by invoking its class constructor with the container
                    // object. It is then stored both in the same-named public field and in the
                    // form environment, and dispatchEvent later compares the event source against
                    // that environment entry.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    this.addToFormEnvironment((Symbol) componentName, componentObject);
                }
                LList globalVarDefs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                for (Object rest = globalVarDefs; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object globalVarDef = ((Pair) rest).getCar();
                    Object globalVarName = lists.car.apply1(globalVarDef);
                    Object globalVarThunk = lists.cadr.apply1(globalVarDef);
                    // Each thunk is applied with no arguments, and its result is bound under the
                    // variable's name.
                    this.addToGlobalVarEnvironment((Symbol) globalVarName, Scheme.applyToArgs.apply1(globalVarThunk));
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentSpec = ((Pair) rest).getCar();
                    Object initThunk = lists.cadddr.apply1(componentSpec);
                    // Components queued with Boolean.FALSE have no property thunk and are skipped
                    // here.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentSpec = ((Pair) rest).getCar();
                    Object componentName = lists.caddr.apply1(componentSpec);
                    // Reads each component back from its field by name and passes it to
                    // callInitialize, once every component's properties are set.
                    this.callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError yre) {
                this.processException(yre);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol. The names are pushed onto a list in
     * reverse, put back in order with reverseInPlace and passed to string-append, so symbols a, b
     * and c yield abc. An argument that is not a Symbol makes the cast fail.
     */
    public static SimpleSymbol symbolAppend$V(Object[] args) throws Throwable {
        LList symbols = LList.makeList(args, 0);
        LList names = LList.Empty;
        for (Object rest = symbols; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            names = Pair.make(misc.symbol$To$String((Symbol) ((Pair) rest).getCar()), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Always returns Java null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers this module with Kawa, then creates one ModuleMethod per callable body against a
     * single frame whose $main points back to this form. Each ModuleMethod gets its own selector
     * index and name. The static thunks are assigned here too, so constructing another Screen1
     * replaces them with ones tied to the new frame.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSym, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSym, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSym, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSym, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSym, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSym, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSym, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSym, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSym, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSym, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSym, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSym, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSym, 8194);
        // The null-value thunk has no name and carries a source-location property.
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 18, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime3434366659515840050.scm:627");
        nullValueThunk = nullValueMethod;
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        this.Screen1$BackPressed = new ModuleMethod(frame, 21, backPressedProcSym, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 22, initializeProcSym, 0);
        this.Screen1$ErrorOccurred = new ModuleMethod(frame, 23, errorOccurredProcSym, 16388);
        downloadStatusInitReplThunk = new ModuleMethod(frame, 24, null, 0);
        downloadStatusInitThunk = new ModuleMethod(frame, 25, null, 0);
        unzipStatusInitReplThunk = new ModuleMethod(frame, 26, null, 0);
        unzipStatusInitThunk = new ModuleMethod(frame, 27, null, 0);
        samadhiButtonInitReplThunk = new ModuleMethod(frame, 28, null, 0);
        samadhiButtonInitThunk = new ModuleMethod(frame, 29, null, 0);
        this.ButtonSamadhiSthal$Click = new ModuleMethod(frame, 30, buttonSamadhiSthalClickSym, 0);
        entryLabelInitReplThunk = new ModuleMethod(frame, 31, null, 0);
        entryLabelInitThunk = new ModuleMethod(frame, 32, null, 0);
        separatorLabelInitReplThunk = new ModuleMethod(frame, 33, null, 0);
        separatorLabelInitThunk = new ModuleMethod(frame, 34, null, 0);
        reinstallButtonInitReplThunk = new ModuleMethod(frame, 35, null, 0);
        reinstallButtonInitThunk = new ModuleMethod(frame, 36, null, 0);
        this.Button1Reinstall$Click = new ModuleMethod(frame, 37, button1ReinstallClickSym, 0);
        this.Web1$GotFile = new ModuleMethod(frame, 38, web1GotFileSym, 16388);
        this.TaifunZip1$AfterUnzip = new ModuleMethod(frame, 39, taifunZip1AfterUnzipSym, 4097);
    }

    /**
     * The one-argument form that dispatchEvent and dispatchGenericEvent use; an unbound name gives
     * Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        // The context's consumer is swapped for VoidConsumer while the body runs, so the values it
        // writes are dropped. The original consumer is kept and passed, together with any failure,
        // to ModuleBody.runCleanup.
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            this.run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so checked
        // throwables pass through without a throws clause. Callers write throw rethrow(x) so the
        // statement is treated as ending the block; no value is ever returned.
        throw (T) thrown;
    }
}
