/*
 * Routes each call on the screen's ModuleMethod objects to the VIP4 instance held in form,
 * choosing the target by the method's selector number. For each arity in use (zero, one, two and
 * four arguments), a matchN method checks the argument types and stores the arguments and method
 * in the CallContext, and the paired applyN method casts them and forwards the call. Selectors not
 * handled here fall through to ModuleBody. The form field must be set before any call is made,
 * which the VIP4 constructor does right after it creates the frame.
 */
package io.zaldatec.bagul858.SMKTRICK;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class VIP4$frame extends ModuleBody {
    /**
     * The screen that every selector is forwarded to. The VIP4 constructor assigns it once, and it
     * stays null until that assignment, so a call made earlier would end in NullPointerException.
     */
    VIP4 form;

    /**
     * Runs the argument-free methods, selectors 17 to 27. Each returns the value of the VIP4
     * method it names, except selector 18, which returns Values.empty because $define has no
     * result.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                // Selector 17 is the thunk that $define queues as the global *the-null-value*, so
                // calling it yields Java null.
                return VIP4.nullValue();
            case 18:
                // $define builds the whole screen: it registers events, creates components and
                // runs their thunks. Void methods report Values.empty as their result.
                this.form.$define();
                return Values.empty;
            case 19:
                return VIP4.formProperties();
            case 20:
                // Screen Initialize handler: it calls LoadAd on the banner and then on the
                // rewarded video.
                return this.form.VIP4$Initialize();
            // Odd selectors 21, 23 and 25 are the REPL init thunks; even selectors 22, 24 and 26
            // are the queued thunks.
            case 21:
                return VIP4.webViewerInitRepl();
            case 22:
                return VIP4.webViewerInit();
            case 23:
                return VIP4.bannerAdUnitRepl();
            case 24:
                return VIP4.bannerAdUnit();
            case 25:
                return VIP4.rewardedAdUnitRepl();
            case 26:
                return VIP4.rewardedAdUnit();
            case 27:
                // Selector 27 is the rewarded video's AdLoaded handler, which calls ShowAd on that
                // component.
                return this.form.AdMob_Rewarded_Video1$AdLoaded();
            default:
                // Any selector not listed here is left to ModuleBody's default handling.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts every zero-argument selector that apply0 handles. It records the method in
     * callContext.proc with pc 0, meaning no arguments are stored, and returns 0 to report a
     * match. A selector added to apply0 also needs a case here; otherwise calls that go through
     * the CallContext path reach the superclass instead.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Forwards the one-argument methods to the form. A failed cast becomes a WrongType that names
     * the Scheme-level procedure and argument 1, so the error reads in the terms the caller used.
     * Any Throwable, checked ones included, leaves through rethrow$ without being wrapped.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    // getSimpleName dereferences obj, so a null argument ends in a
                    // NullPointerException that rethrow$ passes on.
                    return this.form.getSimpleName(obj);
                case 2:
                    this.form.androidLogForm(obj);
                    return Values.empty;
                // Selector 4 also appears in apply2. The one-argument form looks up with
                // Boolean.FALSE as the default; the two-argument form uses the default the caller
                // passes.
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                    return this.form.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                    }
                    // The Java boolean is boxed to the shared Boolean constants, so callers that
                    // compare against Boolean.FALSE by identity get the right answer.
                    return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    // Selectors 11, 12 and 13 have no result of their own: they queue a deferred
                    // item, send an error text or show an error alert.
                    this.form.addToFormDoAfterCreation(obj);
                    return Values.empty;
                case 12:
                    this.form.sendError(obj);
                    return Values.empty;
                case 13:
                    this.form.processException(obj);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, obj);
            }
        } catch (Throwable th) {
            // rethrow$ always throws, so this throw is never reached; it only tells the compiler
            // that the branch ends here.
            throw rethrow$(th);
        }
    }

    /**
     * Checks and stores a single argument, with pc 1 recording one stored value. Only selectors 4
     * and 6 check a type, because their apply1 cases cast to Symbol. For any other value they
     * return a negative code instead of storing the argument.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                if (!(obj instanceof Symbol)) {
                    // Rejecting a non-Symbol here means apply1's cast for selector 4 is never
                    // reached through this path with a wrong type.
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Forwards the two-argument methods. For selectors 3, 4 and 7 only the first argument must be
     * a Symbol; the second may be any value and is passed on untouched.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, obj);
                    }
                    // Binds the symbol to the value in the form environment, replacing any earlier
                    // binding.
                    this.form.addToFormEnvironment(symbol, obj2);
                    return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                    return this.form.lookupInFormEnvironment(symbol, obj2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                    }
                    this.form.addToGlobalVarEnvironment(symbol, obj2);
                    return Values.empty;
                }
                case 8:
                    // Selectors 8 and 10 take untyped pairs and only queue them on the form's
                    // lists. Nothing is registered or created until $define runs.
                    this.form.addToEvents(obj, obj2);
                    return Values.empty;
                case 10:
                    this.form.addToGlobalVars(obj, obj2);
                    return Values.empty;
                case 16:
                    // Selector 16 returns the handler bound for a component name and event name,
                    // or Boolean.FALSE when none is bound.
                    return this.form.lookupHandler(obj, obj2);
                default:
                    return super.apply2(moduleMethod, obj, obj2);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Mirrors the type checks in apply2. Selectors 3, 4 and 7 refuse a first argument that is not
     * a Symbol, and the remaining selectors accept any pair. pc 2 marks two stored arguments.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Forwards the four-argument methods. Selector 9 queues a component without any checks. The
     * two event dispatchers cast each argument in turn and report the first failing position, from
     * 1 to 4, in a WrongType.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    // The four values are queued as (container type name initThunk), the layout
                    // that $define reads back.
                    this.form.addToComponents(obj, obj2, obj3, obj4);
                    return Values.empty;
                case 14: {
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, obj);
                    }
                    String componentName;
                    try {
                        componentName = (String) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, obj2);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, obj3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, obj4);
                    }
                    return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                    }
                    // The third argument is a Scheme truth value: anything other than
                    // Boolean.FALSE counts as true, so null and 0 both give true.
                    boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) obj4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                    }
                    this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Checks the four arguments in order and stops at the first wrong one, returning a different
     * negative code for each position. Values stored before the failing argument stay in
     * callContext. For selector 15 the third argument is not checked, because apply4 accepts any
     * value in that position.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                // The checks match the casts in apply4 case 14: Component, then String, String and
                // Object[].
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so checked exceptions pass through
        // unwrapped. The declared RuntimeException return type lets callers write throw
        // rethrow$(th), which lets the compiler see that the branch ends there.
        throw (T) thrown;
    }
}
