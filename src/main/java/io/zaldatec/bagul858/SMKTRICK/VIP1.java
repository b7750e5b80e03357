/*
 * Builds one App Inventor screen holding a web viewer, an AdMob banner and an AdMob interstitial,
 * and routes their events to Scheme-style handlers kept in a per-form environment. $define first
 * calls run, which resets the queue lists and, outside the REPL, fills them with event pairs,
 * component descriptions, a promise of form properties and handler bindings. $define then
 * registers the events, builds each component against its container, stores it in the same-named
 * field, runs global thunks, forces the promises, applies each component's property thunk and
 * calls Initialize on it. Later events reach dispatchEvent, which finds handlers through
 * lookupHandler in the form environment.
 */
package io.zaldatec.bagul858.SMKTRICK;

/**
 * Screen VIP1: a web viewer with an AdMob banner and an AdMob interstitial, the interstitial shown
 * as soon as it has loaded. run queues the components, events and properties, and $define builds
 * them; every ModuleMethod goes through VIP1$frame by its selector.
 */
public class VIP1 extends com.google.appinventor.components.runtime.Form implements java.lang.Runnable {
	/**
	 * Cleared by run and set to the built instance by $define, so it stays null for the whole of
	 * run and for any code that run calls.
	 */
	public static VIP1 VIP1;
	/**
	 * Set to Boolean.FALSE on each run.
	 */
	public java.lang.Boolean $Stdebug$Mnform$St;
	/**
	 * Maps symbols to the form itself, its components and its handler ModuleMethods. run replaces
	 * it with a new environment, so bindings made before the last run are gone after it.
	 */
	public gnu.mapping.Environment form$Mnenvironment;
	/**
	 * Named "VIP1-global-vars" by run; $define binds each queued global here to the value its
	 * thunk returns.
	 */
	public gnu.mapping.Environment global$Mnvar$Mnenvironment;
	public gnu.mapping.Symbol form$Mnname$Mnsymbol;
	/**
	 * Holds (component . event) pairs of symbols, newest first. run empties it so that a second
	 * run does not register an event twice.
	 */
	public gnu.lists.LList events$Mnto$Mnregister;
	/**
	 * Holds one four-element list per component, newest first; $define reverses it, so components
	 * are created in the order run queued them.
	 */
	public gnu.lists.LList components$Mnto$Mncreate;
	/**
	 * Holds two-element lists (var thunk). Each thunk is applied once in $define, after every
	 * component exists.
	 */
	public gnu.lists.LList global$Mnvars$Mnto$Mncreate;
	/**
	 * Holds Promises. $define forces them in queued order after the components exist but before
	 * their property thunks run.
	 */
	public gnu.lists.LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Filled by set-field! with the caddr of each component description, so each field name must
	 * equal its component symbol's name exactly or $define fails for that component.
	 */
	public com.google.appinventor.components.runtime.AdmobBanner AdMob_Banner1;
	public com.google.appinventor.components.runtime.AdMobInterstitial AdMob_Interstitial1;
	public com.google.appinventor.components.runtime.WebViewer Web_Viewer1;

	/**
	 * The thunks are static, so each new VIP1 replaces the ones an earlier instance made. Odd
	 * selectors 21, 23 and 25 are handed over in the REPL; even 22, 24 and 26 are queued.
	 */
	static gnu.expr.ModuleMethod nullValueThunk = null;
	/**
	 * Wrapped in a Promise by run, so formProperties runs at most once per promise even if it is
	 * forced again.
	 */
	static gnu.expr.ModuleMethod formPropertiesThunk = null;
	static gnu.expr.ModuleMethod webViewerInitReplThunk = null;
	static gnu.expr.ModuleMethod webViewerInitThunk = null;
	static gnu.expr.ModuleMethod bannerAdUnitReplThunk = null;
	static gnu.expr.ModuleMethod bannerAdUnitThunk = null;
	static gnu.expr.ModuleMethod interstitialAdUnitReplThunk = null;
	static gnu.expr.ModuleMethod interstitialAdUnitThunk = null;

	/**
	 * Each wraps one method of this instance by its selector; handler methods are bound in the
	 * form environment under their symbols and applied through this wrapper.
	 */
	public final gnu.expr.ModuleMethod get$Mnsimple$Mnname;
	public final gnu.expr.ModuleMethod android$Mnlog$Mnform;
	public final gnu.expr.ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final gnu.expr.ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final gnu.expr.ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final gnu.expr.ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final gnu.expr.ModuleMethod add$Mnto$Mnevents;
	public final gnu.expr.ModuleMethod add$Mnto$Mncomponents;
	public final gnu.expr.ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final gnu.expr.ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final gnu.expr.ModuleMethod send$Mnerror;
	public final gnu.expr.ModuleMethod process$Mnexception;
	public final gnu.expr.ModuleMethod dispatchEvent;
	public final gnu.expr.ModuleMethod dispatchGenericEvent;
	public final gnu.expr.ModuleMethod lookup$Mnhandler;
	public final gnu.expr.ModuleMethod $define;
	public final gnu.expr.ModuleMethod VIP1$Initialize;
	public final gnu.expr.ModuleMethod AdMob_Interstitial1$AdLoaded;

	static final gnu.mapping.SimpleSymbol lookupHandlerSymbol;
	static final gnu.mapping.SimpleSymbol dispatchGenericEventSymbol;
	static final gnu.mapping.SimpleSymbol dispatchEventSymbol;
	static final gnu.mapping.SimpleSymbol sendErrorSymbol;
	static final gnu.mapping.SimpleSymbol addToFormDoAfterCreationSymbol;
	static final gnu.mapping.SimpleSymbol addToGlobalVarsSymbol;
	static final gnu.mapping.SimpleSymbol addToComponentsSymbol;
	static final gnu.mapping.SimpleSymbol addToEventsSymbol;
	static final gnu.mapping.SimpleSymbol addToGlobalVarEnvironmentSymbol;
	static final gnu.mapping.SimpleSymbol isBoundInFormEnvironmentSymbol;
	static final gnu.mapping.SimpleSymbol lookupInFormEnvironmentSymbol;
	static final gnu.mapping.SimpleSymbol addToFormEnvironmentSymbol;
	static final gnu.mapping.SimpleSymbol androidLogFormSymbol;
	static final gnu.mapping.SimpleSymbol getSimpleNameSymbol;
	static final gnu.mapping.SimpleSymbol adLoadedSymbol;
	static final gnu.mapping.SimpleSymbol interstitialAdLoadedSymbol;
	static final gnu.mapping.SimpleSymbol showInterstitialAdSymbol;
	/**
	 * Class names as FStrings, handed to Invoke.make as the component type; the runtime
	 * instantiates the class they name.
	 */
	static final gnu.lists.FString interstitialClassName;
	static final gnu.mapping.SimpleSymbol interstitialAdUnitIdSymbol;
	static final gnu.lists.FString bannerClassName;
	static final gnu.mapping.SimpleSymbol bannerAdUnitIdSymbol;
	static final gnu.lists.FString webViewerClassName;
	static final gnu.mapping.SimpleSymbol zoomEnabledSymbol;
	static final gnu.mapping.SimpleSymbol zoomDisplaySymbol;
	static final gnu.mapping.SimpleSymbol homeUrlSymbol;
	/**
	 * Passed as Web_Viewer1's Height with the number coercion.
	 */
	static final gnu.math.IntNum fillParent;
	static final gnu.mapping.SimpleSymbol heightSymbol;
	static final gnu.mapping.SimpleSymbol webViewerSymbol;
	static final gnu.mapping.SimpleSymbol initializeSymbol;
	static final gnu.mapping.SimpleSymbol vip1InitializeSymbol;
	static final gnu.mapping.SimpleSymbol interstitialSymbol;
	static final gnu.mapping.SimpleSymbol loadAdSymbol;
	static final gnu.mapping.SimpleSymbol bannerSymbol;
	static final gnu.mapping.SimpleSymbol titleVisibleSymbol;
	static final gnu.mapping.SimpleSymbol titleSymbol;
	static final gnu.mapping.SimpleSymbol showOptionsMenuSymbol;
	static final gnu.mapping.SimpleSymbol showListsAsJsonSymbol;
	static final gnu.mapping.SimpleSymbol receiveSharedTextSymbol;
	static final gnu.mapping.SimpleSymbol booleanSymbol;
	static final gnu.mapping.SimpleSymbol rtlSupportSymbol;
	static final gnu.mapping.SimpleSymbol numberSymbol;
	/**
	 * Given to the form's MinSdk property with the number coercion.
	 */
	static final gnu.math.IntNum minSdk;
	static final gnu.mapping.SimpleSymbol minSdkSymbol;
	static final gnu.mapping.SimpleSymbol appNameSymbol;
	static final gnu.mapping.SimpleSymbol textSymbol;
	static final gnu.mapping.SimpleSymbol appIdSymbol;
	static final gnu.mapping.SimpleSymbol nullValueSymbol;
	static final gnu.mapping.SimpleSymbol getMessageSymbol;
	static final gnu.mapping.SimpleSymbol formSymbol;

	static {
		// readResolve gives the one shared symbol of each name, so these compare by identity with
		// the symbols the runtime makes.
		try {
			lookupHandlerSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("lookup-handler").readResolve();
			dispatchGenericEventSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("dispatchGenericEvent").readResolve();
			dispatchEventSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("dispatchEvent").readResolve();
			sendErrorSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("send-error").readResolve();
			addToFormDoAfterCreationSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("add-to-form-do-after-creation").readResolve();
			addToGlobalVarsSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("add-to-global-vars").readResolve();
			addToComponentsSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("add-to-components").readResolve();
			addToEventsSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("add-to-events").readResolve();
			addToGlobalVarEnvironmentSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("add-to-global-var-environment").readResolve();
			isBoundInFormEnvironmentSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("is-bound-in-form-environment").readResolve();
			lookupInFormEnvironmentSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("lookup-in-form-environment").readResolve();
			addToFormEnvironmentSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("add-to-form-environment").readResolve();
			androidLogFormSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("android-log-form").readResolve();
			getSimpleNameSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("get-simple-name").readResolve();
			adLoadedSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("AdLoaded").readResolve();
			interstitialAdLoadedSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("AdMob_Interstitial1$AdLoaded").readResolve();
			showInterstitialAdSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("ShowInterstitialAd").readResolve();
			interstitialClassName = new gnu.lists.FString("com.google.appinventor.components.runtime.AdMobInterstitial");
			interstitialAdUnitIdSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("AdUnitID").readResolve();
			bannerClassName = new gnu.lists.FString("com.google.appinventor.components.runtime.AdmobBanner");
			bannerAdUnitIdSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("AdUnitId").readResolve();
			webViewerClassName = new gnu.lists.FString("com.google.appinventor.components.runtime.WebViewer");
			zoomEnabledSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("ZoomEnabled").readResolve();
			zoomDisplaySymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("ZoomDisplay").readResolve();
			homeUrlSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("HomeUrl").readResolve();
			fillParent = gnu.math.IntNum.make(-2);
			heightSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("Height").readResolve();
			webViewerSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("Web_Viewer1").readResolve();
			initializeSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("Initialize").readResolve();
			vip1InitializeSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("VIP1$Initialize").readResolve();
			interstitialSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("AdMob_Interstitial1").readResolve();
			loadAdSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("LoadAd").readResolve();
			bannerSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("AdMob_Banner1").readResolve();
			titleVisibleSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("TitleVisible").readResolve();
			titleSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("Title").readResolve();
			showOptionsMenuSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("ShowOptionsMenu").readResolve();
			showListsAsJsonSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("ShowListsAsJson").readResolve();
			receiveSharedTextSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("ReceiveSharedText").readResolve();
			booleanSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("boolean").readResolve();
			rtlSupportSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("RTLSupport").readResolve();
			numberSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("number").readResolve();
			minSdk = gnu.math.IntNum.make(21);
			minSdkSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("MinSdk").readResolve();
			appNameSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("AppName").readResolve();
			textSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("text").readResolve();
			appIdSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("AppId").readResolve();
			nullValueSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("*the-null-value*").readResolve();
			getMessageSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("getMessage").readResolve();
			formSymbol = (gnu.mapping.SimpleSymbol) new gnu.mapping.SimpleSymbol("VIP1").readResolve();
		} catch (java.lang.Throwable th) {
			// Rethrows without wrapping, so a failure here surfaces as the original throwable
			// inside the class initialization error.
			throw rethrow(th);
		}
	}

	/**
	 * Each selector here has its case in VIP1$frame; the arity code is min | max << 12, so 4097 is
	 * one argument, 8194 two, 8193 one or two and 16388 four.
	 */
	public VIP1() {
		// Registers this instance with Kawa's module bookkeeping before any ModuleMethod refers to
		// it.
		gnu.expr.ModuleInfo.register(this);
		// The frame's apply methods switch on each ModuleMethod's selector and call back into
		// $main.
		VIP1$frame frame = new VIP1$frame();
		// Set before any ModuleMethod exists, since every instance case goes through $main.
		frame.$main = this;
		this.get$Mnsimple$Mnname = new gnu.expr.ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
		this.android$Mnlog$Mnform = new gnu.expr.ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
		this.add$Mnto$Mnform$Mnenvironment = new gnu.expr.ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
		this.lookup$Mnin$Mnform$Mnenvironment = new gnu.expr.ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
		this.is$Mnbound$Mnin$Mnform$Mnenvironment = new gnu.expr.ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
		this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new gnu.expr.ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
		this.add$Mnto$Mnevents = new gnu.expr.ModuleMethod(frame, 8, addToEventsSymbol, 8194);
		this.add$Mnto$Mncomponents = new gnu.expr.ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
		this.add$Mnto$Mnglobal$Mnvars = new gnu.expr.ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
		this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new gnu.expr.ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
		this.send$Mnerror = new gnu.expr.ModuleMethod(frame, 12, sendErrorSymbol, 4097);
		// The name is given as a String rather than a symbol; dispatch still goes by selector 13.
		this.process$Mnexception = new gnu.expr.ModuleMethod(frame, 13, "process-exception", 4097);
		this.dispatchEvent = new gnu.expr.ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
		this.dispatchGenericEvent = new gnu.expr.ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
		this.lookup$Mnhandler = new gnu.expr.ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
		// A nameless, argument-less thunk; $define applies it as the value thunk of
		// *the-null-value*.
		nullValueThunk = new gnu.expr.ModuleMethod(frame, 17, null, 0);
		nullValueThunk.setProperty("source-location", "/tmp/runtime4723774522319478700.scm:615");
		// Named by a String, like process-exception, and taking no arguments.
		this.$define = new gnu.expr.ModuleMethod(frame, 18, "$define", 0);
		formPropertiesThunk = new gnu.expr.ModuleMethod(frame, 19, null, 0);
		this.VIP1$Initialize = new gnu.expr.ModuleMethod(frame, 20, vip1InitializeSymbol, 0);
		webViewerInitReplThunk = new gnu.expr.ModuleMethod(frame, 21, null, 0);
		webViewerInitThunk = new gnu.expr.ModuleMethod(frame, 22, null, 0);
		bannerAdUnitReplThunk = new gnu.expr.ModuleMethod(frame, 23, null, 0);
		bannerAdUnitThunk = new gnu.expr.ModuleMethod(frame, 24, null, 0);
		interstitialAdUnitReplThunk = new gnu.expr.ModuleMethod(frame, 25, null, 0);
		interstitialAdUnitThunk = new gnu.expr.ModuleMethod(frame, 26, null, 0);
		// dispatchEvent finds this only when makeFullEventName, given "AdMob_Interstitial1" and
		// "AdLoaded", yields the name of interstitialAdLoadedSymbol, the symbol run binds it
		// under.
		this.AdMob_Interstitial1$AdLoaded = new gnu.expr.ModuleMethod(frame, 27, interstitialAdLoadedSymbol, 0);
	}

	/** Joins the names of the given symbols into one symbol; an element that is no symbol is a WrongType. */
	public static gnu.mapping.SimpleSymbol symbolAppend(java.lang.Object[] symbols) {
		try {
			// Collects the symbol names, newest at the head.
			gnu.lists.LList names = gnu.lists.LList.Empty;
			// Turns the whole array, from index 0, into a Scheme list to walk.
			java.lang.Object rest = gnu.lists.LList.makeList(symbols, 0);
			while (rest != gnu.lists.LList.Empty) {
				gnu.lists.Pair pair;
				try {
					// Only a list that is not a proper chain of pairs reaches this cast failure.
					pair = (gnu.lists.Pair) rest;
				} catch (ClassCastException e) {
					throw new gnu.mapping.WrongType(e, "arg0", -2, rest);
				}
				rest = pair.getCdr();
				java.lang.Object car = pair.getCar();
				gnu.mapping.Symbol symbol;
				try {
					symbol = (gnu.mapping.Symbol) car;
				} catch (ClassCastException e) {
					throw new gnu.mapping.WrongType(e, "symbol->string", 1, car);
				}
				// Prepended, so the names are reversed in place below to get back argument order.
				names = gnu.lists.Pair.make(kawa.lib.misc.symbol$To$String(symbol), names);
			}
			// Example: symbols ab and cd give names ("cd" "ab"), which reversed become ("ab"
			// "cd"); string-append over them gives "abcd".
			java.lang.Object joined = kawa.standard.Scheme.apply.apply2(kawa.lib.strings.string$Mnappend, gnu.lists.LList.reverseInPlace(names));
			java.lang.CharSequence charSequence;
			try {
				charSequence = (java.lang.CharSequence) joined;
			} catch (ClassCastException e) {
				throw new gnu.mapping.WrongType(e, "string->symbol", 1, joined);
			}
			// string->symbol returns the shared symbol for that name, so the result compares by
			// identity with any other symbol of the same name.
			return kawa.lib.misc.string$To$Symbol(charSequence);
		} catch (java.lang.Throwable th) {
			throw rethrow(th);
		}
	}

	/** Value of *the-null-value*, which Java null stands for. */
	static java.lang.Object nullValue() {
		// $define binds *the-null-value* in the global-var environment to this result.
		return null;
	}

	/** Form properties, forced by $define; the REPL branch of run sets the same values. */
	static java.lang.Object formProperties() {
		// Each call coerces the value to the type named by the last symbol (text, number or
		// boolean) before setting the property on the form named VIP1.
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "SMKTRICK", textSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, minSdkSymbol, minSdk, numberSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, rtlSupportSymbol, java.lang.Boolean.TRUE, booleanSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, java.lang.Boolean.TRUE, booleanSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, showOptionsMenuSymbol, java.lang.Boolean.FALSE, booleanSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "VIP1", textSymbol);
		// Only the last property's result is returned, and the Promise holds it once forced.
		return com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, java.lang.Boolean.FALSE, booleanSymbol);
	}

	/** Web_Viewer1's properties in the REPL; webViewerInit is the queued twin and sets the same values. */
	static java.lang.Object webViewerInitRepl() {
		// Handed to addComponentWithinRepl, which applies it to the component it creates in the
		// REPL.
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(webViewerSymbol, heightSymbol, fillParent, numberSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(webViewerSymbol, homeUrlSymbol, "https://webpage.example/vip1.html", textSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(webViewerSymbol, zoomDisplaySymbol, java.lang.Boolean.FALSE, booleanSymbol);
		return com.google.youngandroid.runtime.setAndCoerceProperty$Ex(webViewerSymbol, zoomEnabledSymbol, java.lang.Boolean.FALSE, booleanSymbol);
	}

	/**
	 * Queued as the fourth element of Web_Viewer1's description; $define applies it after the
	 * form's promised properties are forced.
	 */
	static java.lang.Object webViewerInit() {
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(webViewerSymbol, heightSymbol, fillParent, numberSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(webViewerSymbol, homeUrlSymbol, "https://webpage.example/vip1.html", textSymbol);
		com.google.youngandroid.runtime.setAndCoerceProperty$Ex(webViewerSymbol, zoomDisplaySymbol, java.lang.Boolean.FALSE, booleanSymbol);
		return com.google.youngandroid.runtime.setAndCoerceProperty$Ex(webViewerSymbol, zoomEnabledSymbol, java.lang.Boolean.FALSE, booleanSymbol);
	}

	/** The banner's property is AdUnitId, the interstitial's AdUnitID; each keeps its spelling. */
	static java.lang.Object bannerAdUnitRepl() {
		return com.google.youngandroid.runtime.setAndCoerceProperty$Ex(bannerSymbol, bannerAdUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textSymbol);
	}

	/**
	 * Queued with AdMob_Banner1's description and applied by $define in the property-thunk pass.
	 */
	static java.lang.Object bannerAdUnit() {
		return com.google.youngandroid.runtime.setAndCoerceProperty$Ex(bannerSymbol, bannerAdUnitIdSymbol, "YOUR_BANNER_AD_UNIT_ID", textSymbol);
	}

	/**
	 * Given to addComponentWithinRepl for AdMob_Interstitial1.
	 */
	static java.lang.Object interstitialAdUnitRepl() {
		return com.google.youngandroid.runtime.setAndCoerceProperty$Ex(interstitialSymbol, interstitialAdUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textSymbol);
	}

	/**
	 * Queued with AdMob_Interstitial1's description; it runs before any Initialize call, so LoadAd
	 * sees the ad unit set.
	 */
	static java.lang.Object interstitialAdUnit() {
		return com.google.youngandroid.runtime.setAndCoerceProperty$Ex(interstitialSymbol, interstitialAdUnitIdSymbol, "YOUR_INTERSTITIAL_AD_UNIT_ID", textSymbol);
	}

	/** Swaps in VoidConsumer while the body runs; runCleanup puts the caller's consumer back. */
	public void run() {
		// The CallContext belongs to the current thread.
		gnu.mapping.CallContext callContext = gnu.mapping.CallContext.getInstance();
		gnu.lists.Consumer consumer = callContext.consumer;
		// From here the inner run reads VoidConsumer as its consumer.
		callContext.consumer = gnu.lists.VoidConsumer.instance;
		java.lang.Throwable failure;
		try {
			// On this path the values the REPL branch writes go to VoidConsumer and are dropped.
			run(callContext);
			failure = null;
		} catch (java.lang.Throwable thrown) {
			// Held rather than thrown so that the consumer can be put back first; runCleanup
			// receives the throwable.
			failure = thrown;
		}
		gnu.expr.ModuleBody.runCleanup(callContext, failure, consumer);
	}

	/**
	 * Resets the form's state. In the REPL each step takes effect on the current form at once and
	 * its value goes to the caller's consumer; otherwise it is queued for $define.
	 */
	public final void run(gnu.mapping.CallContext callContext) {
		gnu.lists.Consumer consumer = callContext.consumer;
		// Brings the runtime module up before its statics, such as the REPL flag, are read below.
		com.google.youngandroid.runtime.$instance.run();
		this.$Stdebug$Mnform$St = java.lang.Boolean.FALSE;
		// The environment is named after the form symbol, here "VIP1".
		this.form$Mnenvironment = gnu.mapping.Environment.make(kawa.lib.misc.symbol$To$String(formSymbol));
		// Example: "VIP1" and "-global-vars" join into "VIP1-global-vars".
		gnu.lists.FString globalVarsName = kawa.lib.strings.stringAppend(new java.lang.Object[]{kawa.lib.misc.symbol$To$String(formSymbol), "-global-vars"});
		this.global$Mnvar$Mnenvironment = gnu.mapping.Environment.make(globalVarsName == null ? null : globalVarsName.toString());
		// Until $define sets it again, code that reads this static field sees null.
		VIP1 = null;
		this.form$Mnname$Mnsymbol = formSymbol;
		// All four queues start empty on every run, so their contents describe only this run.
		this.events$Mnto$Mnregister = gnu.lists.LList.Empty;
		this.components$Mnto$Mncreate = gnu.lists.LList.Empty;
		this.global$Mnvars$Mnto$Mncreate = gnu.lists.LList.Empty;
		this.form$Mndo$Mnafter$Mncreation = gnu.lists.LList.Empty;
		com.google.youngandroid.runtime.$instance.run();
		// Compared by identity with Boolean.FALSE, so any other value of the flag, null included,
		// takes the REPL branch.
		if (com.google.youngandroid.runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
			com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
			com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "SMKTRICK", textSymbol);
			com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, minSdkSymbol, minSdk, numberSymbol);
			com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, rtlSupportSymbol, java.lang.Boolean.TRUE, booleanSymbol);
			com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbol);
			com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, showListsAsJsonSymbol, java.lang.Boolean.TRUE, booleanSymbol);
			com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, showOptionsMenuSymbol, java.lang.Boolean.FALSE, booleanSymbol);
			com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "VIP1", textSymbol);
			// Only the last property's result is written to the consumer.
			gnu.mapping.Values.writeValues(com.google.youngandroid.runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, java.lang.Boolean.FALSE, booleanSymbol), consumer);
		} else {
			// Outside the REPL nothing is set now; the promise is forced by $define once the
			// components exist.
			addToFormDoAfterCreation(new kawa.lang.Promise(formPropertiesThunk));
		}
		if (com.google.youngandroid.runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
			// In the REPL the handler is bound in the runtime's current form environment, not in
			// this instance's own environment.
			com.google.youngandroid.runtime.addToCurrentFormEnvironment(vip1InitializeSymbol, this.VIP1$Initialize);
		} else {
			addToFormEnvironment(vip1InitializeSymbol, this.VIP1$Initialize);
		}
		if (com.google.youngandroid.runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
			// The runtime's current form is cast to HandlesEventDispatching; registration uses
			// plain strings rather than symbols.
			com.google.appinventor.components.runtime.EventDispatcher.registerEventForDelegation((com.google.appinventor.components.runtime.HandlesEventDispatching) com.google.youngandroid.runtime.$Stthis$Mnform$St, "VIP1", "Initialize");
		} else {
			// Queued as (VIP1 . Initialize), registered later by $define.
			addToEvents(formSymbol, initializeSymbol);
		}
		// $define fills each field by the name of its component symbol.
		this.Web_Viewer1 = null;
		if (com.google.youngandroid.runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
			// The REPL variant takes effect at once and uses the Repl thunk for the component's
			// properties.
			gnu.mapping.Values.writeValues(com.google.youngandroid.runtime.addComponentWithinRepl(formSymbol, webViewerClassName, webViewerSymbol, webViewerInitReplThunk), consumer);
		} else {
			// Queued as (VIP1 "…WebViewer" Web_Viewer1 webViewerInitThunk); the form symbol is the
			// container, so the form must be bound before this entry is built.
			addToComponents(formSymbol, webViewerClassName, webViewerSymbol, webViewerInitThunk);
		}
		this.AdMob_Banner1 = null;
		if (com.google.youngandroid.runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
			// Created after Web_Viewer1 in the REPL, keeping the same order as the queued path.
			gnu.mapping.Values.writeValues(com.google.youngandroid.runtime.addComponentWithinRepl(formSymbol, bannerClassName, bannerSymbol, bannerAdUnitReplThunk), consumer);
		} else {
			// Queued second, so after $define reverses the list it is created second.
			addToComponents(formSymbol, bannerClassName, bannerSymbol, bannerAdUnitThunk);
		}
		this.AdMob_Interstitial1 = null;
		if (com.google.youngandroid.runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
			// Created last of the three components.
			gnu.mapping.Values.writeValues(com.google.youngandroid.runtime.addComponentWithinRepl(formSymbol, interstitialClassName, interstitialSymbol, interstitialAdUnitReplThunk), consumer);
		} else {
			addToComponents(formSymbol, interstitialClassName, interstitialSymbol, interstitialAdUnitThunk);
		}
		if (com.google.youngandroid.runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
			// The handler must be bound under its full event symbol for lookupHandler to find it.
			com.google.youngandroid.runtime.addToCurrentFormEnvironment(interstitialAdLoadedSymbol, this.AdMob_Interstitial1$AdLoaded);
		} else {
			addToFormEnvironment(interstitialAdLoadedSymbol, this.AdMob_Interstitial1$AdLoaded);
		}
		if (com.google.youngandroid.runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != java.lang.Boolean.FALSE) {
			// Registers AdLoaded for delegation at once, with the component and event names given
			// as strings.
			com.google.appinventor.components.runtime.EventDispatcher.registerEventForDelegation((com.google.appinventor.components.runtime.HandlesEventDispatching) com.google.youngandroid.runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdLoaded");
		} else {
			// Queued as (AdMob_Interstitial1 . AdLoaded); it ends up at the head of the events
			// list, ahead of the form's Initialize.
			addToEvents(interstitialSymbol, adLoadedSymbol);
		}
		// Called last, after every queue and binding for this run is in place.
		com.google.youngandroid.runtime.initRuntime();
	}

	/** Loads the banner, then the interstitial, which AdMob_Interstitial1$AdLoaded shows. */
	public java.lang.Object VIP1$Initialize() {
		// Marks this instance as the runtime's current form before the calls below, which name
		// their components only by symbol.
		com.google.youngandroid.runtime.setThisForm();
		// The two empty lists mean LoadAd is called with no arguments and no argument types.
		com.google.youngandroid.runtime.callComponentMethod(bannerSymbol, loadAdSymbol, gnu.lists.LList.Empty, gnu.lists.LList.Empty);
		// The returned value is that of the interstitial's LoadAd.
		return com.google.youngandroid.runtime.callComponentMethod(interstitialSymbol, loadAdSymbol, gnu.lists.LList.Empty, gnu.lists.LList.Empty);
	}

	/**
	 * Runs each time AdMob_Interstitial1 raises AdLoaded, so every load that completes is followed
	 * by a show.
	 */
	public java.lang.Object AdMob_Interstitial1$AdLoaded() {
		com.google.youngandroid.runtime.setThisForm();
		// Calls ShowInterstitialAd with no arguments and returns its result.
		return com.google.youngandroid.runtime.callComponentMethod(interstitialSymbol, showInterstitialAdSymbol, gnu.lists.LList.Empty, gnu.lists.LList.Empty);
	}

	/** Throws NullPointerException for null; the name goes into generic handler names. */
	public java.lang.String getSimpleName(java.lang.Object object) {
		// Example: a WebViewer instance gives "WebViewer", so dispatchGenericEvent looks up
		// any$WebViewer$<event>.
		return object.getClass().getSimpleName();
	}

	/**
	 * Discards its argument; callers still build their log strings before calling.
	 */
	public void androidLogForm(java.lang.Object message) {
	}

	public void addToFormEnvironment(gnu.mapping.Symbol symbol, java.lang.Object value) {
		// ~A prints each value in display form, so the environment and value appear through their
		// own printed representations.
		androidLogForm(gnu.kawa.functions.Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
		// A put on a symbol that is already bound replaces its old value, so a second binding of
		// the same component name replaces the first.
		this.form$Mnenvironment.put(symbol, value);
	}

	/** Boolean.FALSE for an unbound symbol; callers test for that value. */
	public java.lang.Object lookupInFormEnvironment(gnu.mapping.Symbol symbol) {
		// Since FALSE is also the default, a symbol bound to Boolean.FALSE cannot be told apart
		// from an unbound one through this overload.
		return lookupInFormEnvironment(symbol, java.lang.Boolean.FALSE);
	}

	public java.lang.Object lookupInFormEnvironment(gnu.mapping.Symbol symbol, java.lang.Object defaultValue) {
		// Before run has made the environment, this returns the default instead of failing.
		return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) ? this.form$Mnenvironment.get(symbol) : defaultValue;
	}

	/** Needs the environment that run makes. */
	public boolean isBoundInFormEnvironment(gnu.mapping.Symbol symbol) {
		return this.form$Mnenvironment.isBound(symbol);
	}

	public void addToGlobalVarEnvironment(gnu.mapping.Symbol symbol, java.lang.Object value) {
		// Logged in the same format as form bindings, but naming the global-var environment.
		androidLogForm(gnu.kawa.functions.Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
		this.global$Mnvar$Mnenvironment.put(symbol, value);
	}

	/** Prepends (component . event); $define registers them newest first. */
	public void addToEvents(java.lang.Object componentName, java.lang.Object eventName) {
		// Example: queuing (VIP1 . Initialize) and then (AdMob_Interstitial1 . AdLoaded) gives
		// ((AdMob_Interstitial1 . AdLoaded) (VIP1 . Initialize)).
		this.events$Mnto$Mnregister = kawa.lib.lists.cons(kawa.lib.lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
	}

	/** Prepends (container type name thunk); $define reads it back by position. */
	public void addToComponents(java.lang.Object containerName, java.lang.Object componentType, java.lang.Object componentName, java.lang.Object initThunk) {
		// Positions: car is the container, cadr the class name, caddr the component symbol and
		// cadddr the property thunk, which may be FALSE for none.
		this.components$Mnto$Mncreate = kawa.lib.lists.cons(gnu.lists.LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
	}

	public void addToGlobalVars(java.lang.Object var, java.lang.Object valThunk) {
		// car is the variable symbol and cadr its value thunk, which $define applies with no
		// arguments.
		this.global$Mnvars$Mnto$Mncreate = kawa.lib.lists.cons(gnu.lists.LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
	}

	public void addToFormDoAfterCreation(java.lang.Object thunk) {
		// Prepended, so $define reverses the list to force the promises in the order they were
		// queued.
		this.form$Mndo$Mnafter$Mncreation = kawa.lib.lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
	}

	public void sendError(java.lang.Object error) {
		// A null error stays null; anything else is sent as its toString text.
		com.google.appinventor.components.runtime.util.RetValManager.sendError(error == null ? null : error.toString());
	}

	/** Alerts the getMessage text, titled with a YailRuntimeError's error type or "Runtime Error". */
	public void processException(java.lang.Object exception) {
		try {
			// getMessage is looked up by name on the exception and applied with no arguments, so
			// any object with such a method yields its text.
			java.lang.Object message = kawa.standard.Scheme.applyToArgs.apply1(gnu.kawa.functions.GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
			com.google.appinventor.components.runtime.util.RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
					exception instanceof com.google.appinventor.components.runtime.errors.YailRuntimeError ? ((com.google.appinventor.components.runtime.errors.YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
		} catch (java.lang.Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * True only when the handler ran without throwing. An unbound name drops the registration; a
	 * name bound to another object leaves it.
	 */
	public boolean dispatchEvent(com.google.appinventor.components.runtime.Component component, java.lang.String componentName, java.lang.String eventName, java.lang.Object[] args) {
		// The interned symbol is the same object run bound, so the lookups below match by
		// identity.
		gnu.mapping.SimpleSymbol componentSymbol = kawa.lib.misc.string$To$Symbol(componentName);
		// An unbound component name means no such component on this form, so the dispatcher is
		// told to stop delegating this event here.
		if (!isBoundInFormEnvironment(componentSymbol)) {
			com.google.appinventor.components.runtime.EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
			return false;
		} else if (lookupInFormEnvironment(componentSymbol) != component) {
			return false;
		} else {
			try {
				// The Java argument array becomes a Scheme list, so the handler receives the
				// event's arguments in order.
				kawa.standard.Scheme.apply.apply2(lookupHandler(componentName, eventName), gnu.lists.LList.makeList(args, 0));
				return true;
			} catch (com.google.appinventor.components.runtime.errors.PermissionException e) {
				e.printStackTrace();
				// Only the form's own PermissionNeeded is shown as an error.
				if (this == component && gnu.kawa.functions.IsEqual.apply(eventName, "PermissionNeeded")) {
					processException(e);
				} else {
					// Any other permission failure goes to the form's PermissionDenied with the
					// permission the exception names.
					PermissionDenied(component, eventName, e.getPermissionNeeded());
				}
				return false;
			} catch (java.lang.Throwable th) {
				// Logged and shown through processException; the event counts as not handled.
				androidLogForm(th.getMessage());
				th.printStackTrace();
				processException(th);
				return false;
			}
		}
	}

	/** Runs any$<class>$<event> with the component and the flag first, where it is bound. */
	public void dispatchGenericEvent(com.google.appinventor.components.runtime.Component component, java.lang.String eventName, boolean notAlreadyHandled, java.lang.Object[] args) {
		// Example: an AdMobInterstitial raising AdLoaded gives the symbol
		// any$AdMobInterstitial$AdLoaded.
		java.lang.Object handler = lookupInFormEnvironment(kawa.lib.misc.string$To$Symbol(kawa.lib.strings.stringAppend(new java.lang.Object[]{"any$", getSimpleName(component), "$", eventName})));
		// FALSE is lookupInFormEnvironment's default, so an unbound name runs nothing.
		if (handler != java.lang.Boolean.FALSE) {
			try {
				// Example: with args {x} and notAlreadyHandled true, the handler gets (component
				// #t x).
				kawa.standard.Scheme.apply.apply2(handler, kawa.lib.lists.cons(component, kawa.lib.lists.cons(notAlreadyHandled ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, gnu.lists.LList.makeList(args, 0))));
			} catch (com.google.appinventor.components.runtime.errors.PermissionException e) {
				e.printStackTrace();
				if (this == component && gnu.kawa.functions.IsEqual.apply(eventName, "PermissionNeeded")) {
					processException(e);
				} else {
					PermissionDenied(component, eventName, e.getPermissionNeeded());
				}
			} catch (java.lang.Throwable th) {
				androidLogForm(th.getMessage());
				th.printStackTrace();
				processException(th);
			}
		}
	}

	public java.lang.Object lookupHandler(java.lang.Object componentName, java.lang.Object eventName) {
		// Null names are passed on as null; the result is FALSE when the full event symbol is
		// unbound.
		return lookupInFormEnvironment(kawa.lib.misc.string$To$Symbol(com.google.appinventor.components.runtime.EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
	}

	/**
	 * Builds the form: the form is bound under its own name before the components, which look their
	 * container up; then globals, the forced form properties, each component's properties, and
	 * Initialize on each component.
	 */
	public void $define() {
		try {
			// Makes Scheme the default language, so the apply calls below use Scheme's rules.
			gnu.expr.Language.setDefaults(kawa.standard.Scheme.getInstance());
			try {
				// run fills the queues that the rest of $define reads.
				run();
			} catch (java.lang.Exception e) {
				// Shown, and the form is built from whatever run queued.
				androidLogForm(e.getMessage());
				processException(e);
			}
			// Set before the form binds itself, so the static field already holds this instance
			// while components are created.
			VIP1 = this;
			// Components name VIP1 as their container, so this binding must come before the
			// creation loop.
			addToFormEnvironment(formSymbol, this);
			java.lang.Object events = this.events$Mnto$Mnregister;
			// Walks the pairs newest first, registering each (component . event) for delegation.
			while (events != gnu.lists.LList.Empty) {
				gnu.lists.Pair pair;
				try {
					pair = (gnu.lists.Pair) events;
				} catch (ClassCastException e) {
					throw new gnu.mapping.WrongType(e, "arg0", -2, events);
				}
				java.lang.Object car = pair.getCar();
				// car is the component symbol and cdr the event symbol; both are passed on as
				// strings.
				java.lang.Object componentName = kawa.lib.lists.car.apply1(car);
				java.lang.Object eventName = kawa.lib.lists.cdr.apply1(car);
				com.google.appinventor.components.runtime.EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
				events = pair.getCdr();
			}
			try {
				// Reversed once and reused by all three later loops, so creation, property thunks
				// and Initialize all run in queued order.
				gnu.lists.LList components = kawa.lib.lists.reverse(this.components$Mnto$Mncreate);
				// Queued here rather than in run, so it is added after run has emptied the globals
				// list.
				addToGlobalVars(nullValueSymbol, nullValueThunk);
				java.lang.Object rest = components;
				while (rest != gnu.lists.LList.Empty) {
					gnu.lists.Pair componentPair;
					try {
						componentPair = (gnu.lists.Pair) rest;
					} catch (ClassCastException e) {
						throw new gnu.mapping.WrongType(e, "arg0", -2, rest);
					}
					java.lang.Object componentInfo = componentPair.getCar();
					java.lang.Object componentName = kawa.lib.lists.caddr.apply1(componentInfo);
					kawa.lib.lists.cadddr.apply1(componentInfo);
					java.lang.Object componentType = kawa.lib.lists.cadr.apply1(componentInfo);
					// The container symbol is resolved to its object in the form environment; an
					// unbound container gives FALSE.
					java.lang.Object containerName = kawa.lib.lists.car.apply1(componentInfo);
					gnu.mapping.Symbol containerSymbol;
					try {
						containerSymbol = (gnu.mapping.Symbol) containerName;
					} catch (ClassCastException e) {
						throw new gnu.mapping.WrongType(e, "lookup-in-form-environment", 0, containerName);
					}
					// Creates an instance of the named class, passing the container object to its
					// constructor.
					java.lang.Object component = gnu.kawa.reflect.Invoke.make.apply2(componentType, lookupInFormEnvironment(containerSymbol));
					// Stores the component in the field named by its symbol; a name with no
					// matching field makes set-field! fail.
					gnu.kawa.reflect.SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
					gnu.mapping.Symbol componentSymbol;
					try {
						componentSymbol = (gnu.mapping.Symbol) componentName;
					} catch (ClassCastException e) {
						throw new gnu.mapping.WrongType(e, "add-to-form-environment", 0, componentName);
					}
					// Bound before the next entry is created, so a later component may name an
					// earlier one as its container.
					addToFormEnvironment(componentSymbol, component);
					rest = componentPair.getCdr();
				}
				// Reversed so globals are created in the order they were queued.
				java.lang.Object globals = kawa.lib.lists.reverse(this.global$Mnvars$Mnto$Mncreate);
				while (globals != gnu.lists.LList.Empty) {
					gnu.lists.Pair globalVarPair;
					try {
						globalVarPair = (gnu.lists.Pair) globals;
					} catch (ClassCastException e) {
						throw new gnu.mapping.WrongType(e, "arg0", -2, globals);
					}
					java.lang.Object varVal = globalVarPair.getCar();
					java.lang.Object var = kawa.lib.lists.car.apply1(varVal);
					java.lang.Object valThunk = kawa.lib.lists.cadr.apply1(varVal);
					gnu.mapping.Symbol varSymbol;
					try {
						varSymbol = (gnu.mapping.Symbol) var;
					} catch (ClassCastException e) {
						throw new gnu.mapping.WrongType(e, "add-to-global-var-environment", 0, var);
					}
					// The thunk's result, not the thunk, becomes the variable's value.
					addToGlobalVarEnvironment(varSymbol, kawa.standard.Scheme.applyToArgs.apply1(valThunk));
					globals = globalVarPair.getCdr();
				}
				java.lang.Object afterCreation = kawa.lib.lists.reverse(this.form$Mndo$Mnafter$Mncreation);
				while (afterCreation != gnu.lists.LList.Empty) {
					gnu.lists.Pair thunkPair;
					try {
						thunkPair = (gnu.lists.Pair) afterCreation;
					} catch (ClassCastException e) {
						throw new gnu.mapping.WrongType(e, "arg0", -2, afterCreation);
					}
					// Forcing runs formProperties here, once every component exists.
					kawa.lib.misc.force(thunkPair.getCar());
					afterCreation = thunkPair.getCdr();
				}
				// Property thunks run after the form's own properties have been set.
				java.lang.Object thunks = components;
				while (thunks != gnu.lists.LList.Empty) {
					gnu.lists.Pair initPair;
					try {
						initPair = (gnu.lists.Pair) thunks;
					} catch (ClassCastException e) {
						throw new gnu.mapping.WrongType(e, "arg0", -2, thunks);
					}
					java.lang.Object componentInfo = initPair.getCar();
					kawa.lib.lists.caddr.apply1(componentInfo);
					java.lang.Object initThunk = kawa.lib.lists.cadddr.apply1(componentInfo);
					// FALSE marks a component queued without a property thunk.
					if (initThunk != java.lang.Boolean.FALSE) {
						kawa.standard.Scheme.applyToArgs.apply1(initThunk);
					}
					thunks = initPair.getCdr();
				}
				java.lang.Object initializes = components;
				while (initializes != gnu.lists.LList.Empty) {
					gnu.lists.Pair callPair;
					try {
						callPair = (gnu.lists.Pair) initializes;
					} catch (ClassCastException e) {
						throw new gnu.mapping.WrongType(e, "arg0", -2, initializes);
					}
					java.lang.Object componentInfo = callPair.getCar();
					java.lang.Object componentName = kawa.lib.lists.caddr.apply1(componentInfo);
					kawa.lib.lists.cadddr.apply1(componentInfo);
					// The component is read back from its field by name and passed to the form's
					// callInitialize, in creation order.
					callInitialize(gnu.kawa.reflect.SlotGet.field.apply2(this, componentName));
					initializes = callPair.getCdr();
				}
			} catch (com.google.appinventor.components.runtime.errors.YailRuntimeError e) {
				// Stops the rest of the build, and is shown.
				processException(e);
			}
		} catch (java.lang.Throwable th) {
			// Other throwables leave $define unchanged, without being wrapped.
			throw rethrow(th);
		}
	}

	// Rethrows any throwable unchecked, so checked exceptions pass through methods that can't declare them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		// The cast to T is unchecked, so the throwable leaves as it is; callers write throw
		// rethrow(th) so the compiler sees the branch end.
		throw (T) th;
	}
}
