// Stand-in for the App Inventor runtime's Kawa module (runtime.scm): what the screens' compiled
// blocks call to reach the current form and its components.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();

  /** Boolean.FALSE, unless the live development tools (the REPL) run the screen. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The form that components are looked up in and bound to. */
  public static Object $Stthis$Mnform$St;

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Calls the component's setter of that name with the value coerced to type ('text, 'number, 'boolean). */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) {
    return invoke(componentName, propertyName, new Object[] { value }, new Object[] { type });
  }

  /** Calls the component's method with the arguments, each coerced to its type. */
  public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types) {
    return invoke(componentName, methodName, args.toArray(), types.toArray());
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
  }

  /** Creates the component in its container on the current form, binds it, sets its properties and
   * initializes it. */
  public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object propertiesThunk) {
    Form form = (Form) $Stthis$Mnform$St;
    try {
      Object component = Invoke.make.apply2(className, lookupComponent(containerName));
      form.addToFormEnvironment((Symbol) componentName, component);
      if (propertiesThunk != Boolean.FALSE) {
        Scheme.applyToArgs.apply1(propertiesThunk);
      }
      form.callInitialize(component);
      return component;
    } catch (Throwable thrown) {
      throw ModuleBody.<RuntimeException>sneakyThrow(thrown);
    }
  }

  private static Object invoke(Object componentName, Object methodName, Object[] args, Object[] types) {
    Object component = lookupComponent(componentName);
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(methodName.toString()) && method.getParameterCount() == args.length) {
        Object[] coerced = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          coerced[i] = coerce(args[i], types[i], method.getParameterTypes()[i]);
        }
        try {
          return method.invoke(component, coerced);
        } catch (InvocationTargetException e) {
          throw ModuleBody.<RuntimeException>sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new YailRuntimeError(componentName + " has no " + methodName + " that takes " + args.length + " argument(s)",
        "Invalid Property Or Method");
  }

  /** The component bound to name in the current form; in the REPL the form's own name is the form,
   * which is not yet bound when its properties are set. */
  private static Object lookupComponent(Object name) {
    Form form = (Form) $Stthis$Mnform$St;
    Object component = form.lookupInFormEnvironment((Symbol) name);
    if (component != Boolean.FALSE) {
      return component;
    }
    if (name.toString().equals(form.getClass().getSimpleName())) {
      return form;
    }
    throw new YailRuntimeError("There is no component " + name + " in " + form.getClass().getSimpleName(), "Component Not Found");
  }

  private static Object coerce(Object value, Object type, Class<?> target) {
    switch (type.toString()) {
      case "text":
        return String.valueOf(value);
      case "number":
        Number number;
        try {
          number = value instanceof Number ? (Number) value : Double.valueOf(String.valueOf(value));
        } catch (NumberFormatException e) {
          throw new YailRuntimeError("The value " + value + " is not a number", "Bad Property Value");
        }
        if (target == int.class) {
          return number.intValue();
        }
        if (target == long.class) {
          return number.longValue();
        }
        if (target == float.class) {
          return number.floatValue();
        }
        return target == double.class ? number.doubleValue() : number;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        throw new YailRuntimeError("The value " + value + " is not true or false", "Bad Property Value");
      default:
        return value;
    }
  }
}
