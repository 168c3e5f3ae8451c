/*
 * Defines an App Inventor screen, run on the Kawa Scheme runtime, that plays eleven ringtones
 * through one Player and shows ads through a BookEF component. The constructor wraps every handler
 * and settings body in a ModuleMethod on one shared frame. $define() then calls run() to record
 * components, handlers and settings, and walks those records to create the components, bind the
 * global variables, apply the settings and fire each component's Initialize. Events arrive at
 * dispatchEvent, which checks that the sender is the object bound under its name and then applies
 * the handler bound under component$event. The form environment, the global-var environment and
 * the four pending lists are shared by run(), $define() and dispatch, so run() must finish
 * recording before $define() walks the lists.
 */
package io.zaldatec.awk2k20.VivoY91Ringtones;

import com.landavex.bookEF.BookEF;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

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
 * The ringtone list that Button1 opens, built from declarations like button: run() only records
 * components, events and settings, $define() creates the components, applies their settings and
 * calls their Initialize, and each handler is a ModuleMethod that runs through one$frame by
 * selector number. Rows 1 to 11 each hold a label and the play (st), pause (p) and stop (s)
 * buttons of one ringtone, and all of them drive the one Player1.
 */
public class one extends Form implements Runnable {
  /**
   * Holds the live form. run() sets it to null and $define() sets it to this once run() has
   * finished recording.
   */
  public static one one;

  /** The number of ringtone rows. */
  static final int ROWS = 11;

  /**
   * Thunks, filled by the constructor with the selectors of their cases in one$frame.apply0. The
   * settings thunks come in pairs, one for the REPL and one for the deferred path, and each pair
   * shares one body.
   */
  static ModuleMethod nullValueThunk = null;

  /**
   * Queued as a Promise by run() on the deferred path and forced by $define() only after the
   * global variables exist; in the REPL the form settings are applied directly instead.
   */
  static ModuleMethod formSettingsThunk = null;

  /** The procedure stopRingtone: its REPL binding, its global-var thunk and its deferred value. */
  static ModuleMethod stopRingtoneReplProc = null;

  static ModuleMethod stopRingtoneThunk = null;

  static ModuleMethod stopRingtoneProc = null;

  /**
   * In each REPL/deferred pair, the REPL thunk goes to addComponentWithinRepl while the deferred
   * one is stored in components-to-create for $define() to apply.
   */
  static ModuleMethod bannerSettingsReplThunk = null;

  static ModuleMethod bannerSettingsThunk = null;

  static ModuleMethod scrollSettingsReplThunk = null;

  static ModuleMethod scrollSettingsThunk = null;

  /**
   * Row k's settings thunks at [k]: the REPL and the deferred thunk of its arrangement, its label,
   * and its st, p and s buttons, in that order.
   */
  static final ModuleMethod[][] rowSettingsThunks = new ModuleMethod[ROWS + 1][10];

  /**
   * Player1's pair; like the other pairs, both thunks share one settings body.
   */
  static ModuleMethod playerSettingsReplThunk = null;

  static ModuleMethod playerSettingsThunk = null;

  static ModuleMethod starterSettingsReplThunk = null;

  static ModuleMethod starterSettingsThunk = null;

  static ModuleMethod bookEfSettingsReplThunk = null;

  static ModuleMethod bookEfSettingsThunk = null;

  /**
   * Interned symbols. Property and component names must match the runtime's names exactly, because
   * lookups go by symbol identity. The row arrays are indexed by row number, from 1.
   */
  static final SimpleSymbol lookupHandlerSym;

  /**
   * These symbols, down to getSimpleNameSym, name the form's Scheme-callable wrappers; the
   * constructor gives each one to its ModuleMethod.
   */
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
   * Fully qualified class names. $define() passes each to Invoke.make together with the container,
   * so each must name a class that can be constructed from its container alone.
   */
  static final FString horizontalArrangementClassName;

  static final FString verticalScrollArrangementClassName;

  static final FString labelClassName;

  static final FString buttonClassName;

  static final FString playerClassName;

  static final FString activityStarterClassName;

  static final FString bookEfClassName;

  /**
   * Coercion type names sent with every property set and method call, and used as the element
   * types of the argument lists below.
   */
  static final SimpleSymbol numberType;

  static final SimpleSymbol textType;

  static final SimpleSymbol booleanType;

  /** Argument type lists: one text, and the six colours, container and id of LoadNativeBannerAd. */
  static final LList textArgSpec;

  /**
   * Its eight entries match LoadNativeBannerAd in BookEF one for one: six Strings, an
   * AndroidViewComponent and an int.
   */
  static final LList nativeBannerArgsSpec;

  /**
   * Property names. setAndCoerceProperty$Ex finds a component's property by this exact name, so a
   * misspelt symbol reaches no property.
   */
  static final SimpleSymbol alignHorizontalProp;

  static final SimpleSymbol alignVerticalProp;

  static final SimpleSymbol backgroundColorProp;

  static final SimpleSymbol backgroundImageProp;

  static final SimpleSymbol heightProp;

  static final SimpleSymbol widthProp;

  static final SimpleSymbol imageProp;

  static final SimpleSymbol textProp;

  static final SimpleSymbol titleProp;

  static final SimpleSymbol showOptionsMenuProp;

  static final SimpleSymbol sourceProp;

  static final SimpleSymbol actionProp;

  static final SimpleSymbol dataUriProp;

  static final SimpleSymbol nativeBannerPlacementIdProp;

  static final SimpleSymbol interstitialPlacementIdProp;

  /**
   * Method names passed to callComponentMethod, which calls the component method with that name.
   */
  static final SimpleSymbol startMethod;

  static final SimpleSymbol pauseMethod;

  static final SimpleSymbol stopMethod;

  static final SimpleSymbol startActivityMethod;

  static final SimpleSymbol addMenuItemMethod;

  static final SimpleSymbol loadNativeBannerAdMethod;

  static final SimpleSymbol loadInterstitialAdMethod;

  static final SimpleSymbol showInterstitialAdMethod;

  /**
   * Event names. Each is paired with a component symbol when events are registered for delegation.
   */
  static final SimpleSymbol initializeEvent;

  static final SimpleSymbol backPressedEvent;

  static final SimpleSymbol menuInitializeEvent;

  static final SimpleSymbol titleBarIconSelectedEvent;

  static final SimpleSymbol menuItemSelectedEvent;

  static final SimpleSymbol clickEvent;

  static final SimpleSymbol completedEvent;

  static final SimpleSymbol interstitialAdLoadedEvent;

  /**
   * Full handler names, made of component, "$" and event. addHandler binds each handler under its
   * name and lookupHandler finds it by that name.
   */
  static final SimpleSymbol oneInitializeSym;

  static final SimpleSymbol oneBackPressedSym;

  static final SimpleSymbol oneMenuInitializeSym;

  static final SimpleSymbol oneTitleBarIconSelectedSym;

  static final SimpleSymbol oneMenuItemSelectedSym;

  static final SimpleSymbol player1CompletedSym;

  static final SimpleSymbol bookEf1InterstitialAdLoadedSym;

  /**
   * Names the global procedure: bound in the form environment in the REPL, and in the global-var
   * environment on the deferred path.
   */
  static final SimpleSymbol stopRingtoneSym;

  /**
   * Component symbols. Each also names the public field that $define() fills through SlotSet.
   */
  static final SimpleSymbol bannerSym;

  static final SimpleSymbol verticalScrollArrangement1Sym;

  static final SimpleSymbol player1Sym;

  static final SimpleSymbol activityStarter1Sym;

  static final SimpleSymbol bookEf1Sym;

  /**
   * Filled for rows 1 to 11 only; index 0 stays null.
   */
  static final SimpleSymbol[] rowArrangementSyms = new SimpleSymbol[ROWS + 1];

  static final SimpleSymbol[] labelSyms = new SimpleSymbol[ROWS + 1];

  static final SimpleSymbol[] playButtonSyms = new SimpleSymbol[ROWS + 1];

  static final SimpleSymbol[] pauseButtonSyms = new SimpleSymbol[ROWS + 1];

  static final SimpleSymbol[] stopButtonSyms = new SimpleSymbol[ROWS + 1];

  static final SimpleSymbol[] playClickSyms = new SimpleSymbol[ROWS + 1];

  static final SimpleSymbol[] pauseClickSyms = new SimpleSymbol[ROWS + 1];

  static final SimpleSymbol[] stopClickSyms = new SimpleSymbol[ROWS + 1];

  /**
   * intOne is the adViewID passed by Initialize; intTwo aligns the rows vertically; intThree is
   * the AlignHorizontal value of the form and of the scroll arrangement.
   */
  static final IntNum intOne;

  static final IntNum intTwo;

  static final IntNum intThree;

  static final IntNum colorNone;

  static final IntNum bannerHeight;

  static final IntNum fillParent;

  /** Each row button is 15 percent of the screen wide and 8 percent high. */
  static final IntNum rowButtonWidth;

  static final IntNum rowButtonHeight;

  /**
   * The name of the global variable that $define() adds with nullValueThunk, after stopRingtone.
   */
  static final SimpleSymbol nullValueSym;

  /**
   * processException reads an exception's message through this named part.
   */
  static final SimpleSymbol getMessageSym;

  /**
   * The form's own symbol. Top-level components give it as their container, form properties and
   * AddMenuItem target it, and both environment names derive from it.
   */
  static final SimpleSymbol formNameSym;

  /**
   * run() resets it to FALSE on each pass.
   */
  public Boolean $Stdebug$Mnform$St;

  /**
   * Component fields start as null. $define() fills each one by reflection, using the component's
   * symbol name, so each field keeps the spelling of its component's name.
   */
  public ActivityStarter Activity_Starter1;

  public BookEF BookEF1;

  public Player Player1;

  public HorizontalArrangement banner;

  public VerticalScrollArrangement Vertical_Scroll_Arrangement1;

  /**
   * Row k's components sit in the fields ending in k; for example row 5 uses
   * Horizontal_Arrangement5, Label5, st5, p5 and s5.
   */
  public HorizontalArrangement Horizontal_Arrangement1, Horizontal_Arrangement2, Horizontal_Arrangement3, Horizontal_Arrangement4,
      Horizontal_Arrangement5, Horizontal_Arrangement6, Horizontal_Arrangement7, Horizontal_Arrangement8,
      Horizontal_Arrangement9, Horizontal_Arrangement10, Horizontal_Arrangement11;

  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10, Label11;

  public Button st1, st2, st3, st4, st5, st6, st7, st8, st9, st10, st11;

  public Button p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11;

  public Button s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11;

  /**
   * Four-element lists of (container, class name, component name, settings thunk). Entries are
   * consed on the front, so the newest comes first until $define() reverses the list.
   */
  public LList components$Mnto$Mncreate;

  /**
   * Pairs of (component . event), newest first; $define() registers them in that stored order.
   */
  public LList events$Mnto$Mnregister;

  /**
   * Promises that $define() forces in recording order, once the global variables exist.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Maps component names, handler names and the form's own name to their objects; both component
   * creation and dispatch read it.
   */
  public Environment form$Mnenvironment;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * Holds stopRingtone's value on the deferred path, which is where callStopRingtone looks it up.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * Two-element lists of (name, value thunk), newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Scheme-callable wrappers around this form's methods, dispatched by selector in one$frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname;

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

  /**
   * Handler wrappers that run() binds under their full names, such as one$Initialize.
   */
  public final ModuleMethod one$Initialize;

  public final ModuleMethod one$BackPressed;

  public final ModuleMethod one$MenuInitialize;

  public final ModuleMethod one$TitleBarIconSelected;

  public final ModuleMethod one$MenuItemSelected;

  /** The Click handlers of each row's st, p and s buttons, indexed by row number. */
  public final ModuleMethod[] playClicks = new ModuleMethod[ROWS + 1];

  public final ModuleMethod[] pauseClicks = new ModuleMethod[ROWS + 1];

  public final ModuleMethod[] stopClicks = new ModuleMethod[ROWS + 1];

  public final ModuleMethod Player1$Completed;

  public final ModuleMethod BookEF1$InterstitialAdLoaded;

  static {
    // Symbols are interned through readResolve, so equal names share one instance. Any failure is
    // rethrown unchecked.
    try {
      lookupHandlerSym = symbol("lookup-handler");
      dispatchGenericEventSym = symbol("dispatchGenericEvent");
      dispatchEventSym = symbol("dispatchEvent");
      sendErrorSym = symbol("send-error");
      addToFormDoAfterCreationSym = symbol("add-to-form-do-after-creation");
      addToGlobalVarsSym = symbol("add-to-global-vars");
      addToComponentsSym = symbol("add-to-components");
      addToEventsSym = symbol("add-to-events");
      addToGlobalVarEnvironmentSym = symbol("add-to-global-var-environment");
      isBoundInFormEnvironmentSym = symbol("is-bound-in-form-environment");
      lookupInFormEnvironmentSym = symbol("lookup-in-form-environment");
      addToFormEnvironmentSym = symbol("add-to-form-environment");
      androidLogFormSym = symbol("android-log-form");
      getSimpleNameSym = symbol("get-simple-name");
      horizontalArrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      verticalScrollArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      labelClassName = new FString("com.google.appinventor.components.runtime.Label");
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      playerClassName = new FString("com.google.appinventor.components.runtime.Player");
      activityStarterClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      bookEfClassName = new FString("com.landavex.bookEF.BookEF");
      numberType = symbol("number");
      textType = symbol("text");
      booleanType = symbol("boolean");
      textArgSpec = LList.list1(textType);
      nativeBannerArgsSpec = LList.makeList(new Object[] {textType, textType, textType, textType, textType, textType,
          symbol("component"), numberType}, 0);
      alignHorizontalProp = symbol("AlignHorizontal");
      alignVerticalProp = symbol("AlignVertical");
      backgroundColorProp = symbol("BackgroundColor");
      backgroundImageProp = symbol("BackgroundImage");
      heightProp = symbol("Height");
      widthProp = symbol("Width");
      imageProp = symbol("Image");
      textProp = symbol("Text");
      titleProp = symbol("Title");
      showOptionsMenuProp = symbol("ShowOptionsMenu");
      sourceProp = symbol("Source");
      actionProp = symbol("Action");
      dataUriProp = symbol("DataUri");
      nativeBannerPlacementIdProp = symbol("NativeBannerPlacementId");
      interstitialPlacementIdProp = symbol("InterstitialPlacementId");
      startMethod = symbol("Start");
      pauseMethod = symbol("Pause");
      stopMethod = symbol("Stop");
      startActivityMethod = symbol("StartActivity");
      addMenuItemMethod = symbol("AddMenuItem");
      loadNativeBannerAdMethod = symbol("LoadNativeBannerAd");
      loadInterstitialAdMethod = symbol("LoadInterstitialAd");
      showInterstitialAdMethod = symbol("ShowInterstitialAd");
      initializeEvent = symbol("Initialize");
      backPressedEvent = symbol("BackPressed");
      menuInitializeEvent = symbol("MenuInitialize");
      titleBarIconSelectedEvent = symbol("TitleBarIconSelected");
      menuItemSelectedEvent = symbol("MenuItemSelected");
      clickEvent = symbol("Click");
      completedEvent = symbol("Completed");
      interstitialAdLoadedEvent = symbol("InterstitialAdLoaded");
      oneInitializeSym = symbol("one$Initialize");
      oneBackPressedSym = symbol("one$BackPressed");
      oneMenuInitializeSym = symbol("one$MenuInitialize");
      oneTitleBarIconSelectedSym = symbol("one$TitleBarIconSelected");
      oneMenuItemSelectedSym = symbol("one$MenuItemSelected");
      player1CompletedSym = symbol("Player1$Completed");
      bookEf1InterstitialAdLoadedSym = symbol("BookEF1$InterstitialAdLoaded");
      stopRingtoneSym = symbol("stopRingtone");
      bannerSym = symbol("banner");
      verticalScrollArrangement1Sym = symbol("Vertical_Scroll_Arrangement1");
      player1Sym = symbol("Player1");
      activityStarter1Sym = symbol("Activity_Starter1");
      bookEf1Sym = symbol("BookEF1");
      // Each row's names come from k: for k = 4 they are Horizontal_Arrangement4, Label4, st4, p4
      // and s4, and the handlers st4$Click, p4$Click and s4$Click.
      for (int k = 1; k <= ROWS; k++) {
        rowArrangementSyms[k] = symbol("Horizontal_Arrangement" + k);
        labelSyms[k] = symbol("Label" + k);
        playButtonSyms[k] = symbol("st" + k);
        pauseButtonSyms[k] = symbol("p" + k);
        stopButtonSyms[k] = symbol("s" + k);
        playClickSyms[k] = symbol("st" + k + "$Click");
        pauseClickSyms[k] = symbol("p" + k + "$Click");
        stopClickSyms[k] = symbol("s" + k + "$Click");
      }
      intOne = IntNum.make(1);
      intTwo = IntNum.make(2);
      intThree = IntNum.make(3);
      colorNone = IntNum.make(16777215);
      bannerHeight = IntNum.make(-1010);
      fillParent = IntNum.make(-2);
      rowButtonWidth = IntNum.make(-1015);
      rowButtonHeight = IntNum.make(-1008);
      nullValueSym = symbol("*the-null-value*");
      getMessageSym = symbol("getMessage");
      formNameSym = symbol("one");
    } catch (Throwable throwable) {
      // Any failure while interning is rethrown unchanged, without being declared.
      throw rethrow(throwable);
    }
  }

  /** The interned symbol of that name. */
  private static SimpleSymbol symbol(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  /**
   * Records the form's settings, the procedure stopRingtone, the components and the event
   * handlers. In the REPL everything is applied at once. Otherwise each step is queued for
   * $define(). Every component is added after its container, because the creation loop looks the
   * container up by name.
   */
  public final void run(CallContext callContext) {
    // Values written while recording go to this consumer. In the REPL it receives each setting and
    // component result.
    Consumer result = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environment is named after the form symbol, and the global-vars one "one-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSym));
    Object[] globalVarsNameParts = new Object[2];
    globalVarsNameParts[0] = misc.symbol$To$String(formNameSym);
    globalVarsNameParts[1] = "-global-vars";
    FString globalVarsName = strings.stringAppend(globalVarsNameParts);
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    one = null;
    this.form$Mnname$Mnsymbol = formNameSym;
    // The four pending lists are reset, so running again does not stack new entries on old ones.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than FALSE counts as the REPL, following Scheme truth.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(lambda3(), result);
    } else {
      // The Promise delays the form settings until $define() forces it, and runs them once.
      addToFormDoAfterCreation(new Promise(formSettingsThunk));
    }
    // stopRingtone is bound at once in the REPL. Otherwise its thunk is queued as a global
    // variable, which $define() creates before any handler can call it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(stopRingtoneSym, stopRingtoneReplProc);
    } else {
      addToGlobalVars(stopRingtoneSym, stopRingtoneThunk);
    }
    // The five form handlers are registered against the form's own symbol, so events that the form
    // fires reach them.
    addHandler(oneInitializeSym, this.one$Initialize, formNameSym, initializeEvent);
    addHandler(oneBackPressedSym, this.one$BackPressed, formNameSym, backPressedEvent);
    addHandler(oneMenuInitializeSym, this.one$MenuInitialize, formNameSym, menuInitializeEvent);
    addHandler(oneTitleBarIconSelectedSym, this.one$TitleBarIconSelected, formNameSym, titleBarIconSelectedEvent);
    addHandler(oneMenuItemSelectedSym, this.one$MenuItemSelected, formNameSym, menuItemSelectedEvent);
    addComponent(result, formNameSym, horizontalArrangementClassName, bannerSym, bannerSettingsReplThunk, bannerSettingsThunk);
    addComponent(result, formNameSym, verticalScrollArrangementClassName, verticalScrollArrangement1Sym,
        scrollSettingsReplThunk, scrollSettingsThunk);
    // Each button's Click handler is added right after its button. Every component still follows
    // its container: each row after Vertical_Scroll_Arrangement1, and each label and button after
    // its row.
    for (int k = 1; k <= ROWS; k++) {
      ModuleMethod[] thunks = rowSettingsThunks[k];
      addComponent(result, verticalScrollArrangement1Sym, horizontalArrangementClassName, rowArrangementSyms[k], thunks[0], thunks[1]);
      addComponent(result, rowArrangementSyms[k], labelClassName, labelSyms[k], thunks[2], thunks[3]);
      addComponent(result, rowArrangementSyms[k], buttonClassName, playButtonSyms[k], thunks[4], thunks[5]);
      addHandler(playClickSyms[k], this.playClicks[k], playButtonSyms[k], clickEvent);
      addComponent(result, rowArrangementSyms[k], buttonClassName, pauseButtonSyms[k], thunks[6], thunks[7]);
      addHandler(pauseClickSyms[k], this.pauseClicks[k], pauseButtonSyms[k], clickEvent);
      addComponent(result, rowArrangementSyms[k], buttonClassName, stopButtonSyms[k], thunks[8], thunks[9]);
      addHandler(stopClickSyms[k], this.stopClicks[k], stopButtonSyms[k], clickEvent);
    }
    // Player1, Activity_Starter1 and BookEF1 name the form as container, like the visible
    // top-level components.
    addComponent(result, formNameSym, playerClassName, player1Sym, playerSettingsReplThunk, playerSettingsThunk);
    addHandler(player1CompletedSym, this.Player1$Completed, player1Sym, completedEvent);
    addComponent(result, formNameSym, activityStarterClassName, activityStarter1Sym, starterSettingsReplThunk, starterSettingsThunk);
    addComponent(result, formNameSym, bookEfClassName, bookEf1Sym, bookEfSettingsReplThunk, bookEfSettingsThunk);
    addHandler(bookEf1InterstitialAdLoadedSym, this.BookEF1$InterstitialAdLoaded, bookEf1Sym, interstitialAdLoadedEvent);
    runtime.initRuntime();
  }

  /**
   * Records a component with its container symbol, class name, own symbol and settings thunk, or
   * builds it at once in the REPL. The field is cleared first, as a fresh registration.
   */
  private void addComponent(Consumer result, SimpleSymbol containerName, FString componentType, SimpleSymbol componentName,
      ModuleMethod replThunk, ModuleMethod thunk) {
    try {
      // Clears the public field whose name is the component's symbol. Any failure is rethrown
      // unchecked.
      SlotSet.set$Mnfield$Ex.apply3(this, componentName, null);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the component is built now and gets the REPL thunk's settings.
      Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, replThunk), result);
    } else {
      addToComponents(containerName, componentType, componentName, thunk);
    }
  }

  /**
   * Binds the handler under its full name, then registers its event, so that dispatch finds the
   * handler by that name. Both happen at once in the REPL.
   */
  private void addHandler(SimpleSymbol handlerName, ModuleMethod handler, SimpleSymbol componentName, SimpleSymbol eventName) {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(handlerName, handler);
      // In the REPL the event is registered for the runtime's current form rather than for this
      // object.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          componentName.getName(), eventName.getName());
    } else {
      addToFormEnvironment(handlerName, handler);
      addToEvents(componentName, eventName);
    }
  }

  static Object lambda2() {
    return null;
  }

  /**
   * Form properties, for both paths. The last setter's result is returned.
   */
  static Object lambda3() {
    // Uses the same AlignHorizontal value as Vertical_Scroll_Arrangement1.
    runtime.setAndCoerceProperty$Ex(formNameSym, alignHorizontalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(formNameSym, backgroundImageProp, "back.jpg", textType);
    runtime.setAndCoerceProperty$Ex(formNameSym, showOptionsMenuProp, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(formNameSym, titleProp, "Ringtones", textType);
  }

  /**
   * The body of stopRingtone, bound as is in the REPL: it stops Player1.
   */
  static Object lambda4() {
    return runtime.callComponentMethod(player1Sym, stopMethod, LList.Empty, LList.Empty);
  }

  /**
   * The global-var thunk of stopRingtone. Its value is the procedure itself.
   */
  static Object lambda5() {
    return stopRingtoneProc;
  }

  /**
   * The body of stopRingtone on the deferred path, the same as lambda4.
   */
  static Object lambda6() {
    return lambda4();
  }

  /**
   * Each component's settings have two thunk bodies with identical code, one for each path;
   * lambda7 and lambda8 both apply bannerSettings.
   */
  static Object lambda7() {
    return bannerSettings();
  }

  static Object lambda8() {
    return bannerSettings();
  }

  static Object lambda9() {
    return scrollSettings();
  }

  static Object lambda10() {
    return scrollSettings();
  }

  /**
   * Row 1's ten bodies run from here to lambda20 in pairs: arrangement, label, st, p, s. Row k
   * spans lambda(10k+1) to lambda(10k+10), so row 4 is lambda41 to lambda50.
   */
  static Object lambda11() {
    return rowArrangementSettings(1);
  }

  static Object lambda12() {
    return rowArrangementSettings(1);
  }

  static Object lambda13() {
    return labelSettings(1);
  }

  static Object lambda14() {
    return labelSettings(1);
  }

  /**
   * The st button shows play.png, p shows pause.png and s shows stop.png; only the image differs
   * between them.
   */
  static Object lambda15() {
    return rowButtonSettings(playButtonSyms[1], "play.png");
  }

  static Object lambda16() {
    return rowButtonSettings(playButtonSyms[1], "play.png");
  }

  static Object lambda17() {
    return rowButtonSettings(pauseButtonSyms[1], "pause.png");
  }

  static Object lambda18() {
    return rowButtonSettings(pauseButtonSyms[1], "pause.png");
  }

  static Object lambda19() {
    return rowButtonSettings(stopButtonSyms[1], "stop.png");
  }

  static Object lambda20() {
    return rowButtonSettings(stopButtonSyms[1], "stop.png");
  }

  static Object lambda21() {
    return rowArrangementSettings(2);
  }

  static Object lambda22() {
    return rowArrangementSettings(2);
  }

  static Object lambda23() {
    return labelSettings(2);
  }

  static Object lambda24() {
    return labelSettings(2);
  }

  static Object lambda25() {
    return rowButtonSettings(playButtonSyms[2], "play.png");
  }

  static Object lambda26() {
    return rowButtonSettings(playButtonSyms[2], "play.png");
  }

  static Object lambda27() {
    return rowButtonSettings(pauseButtonSyms[2], "pause.png");
  }

  static Object lambda28() {
    return rowButtonSettings(pauseButtonSyms[2], "pause.png");
  }

  static Object lambda29() {
    return rowButtonSettings(stopButtonSyms[2], "stop.png");
  }

  static Object lambda30() {
    return rowButtonSettings(stopButtonSyms[2], "stop.png");
  }

  static Object lambda31() {
    return rowArrangementSettings(3);
  }

  static Object lambda32() {
    return rowArrangementSettings(3);
  }

  static Object lambda33() {
    return labelSettings(3);
  }

  static Object lambda34() {
    return labelSettings(3);
  }

  static Object lambda35() {
    return rowButtonSettings(playButtonSyms[3], "play.png");
  }

  static Object lambda36() {
    return rowButtonSettings(playButtonSyms[3], "play.png");
  }

  static Object lambda37() {
    return rowButtonSettings(pauseButtonSyms[3], "pause.png");
  }

  static Object lambda38() {
    return rowButtonSettings(pauseButtonSyms[3], "pause.png");
  }

  static Object lambda39() {
    return rowButtonSettings(stopButtonSyms[3], "stop.png");
  }

  static Object lambda40() {
    return rowButtonSettings(stopButtonSyms[3], "stop.png");
  }

  static Object lambda41() {
    return rowArrangementSettings(4);
  }

  static Object lambda42() {
    return rowArrangementSettings(4);
  }

  static Object lambda43() {
    return labelSettings(4);
  }

  static Object lambda44() {
    return labelSettings(4);
  }

  static Object lambda45() {
    return rowButtonSettings(playButtonSyms[4], "play.png");
  }

  static Object lambda46() {
    return rowButtonSettings(playButtonSyms[4], "play.png");
  }

  static Object lambda47() {
    return rowButtonSettings(pauseButtonSyms[4], "pause.png");
  }

  static Object lambda48() {
    return rowButtonSettings(pauseButtonSyms[4], "pause.png");
  }

  static Object lambda49() {
    return rowButtonSettings(stopButtonSyms[4], "stop.png");
  }

  static Object lambda50() {
    return rowButtonSettings(stopButtonSyms[4], "stop.png");
  }

  static Object lambda51() {
    return rowArrangementSettings(5);
  }

  static Object lambda52() {
    return rowArrangementSettings(5);
  }

  static Object lambda53() {
    return labelSettings(5);
  }

  static Object lambda54() {
    return labelSettings(5);
  }

  static Object lambda55() {
    return rowButtonSettings(playButtonSyms[5], "play.png");
  }

  static Object lambda56() {
    return rowButtonSettings(playButtonSyms[5], "play.png");
  }

  static Object lambda57() {
    return rowButtonSettings(pauseButtonSyms[5], "pause.png");
  }

  static Object lambda58() {
    return rowButtonSettings(pauseButtonSyms[5], "pause.png");
  }

  static Object lambda59() {
    return rowButtonSettings(stopButtonSyms[5], "stop.png");
  }

  static Object lambda60() {
    return rowButtonSettings(stopButtonSyms[5], "stop.png");
  }

  static Object lambda61() {
    return rowArrangementSettings(6);
  }

  static Object lambda62() {
    return rowArrangementSettings(6);
  }

  static Object lambda63() {
    return labelSettings(6);
  }

  static Object lambda64() {
    return labelSettings(6);
  }

  static Object lambda65() {
    return rowButtonSettings(playButtonSyms[6], "play.png");
  }

  static Object lambda66() {
    return rowButtonSettings(playButtonSyms[6], "play.png");
  }

  static Object lambda67() {
    return rowButtonSettings(pauseButtonSyms[6], "pause.png");
  }

  static Object lambda68() {
    return rowButtonSettings(pauseButtonSyms[6], "pause.png");
  }

  static Object lambda69() {
    return rowButtonSettings(stopButtonSyms[6], "stop.png");
  }

  static Object lambda70() {
    return rowButtonSettings(stopButtonSyms[6], "stop.png");
  }

  static Object lambda71() {
    return rowArrangementSettings(7);
  }

  static Object lambda72() {
    return rowArrangementSettings(7);
  }

  static Object lambda73() {
    return labelSettings(7);
  }

  static Object lambda74() {
    return labelSettings(7);
  }

  static Object lambda75() {
    return rowButtonSettings(playButtonSyms[7], "play.png");
  }

  static Object lambda76() {
    return rowButtonSettings(playButtonSyms[7], "play.png");
  }

  static Object lambda77() {
    return rowButtonSettings(pauseButtonSyms[7], "pause.png");
  }

  static Object lambda78() {
    return rowButtonSettings(pauseButtonSyms[7], "pause.png");
  }

  static Object lambda79() {
    return rowButtonSettings(stopButtonSyms[7], "stop.png");
  }

  static Object lambda80() {
    return rowButtonSettings(stopButtonSyms[7], "stop.png");
  }

  static Object lambda81() {
    return rowArrangementSettings(8);
  }

  static Object lambda82() {
    return rowArrangementSettings(8);
  }

  static Object lambda83() {
    return labelSettings(8);
  }

  static Object lambda84() {
    return labelSettings(8);
  }

  static Object lambda85() {
    return rowButtonSettings(playButtonSyms[8], "play.png");
  }

  static Object lambda86() {
    return rowButtonSettings(playButtonSyms[8], "play.png");
  }

  static Object lambda87() {
    return rowButtonSettings(pauseButtonSyms[8], "pause.png");
  }

  static Object lambda88() {
    return rowButtonSettings(pauseButtonSyms[8], "pause.png");
  }

  static Object lambda89() {
    return rowButtonSettings(stopButtonSyms[8], "stop.png");
  }

  static Object lambda90() {
    return rowButtonSettings(stopButtonSyms[8], "stop.png");
  }

  static Object lambda91() {
    return rowArrangementSettings(9);
  }

  static Object lambda92() {
    return rowArrangementSettings(9);
  }

  static Object lambda93() {
    return labelSettings(9);
  }

  static Object lambda94() {
    return labelSettings(9);
  }

  static Object lambda95() {
    return rowButtonSettings(playButtonSyms[9], "play.png");
  }

  static Object lambda96() {
    return rowButtonSettings(playButtonSyms[9], "play.png");
  }

  static Object lambda97() {
    return rowButtonSettings(pauseButtonSyms[9], "pause.png");
  }

  static Object lambda98() {
    return rowButtonSettings(pauseButtonSyms[9], "pause.png");
  }

  static Object lambda99() {
    return rowButtonSettings(stopButtonSyms[9], "stop.png");
  }

  static Object lambda100() {
    return rowButtonSettings(stopButtonSyms[9], "stop.png");
  }

  static Object lambda101() {
    return rowArrangementSettings(10);
  }

  static Object lambda102() {
    return rowArrangementSettings(10);
  }

  static Object lambda103() {
    return labelSettings(10);
  }

  static Object lambda104() {
    return labelSettings(10);
  }

  static Object lambda105() {
    return rowButtonSettings(playButtonSyms[10], "play.png");
  }

  static Object lambda106() {
    return rowButtonSettings(playButtonSyms[10], "play.png");
  }

  static Object lambda107() {
    return rowButtonSettings(pauseButtonSyms[10], "pause.png");
  }

  static Object lambda108() {
    return rowButtonSettings(pauseButtonSyms[10], "pause.png");
  }

  static Object lambda109() {
    return rowButtonSettings(stopButtonSyms[10], "stop.png");
  }

  static Object lambda110() {
    return rowButtonSettings(stopButtonSyms[10], "stop.png");
  }

  /**
   * Row 11's bodies, lambda111 to lambda120, are the last of the rows.
   */
  static Object lambda111() {
    return rowArrangementSettings(11);
  }

  static Object lambda112() {
    return rowArrangementSettings(11);
  }

  static Object lambda113() {
    return labelSettings(11);
  }

  static Object lambda114() {
    return labelSettings(11);
  }

  static Object lambda115() {
    return rowButtonSettings(playButtonSyms[11], "play.png");
  }

  static Object lambda116() {
    return rowButtonSettings(playButtonSyms[11], "play.png");
  }

  static Object lambda117() {
    return rowButtonSettings(pauseButtonSyms[11], "pause.png");
  }

  static Object lambda118() {
    return rowButtonSettings(pauseButtonSyms[11], "pause.png");
  }

  static Object lambda119() {
    return rowButtonSettings(stopButtonSyms[11], "stop.png");
  }

  static Object lambda120() {
    return rowButtonSettings(stopButtonSyms[11], "stop.png");
  }

  /**
   * The last three pairs set up Player1, Activity_Starter1 and BookEF1.
   */
  static Object lambda121() {
    return playerSettings();
  }

  static Object lambda122() {
    return playerSettings();
  }

  static Object lambda123() {
    return starterSettings();
  }

  static Object lambda124() {
    return starterSettings();
  }

  static Object lambda125() {
    return bookEfSettings();
  }

  static Object lambda126() {
    return bookEfSettings();
  }

  /**
   * The banner, as on button: no colour, 10 percent of the screen high, as wide as the screen.
   */
  static Object bannerSettings() {
    runtime.setAndCoerceProperty$Ex(bannerSym, backgroundColorProp, colorNone, numberType);
    runtime.setAndCoerceProperty$Ex(bannerSym, heightProp, bannerHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(bannerSym, widthProp, fillParent, numberType);
  }

  /**
   * Vertical_Scroll_Arrangement1 holds all eleven rows. Its height and width take the same value
   * as the banner's width.
   */
  static Object scrollSettings() {
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, alignHorizontalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, heightProp, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Sym, widthProp, fillParent, numberType);
  }

  /**
   * Row k's arrangement: its label and buttons centred vertically, as wide as the screen.
   */
  static Object rowArrangementSettings(int k) {
    runtime.setAndCoerceProperty$Ex(rowArrangementSyms[k], alignVerticalProp, intTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(rowArrangementSyms[k], widthProp, fillParent, numberType);
  }

  /**
   * Names the row by its number; for example k = 9 gives "Ringtone 9".
   */
  static Object labelSettings(int k) {
    return runtime.setAndCoerceProperty$Ex(labelSyms[k], textProp, "Ringtone " + k, textType);
  }

  /**
   * All three buttons of a row share one height and width.
   */
  static Object rowButtonSettings(SimpleSymbol buttonName, String image) {
    runtime.setAndCoerceProperty$Ex(buttonName, heightProp, rowButtonHeight, numberType);
    runtime.setAndCoerceProperty$Ex(buttonName, widthProp, rowButtonWidth, numberType);
    return runtime.setAndCoerceProperty$Ex(buttonName, imageProp, image, textType);
  }

  /**
   * The starting Source is 1.mp3, the sound st1 also selects, but every st click sets Source again
   * before Start.
   */
  static Object playerSettings() {
    return runtime.setAndCoerceProperty$Ex(player1Sym, sourceProp, "1.mp3", textType);
  }

  /**
   * Activity_Starter1 opens the developer page that button's Activity_Starter2 opens.
   */
  static Object starterSettings() {
    // Only DataUri is set here; one$MenuItemSelected sets Action before each StartActivity.
    return runtime.setAndCoerceProperty$Ex(activityStarter1Sym, dataUriProp, "https://play.google.com/store/apps/developer?id=Example+Developer", textType);
  }

  static Object bookEfSettings() {
    // BookEF reads each placement id when it creates an ad, so both must be set before Initialize
    // or Player1$Completed starts a load.
    runtime.setAndCoerceProperty$Ex(bookEf1Sym, interstitialPlacementIdProp, "YOUR_INTERSTITIAL_PLACEMENT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(bookEf1Sym, nativeBannerPlacementIdProp, "YOUR_NATIVE_BANNER_PLACEMENT_ID", textType);
  }

  /**
   * Initialize handler. It loads a native banner ad in the banner arrangement, in these colours:
   * background, title, description, button, button text and button border.
   */
  public Object one$Initialize() {
    // Each handler first makes this form the runtime's current form, so the component symbols
    // below resolve here.
    runtime.setThisForm();
    // The list holds the six colour strings, then the banner arrangement looked up as a component
    // object, then intOne as the view id, coerced entry by entry against nativeBannerArgsSpec.
    return runtime.callComponentMethod(bookEf1Sym, loadNativeBannerAdMethod,
        LList.makeList(new Object[] {"#FFFFFF", "#000000", "#555555", "#2196F2", "#FFFFFF", "#2196F2",
            runtime.lookupInCurrentFormEnvironment(bannerSym), intOne}, 0), nativeBannerArgsSpec);
  }

  /**
   * The back key stops the ringtone and closes the screen.
   */
  public Object one$BackPressed() throws Throwable {
    runtime.setThisForm();
    // The ringtone is stopped before the screen is closed.
    callStopRingtone();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  public Object one$MenuInitialize() {
    runtime.setThisForm();
    // Adds the menu's only item; the one text argument is coerced by textArgSpec.
    return runtime.callComponentMethod(formNameSym, addMenuItemMethod, LList.list1("More apps"), textArgSpec);
  }

  /**
   * The title-bar icon does what the back key does.
   */
  public Object one$TitleBarIconSelected(Object itemId, Object title) throws Throwable {
    runtime.setThisForm();
    // itemId and title are ignored.
    callStopRingtone();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * "More apps", the menu's one item, views the developer page.
   */
  public Object one$MenuItemSelected(Object item) {
    runtime.setThisForm();
    // Action is set on every selection, whichever item it is, before StartActivity runs.
    runtime.setAndCoerceProperty$Ex(activityStarter1Sym, actionProp, "android.intent.action.VIEW", textType);
    return runtime.callComponentMethod(activityStarter1Sym, startActivityMethod, LList.Empty, LList.Empty);
  }

  /**
   * Each st k click plays k.mp3, so st10 plays 10.mp3. Every p click pauses and every s click
   * stops the same Player1, whatever its row.
   */
  public Object st1$Click() {
    return playRingtone(1);
  }

  public Object p1$Click() {
    return pauseRingtone();
  }

  /**
   * The s handlers call setThisForm themselves because the static callStopRingtone does not.
   */
  public Object s1$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  public Object st2$Click() {
    return playRingtone(2);
  }

  public Object p2$Click() {
    return pauseRingtone();
  }

  public Object s2$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  public Object st3$Click() {
    return playRingtone(3);
  }

  public Object p3$Click() {
    return pauseRingtone();
  }

  public Object s3$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  public Object st4$Click() {
    return playRingtone(4);
  }

  public Object p4$Click() {
    return pauseRingtone();
  }

  public Object s4$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  public Object st5$Click() {
    return playRingtone(5);
  }

  public Object p5$Click() {
    return pauseRingtone();
  }

  public Object s5$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  public Object st6$Click() {
    return playRingtone(6);
  }

  public Object p6$Click() {
    return pauseRingtone();
  }

  public Object s6$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  public Object st7$Click() {
    return playRingtone(7);
  }

  public Object p7$Click() {
    return pauseRingtone();
  }

  public Object s7$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  public Object st8$Click() {
    return playRingtone(8);
  }

  public Object p8$Click() {
    return pauseRingtone();
  }

  public Object s8$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  public Object st9$Click() {
    return playRingtone(9);
  }

  public Object p9$Click() {
    return pauseRingtone();
  }

  public Object s9$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  public Object st10$Click() {
    return playRingtone(10);
  }

  public Object p10$Click() {
    return pauseRingtone();
  }

  public Object s10$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  /**
   * Row 11's handlers come last; in the constructor its selectors are 162 to 174, with st11's
   * Click at 168.
   */
  public Object st11$Click() {
    return playRingtone(11);
  }

  public Object p11$Click() {
    return pauseRingtone();
  }

  public Object s11$Click() throws Throwable {
    runtime.setThisForm();
    return callStopRingtone();
  }

  /**
   * Plays ringtone k: Player1 takes its sound, then starts.
   */
  Object playRingtone(int k) {
    runtime.setThisForm();
    // Source changes before Start, so the new tone replaces the one loaded before; for example k =
    // 3 gives "3.mp3".
    runtime.setAndCoerceProperty$Ex(player1Sym, sourceProp, k + ".mp3", textType);
    return runtime.callComponentMethod(player1Sym, startMethod, LList.Empty, LList.Empty);
  }

  Object pauseRingtone() {
    runtime.setThisForm();
    // Pause leaves Source as it is, so the same sound is still loaded.
    return runtime.callComponentMethod(player1Sym, pauseMethod, LList.Empty, LList.Empty);
  }

  /**
   * Calls the procedure stopRingtone, looked up as a global variable of this form.
   */
  static Object callStopRingtone() throws Throwable {
    // If stopRingtone is unbound the lookup returns the-null-value. applyToArgs then calls
    // whatever was found, with no arguments.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(stopRingtoneSym, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * When a ringtone has played to its end, an interstitial ad is loaded.
   */
  public Object Player1$Completed() {
    runtime.setThisForm();
    // LoadInterstitialAd creates a new interstitial each time a ringtone plays to its end.
    return runtime.callComponentMethod(bookEf1Sym, loadInterstitialAdMethod, LList.Empty, LList.Empty);
  }

  /**
   * The interstitial ad is shown as soon as it has loaded.
   */
  public Object BookEF1$InterstitialAdLoaded() {
    runtime.setThisForm();
    // ShowInterstitialAd does nothing while no interstitial has been created.
    return runtime.callComponentMethod(bookEf1Sym, showInterstitialAdMethod, LList.Empty, LList.Empty);
  }

  public String getSimpleName(Object object) {
    // dispatchGenericEvent uses this; for example a Button gives "Button", as in any$Button$Click.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.form$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    // put replaces any earlier binding of the name, so the latest binding wins.
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Returns the default when the environment is null or the name is unbound; the one-argument
    // overload passes FALSE as that default.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.global$Mnvar$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    // As in the form environment, a later value replaces an earlier one.
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends (component . event), so the newest registration comes first.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Prepends one four-element list in the order the creation loop reads it: car, cadr, caddr,
    // cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is sent as a null message.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // getMessage is found and called on the exception through Kawa's named-part lookup.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      // The alert's type is the YailRuntimeError's own error type, or "Runtime Error" for any
      // other exception, and its button reads "End Application".
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // The registered name becomes a symbol, so it can be looked up in the form environment.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // When no component is bound under the name, the event is unregistered for this form and
    // reported as unhandled.
    if (isBoundInFormEnvironment(registeredObject)) {
      // Only the very object bound under the name is handled; another object registered under the
      // same name gets false.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // args becomes the handler's argument list. The handlers here take no arguments, except
          // TitleBarIconSelected, which takes two, and MenuItemSelected, which takes one.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // PermissionNeeded raised by the form itself goes to processException; any other
          // permission failure fires PermissionDenied with the permission that was needed.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          // A failed handler leaves the event reported as unhandled.
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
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
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] handlerNameParts = new Object[4];
    // For example a Button's Click gives any$Button$Click.
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(componentObject);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // FALSE means no handler is bound, since the one-argument lookup returns FALSE for unbound
    // names.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, notAlreadyHandled as a Boolean, and then the event's
        // own arguments.
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
                lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // makeFullEventName joins component and event. The result must match the names addHandler
    // binds, such as st3$Click.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before run() records anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is reported, but $define() carries on with whatever run() had
        // recorded.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is bound under its own symbol. Top-level components look up their container as
      // "one", which resolves to this form.
      one = this;
      addToFormEnvironment(formNameSym, this);
      // Events are registered newest first, in the order they are stored.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object eventInfo = ((Pair) rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversing restores the recording order, so each container is bound before the components
        // inside it.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after run()'s stopRingtone, so after the reversal below it is created second.
        addToGlobalVars(nullValueSym, nullValueThunk);
        // Create every component inside its container and bind it to its field and name.
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // Top-level components get the form, bound under "one"; row parts get their row
          // arrangement, created earlier in this loop.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // For example st3 becomes a new Button inside Horizontal_Arrangement3.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The field and the form environment get the same object, which is the object
          // dispatchEvent compares senders with.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Global variables are created only after every component exists; stopRingtone's thunk
        // yields the procedure itself.
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object varVal = ((Pair) rest).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          // Forcing runs each Promise once; the form's own settings apply here.
          misc.force(((Pair) rest).getCar());
        }
        // Apply the designer properties of each component.
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A FALSE thunk means the component has no settings to apply.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Initialize fires for each component in recording order, after every component has its
          // settings.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        // A YailRuntimeError raised while building goes to processException; any other throwable
        // is rethrown below.
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Every ModuleMethod shares one one$frame, whose $main must point at this form before any method
   * runs. The selector numbers here are the case labels in one$frame and must stay in step with
   * them. Selector 5 is not used.
   */
  public one() {
    // Registers this module instance with Kawa's module info.
    ModuleInfo.register(this);
    one$frame frame = new one$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSym, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSym, 8194);
    // These static thunks are reassigned by every construction, so they point at the frame of the
    // latest form.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    formSettingsThunk = new ModuleMethod(frame, 19, null, 0);
    stopRingtoneThunk = new ModuleMethod(frame, 20, null, 0);
    stopRingtoneReplProc = new ModuleMethod(frame, 21, stopRingtoneSym, 0);
    stopRingtoneProc = new ModuleMethod(frame, 22, stopRingtoneSym, 0);
    this.one$Initialize = new ModuleMethod(frame, 23, oneInitializeSym, 0);
    this.one$BackPressed = new ModuleMethod(frame, 24, oneBackPressedSym, 0);
    this.one$MenuInitialize = new ModuleMethod(frame, 25, oneMenuInitializeSym, 0);
    this.one$TitleBarIconSelected = new ModuleMethod(frame, 26, oneTitleBarIconSelectedSym, 8194);
    this.one$MenuItemSelected = new ModuleMethod(frame, 27, oneMenuItemSelectedSym, 4097);
    bannerSettingsReplThunk = new ModuleMethod(frame, 28, null, 0);
    bannerSettingsThunk = new ModuleMethod(frame, 29, null, 0);
    scrollSettingsReplThunk = new ModuleMethod(frame, 30, null, 0);
    scrollSettingsThunk = new ModuleMethod(frame, 31, null, 0);
    // Row k takes the 13 selectors from 32 + 13 (k - 1): the settings pairs of its arrangement,
    // label and st button, st's Click, p's pair and Click, then s's pair and Click.
    for (int k = 1; k <= ROWS; k++) {
      // For example row 3 starts at 58: its six settings thunks take 58 to 63, st3's Click is 64,
      // and s3's Click ends the row at 70.
      int selector = 32 + 13 * (k - 1);
      ModuleMethod[] thunks = rowSettingsThunks[k];
      for (int i = 0; i < 6; i++) {
        thunks[i] = new ModuleMethod(frame, selector + i, null, 0);
      }
      this.playClicks[k] = new ModuleMethod(frame, selector + 6, playClickSyms[k], 0);
      thunks[6] = new ModuleMethod(frame, selector + 7, null, 0);
      thunks[7] = new ModuleMethod(frame, selector + 8, null, 0);
      this.pauseClicks[k] = new ModuleMethod(frame, selector + 9, pauseClickSyms[k], 0);
      thunks[8] = new ModuleMethod(frame, selector + 10, null, 0);
      thunks[9] = new ModuleMethod(frame, selector + 11, null, 0);
      this.stopClicks[k] = new ModuleMethod(frame, selector + 12, stopClickSyms[k], 0);
    }
    // Player1's pair follows row 11's last selector, 174.
    playerSettingsReplThunk = new ModuleMethod(frame, 175, null, 0);
    playerSettingsThunk = new ModuleMethod(frame, 176, null, 0);
    this.Player1$Completed = new ModuleMethod(frame, 177, player1CompletedSym, 0);
    starterSettingsReplThunk = new ModuleMethod(frame, 178, null, 0);
    starterSettingsThunk = new ModuleMethod(frame, 179, null, 0);
    bookEfSettingsReplThunk = new ModuleMethod(frame, 180, null, 0);
    bookEfSettingsThunk = new ModuleMethod(frame, 181, null, 0);
    this.BookEF1$InterstitialAdLoaded = new ModuleMethod(frame, 182, bookEf1InterstitialAdLoadedSym, 0);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    // VoidConsumer discards any values written while run(callContext) records.
    callContext.consumer = VoidConsumer.instance;
    Throwable throwable;
    try {
      run(callContext);
      throwable = null;
    } catch (Throwable caught) {
      throwable = caught;
    }
    // runCleanup receives the saved consumer and any throwable caught during the run.
    ModuleBody.runCleanup(callContext, throwable, consumer);
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets the throwable leave unchanged. The return type lets callers write
    // "throw rethrow(...)", so the compiler sees that branch end.
    throw (T) thrown;
  }
}

