// Stand-in for the Kawa runtime's gnu.mapping.CallContext: the per-thread state of a call.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/**
 * A match method stores the procedure, its arguments (value1 to value4) and their count (pc) here;
 * the procedure's apply(CallContext) then runs the call. consumer receives the values written.
 */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer = VoidConsumer.instance;
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  public static CallContext getInstance() {
    return current.get();
  }
}
