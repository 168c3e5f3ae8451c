/*
 * Defines one screen of the app as an App Inventor Form whose blocks run on Kawa Scheme. The
 * constructor wires every Scheme-visible procedure to a ButtonFrame selector. run(CallContext)
 * then declares the screen's properties, components and event handlers: when the runtime's REPL
 * flag is set it applies them at once, and otherwise it queues them in lists that $define
 * consumes. $define creates the components in declaration order, binds them by name in the form
 * environment, applies their property thunks and calls their Initialize. At run time dispatchEvent
 * and dispatchGenericEvent find handlers by name in that environment and send failures to
 * processException.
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
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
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

public class button extends Form implements Runnable {
  /**
   * Static reference to the running form. run() clears it, and $define sets it to this only after
   * run has returned, so it is null while the screen is being declared.
   */
  public static button button;

  /**
   * The thunk fields are static but are assigned by the constructor, so they stay null until a
   * button is constructed. run passes them as property thunks and Promise bodies, so construction
   * must come first.
   */
  static ModuleMethod nullValueThunk = null;

  static ModuleMethod formSettingsThunk = null;

  /**
   * Each component has a Repl thunk, passed to addComponentWithinRepl when the REPL flag is set,
   * and a plain thunk, queued for $define otherwise. Both bodies set the same properties, so a
   * change to one must be made to the other.
   */
  static ModuleMethod bannerSettingsReplThunk = null;

  static ModuleMethod bannerSettingsThunk = null;

  static ModuleMethod scrollSettingsReplThunk = null;

  static ModuleMethod scrollSettingsThunk = null;

  static ModuleMethod button1SettingsReplThunk = null;

  static ModuleMethod button1SettingsThunk = null;

  static ModuleMethod arrangementSettingsReplThunk = null;

  static ModuleMethod arrangementSettingsThunk = null;

  static ModuleMethod button2SettingsReplThunk = null;

  static ModuleMethod button2SettingsThunk = null;

  static ModuleMethod button3SettingsReplThunk = null;

  static ModuleMethod button3SettingsThunk = null;

  static ModuleMethod starterDataUriReplThunk = null;

  static ModuleMethod starterDataUriThunk = null;

  static ModuleMethod bookEfSettingsReplThunk = null;

  static ModuleMethod bookEfSettingsThunk = null;

  /**
   * Names the constructor gives to the ModuleMethods it creates, so that Scheme code sees each
   * procedure under this name.
   */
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
   * Fully qualified class names used as component types. $define passes them to Invoke.make, which
   * builds an instance from the class name and the container.
   */
  static final FString bookEfClassName2;

  static final SimpleSymbol bannerPlacementIdProp;

  static final FString bookEfClassName1;

  static final FString activityStarterClassName4;

  static final SimpleSymbol dataUriProp;

  static final FString activityStarterClassName3;

  static final FString activityStarterClassName2;

  static final FString activityStarterClassName1;

  static final SimpleSymbol button3ClickSym;

  static final SimpleSymbol activityStarter2Sym;

  static final FString buttonClassName6;

  static final IntNum button3Width;

  static final IntNum button3Height;

  static final SimpleSymbol button3Sym;

  static final FString buttonClassName5;

  static final SimpleSymbol button2ClickSym;

  static final SimpleSymbol startActivityMethod;

  static final SimpleSymbol actionProp;

  static final SimpleSymbol activityStarter1Sym;

  static final FString buttonClassName4;

  static final IntNum button2Width;

  static final IntNum button2Height;

  static final SimpleSymbol button2Sym;

  static final FString buttonClassName3;

  static final FString horizontalArrangementClassName4;

  static final IntNum arrangementHeight;

  static final IntNum colorNone4;

  static final SimpleSymbol horizontalArrangement1Sym;

  static final FString horizontalArrangementClassName3;

  static final SimpleSymbol clickEvent;

  static final SimpleSymbol button1ClickSym;

  static final SimpleSymbol textType;

  /**
   * Argument type list for the open-another-screen primitive: a single text argument, matching the
   * one screen name that Button1$Click passes.
   */
  static final PairWithPosition textArgSpec;

  static final FString buttonClassName2;

  static final SimpleSymbol imageProp;

  static final IntNum button1Width;

  static final IntNum button1Height;

  static final IntNum colorNone3;

  static final SimpleSymbol button1Sym;

  static final FString buttonClassName1;

  static final FString horizontalScrollArrangementClassName2;

  static final IntNum scrollArrangementHeight;

  static final IntNum colorNone2;

  static final SimpleSymbol alignVerticalProp;

  static final SimpleSymbol horizontalScrollArrangement1Sym;

  static final FString horizontalScrollArrangementClassName1;

  static final FString horizontalArrangementClassName2;

  static final IntNum widthFillParent;

  static final SimpleSymbol widthProp;

  static final IntNum bannerHeight;

  static final SimpleSymbol heightProp;

  static final IntNum colorNone1;

  static final SimpleSymbol backgroundColorProp;

  static final FString horizontalArrangementClassName1;

  static final SimpleSymbol initializeEvent;

  static final SimpleSymbol buttonInitializeSym;

  static final SimpleSymbol numberType;

  /**
   * Argument types for LoadBannerAd, one per element of the three-element list in
   * button$Initialize: a number, any value, and a component.
   */
  static final PairWithPosition numberArgsSpec;

  static final SimpleSymbol bannerSym;

  static final SimpleSymbol smallBannerProp;

  static final IntNum intOne;

  static final SimpleSymbol loadBannerAdMethod;

  static final SimpleSymbol bookEf1Sym;

  static final SimpleSymbol titleProp;

  static final SimpleSymbol splashEnabledProp;

  static final SimpleSymbol booleanType;

  static final SimpleSymbol showOptionsMenuProp;

  static final SimpleSymbol receiveSharedTextProp;

  static final IntNum primaryColorDarkValue;

  static final SimpleSymbol primaryColorDarkProp;

  static final IntNum primaryColorValue;

  static final SimpleSymbol primaryColorProp;

  static final SimpleSymbol backgroundImageProp;

  static final SimpleSymbol appNameProp;

  static final SimpleSymbol appIdProp;

  static final IntNum intThree;

  static final SimpleSymbol alignHorizontalProp;

  static final SimpleSymbol nullValueSym;

  static final SimpleSymbol getMessageSym;

  static final SimpleSymbol formNameSym;

  public Boolean $Stdebug$Mnform$St;

  public ActivityStarter Activity_Starter1;

  public ActivityStarter Activity_Starter2;

  public BookEF BookEF1;

  public Button Button1;

  public Button Button2;

  public Button Button3;

  public HorizontalArrangement Horizontal_Arrangement1;

  public HorizontalScrollArrangement Horizontal_Scroll_Arrangement1;

  public HorizontalArrangement banner;

  /**
   * Pending declarations that run builds and $define consumes. The add methods describe the shape
   * of each entry.
   */
  public LList components$Mnto$Mncreate;

  public LList events$Mnto$Mnregister;

  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Holds components, handlers and the form itself by symbol. It is null until run creates it.
   */
  public Environment form$Mnenvironment;

  public Symbol form$Mnname$Mnsymbol;

  public Environment global$Mnvar$Mnenvironment;

  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Scheme-callable views of this form's methods, each tied to a ButtonFrame selector by the
   * constructor. run binds the handler views, such as Button1$Click, in the form environment.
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

  public final ModuleMethod button$Initialize;

  public final ModuleMethod Button1$Click;

  public final ModuleMethod Button2$Click;

  public final ModuleMethod Button3$Click;

  static {
    // readResolve returns the interned symbol for each name. These constants are therefore the
    // same objects as symbols made elsewhere from that name, and they work as environment keys.
    try {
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
      bookEfClassName2 = new FString("com.landavex.bookEF.BookEF");
      bannerPlacementIdProp = (SimpleSymbol) new SimpleSymbol("BannerPlacementId").readResolve();
      bookEfClassName1 = new FString("com.landavex.bookEF.BookEF");
      activityStarterClassName4 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      dataUriProp = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      activityStarterClassName3 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      activityStarterClassName2 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      activityStarterClassName1 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      button3ClickSym = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
      activityStarter2Sym = (SimpleSymbol) new SimpleSymbol("Activity_Starter2").readResolve();
      buttonClassName6 = new FString("com.google.appinventor.components.runtime.Button");
      button3Width = IntNum.make(-1080);
      button3Height = IntNum.make(-1020);
      button3Sym = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      buttonClassName5 = new FString("com.google.appinventor.components.runtime.Button");
      button2ClickSym = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      startActivityMethod = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      actionProp = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      activityStarter1Sym = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
      buttonClassName4 = new FString("com.google.appinventor.components.runtime.Button");
      button2Width = IntNum.make(-1080);
      button2Height = IntNum.make(-1020);
      button2Sym = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      buttonClassName3 = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangementClassName4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      arrangementHeight = IntNum.make(-1025);
      colorNone4 = IntNum.make(16777215);
      horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      horizontalArrangementClassName3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickSym = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      textArgSpec = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1620288575209_0.6171394262341421-0/youngandroidproject/../src/io/zaldatec/exampleuser/VivoY91Ringtones/button.yail",
          262218);
      buttonClassName2 = new FString("com.google.appinventor.components.runtime.Button");
      imageProp = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      button1Width = IntNum.make(-1080);
      button1Height = IntNum.make(-1020);
      colorNone3 = IntNum.make(16777215);
      button1Sym = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      buttonClassName1 = new FString("com.google.appinventor.components.runtime.Button");
      horizontalScrollArrangementClassName2 = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      scrollArrangementHeight = IntNum.make(-1020);
      colorNone2 = IntNum.make(16777215);
      alignVerticalProp = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      horizontalScrollArrangement1Sym = (SimpleSymbol) new SimpleSymbol("Horizontal_Scroll_Arrangement1").readResolve();
      horizontalScrollArrangementClassName1 = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      horizontalArrangementClassName2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      widthFillParent = IntNum.make(-2);
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      bannerHeight = IntNum.make(-1010);
      heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      colorNone1 = IntNum.make(16777215);
      backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      horizontalArrangementClassName1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      initializeEvent = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      buttonInitializeSym = (SimpleSymbol) new SimpleSymbol("button$Initialize").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      numberArgsSpec = PairWithPosition.make(numberType,
          PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(),
              PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(), LList.Empty,
                  "/tmp/1620288575209_0.6171394262341421-0/youngandroidproject/../src/io/zaldatec/exampleuser/VivoY91Ringtones/button.yail",
                  94357),
              "/tmp/1620288575209_0.6171394262341421-0/youngandroidproject/../src/io/zaldatec/exampleuser/VivoY91Ringtones/button.yail",
              94353),
          "/tmp/1620288575209_0.6171394262341421-0/youngandroidproject/../src/io/zaldatec/exampleuser/VivoY91Ringtones/button.yail",
          94345);
      bannerSym = (SimpleSymbol) new SimpleSymbol("banner").readResolve();
      smallBannerProp = (SimpleSymbol) new SimpleSymbol("SmallBanner").readResolve();
      intOne = IntNum.make(1);
      loadBannerAdMethod = (SimpleSymbol) new SimpleSymbol("LoadBannerAd").readResolve();
      bookEf1Sym = (SimpleSymbol) new SimpleSymbol("BookEF1").readResolve();
      titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      splashEnabledProp = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      showOptionsMenuProp = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      receiveSharedTextProp = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      // IntNum.make reads the words low word first. The zero high word keeps the result positive
      // even though the low word is a negative int.
      int[] primaryColorDarkWords = new int[2];
      primaryColorDarkWords[0] = -14575886;
      primaryColorDarkValue = IntNum.make(primaryColorDarkWords);
      primaryColorDarkProp = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      int[] primaryColorWords = new int[2];
      primaryColorWords[0] = -14575886;
      primaryColorValue = IntNum.make(primaryColorWords);
      primaryColorProp = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      backgroundImageProp = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      appIdProp = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      intThree = IntNum.make(3);
      alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // formNameSym names both the form environment and the form itself. $define binds it to this,
      // which is how top-level components find their container.
      formNameSym = (SimpleSymbol) new SimpleSymbol("button").readResolve();
    } catch (Throwable throwable) {
      // Any failure while building the constants escapes class initialization unchanged.
      throw rethrow(throwable);
    }
  }

  /**
   * Declares the whole screen without creating any component. Each declaration tests
   * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. When the flag is not FALSE, the runtime applies
   * properties, binds handlers, registers events and adds components at once, and writes their
   * results to the context's consumer. Otherwise the same items are pushed onto this form's
   * pending lists for $define. Each container is declared before the components placed in it.
   */
  public final void run(CallContext callContext) {
    Consumer result = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol. The global-variable environment appends
    // -global-vars to the same name, so the form name button gives button-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSym));
    Object[] globalVarsNameParts = new Object[2];
    globalVarsNameParts[0] = misc.symbol$To$String(formNameSym);
    globalVarsNameParts[1] = "-global-vars";
    FString globalVarsName = strings.stringAppend(globalVarsNameParts);
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    button = null;
    this.form$Mnname$Mnsymbol = formNameSym;
    // The pending lists start empty. The add methods cons onto their fronts, so each list ends up
    // newest first, and $define reverses a list where order matters.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formNameSym, alignHorizontalProp, intThree, numberType);
      runtime.setAndCoerceProperty$Ex(formNameSym, appIdProp, "YOUR_APP_ID", textType);
      runtime.setAndCoerceProperty$Ex(formNameSym, appNameProp, "pslring", textType);
      runtime.setAndCoerceProperty$Ex(formNameSym, backgroundImageProp, "back.jpg", textType);
      runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorProp, primaryColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorDarkProp, primaryColorDarkValue, numberType);
      runtime.setAndCoerceProperty$Ex(formNameSym, receiveSharedTextProp, "none", textType);
      runtime.setAndCoerceProperty$Ex(formNameSym, showOptionsMenuProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formNameSym, splashEnabledProp, Boolean.FALSE, booleanType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSym, titleProp, "Rongtones for Vivo Y91", textType), result);
    } else {
      // Outside the REPL the form's own properties are deferred in a Promise. $define forces it
      // after all components exist and global variables are set.
      addToFormDoAfterCreation(new Promise(formSettingsThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are bound under names such as button$Initialize, which is the name lookupHandler
      // builds for the form's Initialize event.
      runtime.addToCurrentFormEnvironment(buttonInitializeSym, this.button$Initialize);
    } else {
      addToFormEnvironment(buttonInitializeSym, this.button$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "button", "Initialize");
    } else {
      addToEvents(formNameSym, initializeEvent);
    }
    // Each component field is cleared before it is declared. $define later sets it by name through
    // SlotSet.
    this.banner = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, horizontalArrangementClassName1, bannerSym, bannerSettingsReplThunk), result);
    } else {
      addToComponents(formNameSym, horizontalArrangementClassName2, bannerSym, bannerSettingsThunk);
    }
    this.Horizontal_Scroll_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, horizontalScrollArrangementClassName1, horizontalScrollArrangement1Sym, scrollSettingsReplThunk), result);
    } else {
      addToComponents(formNameSym, horizontalScrollArrangementClassName2, horizontalScrollArrangement1Sym, scrollSettingsThunk);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1's container is Horizontal_Scroll_Arrangement1, not the form, so it is declared
      // after that arrangement. $define looks the container up by name when it creates the button.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollArrangement1Sym, buttonClassName1, button1Sym, button1SettingsReplThunk), result);
    } else {
      addToComponents(horizontalScrollArrangement1Sym, buttonClassName2, button1Sym, button1SettingsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSym, this.Button1$Click);
    } else {
      addToFormEnvironment(button1ClickSym, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(button1Sym, clickEvent);
    }
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, horizontalArrangementClassName3, horizontalArrangement1Sym, arrangementSettingsReplThunk), result);
    } else {
      addToComponents(formNameSym, horizontalArrangementClassName4, horizontalArrangement1Sym, arrangementSettingsThunk);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button2 sits inside Horizontal_Arrangement1, which is declared just above for the same
      // reason.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, buttonClassName3, button2Sym, button2SettingsReplThunk), result);
    } else {
      addToComponents(horizontalArrangement1Sym, buttonClassName4, button2Sym, button2SettingsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button2ClickSym, this.Button2$Click);
    } else {
      addToFormEnvironment(button2ClickSym, this.Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(button2Sym, clickEvent);
    }
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, buttonClassName5, button3Sym, button3SettingsReplThunk), result);
    } else {
      addToComponents(formNameSym, buttonClassName6, button3Sym, button3SettingsThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button3ClickSym, this.Button3$Click);
    } else {
      addToFormEnvironment(button3ClickSym, this.Button3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
    } else {
      addToEvents(button3Sym, clickEvent);
    }
    this.Activity_Starter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Activity_Starter1 gets Boolean.FALSE instead of a property thunk. $define skips FALSE
      // thunks, so this starter's Action is set only when Button2 is clicked.
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, activityStarterClassName1, activityStarter1Sym, Boolean.FALSE), result);
    } else {
      addToComponents(formNameSym, activityStarterClassName2, activityStarter1Sym, Boolean.FALSE);
    }
    this.Activity_Starter2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, activityStarterClassName3, activityStarter2Sym, starterDataUriReplThunk), result);
    } else {
      addToComponents(formNameSym, activityStarterClassName4, activityStarter2Sym, starterDataUriThunk);
    }
    this.BookEF1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSym, bookEfClassName1, bookEf1Sym, bookEfSettingsReplThunk), result);
    } else {
      addToComponents(formNameSym, bookEfClassName2, bookEf1Sym, bookEfSettingsThunk);
    }
    runtime.initRuntime();
  }

  /**
   * Same property list as the REPL branch of run. This copy runs when $define forces the deferred
   * Promise, and it returns the result of setting Title.
   */
  static Object formSettingsBody() {
    runtime.setAndCoerceProperty$Ex(formNameSym, alignHorizontalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(formNameSym, appIdProp, "YOUR_APP_ID", textType);
    runtime.setAndCoerceProperty$Ex(formNameSym, appNameProp, "pslring", textType);
    runtime.setAndCoerceProperty$Ex(formNameSym, backgroundImageProp, "back.jpg", textType);
    runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorProp, primaryColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(formNameSym, primaryColorDarkProp, primaryColorDarkValue, numberType);
    runtime.setAndCoerceProperty$Ex(formNameSym, receiveSharedTextProp, "none", textType);
    runtime.setAndCoerceProperty$Ex(formNameSym, showOptionsMenuProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(formNameSym, splashEnabledProp, Boolean.FALSE, booleanType);
    return runtime.setAndCoerceProperty$Ex(formNameSym, titleProp, "Rongtones for Vivo Y91", textType);
  }

  /**
   * Runs on the form's Initialize event and loads a banner ad through BookEF1. The three arguments
   * are 1, BookEF1's current SmallBanner property, and the banner arrangement looked up by name,
   * and they are checked against numberArgsSpec. setThisForm comes first so that these lookups
   * resolve against this form.
   */
  public Object button$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(bookEf1Sym, loadBannerAdMethod,
        LList.list3(intOne, runtime.get$Mnproperty.apply2(bookEf1Sym, smallBannerProp),
            runtime.lookupInCurrentFormEnvironment(bannerSym)), numberArgsSpec);
  }

  /**
   * The banner arrangement is the component that button$Initialize later passes to LoadBannerAd.
   */
  static Object bannerSettingsReplBody() {
    runtime.setAndCoerceProperty$Ex(bannerSym, backgroundColorProp, colorNone1, numberType);
    runtime.setAndCoerceProperty$Ex(bannerSym, heightProp, bannerHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(bannerSym, widthProp, widthFillParent, numberType);
  }

  static Object bannerSettingsBody() {
    runtime.setAndCoerceProperty$Ex(bannerSym, backgroundColorProp, colorNone1, numberType);
    runtime.setAndCoerceProperty$Ex(bannerSym, heightProp, bannerHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(bannerSym, widthProp, widthFillParent, numberType);
  }

  static Object scrollSettingsReplBody() {
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Sym, alignHorizontalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Sym, alignVerticalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Sym, backgroundColorProp, colorNone2, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Sym, heightProp, scrollArrangementHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Sym, widthProp, widthFillParent, numberType);
  }

  static Object scrollSettingsBody() {
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Sym, alignHorizontalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Sym, alignVerticalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Sym, backgroundColorProp, colorNone2, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Sym, heightProp, scrollArrangementHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Sym, widthProp, widthFillParent, numberType);
  }

  /**
   * Sets four properties on Button1 and returns the result of the last one, the Image.
   */
  static Object button1SettingsReplBody() {
    runtime.setAndCoerceProperty$Ex(button1Sym, backgroundColorProp, colorNone3, numberType);
    runtime.setAndCoerceProperty$Ex(button1Sym, heightProp, button1Height, numberType);
    runtime.setAndCoerceProperty$Ex(button1Sym, widthProp, button1Width, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Sym, imageProp, "b1.png", textType);
  }

  static Object button1SettingsBody() {
    runtime.setAndCoerceProperty$Ex(button1Sym, backgroundColorProp, colorNone3, numberType);
    runtime.setAndCoerceProperty$Ex(button1Sym, heightProp, button1Height, numberType);
    runtime.setAndCoerceProperty$Ex(button1Sym, widthProp, button1Width, numberType);
    return runtime.setAndCoerceProperty$Ex(button1Sym, imageProp, "b1.png", textType);
  }

  /**
   * Opens the screen named one. textArgSpec makes the runtime treat that single argument as text.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("one"), textArgSpec, "open another screen");
  }

  static Object arrangementSettingsReplBody() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorProp, colorNone4, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightProp, arrangementHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthProp, widthFillParent, numberType);
  }

  static Object arrangementSettingsBody() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalProp, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorProp, colorNone4, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightProp, arrangementHeight, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthProp, widthFillParent, numberType);
  }

  static Object button2SettingsReplBody() {
    runtime.setAndCoerceProperty$Ex(button2Sym, heightProp, button2Height, numberType);
    runtime.setAndCoerceProperty$Ex(button2Sym, widthProp, button2Width, numberType);
    return runtime.setAndCoerceProperty$Ex(button2Sym, imageProp, "b2.png", textType);
  }

  static Object button2SettingsBody() {
    runtime.setAndCoerceProperty$Ex(button2Sym, heightProp, button2Height, numberType);
    runtime.setAndCoerceProperty$Ex(button2Sym, widthProp, button2Width, numberType);
    return runtime.setAndCoerceProperty$Ex(button2Sym, imageProp, "b2.png", textType);
  }

  /**
   * Sets Action just before StartActivity, because Activity_Starter1 is declared with no property
   * thunk. Button3$Click does the same for Activity_Starter2, whose DataUri comes from its thunk.
   */
  public Object Button2$Click() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(activityStarter1Sym, actionProp, "android.intent.action.VIEW", textType);
    return runtime.callComponentMethod(activityStarter1Sym, startActivityMethod, LList.Empty, LList.Empty);
  }

  static Object button3SettingsReplBody() {
    runtime.setAndCoerceProperty$Ex(button3Sym, heightProp, button3Height, numberType);
    runtime.setAndCoerceProperty$Ex(button3Sym, widthProp, button3Width, numberType);
    return runtime.setAndCoerceProperty$Ex(button3Sym, imageProp, "b3.png", textType);
  }

  static Object button3SettingsBody() {
    runtime.setAndCoerceProperty$Ex(button3Sym, heightProp, button3Height, numberType);
    runtime.setAndCoerceProperty$Ex(button3Sym, widthProp, button3Width, numberType);
    return runtime.setAndCoerceProperty$Ex(button3Sym, imageProp, "b3.png", textType);
  }

  public Object Button3$Click() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(activityStarter2Sym, actionProp, "android.intent.action.VIEW", textType);
    return runtime.callComponentMethod(activityStarter2Sym, startActivityMethod, LList.Empty, LList.Empty);
  }

  /**
   * DataUri for Activity_Starter2; Button3$Click supplies the Action at click time.
   */
  static Object starterDataUriReplBody() {
    return runtime.setAndCoerceProperty$Ex(activityStarter2Sym, dataUriProp, "https://play.google.com/store/apps/developer?id=Example+Developer", textType);
  }

  static Object starterDataUriBody() {
    return runtime.setAndCoerceProperty$Ex(activityStarter2Sym, dataUriProp, "https://play.google.com/store/apps/developer?id=Example+Developer", textType);
  }

  /**
   * In $define the property thunks run before callInitialize, so this placement id is set before
   * button$Initialize calls LoadBannerAd.
   */
  static Object bookEfSettingsReplBody() {
    return runtime.setAndCoerceProperty$Ex(bookEf1Sym, bannerPlacementIdProp, "YOUR_BANNER_PLACEMENT_ID", textType);
  }

  static Object bookEfSettingsBody() {
    return runtime.setAndCoerceProperty$Ex(bookEf1Sym, bannerPlacementIdProp, "YOUR_BANNER_PLACEMENT_ID", textType);
  }

  /**
   * A null argument throws NullPointerException. dispatchGenericEvent uses this name to build
   * handler names, so a Button gives any$Button$Click.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Logs through androidLogForm and then binds the name. The environment must already exist, so
   * this only works after run has created it.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.form$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue both when the symbol is unbound and when run has not yet created the
   * environment.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same pattern as addToFormEnvironment, but it targets the environment built from the
   * -global-vars name.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.global$Mnvar$Mnenvironment;
    logArgs[3] = object;
    androidLogForm(Format.formatToString(0, logArgs));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Stores a (component . event) pair, such as (Button1 . Click), at the front of the list.
   * $define registers every pair with EventDispatcher.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is the list (container type name thunk), which $define reads with car, cadr, caddr
   * and cadddr. The thunk may be Boolean.FALSE, meaning the component has no properties to apply.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Entries are (var thunk). $define calls each thunk and binds the result in the global-variable
   * environment.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define forces these values with misc.force, so they are Promises, such as the one that wraps
   * formSettingsThunk.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null, never as the text null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * getMessage is looked up as a named part of the exception and then called. The alert title is
   * the YailRuntimeError error type when the exception is one, and Runtime Error otherwise; the
   * alert's button reads End Application.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns true only when the registered name is bound to this exact component and its handler
   * ran without throwing. If the name is not bound, delegation for that name and event is stopped.
   * If the name is bound to another object, the event is ignored. Handler failures are reported
   * here and return false instead of propagating.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity, not equality: the event must come from the very object that $define created for
      // that name.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // A permission failure during the form's own PermissionNeeded event is shown through
          // processException. Any other permission failure is passed to PermissionDenied with the
          // permission that was needed.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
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
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(componentObject);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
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

  /**
   * Returns the bound handler or Boolean.FALSE. Handlers are bound under names such as
   * Button1$Click, so makeFullEventName must produce the same spelling.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the screen after run has declared it; errors from run are reported and construction
   * goes on. The form binds itself under its name and registers the events. It then walks the
   * reversed components list three times: first to create and bind each component, then, after
   * global variables and deferred Promises, to apply property thunks, and last to call Initialize.
   * Every component is created before any property is applied, so a property thunk can refer to
   * any component.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form must be bound under formNameSym before the creation loop. Top-level entries name
      // formNameSym as their container, and without this binding the lookup would return FALSE.
      button = this;
      addToFormEnvironment(formNameSym, this);
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object eventInfo = ((Pair) rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversing restores declaration order, for example Horizontal_Scroll_Arrangement1 before
        // Button1, so each container is bound when its children look it up.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Binds *the-null-value* as a global variable through nullValueThunk, whose body returns
        // null.
        addToGlobalVars(nullValueSym, nullValueThunk);
        // Create every component inside its container and bind it to its field and name.
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make constructs the class named by componentType, passing the container as the
          // argument. SlotSet then stores the object in the public field of the same name, such as
          // Button1.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object varVal = ((Pair) rest).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Deferred Promises run in the order they were added, after all components exist. Outside
        // the REPL this is where the form's own properties are applied.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          misc.force(((Pair) rest).getCar());
        }
        // Apply the designer properties of each component.
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // FALSE marks a component that has no properties to apply, such as Activity_Starter1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // callInitialize receives the object read back from the component's field.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Converts each symbol to a string, collects the strings in reverse with Pair.make, restores
   * their order with reverseInPlace, and interns the concatenation, so symbols a and b give ab. A
   * non-Symbol argument fails the cast and is rethrown unchanged.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Body of nullValueThunk, selector 17: the value bound to *the-null-value*.
   */
  static Object nullValueBody() {
    return null;
  }

  /**
   * Registers the module with Kawa and creates one ButtonFrame whose owner is this form. Each
   * ModuleMethod pairs that frame with the selector ButtonFrame switches on, so the numbers here
   * and in ButtonFrame must agree. The thunks take no arguments and mostly have no name.
   */
  public button() {
    ModuleInfo.register(this);
    ButtonFrame buttonFrame = new ButtonFrame();
    buttonFrame.owner = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(buttonFrame, 1, getSimpleNameSym, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(buttonFrame, 2, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(buttonFrame, 3, addToFormEnvironmentSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(buttonFrame, 4, lookupInFormEnvironmentSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(buttonFrame, 6, isBoundInFormEnvironmentSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(buttonFrame, 7, addToGlobalVarEnvironmentSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(buttonFrame, 8, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(buttonFrame, 9, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(buttonFrame, 10, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(buttonFrame, 11, addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(buttonFrame, 12, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(buttonFrame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(buttonFrame, 14, dispatchEventSym, 16388);
    this.dispatchGenericEvent = new ModuleMethod(buttonFrame, 15, dispatchGenericEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(buttonFrame, 16, lookupHandlerSym, 8194);
    nullValueThunk = new ModuleMethod(buttonFrame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8847697505979917920.scm:615");
    this.$define = new ModuleMethod(buttonFrame, 18, "$define", 0);
    formSettingsThunk = new ModuleMethod(buttonFrame, 19, null, 0);
    this.button$Initialize = new ModuleMethod(buttonFrame, 20, buttonInitializeSym, 0);
    bannerSettingsReplThunk = new ModuleMethod(buttonFrame, 21, null, 0);
    bannerSettingsThunk = new ModuleMethod(buttonFrame, 22, null, 0);
    scrollSettingsReplThunk = new ModuleMethod(buttonFrame, 23, null, 0);
    scrollSettingsThunk = new ModuleMethod(buttonFrame, 24, null, 0);
    button1SettingsReplThunk = new ModuleMethod(buttonFrame, 25, null, 0);
    button1SettingsThunk = new ModuleMethod(buttonFrame, 26, null, 0);
    this.Button1$Click = new ModuleMethod(buttonFrame, 27, button1ClickSym, 0);
    arrangementSettingsReplThunk = new ModuleMethod(buttonFrame, 28, null, 0);
    arrangementSettingsThunk = new ModuleMethod(buttonFrame, 29, null, 0);
    button2SettingsReplThunk = new ModuleMethod(buttonFrame, 30, null, 0);
    button2SettingsThunk = new ModuleMethod(buttonFrame, 31, null, 0);
    this.Button2$Click = new ModuleMethod(buttonFrame, 32, button2ClickSym, 0);
    button3SettingsReplThunk = new ModuleMethod(buttonFrame, 33, null, 0);
    button3SettingsThunk = new ModuleMethod(buttonFrame, 34, null, 0);
    this.Button3$Click = new ModuleMethod(buttonFrame, 35, button3ClickSym, 0);
    starterDataUriReplThunk = new ModuleMethod(buttonFrame, 36, null, 0);
    starterDataUriThunk = new ModuleMethod(buttonFrame, 37, null, 0);
    bookEfSettingsReplThunk = new ModuleMethod(buttonFrame, 38, null, 0);
    bookEfSettingsThunk = new ModuleMethod(buttonFrame, 39, null, 0);
  }

  /**
   * The one-argument lookup defaults to Boolean.FALSE, the value that dispatchGenericEvent tests
   * for to detect a missing handler.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runnable entry point. It runs run(CallContext) with the consumer swapped for VoidConsumer, so
   * values written during declaration are discarded. runCleanup then receives the saved consumer
   * and any throwable that was caught.
   */
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable throwable;
    try {
      run(callContext);
      throwable = null;
    } catch (Throwable caught) {
      throwable = caught;
    }
    ModuleBody.runCleanup(callContext, throwable, consumer);
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
