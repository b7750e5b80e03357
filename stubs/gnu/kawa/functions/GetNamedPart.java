// Stand-in for the Kawa runtime's gnu.kawa.functions.GetNamedPart: object:name, a method by name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;

public class GetNamedPart {
  /** (object, name): a procedure that calls the object's public no-argument method of that name. */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object apply2(Object object, Object partName) {
      return new Procedure() {
        @Override
        public Object apply0() throws Throwable {
          try {
            return object.getClass().getMethod(partName.toString()).invoke(object);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      };
    }
  };
}
