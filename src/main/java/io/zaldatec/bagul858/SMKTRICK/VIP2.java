/*
 * Defines the screen VIP2 as a Form holding a web viewer, a banner ad and an interstitial ad, and
 * builds it in two phases. run resets two environments and queues the events to register, the
 * components to create, the global variables and the thunks to force after creation; in the REPL
 * it applies properties and adds components through the runtime at once instead. $define calls
 * run, binds the form, registers the queued events, creates each component, binds the globals,
 * forces the queued thunks, runs the property initializers and calls callInitialize. Event
 * dispatch later finds handlers by symbol in the form environment, and VIP2$frame routes
 * ModuleMethod calls back here.
 */
package io.zaldatec.bagul858.SMKTRICK;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.WebViewer;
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Web_Viewer1, AdMob_Banner1 and AdMob_Interstitial1 are filled by name through SlotSet in
 * $define, so each field name must match the symbol used for its component.
 */
public class VIP2 extends Form implements Runnable {
  /**
   * These static thunks are assigned in the constructor, so they stay null until a VIP2 has been
   * constructed. Every new instance reassigns them, and run queues or passes them as initializers.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod webViewerInitReplThunk = null;
  static ModuleMethod webViewerInitThunk = null;
  static ModuleMethod bannerAdUnitReplThunk = null;
  static ModuleMethod bannerAdUnitThunk = null;
  static ModuleMethod interstitialAdUnitReplThunk = null;
  static ModuleMethod interstitialAdUnitThunk = null;
  /**
   * Symbols naming runtime procedures, components, properties and property types, all built in the
   * static block at the end.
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
  static final SimpleSymbol adLoadedSym;
  static final SimpleSymbol adMobInterstitial1AdLoadedSym;
  static final SimpleSymbol showInterstitialAdSym;
  static final FString adMobInterstitialClassName;
  static final SimpleSymbol interstitialAdUnitIdSym;
  static final FString adMobInterstitialReplClassName;
  static final FString admobBannerClassName;
  static final SimpleSymbol bannerAdUnitIdSym;
  static final FString admobBannerReplClassName;
  static final FString webViewerClassName;
  static final SimpleSymbol zoomEnabledSym;
  static final SimpleSymbol zoomDisplaySym;
  static final SimpleSymbol homeUrlSym;
  static final IntNum minusTwo;
  static final SimpleSymbol heightSym;
  static final SimpleSymbol webViewer1Sym;
  static final FString webViewerReplClassName;
  static final SimpleSymbol initializeSym;
  static final SimpleSymbol vip2InitializeSym;
  static final SimpleSymbol adMobInterstitial1Sym;
  static final SimpleSymbol loadAdSym;
  static final SimpleSymbol adMobBanner1Sym;
  static final SimpleSymbol titleVisibleSym;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol showOptionsMenuSym;
  static final SimpleSymbol showListsAsJsonSym;
  static final SimpleSymbol receiveSharedTextSym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol rtlSupportSym;
  static final SimpleSymbol numberSym;
  static final IntNum minSdkValue;
  static final SimpleSymbol minSdkSym;
  static final SimpleSymbol appNameSym;
  static final SimpleSymbol textSym;
  static final SimpleSymbol appIdSym;
  static final SimpleSymbol nullValueSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol formSym;
  /**
   * ModuleMethod wrappers for the form's own methods, each bound to a selector that VIP2$frame
   * dispatches on.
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
  public final ModuleMethod VIP2$Initialize;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;
  /**
   * Set to null at the start of run and to this form in $define once run has returned.
   */
  public static VIP2 VIP2;
  /**
   * Holds the form, each created component and each event handler by name. It is read by event
   * dispatch and when a component's container is looked up.
   */
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * These four lists are built newest-first with cons. $define reverses the component,
   * global-variable and after-creation lists so they run in the order added, while events are
   * registered in their queued, newest-first order.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public Boolean $Stdebug$Mnform$St;
  public AdmobBanner AdMob_Banner1;
  public AdMobInterstitial AdMob_Interstitial1;
  public WebViewer Web_Viewer1;

  /**
   * Lets checked Throwables leave methods that do not declare them, as in VIP2$frame.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, the symbols Web_ and
   * Viewer1 give Web_Viewer1. Names are pushed onto the front of a list, so the list is reversed
   * in place before string-append is applied to it. A non-Symbol element raises WrongType for
   * symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
    try {
      LList symbols = LList.makeList(symbolArgs, 0);
      LList symbolNames = LList.Empty;
      Object rest = symbols;

      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }

        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) element;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, element);
        }
        symbolNames = Pair.make(misc.symbol$To$String(symbol), symbolNames);
      }

      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolNames));

      CharSequence sequence;
      try {
        sequence = (CharSequence) appended;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, appended);
      }

      return misc.string$To$Symbol(sequence);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Sets the screen's designer properties, each coerced to the type symbol given as the last
   * argument. Outside the REPL, run queues this method as formPropertiesThunk to be forced in
   * $define, and the REPL path of run makes the same calls inline.
   */
  static Object formProperties() {
    runtime.setAndCoerceProperty$Ex(formSym, appIdSym, "YOUR_APP_ID", textSym);
    runtime.setAndCoerceProperty$Ex(formSym, appNameSym, "SMKTRICK", textSym);
    runtime.setAndCoerceProperty$Ex(formSym, minSdkSym, minSdkValue, numberSym);
    runtime.setAndCoerceProperty$Ex(formSym, rtlSupportSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(formSym, receiveSharedTextSym, "none", textSym);
    runtime.setAndCoerceProperty$Ex(formSym, showListsAsJsonSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(formSym, showOptionsMenuSym, Boolean.FALSE, booleanSym);
    runtime.setAndCoerceProperty$Ex(formSym, titleSym, "VIP2", textSym);
    return runtime.setAndCoerceProperty$Ex(formSym, titleVisibleSym, Boolean.FALSE, booleanSym);
  }

  /**
   * The REPL and non-REPL initializers for Web_Viewer1 make the same four calls. run passes the
   * REPL one to addComponentWithinRepl and queues the other with the component.
   */
  static Object webViewerInitRepl() {
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, heightSym, minusTwo, numberSym);
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, homeUrlSym, "https://webpage.example/page.html", textSym);
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, zoomDisplaySym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(webViewer1Sym, zoomEnabledSym, Boolean.FALSE, booleanSym);
  }

  static Object webViewerInit() {
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, heightSym, minusTwo, numberSym);
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, homeUrlSym, "https://webpage.example/page.html", textSym);
    runtime.setAndCoerceProperty$Ex(webViewer1Sym, zoomDisplaySym, Boolean.FALSE, booleanSym);
    return runtime.setAndCoerceProperty$Ex(webViewer1Sym, zoomEnabledSym, Boolean.FALSE, booleanSym);
  }

  /**
   * Sets the banner's unit id; the REPL and non-REPL variants make the same call.
   */
  static Object bannerAdUnitRepl() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, bannerAdUnitIdSym, "YOUR_BANNER_AD_UNIT_ID", textSym);
  }

  static Object bannerAdUnit() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, bannerAdUnitIdSym, "YOUR_BANNER_AD_UNIT_ID", textSym);
  }

  /**
   * Sets the interstitial's unit id under the property symbol AdUnitID; the banner's property
   * symbol is AdUnitId.
   */
  static Object interstitialAdUnitRepl() {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, interstitialAdUnitIdSym, "YOUR_INTERSTITIAL_AD_UNIT_ID", textSym);
  }

  static Object interstitialAdUnit() {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, interstitialAdUnitIdSym, "YOUR_INTERSTITIAL_AD_UNIT_ID", textSym);
  }

  /**
   * Runnable entry point. Values written by run(CallContext) go to VoidConsumer and are dropped.
   * Any Throwable is caught and passed, together with the saved consumer, to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;

    Throwable failure;
    try {
      this.run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }

  /**
   * Resets the form's state and then declares the screen step by step. Each step tests for the
   * REPL again: outside it, a step only queues work for $define; inside it, the step acts now
   * through the runtime. The components are queued as Web_Viewer1, AdMob_Banner1 and then
   * AdMob_Interstitial1.
   */
  public final void run(CallContext callContext) {
    Consumer $result = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol, VIP2; the global one is named
    // VIP2-global-vars, built on the next lines.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSym));
    Object[] globalVarsNameParts = new Object[2];
    globalVarsNameParts[0] = misc.symbol$To$String(formSym);
    globalVarsNameParts[1] = "-global-vars";
    FString globalVarsName = strings.stringAppend(globalVarsNameParts);
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    VIP2 = null;
    this.form$Mnname$Mnsymbol = formSym;
    // Clearing the queues here means a second run starts from empty lists instead of appending to
    // the previous ones.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the designer properties are applied at once, otherwise after the form is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formSym, appIdSym, "YOUR_APP_ID", textSym);
      runtime.setAndCoerceProperty$Ex(formSym, appNameSym, "SMKTRICK", textSym);
      runtime.setAndCoerceProperty$Ex(formSym, minSdkSym, minSdkValue, numberSym);
      runtime.setAndCoerceProperty$Ex(formSym, rtlSupportSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(formSym, receiveSharedTextSym, "none", textSym);
      runtime.setAndCoerceProperty$Ex(formSym, showListsAsJsonSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(formSym, showOptionsMenuSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(formSym, titleSym, "VIP2", textSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSym, titleVisibleSym, Boolean.FALSE, booleanSym), $result);
    } else {
      this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }

    // The Initialize handler is bound under VIP2$Initialize, and the pair (VIP2 . Initialize) is
    // registered or queued for registration.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(vip2InitializeSym, this.VIP2$Initialize);
    } else {
      this.addToFormEnvironment(vip2InitializeSym, this.VIP2$Initialize);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "VIP2", "Initialize");
    } else {
      this.addToEvents(formSym, initializeSym);
    }

    // The field stays null until $define creates the component and sets the field by name.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, webViewerReplClassName, webViewer1Sym, webViewerInitReplThunk), $result);
    } else {
      this.addToComponents(formSym, webViewerClassName, webViewer1Sym, webViewerInitThunk);
    }

    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, admobBannerReplClassName, adMobBanner1Sym, bannerAdUnitReplThunk), $result);
    } else {
      this.addToComponents(formSym, admobBannerClassName, adMobBanner1Sym, bannerAdUnitThunk);
    }

    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSym, adMobInterstitialReplClassName, adMobInterstitial1Sym, interstitialAdUnitReplThunk), $result);
    } else {
      this.addToComponents(formSym, adMobInterstitialClassName, adMobInterstitial1Sym, interstitialAdUnitThunk);
    }

    // Binds the AdLoaded handler, which shows the interstitial, and registers the AdLoaded event
    // of AdMob_Interstitial1.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adMobInterstitial1AdLoadedSym, this.AdMob_Interstitial1$AdLoaded);
    } else {
      this.addToFormEnvironment(adMobInterstitial1AdLoadedSym, this.AdMob_Interstitial1$AdLoaded);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdLoaded");
    } else {
      this.addToEvents(adMobInterstitial1Sym, adLoadedSym);
    }

    runtime.initRuntime();
  }

  /**
   * Handler for the screen's Initialize event: it asks the banner and then the interstitial to
   * load an ad, each with empty argument and type lists. Its result is what the interstitial's
   * LoadAd call returns.
   */
  public Object VIP2$Initialize() {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobBanner1Sym, loadAdSym, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(adMobInterstitial1Sym, loadAdSym, LList.Empty, LList.Empty);
  }

  /**
   * Callers use the default as a not-found marker; the one-argument overload passes Boolean.FALSE,
   * which dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Falls back to the default when there is no environment yet or the name is unbound.
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name))
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Queues a (component . event) pair at the front of the list; $define reads the car and cdr of
   * each pair and registers it with EventDispatcher.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Reads the exception's message by calling its getMessage member through the Scheme named-part
   * lookup, then shows a runtime error alert on this form. The title is the error type for a
   * YailRuntimeError and Runtime Error for anything else; a null message is passed as null.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs a handler for any component of a class. The handler name joins any$, the component's
   * simple class name, $ and the event name, so a WebViewer raising event X looks up
   * any$WebViewer$X. If that name is unbound, the lookup returns Boolean.FALSE and nothing runs.
   * The handler receives the component, the notAlreadyHandled flag and then the event arguments.
   */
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
        Scheme.apply.apply2(handler, lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        } else {
          this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }
  }

  /**
   * Queues a promise that $define forces, in queued order, after the components and global
   * variables exist.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the error to text, keeping null as null, and passes it to RetValManager.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Stores object under name in the global-variable environment, replacing any earlier binding of
   * that name. The formatted message is passed to androidLogForm first.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.global$Mnvar$Mnenvironment;
    logArgs[3] = object;
    this.androidLogForm(Format.formatToString(0, logArgs));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Returns the class name without its package, e.g. WebViewer for a WebViewer component; used to
   * build generic handler names.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Returns true only when the handler ran without throwing. The registered name must be bound in
   * the form environment to this very component object, and a different object under that name
   * gives false. An unbound name gives false and also removes the event's delegation registration
   * for this form.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (this.isBoundInFormEnvironment(componentSymbol)) {
      if (this.lookupInFormEnvironment(componentSymbol) == componentObject) {
        Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become the handler's parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(exception);
          } else {
            this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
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

  public void androidLogForm(Object message) {
  }

  /**
   * Unlike lookupInFormEnvironment, this reads form$Mnenvironment without a null check, so run
   * must have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Queues the list (container type name initThunk); $define reads it back with car, cadr, caddr
   * and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Queues the list (var valThunk); $define binds var to the thunk's result in the global-variable
   * environment.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * AdLoaded handler: shows the interstitial as soon as it has loaded.
   */
  public Object AdMob_Interstitial1$AdLoaded() {
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobInterstitial1Sym, showInterstitialAdSym, LList.Empty, LList.Empty);
  }

  /**
   * Stores object under name in the form environment, replacing any earlier binding. It needs the
   * environment that run creates, and it binds the form, each component and the handlers.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.form$Mnenvironment;
    logArgs[3] = object;
    this.androidLogForm(Format.formatToString(0, logArgs));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Builds the screen. run fills the queues, and the form is then bound under VIP2 so that
   * components whose container is VIP2 can find it. Components are created before the globals and
   * the queued thunks, and the property initializers and callInitialize run only once every
   * component exists. An Exception escaping run is alerted and $define goes on; a YailRuntimeError
   * during creation skips the remaining steps and is alerted, and other Throwables propagate.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      } catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      VIP2 = this;
      this.addToFormEnvironment(formSym, this);

      // Registers each queued event pair with EventDispatcher for this form; the car is the
      // component name and the cdr is the event name.
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }

      try {
        // Reversed so that creation follows the order of declaration. run queued Web_Viewer1,
        // AdMob_Banner1 and AdMob_Interstitial1, cons left them with AdMob_Interstitial1 first,
        // and the reverse puts Web_Viewer1 first again.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Because it is consed onto the front and the list is reversed later, *the-null-value*
        // ends up last among the globals. It is bound to the result of nullValue, which is null.
        this.addToGlobalVars(nullValueSym, nullValueThunk);

        // Create every component and bind it to its field and name.
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // All three components here name VIP2 as their container, which was bound to this form
          // at the start of $define.
          Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by the type string, with the container as the
          // constructor argument. The new object is then stored in the Java field of the same name
          // and bound in the form environment.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          this.addToFormEnvironment(componentSymbol, componentObject);
        }

        // Binds each global variable to its thunk's result, in queued order.
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair globalVarPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = globalVarPair.getCdr()) {
          try {
            globalVarPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varAndThunk = globalVarPair.getCar();
          Object var = lists.car.apply1(varAndThunk);
          Object valThunk = lists.cadr.apply1(varAndThunk);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }

        Pair thunkPair;
        // Outside the REPL, forcing these promises is where formProperties sets the screen's
        // properties.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }

        // Run each component's property initializer.
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // An entry whose init thunk is Boolean.FALSE is skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        Pair callPair;
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads the component back from its Java field by name and calls callInitialize on it,
          // after all properties have been set.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        this.processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Value given to *the-null-value*, called through nullValueThunk.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Creates the dispatch frame and points it at this form before any ModuleMethod is built, since
   * every instance selector calls through frame.form. Each selector here must equal a case in
   * VIP2$frame.
   */
  public VIP2() {
    ModuleInfo.register(this);
    VIP2$frame frame = new VIP2$frame();
    frame.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSym, 8194);
    // Selector 4 serves both the one- and two-argument lookup; VIP2$frame handles it in apply1 and
    // in apply2.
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
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4723774522319478700.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    this.VIP2$Initialize = new ModuleMethod(frame, 20, vip2InitializeSym, 0);
    webViewerInitReplThunk = new ModuleMethod(frame, 21, null, 0);
    webViewerInitThunk = new ModuleMethod(frame, 22, null, 0);
    bannerAdUnitReplThunk = new ModuleMethod(frame, 23, null, 0);
    bannerAdUnitThunk = new ModuleMethod(frame, 24, null, 0);
    interstitialAdUnitReplThunk = new ModuleMethod(frame, 25, null, 0);
    interstitialAdUnitThunk = new ModuleMethod(frame, 26, null, 0);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 27, adMobInterstitial1AdLoadedSym, 0);
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName, turns it into a symbol and
   * returns that symbol's binding, or Boolean.FALSE when it is unbound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  static {
    // Builds every symbol and class-name string used above before any instance exists; a failure
    // is rethrown unchanged from class initialization.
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
      adLoadedSym = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      adMobInterstitial1AdLoadedSym = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1$AdLoaded").readResolve();
      showInterstitialAdSym = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      adMobInterstitialClassName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      interstitialAdUnitIdSym = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      // Each REPL class-name string holds the same class name as its non-REPL counterpart.
      adMobInterstitialReplClassName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      admobBannerClassName = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      bannerAdUnitIdSym = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
      admobBannerReplClassName = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      zoomEnabledSym = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
      zoomDisplaySym = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
      homeUrlSym = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      minusTwo = IntNum.make(-2);
      heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      webViewer1Sym = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      webViewerReplClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      vip2InitializeSym = (SimpleSymbol) new SimpleSymbol("VIP2$Initialize").readResolve();
      adMobInterstitial1Sym = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      loadAdSym = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobBanner1Sym = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      showOptionsMenuSym = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      showListsAsJsonSym = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      receiveSharedTextSym = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      rtlSupportSym = (SimpleSymbol) new SimpleSymbol("RTLSupport").readResolve();
      numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      minSdkValue = IntNum.make(21);
      minSdkSym = (SimpleSymbol) new SimpleSymbol("MinSdk").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      appIdSym = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formSym = (SimpleSymbol) new SimpleSymbol("VIP2").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
