// Stand-in for the Kawa runtime's gnu.kawa.functions.Format: Scheme's format, ~A directive only.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the format; each ~A in it is replaced by the display form of the next argument. */
  public static String formatToString(int column, Object... args) {
    String format = args[0].toString();
    StringBuilder text = new StringBuilder();
    int next = 1;
    int start = 0;
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
      text.append(format, start, at).append(display(args[next++]));
      start = at + 2;
    }
    return text.append(format.substring(start)).toString();
  }

  private static String display(Object value) {
    if (value instanceof Boolean) {
      return (Boolean) value ? "#t" : "#f";
    }
    return value == null ? "#!null" : value.toString();
  }
}
