// Stand-in for the Kawa runtime's gnu.expr.ModuleBody: the body of a compiled Scheme module.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A module's frame overrides these methods with a case for each selector of its ModuleMethods.
 * matchK checks the arguments and stores them in the CallContext (0), or returns a code: a bad
 * type is NO_MATCH_BAD_TYPE | the 1-based argument position. applyK runs the method. Each
 * default here answers that the method takes no such number of arguments.
 */
public abstract class ModuleBody {
  public static final int NO_MATCH_WRONG_COUNT = 0xfff10000;
  public static final int NO_MATCH_BAD_TYPE = 0xfff40000;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw method.wrongArguments(0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw method.wrongArguments(1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw method.wrongArguments(2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw method.wrongArguments(4);
  }

  /** A module whose methods take any number of arguments overrides this. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw method.wrongArguments(args.length);
  }

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH_WRONG_COUNT;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context) {
    return NO_MATCH_WRONG_COUNT;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return NO_MATCH_WRONG_COUNT;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return NO_MATCH_WRONG_COUNT;
  }

  /** Runs the module's top-level body. */
  public void run() {
  }

  /** Puts the caller's consumer back, then rethrows what the body threw, if anything. */
  public static void runCleanup(CallContext context, Throwable thrown, Consumer savedConsumer) {
    context.consumer = savedConsumer;
    if (thrown != null) {
      throw ModuleBody.<RuntimeException>sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  protected static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
