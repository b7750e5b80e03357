// Stand-in for the Kawa runtime's gnu.kawa.functions.IsEqual: Scheme's equal?.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
  /** Strings are equal when their characters are; other values as Java's equals says. */
  public static boolean apply(Object first, Object second) {
    if (first instanceof CharSequence && second instanceof CharSequence) {
      return first.toString().equals(second.toString());
    }
    return Objects.equals(first, second);
  }
}
