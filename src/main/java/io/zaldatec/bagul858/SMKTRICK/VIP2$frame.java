/*
 * Routes calls on the form's ModuleMethod objects to methods of the VIP2 form held in the form
 * field. Each ModuleMethod built in the VIP2 constructor carries a selector number. The matchN
 * methods check that a selector with N arguments is known and that its typed arguments have the
 * right class, and they store the arguments in the CallContext. The applyN methods switch on the
 * same selector, cast the arguments and call the form or a static VIP2 method. Any selector a
 * method does not know is passed to the ModuleBody superclass.
 */
package io.zaldatec.bagul858.SMKTRICK;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The selector numbers in every switch below must stay equal to the ones passed to new
 * ModuleMethod in the VIP2 constructor, or a call reaches the wrong method.
 */
public class VIP2$frame extends ModuleBody {
  /**
   * Set by the VIP2 constructor right after it creates the frame; every selector that calls an
   * instance method dereferences it.
   */
  VIP2 form;

  /**
   * Runs the zero-argument selectors 17 to 27, five of which are instance methods and six static
   * initializers. Selector 17 yields null through nullValue, and the static selectors return the
   * result of their last property setter.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    Object result;
    switch (method.selector) {
      case 17:
        result = VIP2.nullValue();
        break;
      // $define is void, so Values.empty is returned as the call's value.
      case 18:
        this.form.$define();
        result = Values.empty;
        break;
      case 19:
        result = VIP2.formProperties();
        break;
      case 20:
        result = this.form.VIP2$Initialize();
        break;
      case 21:
        result = VIP2.webViewerInitRepl();
        break;
      case 22:
        result = VIP2.webViewerInit();
        break;
      case 23:
        result = VIP2.bannerAdUnitRepl();
        break;
      case 24:
        result = VIP2.bannerAdUnit();
        break;
      case 25:
        result = VIP2.interstitialAdUnitRepl();
        break;
      case 26:
        result = VIP2.interstitialAdUnit();
        break;
      case 27:
        result = this.form.AdMob_Interstitial1$AdLoaded();
        break;
      default:
        result = super.apply0(method);
        break;
    }
    return result;
  }

  /**
   * Accepts each zero-argument selector that apply0 handles by recording the procedure, setting pc
   * to 0 and returning 0. Unknown selectors are left to ModuleBody.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    int result;
    switch (proc.selector) {
      case 17:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      case 18:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      case 19:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      case 20:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      case 21:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      case 22:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      case 23:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      case 24:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      case 25:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      case 26:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      case 27:
        context.proc = proc;
        context.pc = 0;
        result = 0;
        break;
      default:
        result = super.match0(proc, context);
        break;
    }
    return result;
  }

  /**
   * Runs the one-argument selectors. Selector 4 is lookup-in-form-environment called with only a
   * name, so it uses the overload whose default is Boolean.FALSE. Selector 6 boxes the Java
   * boolean as Boolean.TRUE or Boolean.FALSE, and void form methods yield Values.empty.
   */
  @Override
  public Object apply1(ModuleMethod method, Object value1) {
    try {
      Object result;
      switch (method.selector) {
        case 1:
          result = this.form.getSimpleName(value1);
          break;
        case 2:
          this.form.androidLogForm(value1);
          result = Values.empty;
          break;
        case 4: {
          Symbol symbol;
          try {
            // A non-Symbol argument becomes a WrongType that names the procedure and argument
            // position 1, rather than a bare ClassCastException.
            symbol = (Symbol) value1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, value1);
          }
          result = this.form.lookupInFormEnvironment(symbol);
          break;
        }
        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol) value1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
          }
          result = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
        case 11:
          this.form.addToFormDoAfterCreation(value1);
          result = Values.empty;
          break;
        case 12:
          this.form.sendError(value1);
          result = Values.empty;
          break;
        case 13:
          this.form.processException(value1);
          result = Values.empty;
          break;
        default:
          result = super.apply1(method, value1);
          break;
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores the argument and sets pc to 1 for each known selector. Selectors 4 and 6 first require
   * a Symbol; on a mismatch they return a nonzero code and leave the context untouched, so the
   * call is rejected before apply1 would cast.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    int result;
    switch (proc.selector) {
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
        break;
      case 2:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
        break;
      case 4:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
        break;
      case 6:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
        break;
      case 11:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        result = 0;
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
      default:
        result = super.match1(proc, value1, context);
        break;
    }
    return result;
  }

  /**
   * Runs the two-argument selectors. Selector 4 is the two-argument lookup, which returns value2
   * when the name is unbound. Selectors 3 and 7 store value2 under a Symbol name in the form
   * environment or the global-variable environment, and 8, 10 and 16 pass both values through
   * without casts.
   */
  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2) {
    try {
      Object result;
      switch (method.selector) {
        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol) value1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, value1);
          }
          this.form.addToFormEnvironment(symbol, value2);
          result = Values.empty;
          break;
        }
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol) value1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, value1);
          }
          result = this.form.lookupInFormEnvironment(symbol, value2);
          break;
        }
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol) value1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, value1);
          }
          this.form.addToGlobalVarEnvironment(symbol, value2);
          result = Values.empty;
          break;
        }
        case 8:
          this.form.addToEvents(value1, value2);
          result = Values.empty;
          break;
        case 10:
          this.form.addToGlobalVars(value1, value2);
          result = Values.empty;
          break;
        case 16:
          result = this.form.lookupHandler(value1, value2);
          break;
        default:
          result = super.apply2(method, value1, value2);
          break;
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Makes the same checks that apply2 depends on: selectors 3, 4 and 7 reject a non-Symbol first
   * argument with a nonzero code, and the rest accept any values. On success both values are
   * stored and pc is set to 2.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    int result;
    switch (proc.selector) {
      case 3:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        result = 0;
        break;
      case 4:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        result = 0;
        break;
      case 7:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        result = 0;
        break;
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        result = 0;
        break;
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        result = 0;
        break;
      case 16:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        result = 0;
        break;
      default:
        result = super.match2(proc, value1, value2, context);
        break;
    }
    return result;
  }

  /**
   * Runs the four-argument selectors. Selector 9 queues a component entry. Selectors 14 and 15
   * cast each argument to the type that dispatchEvent or dispatchGenericEvent needs, and a
   * WrongType names the failing position, 1 to 4.
   */
  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) {
    try {
      Object result;
      switch (method.selector) {
        case 9:
          this.form.addToComponents(value1, value2, value3, value4);
          result = Values.empty;
          break;
        case 14: {
          Component component;
          try {
            component = (Component) value1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, value1);
          }
          String componentName;
          try {
            componentName = (String) value2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, value2);
          }
          String eventName;
          try {
            eventName = (String) value3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, value3);
          }
          Object[] args;
          try {
            args = (Object[]) value4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, value4);
          }
          // The Java boolean is boxed so the caller receives an object.
          result = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
        case 15: {
          Component component;
          try {
            component = (Component) value1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, value1);
          }
          String eventName;
          try {
            eventName = (String) value2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, value2);
          }
          // Only Boolean.FALSE counts as false; any other object, including null or the number 0,
          // is passed as true.
          boolean notAlreadyHandled = value3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[]) value4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, value4);
          }
          this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          result = Values.empty;
          break;
        }
        default:
          result = super.apply4(method, value1, value2, value3, value4);
          break;
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Checks the arguments in order and stops at the first bad one, returning a code that is one
   * higher for each later position: argument 1 gives -786431 and argument 4 gives -786428.
   * Arguments checked before the failure are already stored in the context. Selector 15 leaves
   * value3 unchecked because apply4 accepts any object there.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    int result;
    switch (proc.selector) {
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        result = 0;
        break;
      case 14:
        if (!(value1 instanceof Component)) {
          result = -786431;
          break;
        }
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
        if (!(value4 instanceof Object[])) {
          result = -786428;
          break;
        }
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        result = 0;
        break;
      case 15:
        if (!(value1 instanceof Component)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          result = -786430;
          break;
        }
        context.value2 = value2;
        context.value3 = value3;
        if (!(value4 instanceof Object[])) {
          result = -786428;
          break;
        }
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        result = 0;
        break;
      default:
        result = super.match4(proc, value1, value2, value3, value4, context);
        break;
    }
    return result;
  }

  /**
   * Throws the given Throwable without wrapping it, even a checked one, because the cast to T is
   * erased at run time. It never returns; the RuntimeException return type only lets callers write
   * throw rethrow(...) so Java flow analysis sees that the branch ends.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
