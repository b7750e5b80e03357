// Stand-in for the Kawa runtime's gnu.expr.ModuleInfo: the table of loaded modules.
package gnu.expr;

public class ModuleInfo {
  /** Kawa's loader notes each module instance here. Nothing in this program looks one up, so
   * there is nothing to record. */
  public static void register(Object instance) {
  }
}
