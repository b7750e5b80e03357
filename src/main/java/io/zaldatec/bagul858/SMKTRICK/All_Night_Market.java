/*
 * Defines one screen that holds a web viewer, a banner ad and a rewarded-video ad, and wires up
 * their properties and event handlers. run(CallContext) builds the form's symbol environments. It
 * then either applies properties, handlers and components straight away through the runtime, when
 * the REPL flag is set, or queues them in lists and promises. $define calls run, then works
 * through those queues in a fixed order. It registers events, creates each component reflectively
 * inside its container, evaluates global variables, forces the deferred form properties, runs each
 * component's init thunk and calls Initialize on every component. Events later come back through
 * dispatchEvent and dispatchGenericEvent, which find their handlers by name in the form
 * environment. At startup the Initialize handler loads both ads, and the AdLoaded handler shows
 * the rewarded ad.
 */
package io.zaldatec.bagul858.SMKTRICK;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.AdmobRewardedVideo;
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

public class All_Night_Market extends Form implements Runnable {
  /**
   * run sets this to null, and $define sets it to the form after run returns, so it is non-null
   * only once $define has got past run.
   */
  public static All_Night_Market All_Night_Market;

  /**
   * Assigned in the constructor, so a newly constructed form overwrites the values left by an
   * earlier instance. run passes these thunks into promises and component specs, so the
   * constructor must have run before run is called.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod webViewerInitReplThunk = null;
  static ModuleMethod webViewerInitThunk = null;
  static ModuleMethod bannerAdUnitReplThunk = null;
  static ModuleMethod bannerAdUnitThunk = null;
  static ModuleMethod rewardedAdUnitReplThunk = null;
  static ModuleMethod rewardedAdUnitThunk = null;

  /**
   * Each symbol is built in the static initializer and passed through readResolve, so each field
   * holds the canonical instance for its name. Environment lookups and the identity tests in this
   * class compare these objects.
   */
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME;
  static final SimpleSymbol SYM_AD_LOADED;
  static final SimpleSymbol SYM_REWARDED_VIDEO_AD_LOADED_HANDLER;
  static final SimpleSymbol SYM_SHOW_AD;
  static final FString CLASS_ADMOB_REWARDED_VIDEO;
  static final FString CLASS_ADMOB_BANNER;
  static final SimpleSymbol SYM_AD_UNIT_ID;
  static final FString CLASS_WEB_VIEWER;
  static final SimpleSymbol SYM_ZOOM_ENABLED;
  static final SimpleSymbol SYM_ZOOM_DISPLAY;
  static final IntNum INT_NEG_TWO;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_HOME_URL;
  static final SimpleSymbol SYM_WEB_VIEWER1;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_ALL_NIGHT_MARKET_INITIALIZE;
  static final SimpleSymbol SYM_ADMOB_BANNER1;
  static final SimpleSymbol SYM_LOAD_AD;
  static final SimpleSymbol SYM_ADMOB_REWARDED_VIDEO1;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SHOW_STATUS_BAR;
  static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
  static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_RTL_SUPPORT;
  static final SimpleSymbol SYM_NUMBER;
  static final IntNum INT_TWENTY_ONE;
  static final SimpleSymbol SYM_MIN_SDK;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_TEXT;
  static final SimpleSymbol SYM_APP_ID;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_ALL_NIGHT_MARKET;

  /**
   * Set to Boolean.FALSE at the start of run. No other method shown here reads or writes it.
   */
  public Boolean $Stdebug$Mnform$St;
  public AdmobBanner AdMob_Banner1;
  public AdmobRewardedVideo AdMob_Rewarded_Video1;
  public WebViewer Web_Viewer1;
  /**
   * These four queues are filled by cons, so the newest entry comes first. $define reverses the
   * component, global-variable and after-creation queues to process them in queued order, but
   * walks events$Mnto$Mnregister as it is.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, handler names and the form's own name to their values. dispatchEvent
   * resolves components and handlers here.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each ModuleMethod is bound to this form's frame with a fixed selector. That selector must
   * match a case in All_Night_Market$frame's applyN and matchN methods.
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
  public final ModuleMethod All_Night_Market$Initialize;
  public final ModuleMethod AdMob_Rewarded_Video1$AdLoaded;

  static {
    try {
      SYM_LOOKUP_HANDLER = ((SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve());
      SYM_DISPATCH_GENERIC_EVENT = ((SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve());
      SYM_DISPATCH_EVENT = ((SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve());
      SYM_SEND_ERROR = ((SimpleSymbol) new SimpleSymbol("send-error").readResolve());
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = ((SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve());
      SYM_ADD_TO_GLOBAL_VARS = ((SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve());
      SYM_ADD_TO_COMPONENTS = ((SimpleSymbol) new SimpleSymbol("add-to-components").readResolve());
      SYM_ADD_TO_EVENTS = ((SimpleSymbol) new SimpleSymbol("add-to-events").readResolve());
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = ((SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve());
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = ((SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve());
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = ((SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve());
      SYM_ADD_TO_FORM_ENVIRONMENT = ((SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve());
      SYM_ANDROID_LOG_FORM = ((SimpleSymbol) new SimpleSymbol("android-log-form").readResolve());
      SYM_GET_SIMPLE_NAME = ((SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve());
      SYM_AD_LOADED = ((SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve());
      SYM_REWARDED_VIDEO_AD_LOADED_HANDLER = ((SimpleSymbol) new SimpleSymbol("AdMob_Rewarded_Video1$AdLoaded").readResolve());
      SYM_SHOW_AD = ((SimpleSymbol) new SimpleSymbol("ShowAd").readResolve());
      CLASS_ADMOB_REWARDED_VIDEO = new FString("com.google.appinventor.components.runtime.AdmobRewardedVideo");
      CLASS_ADMOB_BANNER = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      SYM_AD_UNIT_ID = ((SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve());
      CLASS_WEB_VIEWER = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_ZOOM_ENABLED = ((SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve());
      SYM_ZOOM_DISPLAY = ((SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve());
      INT_NEG_TWO = IntNum.make(-2);
      SYM_WIDTH = ((SimpleSymbol) new SimpleSymbol("Width").readResolve());
      SYM_HOME_URL = ((SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve());
      SYM_WEB_VIEWER1 = ((SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve());
      SYM_INITIALIZE = ((SimpleSymbol) new SimpleSymbol("Initialize").readResolve());
      SYM_ALL_NIGHT_MARKET_INITIALIZE = ((SimpleSymbol) new SimpleSymbol("All_Night_Market$Initialize").readResolve());
      SYM_ADMOB_BANNER1 = ((SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve());
      SYM_LOAD_AD = ((SimpleSymbol) new SimpleSymbol("LoadAd").readResolve());
      SYM_ADMOB_REWARDED_VIDEO1 = ((SimpleSymbol) new SimpleSymbol("AdMob_Rewarded_Video1").readResolve());
      SYM_TITLE_VISIBLE = ((SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve());
      SYM_TITLE = ((SimpleSymbol) new SimpleSymbol("Title").readResolve());
      SYM_SHOW_STATUS_BAR = ((SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve());
      SYM_SHOW_OPTIONS_MENU = ((SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve());
      SYM_SHOW_LISTS_AS_JSON = ((SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve());
      SYM_RECEIVE_SHARED_TEXT = ((SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve());
      SYM_BOOLEAN = ((SimpleSymbol) new SimpleSymbol("boolean").readResolve());
      SYM_RTL_SUPPORT = ((SimpleSymbol) new SimpleSymbol("RTLSupport").readResolve());
      SYM_NUMBER = ((SimpleSymbol) new SimpleSymbol("number").readResolve());
      INT_TWENTY_ONE = IntNum.make(21);
      SYM_MIN_SDK = ((SimpleSymbol) new SimpleSymbol("MinSdk").readResolve());
      SYM_APP_NAME = ((SimpleSymbol) new SimpleSymbol("AppName").readResolve());
      SYM_TEXT = ((SimpleSymbol) new SimpleSymbol("text").readResolve());
      SYM_APP_ID = ((SimpleSymbol) new SimpleSymbol("AppId").readResolve());
      SYM_NULL_VALUE = ((SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve());
      SYM_GET_MESSAGE = ((SimpleSymbol) new SimpleSymbol("getMessage").readResolve());
      SYM_ALL_NIGHT_MARKET = ((SimpleSymbol) new SimpleSymbol("All_Night_Market").readResolve());
    }
    catch (Throwable localThrowable)
    {
      // A failure while building the symbols propagates unchanged out of class initialisation.
      throw rethrow(localThrowable);
    }
  }

  /**
   * Sets up the form's state and queues, or applies, everything the screen declares. The consumer
   * receives the values that the REPL branches write out.
   */
  public final void run(CallContext paramCallContext) {
    Consumer localConsumer = paramCallContext.consumer;

    runtime.$instance.run();

    this.$Stdebug$Mnform$St = Boolean.FALSE;

    // Both environments are named from the form symbol. The global one gets a suffix, for example
    // "All_Night_Market" + "-global-vars" gives "All_Night_Market-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_ALL_NIGHT_MARKET));
    FString localFString = strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_ALL_NIGHT_MARKET), "-global-vars" });
    this.global$Mnvar$Mnenvironment = Environment.make(localFString == null ? null : localFString.toString());
    All_Night_Market = null;

    this.form$Mnname$Mnsymbol = SYM_ALL_NIGHT_MARKET;
    this.events$Mnto$Mnregister = LList.Empty;

    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // When the REPL flag is anything other than Boolean.FALSE, the screen properties are set at
    // once. Otherwise they are wrapped in a Promise over formPropertiesThunk and only forced in
    // $define, after components and globals exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_APP_NAME, "SMKTRICK", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_MIN_SDK, INT_TWENTY_ONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_RTL_SUPPORT, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_TITLE, "All_Night_Market", SYM_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), localConsumer);
    }
    else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // The Initialize handler is bound under the symbol All_Night_Market$Initialize. lookupHandler
    // finds handlers by the name EventDispatcher.makeFullEventName builds, so the two names must
    // agree.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(SYM_ALL_NIGHT_MARKET_INITIALIZE, All_Night_Market$Initialize);
    else {
      addToFormEnvironment(SYM_ALL_NIGHT_MARKET_INITIALIZE, All_Night_Market$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "All_Night_Market", "Initialize");
    else {
      // A (component . event) pair queued here is registered with EventDispatcher in $define,
      // after the form's static field has been set.
      addToEvents(SYM_ALL_NIGHT_MARKET, SYM_INITIALIZE);
    }this.Web_Viewer1 = null;
    // Each queued spec is a four-element list of container symbol, class-name string, component
    // symbol and init thunk. $define reads it in that order, with car, cadr, caddr and cadddr.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(SYM_ALL_NIGHT_MARKET, CLASS_WEB_VIEWER, SYM_WEB_VIEWER1, webViewerInitReplThunk), localConsumer);
    else {
      // Queue order is creation order: Web_Viewer1, then AdMob_Banner1, then
      // AdMob_Rewarded_Video1, all inside the form itself.
      addToComponents(SYM_ALL_NIGHT_MARKET, CLASS_WEB_VIEWER, SYM_WEB_VIEWER1, webViewerInitThunk);
    }this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(SYM_ALL_NIGHT_MARKET, CLASS_ADMOB_BANNER, SYM_ADMOB_BANNER1, bannerAdUnitReplThunk), localConsumer);
    else {
      addToComponents(SYM_ALL_NIGHT_MARKET, CLASS_ADMOB_BANNER, SYM_ADMOB_BANNER1, bannerAdUnitThunk);
    }this.AdMob_Rewarded_Video1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(SYM_ALL_NIGHT_MARKET, CLASS_ADMOB_REWARDED_VIDEO, SYM_ADMOB_REWARDED_VIDEO1, rewardedAdUnitReplThunk), localConsumer);
    else {
      addToComponents(SYM_ALL_NIGHT_MARKET, CLASS_ADMOB_REWARDED_VIDEO, SYM_ADMOB_REWARDED_VIDEO1, rewardedAdUnitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(SYM_REWARDED_VIDEO_AD_LOADED_HANDLER, AdMob_Rewarded_Video1$AdLoaded);
    else {
      // Binds the handler that runs when the rewarded video has loaded. The event pair queued just
      // below makes EventDispatcher deliver AdLoaded to this form.
      addToFormEnvironment(SYM_REWARDED_VIDEO_AD_LOADED_HANDLER, AdMob_Rewarded_Video1$AdLoaded);
    }if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Rewarded_Video1", "AdLoaded");
    else
      addToEvents(SYM_ADMOB_REWARDED_VIDEO1, SYM_AD_LOADED);
    // Runs after every property, handler and component has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Sets the same ten screen properties as the REPL branch of run, in the same order. It returns
   * the result of the last setter, so forcing the promise yields that value.
   */
  static Object formProperties()
  {
    runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_APP_NAME, "SMKTRICK", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_MIN_SDK, INT_TWENTY_ONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_RTL_SUPPORT, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_TITLE, "All_Night_Market", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_ALL_NIGHT_MARKET, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Handler for the form's Initialize event. After setThisForm, it asks the rewarded-video
   * component and then the banner to load an ad, and returns the banner's LoadAd result.
   */
  public Object All_Night_Market$Initialize()
  {
    runtime.setThisForm();
    runtime.callComponentMethod(SYM_ADMOB_REWARDED_VIDEO1, SYM_LOAD_AD, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(SYM_ADMOB_BANNER1, SYM_LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * Setter used in the REPL. webViewerInit is the one queued for $define, and both must
   * set the same values.
   */
  static Object webViewerInitRepl()
  {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "https://blog.example/2022/02/all-night-market.html", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, INT_NEG_TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Queued as Web_Viewer1's init thunk. $define calls it only after the deferred form properties
   * have been forced.
   */
  static Object webViewerInit()
  {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "https://blog.example/2022/02/all-night-market.html", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, INT_NEG_TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * REPL setter; bannerAdUnit is the queued twin and must set the same unit id.
   */
  static Object bannerAdUnitRepl()
  {
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT);
  }

  static Object bannerAdUnit()
  {
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT);
  }

  /**
   * REPL setter; rewardedAdUnit is the queued twin and must set the same unit id.
   */
  static Object rewardedAdUnitRepl()
  {
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_REWARDED_VIDEO1, SYM_AD_UNIT_ID, "YOUR_REWARDED_AD_UNIT_ID", SYM_TEXT);
  }

  static Object rewardedAdUnit()
  {
    return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_REWARDED_VIDEO1, SYM_AD_UNIT_ID, "YOUR_REWARDED_AD_UNIT_ID", SYM_TEXT);
  }

  /**
   * Handler for the rewarded video's AdLoaded event. It shows the ad as soon as loading completes,
   * so the LoadAd call in Initialize leads straight to ShowAd.
   */
  public Object AdMob_Rewarded_Video1$AdLoaded()
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_ADMOB_REWARDED_VIDEO1, SYM_SHOW_AD, LList.Empty, LList.Empty);
  }

  /**
   * dispatchGenericEvent uses this to build handler names, for example "AdmobRewardedVideo" for
   * the rewarded-video component. A null argument throws NullPointerException.
   */
  public String getSimpleName(Object paramObject) {
    return paramObject.getClass().getSimpleName();
  }

  public void androidLogForm(Object paramObject) {
  }

  /**
   * Formats a message from the ~A directives, with the symbol, the environment and the value, and
   * passes it to androidLogForm before binding the symbol.
   */
  public void addToFormEnvironment(Symbol paramSymbol, Object paramObject) {
    Object[] arrayOfObject = new Object[4];

    arrayOfObject[0] = "Adding ~A to env ~A with value ~A";
    arrayOfObject[1] = paramSymbol;
    arrayOfObject[2] = this.form$Mnenvironment;
    arrayOfObject[3] = paramObject;
    androidLogForm(Format.formatToString(0, arrayOfObject));
    this.form$Mnenvironment.put(paramSymbol, paramObject);
  }

  public Object lookupInFormEnvironment(Symbol paramSymbol)
  {
    return lookupInFormEnvironment(paramSymbol, Boolean.FALSE);
  }

  /**
   * Returns the default when the environment does not exist yet or the symbol is unbound. With the
   * default Boolean.FALSE, a symbol bound to Boolean.FALSE looks the same to the caller as an
   * unbound one.
   */
  public Object lookupInFormEnvironment(Symbol paramSymbol, Object paramObject) {
    return (this.form$Mnenvironment == null) || (!this.form$Mnenvironment.isBound(paramSymbol)) ? paramObject : this.form$Mnenvironment.get(paramSymbol);
  }

  /**
   * Unlike lookupInFormEnvironment, this reads form$Mnenvironment directly, so run must have
   * created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol paramSymbol) {
    return this.form$Mnenvironment.isBound(paramSymbol);
  }

  public void addToGlobalVarEnvironment(Symbol paramSymbol, Object paramObject) {
    Object[] arrayOfObject = new Object[4];

    arrayOfObject[0] = "Adding ~A to env ~A with value ~A";
    arrayOfObject[1] = paramSymbol;
    arrayOfObject[2] = this.global$Mnvar$Mnenvironment;
    arrayOfObject[3] = paramObject;
    androidLogForm(Format.formatToString(0, arrayOfObject));
    this.global$Mnvar$Mnenvironment.put(paramSymbol, paramObject);
  }

  /**
   * $define walks this list without reversing it, so events register in reverse queue order.
   * Initialize is queued before AdLoaded, so AdLoaded registers first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends the spec. $define reverses the list so that components are created in queued order,
   * and a container queued earlier exists before its children look it up.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName,
      componentType,
      componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * The value thunk is applied with no arguments in $define, and its result is bound in the global
   * variable environment.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Items are forced in the order they were added, after every component and global variable has
   * been created.
   */
  public void addToFormDoAfterCreation(Object paramObject) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(paramObject, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object paramObject) {
    RetValManager.sendError(paramObject == null ? null : paramObject.toString());
  }

  /**
   * Gets the message by calling getMessage on the object through a named-part lookup, then shows
   * an alert. The alert title is the error type for a YailRuntimeError and "Runtime Error"
   * otherwise. Any failure while doing this propagates unchanged.
   */
  public void processException(Object paramObject) {
    try {
      Object localObject = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(paramObject, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, localObject == null ? null : localObject.toString(), (paramObject instanceof YailRuntimeError) ? ((YailRuntimeError)paramObject).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable localThrowable) { throw rethrow(localThrowable); }
  }

  /**
   * Returns true only when the handler ran without throwing. If the registered name is bound to a
   * different object, it returns false. If the name is no longer bound at all, it stops delegation
   * for that component and event, then returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    if (isBoundInFormEnvironment(misc.string$To$Symbol(registeredComponentName))) {
      // The identity test makes sure the event comes from the very object created under that name
      // in $define, not from another component that reused the name.
      if (lookupInFormEnvironment(misc.string$To$Symbol(registeredComponentName)) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event's argument array becomes a Scheme list, so each array element becomes one
          // handler parameter.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException exception) {
          exception.printStackTrace();
          // A permission failure inside the form's own PermissionNeeded handler is reported
          // through processException. Any other permission failure raises PermissionDenied for the
          // component, the event and the permission it needed.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) processException(exception); else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }return false;
        }
        catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          return false;
        }
      }
      return false;
    }

    EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return false;
  }

  /**
   * Looks for a handler covering every component of one class. For example, an AdLoaded event from
   * an AdmobRewardedVideo looks up any$AdmobRewardedVideo$AdLoaded. The handler receives the
   * component, the notAlreadyHandled flag as a Scheme boolean, and then the event arguments. If no
   * handler is bound, the lookup returns Boolean.FALSE and nothing runs.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] handlerNameParts = new Object[4];

    handlerNameParts[0] = "any$";
    handlerNameParts[1] = getSimpleName(componentObject);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(handlerNameParts)));

    if (handler != Boolean.FALSE) {
      try
      {
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) processException(exception); else
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception); }
    }
  }

  /**
   * Converts both names with toString, keeping null as null, and returns the bound handler, or
   * Boolean.FALSE when there is none.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  // Registers events, creates components and global variables, then runs property setters and Initialize.
  @Override
  public void $define() {
    try
    {
      // Scheme is made the default language before run, because the queued thunks and the apply
      // calls below run as Scheme procedures.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure in run is reported and $define carries on, using whatever had been queued
        // before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      All_Night_Market = this;
      // The form is bound under its own symbol. This must happen before the component loop,
      // because every queued spec names All_Night_Market as its container and the lookup at the
      // container step needs to find this form.
      addToFormEnvironment(SYM_ALL_NIGHT_MARKET, this);
      Pair eventPair;
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try { eventPair = (Pair)rest; } catch (ClassCastException e) { throw new WrongType(e, "arg0", -2, rest); }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }

      try
      {
        // Reversing restores queue order. The reversed list is reused by the init-thunk loop and
        // the Initialize loop, so all three passes visit components in the same order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);

        // Because this goes on the front of the queue just before the list is reversed,
        // *the-null-value* is created after every global the form queued.
        addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try { componentPair = (Pair)rest; } catch (ClassCastException e) { throw new WrongType(e, "arg0", -2, rest); }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try { containerSymbol = (Symbol)containerName; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 0, containerName); }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Builds an instance of the class named in the spec, passing the container object to the
          // constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);

          // Stores the new object in the Java field whose name matches the component symbol, such
          // as Web_Viewer1, so each spec's name must match a declared field.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try { componentSymbol = (Symbol)componentName; } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 0, componentName); }
          // Also binds the object in the form environment. dispatchEvent compares an event's
          // source against this binding.
          addToFormEnvironment(componentSymbol, componentObject);
        }

        Pair globalVarPair;
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = globalVarPair.getCdr()) {
          try { globalVarPair = (Pair)rest; } catch (ClassCastException e) { throw new WrongType(e, "arg0", -2, rest); }
          Object varAndThunk = globalVarPair.getCar();
          Object var = lists.car.apply1(varAndThunk);
          Object valThunk = lists.cadr.apply1(varAndThunk);
          Symbol varSymbol;
          try { varSymbol = (Symbol)var; } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 0, var); }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try { thunkPair = (Pair)rest; } catch (ClassCastException e) { throw new WrongType(e, "arg0", -2, rest); }
          // Forces the items queued with addToFormDoAfterCreation, including the promise over
          // formPropertiesThunk, once components and globals exist.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try { initPair = (Pair)rest; } catch (ClassCastException e) { throw new WrongType(e, "arg0", -2, rest); }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A spec whose init slot is Boolean.FALSE is skipped. Every spec queued in run has a
          // thunk.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }
        Pair callPair;
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          try { callPair = (Pair)rest; } catch (ClassCastException e) { throw new WrongType(e, "arg0", -2, rest); }
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Each component object is read back from its field and passed to callInitialize, in
          // creation order, after every init thunk has run.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception) {
        // Only YailRuntimeError is reported here. Any other throwable leaves $define through the
        // outer rethrow.
        processException(exception);
      }
    } catch (Throwable localThrowable) { throw rethrow(localThrowable); }
  }

  /**
   * Joins the names of the given symbols into one symbol. For example, the symbols a and bc give
   * abc. An element that is not a Symbol raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
    try
    {
      LList symbols = LList.makeList(symbolArgs, 0);
      LList symbolNames = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair pair;
        try { pair = (Pair)rest; } catch (ClassCastException e) { throw new WrongType(e, "arg0", -2, rest); }
        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try { symbol = (Symbol)element; } catch (ClassCastException e) { throw new WrongType(e, "symbol->string", 1, element); }
        // Prepending builds the list of names backwards. reverseInPlace below puts it back in
        // argument order before string-append.
        symbolNames = Pair.make(misc.symbol$To$String(symbol), symbolNames);
      }
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolNames));
      CharSequence sequence;
      try { sequence = (CharSequence)appended; } catch (ClassCastException e) { throw new WrongType(e, "string->symbol", 1, appended); }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable localThrowable) { throw rethrow(localThrowable); }
  }

  /**
   * Value thunk for the *the-null-value* global queued in $define, so that global is bound to
   * null.
   */
  static Object nullValue() { return null; }

  public All_Night_Market()
  {
    // One frame is shared by all ModuleMethods of this instance. frame.form must be set before any
    // of them can be applied.
    ModuleInfo.register(this);
    All_Night_Market$frame frame = new All_Night_Market$frame();
    frame.form = this;

    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);

    // The static thunks are reassigned each time a form is constructed. The numbers 17 to 27 must
    // stay in step with the zero-argument cases in the frame.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4723774522319478700.scm:615");

    this.$define = new ModuleMethod(frame, 18, "$define", 0);

    formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);

    this.All_Night_Market$Initialize = new ModuleMethod(frame, 20, SYM_ALL_NIGHT_MARKET_INITIALIZE, 0);

    webViewerInitReplThunk = new ModuleMethod(frame, 21, null, 0);
    webViewerInitThunk = new ModuleMethod(frame, 22, null, 0);
    bannerAdUnitReplThunk = new ModuleMethod(frame, 23, null, 0);
    bannerAdUnitThunk = new ModuleMethod(frame, 24, null, 0);
    rewardedAdUnitReplThunk = new ModuleMethod(frame, 25, null, 0);
    rewardedAdUnitThunk = new ModuleMethod(frame, 26, null, 0);

    this.AdMob_Rewarded_Video1$AdLoaded = new ModuleMethod(frame, 27, SYM_REWARDED_VIDEO_AD_LOADED_HANDLER, 0);
  }

  /**
   * Runs run(CallContext) with output sent to VoidConsumer, so the values the REPL branches write
   * are discarded. The caller's consumer is saved first.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    // The saved consumer and any failure from run(context) are handed to ModuleBody.runCleanup.
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    // The erased cast lets any throwable, checked or not, propagate without being declared.
    throw (T) paramThrowable;
  }
}
