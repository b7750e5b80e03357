/*
 * Routes Scheme-level calls to the methods of one All_Night_Market form, choosing the target by
 * the integer selector stored in each ModuleMethod. For each arity (0, 1, 2 and 4), a matchN
 * method first checks argument types, then stores the arguments in the CallContext with pc set to
 * the argument count. The matching applyN method casts the arguments and calls the form instance,
 * or the static helpers for the zero-argument thunks. Selectors this class does not handle fall
 * through to ModuleBody's default behaviour. The form field is the only shared state, and the
 * form's constructor sets it before any ModuleMethod built on this frame can be invoked.
 */
package io.zaldatec.bagul858.SMKTRICK;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class All_Night_Market$frame extends ModuleBody
{
  /**
   * Set by the All_Night_Market constructor right after it creates this frame. The cases that call
   * this.form need it to be non-null. Selectors 17, 19 and 21 to 26 call static methods and do not
   * use it.
   */
  All_Night_Market form;

  /**
   * Runs the zero-argument procedures. These are the property and initialisation thunks that run()
   * and $define queue, plus the two event handlers. Methods that return void report Values.empty,
   * so the Scheme side always gets a value back.
   */
  @Override
  public Object apply0(ModuleMethod paramModuleMethod)
    throws Throwable
  {
    Object localObject;

    // Each case number must equal the selector passed to the matching ModuleMethod in the
    // All_Night_Market constructor, for example 20 for All_Night_Market$Initialize and 27 for the
    // AdLoaded handler. If only one side is renumbered, calls go to the wrong method or fall
    // through to super.
    switch (paramModuleMethod.selector)
    {
    case 17:
      localObject = All_Night_Market.nullValue();
      break;
    case 18:
      // $define builds the whole form: it registers events, creates components and runs their
      // initialisers.
      this.form.$define();
      localObject = Values.empty;
      break;
    case 19:
     localObject = All_Night_Market.formProperties();
      break;
    case 20:
      localObject = this.form.All_Night_Market$Initialize();
      break;
    case 21:
      localObject = All_Night_Market.webViewerInitRepl();
      break;
    case 22:
      localObject = All_Night_Market.webViewerInit();
      break;
    case 23:
      localObject = All_Night_Market.bannerAdUnitRepl();
      break;
    case 24:
      localObject = All_Night_Market.bannerAdUnit();
      break;
    case 25:
      localObject = All_Night_Market.rewardedAdUnitRepl();
      break;
    case 26:
      localObject = All_Night_Market.rewardedAdUnit();
      break;
    case 27:
      localObject = this.form.AdMob_Rewarded_Video1$AdLoaded();
      break;
    default:
      localObject = super.apply0(paramModuleMethod);
    }

    return localObject;
  }

  /**
   * Accepts each zero-argument selector outright because there are no arguments to type-check. It
   * returns 0 for success and records the procedure, with pc 0 as the argument count.
   */
  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    int i = 0;

    switch (paramModuleMethod.selector)
    {
    case 17:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 18:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 19:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 20:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 21:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 22:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 23:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 24:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 25:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 26:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 27:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    default:
      i = super.match0(paramModuleMethod, paramCallContext);
    }

    return i;
  }

  /**
   * Runs the one-argument procedures. Where a Symbol is required, a failed cast becomes a
   * WrongType that names the Scheme procedure and argument position 1, so the error reports the
   * name the caller used.
   */
  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
  {
    try
    {
      Object localObject;

      switch (paramModuleMethod.selector)
      {
      case 1:
        localObject = this.form.getSimpleName(paramObject);
        break;
      case 2:
        this.form.androidLogForm(paramObject);
        localObject = Values.empty;
        break;
      // With one argument, selector 4 uses the lookup overload that falls back to Boolean.FALSE
      // when the symbol is unbound. apply2 handles the overload that takes an explicit default.
      case 4:
      {
        Symbol symbol;
        try {
          symbol = (Symbol)paramObject;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject);
        }
        localObject = this.form.lookupInFormEnvironment(symbol);
        break;
      }
      case 6:
      {
        Symbol symbol;
        try {
          symbol = (Symbol)paramObject;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "is-bound-in-form-environment", 1, paramObject);
        }
        // Java's boolean is mapped to the Boolean.TRUE and Boolean.FALSE constants, because Scheme
        // code tests for false by identity with Boolean.FALSE.
        localObject = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 11:
        this.form.addToFormDoAfterCreation(paramObject);
        localObject = Values.empty;
        break;
      case 12:
        this.form.sendError(paramObject);
        localObject = Values.empty;
        break;
      case 13:
        this.form.processException(paramObject);
        localObject = Values.empty;
        break;
      default:
        localObject = super.apply1(paramModuleMethod, paramObject);
      }

      return localObject;
    } catch (Throwable localThrowable) {
      // Any throwable, checked ones included, propagates unchanged instead of being wrapped.
      throw rethrow(localThrowable);
    }
  }

  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    int i = 0;

    // Selectors 4 and 6 reject a non-Symbol argument with a nonzero result before apply1 is
    // reached. Selectors 1, 2, 11, 12 and 13 accept any value.
    switch (paramModuleMethod.selector)
    {
    case 1:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      // pc records how many argument slots of the CallContext were filled, here only value1.
      paramCallContext.pc = 1;
      break;
    case 2:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      break;
    case 4:
      // This instanceof test mirrors the cast in apply1's case 4, so after a successful match that
      // cast does not fail.
      if (!(paramObject instanceof Symbol))
      {
        i = -786431;
      }
      else
      {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
      }

      break;
    case 6:
      if (!(paramObject instanceof Symbol))
      {
        i = -786431;
      }
      else
      {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
      }

      break;
    case 11:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      break;
    case 12:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      break;
    case 13:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      break;
    default:
      i = super.match1(paramModuleMethod, paramObject, paramCallContext);
    }

    return i;
  }

  /**
   * Runs the two-argument procedures. Selectors 3, 4 and 7 require a Symbol as the first argument.
   * Selectors 8, 10 and 16 pass both arguments through untyped.
   */
  @Override
  public Object apply2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2)
  {
    try
    {
      Object localObject;

      switch (paramModuleMethod.selector)
      {
      case 3:
      {
        Symbol symbol;
        try {
          symbol = (Symbol)paramObject1;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "add-to-form-environment", 1, paramObject1);
        }
        this.form.addToFormEnvironment(symbol, paramObject2);
        localObject = Values.empty;
        break;
      }
      case 4:
      {
        Symbol symbol;
        try {
          symbol = (Symbol)paramObject1;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject1);
        }
        // The second argument is the value returned when the symbol is not bound in the form
        // environment.
        localObject = this.form.lookupInFormEnvironment(symbol, paramObject2);
        break;
      }
      case 7:
      {
        Symbol symbol;
        try {
          symbol = (Symbol)paramObject1;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "add-to-global-var-environment", 1, paramObject1);
        }
        this.form.addToGlobalVarEnvironment(symbol, paramObject2);
        localObject = Values.empty;
        break;
      }
      case 8:
        this.form.addToEvents(paramObject1, paramObject2);
        localObject = Values.empty;
        break;
      case 10:
        this.form.addToGlobalVars(paramObject1, paramObject2);
        localObject = Values.empty;
        break;
      case 16:
        localObject = this.form.lookupHandler(paramObject1, paramObject2);
        break;
      default:
        localObject = super.apply2(paramModuleMethod, paramObject1, paramObject2);
      }

      return localObject;
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  /**
   * For selectors 3, 4 and 7 only the first argument is type-checked. The second argument is
   * stored as is, because the target methods accept any value there.
   */
  @Override
  public int match2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    int i = 0;

    switch (paramModuleMethod.selector)
    {
    case 3:
      if (!(paramObject1 instanceof Symbol))
      {
        i = -786431;
      }
      else
      {
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
      }

      break;
    case 4:
      if (!(paramObject1 instanceof Symbol))
      {
        i = -786431;
      }
      else
      {
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
      }

      break;
    case 7:
      if (!(paramObject1 instanceof Symbol))
      {
        i = -786431;
      }
      else
      {
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
      }

      break;
    case 8:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      break;
    case 10:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      break;
    case 16:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      break;
    default:
      i = super.match2(paramModuleMethod, paramObject1, paramObject2, paramCallContext);
    }

    return i;
  }

  /**
   * Runs the four-argument procedures: queuing a component spec, and the two event-dispatch entry
   * points.
   */
  @Override
  public Object apply4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    try
    {
      Object localObject;

      switch (paramModuleMethod.selector)
      {
      case 9:
        // The four arguments are stored untyped as one component spec, which $define later reads
        // back.
        this.form.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4);
        localObject = Values.empty;
        break;
      case 14:
      {
        Component component;
        try {
          component = (Component)paramObject1;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "dispatchEvent", 1, paramObject1);
        }
        String componentName;
        try {
          componentName = (String)paramObject2;
        } catch (ClassCastException localClassCastException) {
          // Each argument gets its own WrongType with its position, 1 to 4, so a bad call names
          // the exact argument that failed.
          throw new WrongType(localClassCastException, "dispatchEvent", 2, paramObject2);
        }
        String eventName;
        try {
          eventName = (String)paramObject3;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "dispatchEvent", 3, paramObject3);
        }
        Object[] args;
        try {
          args = (Object[])paramObject4;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "dispatchEvent", 4, paramObject4);
        }
        localObject = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 15:
      {
        Component component;
        try {
          component = (Component)paramObject1;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "dispatchGenericEvent", 1, paramObject1);
        }
        String eventName;
        try {
          eventName = (String)paramObject2;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "dispatchGenericEvent", 2, paramObject2);
        }
        // The third argument is not cast. Any value other than the Boolean.FALSE constant counts
        // as true, following Scheme truthiness, so null and the number 0 both give true.
        boolean notAlreadyHandled = paramObject3 != Boolean.FALSE;
        Object[] args;
        try {
          args = (Object[])paramObject4;
        } catch (ClassCastException localClassCastException) {
          throw new WrongType(localClassCastException, "dispatchGenericEvent", 4, paramObject4);
        }
        this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        localObject = Values.empty;
        break;
      }
      default:
        localObject = super.apply4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
      }

      return localObject;
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  /**
   * Type-checks the four-argument calls and stores each argument as soon as it passes. The first
   * argument that fails decides the nonzero result, and the value differs for each argument
   * position.
   */
  @Override
  public int match4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    int i = 0;

    switch (paramModuleMethod.selector)
    {
    case 9:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      break;
    // The checks run in argument order, mirroring the casts in apply4's case 14. A Component with
    // a non-String second argument stops at the second check and never stores value3 or value4.
    case 14:
      if (!(paramObject1 instanceof Component))
      {
        i = -786431;
      }
      else
      {
        paramCallContext.value1 = paramObject1;
        if (!(paramObject2 instanceof String))
        {
          i = -786430;
        }
        else
        {
          paramCallContext.value2 = paramObject2;
          if (!(paramObject3 instanceof String))
          {
            i = -786429;
          }
          else
          {
            paramCallContext.value3 = paramObject3;
            if (!(paramObject4 instanceof Object[]))
            {
              i = -786428;
            }
            else
            {
              paramCallContext.value4 = paramObject4;
              paramCallContext.proc = paramModuleMethod;
              paramCallContext.pc = 4;
            }
          }
        }
      }
      break;
    case 15:
      if (!(paramObject1 instanceof Component))
      {
        i = -786431;
      }
      else
      {
        paramCallContext.value1 = paramObject1;
        if (!(paramObject2 instanceof String))
        {
          i = -786430;
        }
        else
        {
          paramCallContext.value2 = paramObject2;
          // The third argument of dispatchGenericEvent is stored without a check, because apply4
          // only tests it against Boolean.FALSE.
          paramCallContext.value3 = paramObject3;
          if (paramObject4 instanceof Object[])
          {
            paramCallContext.value4 = paramObject4;
            paramCallContext.proc = paramModuleMethod;
            paramCallContext.pc = 4;
          }
          else {
            i = -786428;
          }
        }
      }
      break;
    default:
      i = super.match4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
    }

    return i;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    // T is erased, so this cast checks nothing at run time and the original throwable propagates
    // as it is. The RuntimeException return type is never produced; it only lets callers write
    // throw rethrow(...).
    throw (T) paramThrowable;
  }
}
