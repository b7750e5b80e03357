// Stand-in for the Kawa runtime's gnu.mapping.Values: multiple values; here only the empty one.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** What a procedure that returns nothing gives back. */
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes a value to out; the empty Values writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (!(value instanceof Values)) {
      out.writeObject(value);
    }
  }
}
