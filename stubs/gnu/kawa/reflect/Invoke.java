// Stand-in for the Kawa runtime's gnu.kawa.reflect.Invoke: Scheme's make, a constructor call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  /** (class name, argument): a new instance, built by the one-argument constructor that takes it. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object apply2(Object className, Object arg) throws Throwable {
      Class<?> type = Class.forName(className.toString());
      for (Constructor<?> constructor : type.getConstructors()) {
        Class<?>[] parameters = constructor.getParameterTypes();
        if (parameters.length == 1 && (arg == null || parameters[0].isInstance(arg))) {
          try {
            return constructor.newInstance(arg);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(type.getName() + " has no constructor that takes " + arg);
    }
  };
}
