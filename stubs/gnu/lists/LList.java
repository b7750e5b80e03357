// Stand-in for the Kawa runtime's gnu.lists.LList: a Scheme list, either Empty or a Pair.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

public class LList {
  /** The empty list, (). */
  public static final LList Empty = new LList();

  LList() {
  }

  /** The list of values[start..]. */
  public static LList makeList(Object[] values, int start) {
    LList list = Empty;
    for (int i = values.length - 1; i >= start; i--) {
      list = new Pair(values[i], list);
    }
    return list;
  }

  public static Pair list2(Object first, Object second) {
    return new Pair(first, new Pair(second, Empty));
  }

  public static Pair list4(Object first, Object second, Object third, Object fourth) {
    return new Pair(first, new Pair(second, new Pair(third, new Pair(fourth, Empty))));
  }

  /** Reverses the list by relinking its pairs, and returns the new head. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  /** The list's elements, in order. */
  public Object[] toArray() {
    List<Object> values = new ArrayList<>();
    for (LList rest = this; rest != Empty; rest = (LList) ((Pair) rest).cdr) {
      values.add(((Pair) rest).car);
    }
    return values.toArray();
  }
}
