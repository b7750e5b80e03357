// Stand-in for the Kawa runtime's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  /** number is the 1-based argument position; 0 or less names no position. */
  public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
    super((number > 0 ? "Argument #" + number : "Argument") + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
  }
}
