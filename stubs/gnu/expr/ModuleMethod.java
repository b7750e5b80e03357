// Stand-in for the Kawa runtime's gnu.expr.ModuleMethod: one procedure of a compiled module.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

/**
 * Each call goes to the module's method of the same argument count, which picks the code by
 * selector. numArgs is min | max << 12, max -1 meaning any number.
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public int numArgs() {
    return numArgs;
  }

  @Override
  public Object apply0() throws Throwable {
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    return module.applyN(this, args);
  }

  public int match0(CallContext context) {
    return module.match0(this, context);
  }

  public int match1(Object arg1, CallContext context) {
    return module.match1(this, arg1, context);
  }

  public int match2(Object arg1, Object arg2, CallContext context) {
    return module.match2(this, arg1, arg2, context);
  }

  public int match4(Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return module.match4(this, arg1, arg2, arg3, arg4, context);
  }

  /** Runs the call that a match method stored in the context. */
  public Object apply(CallContext context) throws Throwable {
    switch (context.pc) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, context.value1);
      case 2:
        return module.apply2(this, context.value1, context.value2);
      default:
        return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
