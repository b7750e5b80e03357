// Stand-in for the Kawa runtime's gnu.kawa.reflect.SlotSet: Scheme's set-field!.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
  /** (object, name, value): writes the object's public field of that name. */
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object apply3(Object object, Object name, Object value) throws Throwable {
      object.getClass().getField(name.toString()).set(object, value);
      return Values.empty;
    }
  };
}
