/*
 * Builds one screen that holds a web viewer, an AdMob banner and an AdMob rewarded video, and
 * routes component events to handler procedures. run(CallContext) sets properties and adds
 * components immediately when the runtime reports a REPL; otherwise it queues them on the form's
 * lists. $define then calls run(), registers the queued events, creates the queued components in
 * call order, fills the global variables, forces the deferred work, runs each component's property
 * thunk and finally calls Initialize on each component. Handlers are ModuleMethods bound in
 * form$Mnenvironment and are reached through dispatchEvent and dispatchGenericEvent, and
 * VIP4$frame executes every ModuleMethod by its selector.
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

/**
 * Screen VIP4: a web viewer together with an AdMob banner and an AdMob rewarded video.
 */
public class VIP4 extends Form implements Runnable {
	/**
	 * Set to Boolean.FALSE by run(CallContext).
	 */
	public Boolean $Stdebug$Mnform$St;

	/**
	 * Binds symbols to components, to the form itself and to event handlers. run(CallContext)
	 * creates it, so it is null before then: lookupInFormEnvironment tolerates that, but
	 * isBoundInFormEnvironment requires the environment to exist.
	 */
	public Environment form$Mnenvironment;

	/**
	 * Holds the values of global variables, filled by $define from the queued global vars.
	 */
	public Environment global$Mnvar$Mnenvironment;

	/**
	 * Static handle on the live screen. run(CallContext) clears it, and $define sets it to this
	 * once run has returned, before any component is created.
	 */
	public static VIP4 VIP4;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * These queues are filled through the addTo methods, each of which conses onto the front.
	 * $define therefore reverses the component, global-var and after-creation lists to restore
	 * call order, but registers events in the reverse of the order they were added.
	 */
	public LList events$Mnto$Mnregister;
	public LList components$Mnto$Mncreate;
	public LList global$Mnvars$Mnto$Mncreate;
	public LList form$Mndo$Mnafter$Mncreation;

	/**
	 * Static thunks for selectors 17 and 19. Each new VIP4 replaces them with thunks bound to its
	 * own frame.
	 */
	static ModuleMethod nullValueThunk = null;
	static ModuleMethod formPropertiesThunk = null;

	/**
	 * ModuleMethod handles for the form's helper procedures. Each one points at VIP4$frame with
	 * its own selector.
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
	 * The *ReplThunk methods are handed over directly in the REPL; the other thunks are
	 * queued otherwise. Each pair sets the same property values, so change both together.
	 */
	static ModuleMethod webViewerInitReplThunk = null;

	static ModuleMethod webViewerInitThunk = null;

	static ModuleMethod bannerAdUnitReplThunk = null;

	static ModuleMethod bannerAdUnitThunk = null;

	static ModuleMethod rewardedAdUnitReplThunk = null;

	static ModuleMethod rewardedAdUnitThunk = null;

	/**
	 * $define assigns these fields by name through SlotSet, using the queued component symbol.
	 * Each field name must therefore equal its symbol: AdMob_Banner1, AdMob_Rewarded_Video1 and
	 * Web_Viewer1.
	 */
	public AdmobBanner AdMob_Banner1;

	public AdmobRewardedVideo AdMob_Rewarded_Video1;

	public WebViewer Web_Viewer1;

	/**
	 * Initialize handler, bound under the symbol VIP4$Initialize. That name must equal the one
	 * lookupHandler builds from VIP4 and Initialize, or dispatch finds no handler.
	 */
	public final ModuleMethod VIP4$Initialize;

	public final ModuleMethod AdMob_Rewarded_Video1$AdLoaded;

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
	static final SimpleSymbol SYM_REWARDED_AD_LOADED_HANDLER;
	static final SimpleSymbol SYM_SHOW_AD;
	static final FString REWARDED_VIDEO_TYPE;
	static final FString REWARDED_VIDEO_TYPE_REPL;
	static final FString BANNER_TYPE;
	static final SimpleSymbol SYM_AD_UNIT_ID;
	static final FString BANNER_TYPE_REPL;
	static final FString WEB_VIEWER_TYPE;
	static final SimpleSymbol SYM_ZOOM_ENABLED;
	static final SimpleSymbol SYM_ZOOM_DISPLAY;
	static final SimpleSymbol SYM_HOME_URL;
	static final IntNum FILL_PARENT;
	static final SimpleSymbol SYM_HEIGHT;
	static final SimpleSymbol SYM_WEB_VIEWER1;
	static final FString WEB_VIEWER_TYPE_REPL;
	static final SimpleSymbol SYM_INITIALIZE;
	static final SimpleSymbol SYM_FORM_INITIALIZE_HANDLER;
	static final SimpleSymbol SYM_REWARDED_VIDEO1;
	static final SimpleSymbol SYM_LOAD_AD;
	static final SimpleSymbol SYM_BANNER1;
	static final SimpleSymbol SYM_TITLE_VISIBLE;
	static final SimpleSymbol SYM_TITLE;
	static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
	static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
	static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
	static final SimpleSymbol SYM_BOOLEAN;
	static final SimpleSymbol SYM_RTL_SUPPORT;
	static final SimpleSymbol SYM_NUMBER;
	static final IntNum MIN_SDK_VERSION;
	static final SimpleSymbol SYM_MIN_SDK;
	static final SimpleSymbol SYM_APP_NAME;
	static final SimpleSymbol SYM_TEXT;
	static final SimpleSymbol SYM_APP_ID;
	static final SimpleSymbol SYM_THE_NULL_VALUE;
	static final SimpleSymbol SYM_GET_MESSAGE;
	static final SimpleSymbol SYM_FORM;

	static {
		try {
			SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
			SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
			SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
			SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
			SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
			SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
			SYM_AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
			SYM_REWARDED_AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("AdMob_Rewarded_Video1$AdLoaded").readResolve();
			SYM_SHOW_AD = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
			REWARDED_VIDEO_TYPE = new FString("com.google.appinventor.components.runtime.AdmobRewardedVideo");
			REWARDED_VIDEO_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AdmobRewardedVideo");
			BANNER_TYPE = new FString("com.google.appinventor.components.runtime.AdmobBanner");
			SYM_AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
			BANNER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.AdmobBanner");
			WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
			SYM_ZOOM_ENABLED = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
			SYM_ZOOM_DISPLAY = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
			SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
			FILL_PARENT = IntNum.make(-2);
			SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			SYM_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
			WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
			SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			SYM_FORM_INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("VIP4$Initialize").readResolve();
			SYM_REWARDED_VIDEO1 = (SimpleSymbol) new SimpleSymbol("AdMob_Rewarded_Video1").readResolve();
			SYM_LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
			SYM_BANNER1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
			SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
			SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
			SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
			SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
			SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			SYM_RTL_SUPPORT = (SimpleSymbol) new SimpleSymbol("RTLSupport").readResolve();
			SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			MIN_SDK_VERSION = IntNum.make(21);
			SYM_MIN_SDK = (SimpleSymbol) new SimpleSymbol("MinSdk").readResolve();
			SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
			SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			SYM_FORM = (SimpleSymbol) new SimpleSymbol("VIP4").readResolve();
		} catch (Throwable th) {
			// A failure while building any constant is rethrown unwrapped, which stops the class
			// from initializing.
			throw rethrow$(th);
		}
	}

	/** Joins the names of the given symbols into one new symbol. */
	public static SimpleSymbol symbolAppend(Object[] symbols) {
		try {
			LList symbolList = LList.makeList(symbols, 0);
			LList names = LList.Empty;
			Object rest = symbolList;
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
				// Each name is pushed onto the front of the list, so the list is reversed before
				// string-append. For example, the symbols ab and cd give the symbol abcd.
				names = Pair.make(misc.symbol$To$String(symbol), names);
			}
			Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
			CharSequence sequence;
			try {
				sequence = (CharSequence) joined;
			} catch (ClassCastException e) {
				throw new WrongType(e, "string->symbol", 1, joined);
			}
			return misc.string$To$Symbol(sequence);
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	/**
	 * Value of the *the-null-value* global. $define calls it through nullValueThunk.
	 */
	static Object nullValue() {
		return null;
	}

	/**
	 * Registers the module, then creates the frame that executes every method and links it back
	 * through frame.form before any ModuleMethod is made. Each selector number passed here must
	 * match a case in VIP4$frame, so renumbering one requires the same change in the other.
	 */
	public VIP4() {
		ModuleInfo.register(this);
		VIP4$frame frame = new VIP4$frame();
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
		nullValueThunk = new ModuleMethod(frame, 17, null, 0);
		nullValueThunk.setProperty("source-location", "/tmp/runtime4723774522319478700.scm:615");
		this.$define = new ModuleMethod(frame, 18, "$define", 0);
		formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
		this.VIP4$Initialize = new ModuleMethod(frame, 20, SYM_FORM_INITIALIZE_HANDLER, 0);
		webViewerInitReplThunk = new ModuleMethod(frame, 21, null, 0);
		webViewerInitThunk = new ModuleMethod(frame, 22, null, 0);
		bannerAdUnitReplThunk = new ModuleMethod(frame, 23, null, 0);
		bannerAdUnitThunk = new ModuleMethod(frame, 24, null, 0);
		rewardedAdUnitReplThunk = new ModuleMethod(frame, 25, null, 0);
		rewardedAdUnitThunk = new ModuleMethod(frame, 26, null, 0);
		this.AdMob_Rewarded_Video1$AdLoaded = new ModuleMethod(frame, 27, SYM_REWARDED_AD_LOADED_HANDLER, 0);
	}

	public Object lookupInFormEnvironment(Symbol symbol) {
		// A missing binding gives Boolean.FALSE, the value that callers such as
		// dispatchGenericEvent test for.
		return lookupInFormEnvironment(symbol, Boolean.FALSE);
	}

	/**
	 * Resets the form state and then records the screen. In the REPL
	 * (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not Boolean.FALSE), properties, handlers and
	 * components are applied to the current form immediately and their results are written to the
	 * caller's consumer. Otherwise each piece is queued for $define. runtime.initRuntime() is the
	 * last step.
	 */
	public final void run(CallContext callContext) {
		Consumer consumer = callContext.consumer;
		// The runtime module body runs before the form state is set up and again at 743, before
		// the first property is set.
		runtime.$instance.run();
		this.$Stdebug$Mnform$St = Boolean.FALSE;
		// Both environments are named after the form symbol: VIP4 and VIP4-global-vars.
		this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_FORM));
		FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_FORM), "-global-vars" });
		this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
		VIP4 = null;
		this.form$Mnname$Mnsymbol = SYM_FORM;
		this.events$Mnto$Mnregister = LList.Empty;
		this.components$Mnto$Mncreate = LList.Empty;
		this.global$Mnvars$Mnto$Mncreate = LList.Empty;
		this.form$Mndo$Mnafter$Mncreation = LList.Empty;
		runtime.$instance.run();
		// In the REPL the form properties are applied here, with the same values and in the same
		// order as formProperties.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_APP_ID, "APP_ID_PLACEHOLDER", SYM_TEXT);
			runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_APP_NAME, "SMKTRICK", SYM_TEXT);
			runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_MIN_SDK, MIN_SDK_VERSION, SYM_NUMBER);
			runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_RTL_SUPPORT, Boolean.TRUE, SYM_BOOLEAN);
			runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
			runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
			runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
			runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_TITLE, "VIP4", SYM_TEXT);
			// Only the result of the last property setter is written to the consumer.
			Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), consumer);
		} else {
			// Outside the REPL, the same property values are applied by formProperties when
			// $define forces this promise, after all components exist.
			addToFormDoAfterCreation(new Promise(formPropertiesThunk));
		}
		// The Initialize handler is bound under its name first. The event is then registered for
		// delegation, so that the dispatcher routes VIP4 Initialize to this form.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(SYM_FORM_INITIALIZE_HANDLER, this.VIP4$Initialize);
		} else {
			addToFormEnvironment(SYM_FORM_INITIALIZE_HANDLER, this.VIP4$Initialize);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "VIP4", "Initialize");
		} else {
			addToEvents(SYM_FORM, SYM_INITIALIZE);
		}
		// Each component field is cleared before the component is added or queued; $define assigns
		// the field later, by name.
		this.Web_Viewer1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM, WEB_VIEWER_TYPE_REPL, SYM_WEB_VIEWER1, webViewerInitReplThunk), consumer);
		} else {
			// Queued as (container type name initThunk). Here the container is always SYM_FORM,
			// which $define binds to this form before any component is created.
			addToComponents(SYM_FORM, WEB_VIEWER_TYPE, SYM_WEB_VIEWER1, webViewerInitThunk);
		}
		this.AdMob_Banner1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM, BANNER_TYPE_REPL, SYM_BANNER1, bannerAdUnitReplThunk), consumer);
		} else {
			addToComponents(SYM_FORM, BANNER_TYPE, SYM_BANNER1, bannerAdUnitThunk);
		}
		this.AdMob_Rewarded_Video1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM, REWARDED_VIDEO_TYPE_REPL, SYM_REWARDED_VIDEO1, rewardedAdUnitReplThunk), consumer);
		} else {
			addToComponents(SYM_FORM, REWARDED_VIDEO_TYPE, SYM_REWARDED_VIDEO1, rewardedAdUnitThunk);
		}
		// The AdLoaded handler follows the same bind-then-register order as Initialize.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(SYM_REWARDED_AD_LOADED_HANDLER, this.AdMob_Rewarded_Video1$AdLoaded);
		} else {
			addToFormEnvironment(SYM_REWARDED_AD_LOADED_HANDLER, this.AdMob_Rewarded_Video1$AdLoaded);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Rewarded_Video1", "AdLoaded");
		} else {
			addToEvents(SYM_REWARDED_VIDEO1, SYM_AD_LOADED);
		}
		runtime.initRuntime();
	}

	/**
	 * Forced through its promise from the after-creation queue by $define. It returns the result
	 * of the last setter, so the promise yields that value.
	 */
	static Object formProperties() {
		runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_APP_ID, "APP_ID_PLACEHOLDER", SYM_TEXT);
		runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_APP_NAME, "SMKTRICK", SYM_TEXT);
		runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_MIN_SDK, MIN_SDK_VERSION, SYM_NUMBER);
		runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_RTL_SUPPORT, Boolean.TRUE, SYM_BOOLEAN);
		runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
		runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
		runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
		runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_TITLE, "VIP4", SYM_TEXT);
		return runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
	}

	/**
	 * setThisForm runs first so that the component calls resolve against this screen. LoadAd is
	 * then called on the banner and afterwards on the rewarded video, each with empty argument and
	 * type lists; the result of the second call is returned.
	 */
	public Object VIP4$Initialize() {
		runtime.setThisForm();
		runtime.callComponentMethod(SYM_BANNER1, SYM_LOAD_AD, LList.Empty, LList.Empty);
		return runtime.callComponentMethod(SYM_REWARDED_VIDEO1, SYM_LOAD_AD, LList.Empty, LList.Empty);
	}

	/**
	 * Sets the viewer's height, its home URL and both zoom flags. In the REPL this is passed to
	 * addComponentWithinRepl.
	 */
	static Object webViewerInitRepl() {
		runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
		runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "https://blog.example/2021/09/week-strong-pana.html?m=1", SYM_TEXT);
		runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
		return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
	}

	/**
	 * Same settings as webViewerInitRepl; if they differ, the REPL path and the queued path build
	 * different screens.
	 */
	static Object webViewerInit() {
		runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
		runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "https://blog.example/2021/09/week-strong-pana.html?m=1", SYM_TEXT);
		runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
		return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
	}

	/**
	 * Sets the banner's AdUnitId as text on the REPL path.
	 */
	static Object bannerAdUnitRepl() {
		return runtime.setAndCoerceProperty$Ex(SYM_BANNER1, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT);
	}

	/**
	 * Same value as bannerAdUnitRepl; keep the two in step.
	 */
	static Object bannerAdUnit() {
		return runtime.setAndCoerceProperty$Ex(SYM_BANNER1, SYM_AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", SYM_TEXT);
	}

	/**
	 * Sets the rewarded video's AdUnitId as text on the REPL path.
	 */
	static Object rewardedAdUnitRepl() {
		return runtime.setAndCoerceProperty$Ex(SYM_REWARDED_VIDEO1, SYM_AD_UNIT_ID, "YOUR_REWARDED_AD_UNIT_ID", SYM_TEXT);
	}

	/**
	 * Same value as rewardedAdUnitRepl; keep the two in step.
	 */
	static Object rewardedAdUnit() {
		return runtime.setAndCoerceProperty$Ex(SYM_REWARDED_VIDEO1, SYM_AD_UNIT_ID, "YOUR_REWARDED_AD_UNIT_ID", SYM_TEXT);
	}

	/**
	 * Handler for the rewarded video's AdLoaded event. It calls ShowAd immediately, so together
	 * with Initialize the screen loads the video at startup and shows it as soon as it reports
	 * loaded.
	 */
	public Object AdMob_Rewarded_Video1$AdLoaded() {
		runtime.setThisForm();
		return runtime.callComponentMethod(SYM_REWARDED_VIDEO1, SYM_SHOW_AD, LList.Empty, LList.Empty);
	}

	/**
	 * Returns the class simple name, such as WebViewer for a WebViewer, which dispatchGenericEvent
	 * uses to build any$ handler names. A null argument throws NullPointerException.
	 */
	public String getSimpleName(Object obj) {
		return obj.getClass().getSimpleName();
	}

	/**
	 * Logging sink for the form. Its body is empty, so every message built for it is discarded.
	 */
	public void androidLogForm(Object obj) {
	}

	public void addToFormEnvironment(Symbol symbol, Object obj) {
		// The log text is formatted before the put even though androidLogForm discards it. The put
		// replaces any earlier binding for the symbol.
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, obj));
		this.form$Mnenvironment.put(symbol, obj);
	}

	/** Returns the value bound to the symbol, or the default when there is no environment or no binding. */
	public Object lookupInFormEnvironment(Symbol symbol, Object obj) {
		return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) ? this.form$Mnenvironment.get(symbol) : obj;
	}

	public boolean isBoundInFormEnvironment(Symbol symbol) {
		// Unlike lookupInFormEnvironment, this reads form$Mnenvironment without a null check, so
		// run(CallContext) must already have created the environment.
		return this.form$Mnenvironment.isBound(symbol);
	}

	public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
		androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, obj));
		// The same pattern as addToFormEnvironment, applied to the global-variable environment.
		this.global$Mnvar$Mnenvironment.put(symbol, obj);
	}

	public void addToEvents(Object obj, Object obj2) {
		// Pushes (component . event) as a dotted pair, which $define reads with car and cdr.
		this.events$Mnto$Mnregister = lists.cons(lists.cons(obj, obj2), this.events$Mnto$Mnregister);
	}

	public void addToComponents(Object obj, Object obj2, Object obj3, Object obj4) {
		// Pushes (container type name initThunk), newest first.
		this.components$Mnto$Mncreate = lists.cons(LList.list4(obj, obj2, obj3, obj4), this.components$Mnto$Mncreate);
	}

	public void addToGlobalVars(Object obj, Object obj2) {
		// Pushes (name valueThunk), newest first; $define calls the thunk to get the value.
		this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(obj, obj2), this.global$Mnvars$Mnto$Mncreate);
	}

	public void addToFormDoAfterCreation(Object obj) {
		// $define forces these items in the order they were added.
		this.form$Mndo$Mnafter$Mncreation = lists.cons(obj, this.form$Mndo$Mnafter$Mncreation);
	}

	public void sendError(Object obj) {
		// Sends obj's text to RetValManager, or null when obj is null.
		RetValManager.sendError(obj == null ? null : obj.toString());
	}

	/**
	 * Calls getMessage on obj through Kawa's named-part lookup, then raises a runtime error alert
	 * on this form. The alert title is the error type for a YailRuntimeError and Runtime Error
	 * otherwise, and End Application is passed as the last argument.
	 */
	public void processException(Object obj) {
		try {
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(obj, SYM_GET_MESSAGE));
			RuntimeErrorAlert.alert(this,
					message == null ? null : message.toString(),
					obj instanceof YailRuntimeError ? ((YailRuntimeError) obj).getErrorType() : "Runtime Error", "End Application");
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	/**
	 * Delivers an event in three steps. The registered name must be bound, or the event is
	 * unregistered and false is returned; the bound object must be this same component instance;
	 * then the handler is applied to args as a list. For example, AdMob_Rewarded_Video1 with
	 * AdLoaded runs AdMob_Rewarded_Video1$AdLoaded with an empty list. Returns true only when the
	 * handler returns without throwing.
	 */
	@Override
	public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
		SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
		if (!isBoundInFormEnvironment(componentSymbol)) {
			EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
			return false;
		}
		// This is an identity check, so a different object registered under the same name does not
		// trigger the handler.
		if (lookupInFormEnvironment(componentSymbol) != componentObject) {
			return false;
		}
		Object handler = lookupHandler(registeredComponentName, eventName);
		try {
			Scheme.apply.apply2(handler, LList.makeList(args, 0));
			return true;
		} catch (PermissionException e) {
			e.printStackTrace();
			// A PermissionException goes to PermissionDenied, except when the form itself raised
			// PermissionNeeded; that case goes to processException instead.
			if (!(this == componentObject && IsEqual.apply(eventName, "PermissionNeeded"))) {
				PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
				return false;
			}
			processException(e);
			return false;
		} catch (Throwable th) {
			androidLogForm(th.getMessage());
			th.printStackTrace();
			processException(th);
			return false;
		}
	}

	/**
	 * Looks up a handler named any$ followed by the component's simple class name, $ and the event
	 * name, so a WebViewer event named Click gives any$WebViewer$Click. When a handler is bound,
	 * it is called with the component, then notAlreadyHandled as a Boolean, then the event
	 * arguments. No binding gives Boolean.FALSE and nothing runs. Errors are handled as in
	 * dispatchEvent, but nothing is returned.
	 */
	@Override
	public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
		SimpleSymbol handlerSymbol = misc
				.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
		Object handler = lookupInFormEnvironment(handlerSymbol);
		if (handler != Boolean.FALSE) {
			try {
				Scheme.apply.apply2(handler,
						lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
			} catch (PermissionException e) {
				e.printStackTrace();
				if (!(this == componentObject && IsEqual.apply(eventName, "PermissionNeeded"))) {
					PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
				} else {
					processException(e);
				}
			} catch (Throwable th) {
				androidLogForm(th.getMessage());
				th.printStackTrace();
				processException(th);
			}
		}
	}

	/**
	 * Converts both names to strings, with null staying null, builds the full event name through
	 * EventDispatcher and returns the binding for that symbol, or Boolean.FALSE.
	 */
	public Object lookupHandler(Object obj, Object obj2) {
		return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(obj == null ? null : obj.toString(), obj2 == null ? null : obj2.toString())));
	}

	/**
	 * Builds the form: registers events, creates components and global variables,
	 * runs the deferred thunks and initializes the components.
	 */
	@Override
	public void $define() {
		try {
			// Scheme becomes the default Kawa language before any queued code runs.
			Language.setDefaults(Scheme.getInstance());
			try {
				// An Exception from run() is reported but does not stop the build, so whatever was
				// queued before the failure is still processed.
				run();
			} catch (Exception e) {
				androidLogForm(e.getMessage());
				processException(e);
			}
			// The form is bound under its own symbol before the loop, because every queued
			// component's container is looked up by that symbol.
			VIP4 = this;
			addToFormEnvironment(SYM_FORM, this);
			Object events = this.events$Mnto$Mnregister;
			while (events != LList.Empty) {
				Pair pair;
				try {
					pair = (Pair) events;
				} catch (ClassCastException e) {
					throw new WrongType(e, "arg0", -2, events);
				}
				Object eventInfo = pair.getCar();
				Object componentName = lists.car.apply1(eventInfo);
				Object eventName = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
						eventName == null ? null : eventName.toString());
				events = pair.getCdr();
			}
			try {
				LList components = lists.reverse(this.components$Mnto$Mncreate);
				// *the-null-value* is queued after anything run() queued, so after the reverse it
				// is created last among the global vars.
				addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
				Object componentList = components;
				while (componentList != LList.Empty) {
					Pair pair;
					try {
						pair = (Pair) componentList;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, componentList);
					}
					Object componentInfo = pair.getCar();
					// Each entry has the layout (container type name initThunk): caddr gives the
					// name, cadr the type and car the container, and the cadddr result is
					// discarded here.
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
					Object componentContainer = lookupInFormEnvironment(containerSymbol);
					// Invoke.make builds the component from its type name with the container as
					// the constructor argument, so Web_Viewer1 becomes a new WebViewer created on
					// this form.
					Object componentObject = Invoke.make.apply2(componentType, componentContainer);
					// Assigns the new object to the field of the same name, so the queued symbol
					// must name a field of this class.
					SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
					Symbol componentSymbol;
					try {
						componentSymbol = (Symbol) componentName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-form-environment", 0, componentName);
					}
					addToFormEnvironment(componentSymbol, componentObject);
					componentList = pair.getCdr();
				}
				Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
				while (globalVars != LList.Empty) {
					Pair pair;
					try {
						pair = (Pair) globalVars;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, globalVars);
					}
					Object varVal = pair.getCar();
					Object var = lists.car.apply1(varVal);
					Object valThunk = lists.cadr.apply1(varVal);
					Symbol varSymbol;
					try {
						varSymbol = (Symbol) var;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-global-var-environment", 0, var);
					}
					// Each value comes from calling the queued thunk; for *the-null-value* that
					// thunk returns null.
					addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
					globalVars = pair.getCdr();
				}
				Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
				while (afterCreation != LList.Empty) {
					Pair pair;
					try {
						pair = (Pair) afterCreation;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, afterCreation);
					}
					// Forcing the promise runs formProperties, so the form properties are applied
					// after every component exists and before the components' own property thunks
					// run.
					misc.force(pair.getCar());
					afterCreation = pair.getCdr();
				}
				Object initList = components;
				while (initList != LList.Empty) {
					Pair pair;
					try {
						pair = (Pair) initList;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, initList);
					}
					Object componentInfo = pair.getCar();
					lists.caddr.apply1(componentInfo);
					Object initThunk = lists.cadddr.apply1(componentInfo);
					// An init thunk of Boolean.FALSE means there are no properties to set.
					// Otherwise the thunk sets the component's properties, for example the
					// banner's AdUnitId.
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
					initList = pair.getCdr();
				}
				Object initializeList = components;
				while (initializeList != LList.Empty) {
					Pair pair;
					try {
						pair = (Pair) initializeList;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, initializeList);
					}
					Object componentInfo = pair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					// Initialize runs on a component only after every component has its
					// properties. The object is read back from the field assigned above.
					callInitialize(SlotGet.field.apply2(this, componentName));
					initializeList = pair.getCdr();
				}
			} catch (YailRuntimeError e) {
				processException(e);
			}
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	/**
	 * Runs the module body with its output discarded by installing VoidConsumer.
	 * ModuleBody.runCleanup then receives the earlier consumer and any throwable captured from
	 * run(CallContext).
	 */
	@Override
	public void run() {
		CallContext callContext = CallContext.getInstance();
		Consumer consumer = callContext.consumer;
		callContext.consumer = VoidConsumer.instance;
		Throwable error;
		try {
			run(callContext);
			error = null;
		} catch (Throwable th) {
			error = th;
		}
		ModuleBody.runCleanup(callContext, error, consumer);
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The same erased-cast rethrow as in VIP4$frame: callers write throw rethrow$(th), and
		// checked exceptions leave unwrapped.
		throw (T) thrown;
	}
}
