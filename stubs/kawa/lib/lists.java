// Stand-in for the Kawa runtime's kawa.lib.lists: Scheme's list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Part("car", 0, true);
  public static final Procedure cdr = new Part("cdr", 1, false);
  public static final Procedure cadr = new Part("cadr", 1, true);
  public static final Procedure caddr = new Part("caddr", 2, true);
  public static final Procedure cadddr = new Part("cadddr", 3, true);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list with the elements in reverse order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** Skips cdrs pairs of a list, then takes the car there, or the rest of the list. */
  private static class Part extends Procedure {
    private final int cdrs;
    private final boolean takeCar;

    Part(String name, int cdrs, boolean takeCar) {
      this.name = name;
      this.cdrs = cdrs;
      this.takeCar = takeCar;
    }

    @Override
    public Object apply1(Object list) {
      for (int i = 0; i < cdrs; i++) {
        list = ((Pair) list).getCdr();
      }
      return takeCar ? ((Pair) list).getCar() : list;
    }
  }
}
