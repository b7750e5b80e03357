// Stand-in for the App Inventor component runtime's EventDispatcher: routes component events to forms.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  /** For each event name, the forms that take it and the component name each registered it for. */
  private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>())
        .add(new SimpleImmutableEntry<>(delegate, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    Set<Map.Entry<HandlesEventDispatching, String>> delegates = registrations.get(eventName);
    if (delegates != null) {
      delegates.remove(new SimpleImmutableEntry<>(delegate, componentName));
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to each form registered for it until one handles it, then to the component's
   * own form as a generic event. Returns whether a registered form handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    Set<Map.Entry<HandlesEventDispatching, String>> delegates = registrations.get(eventName);
    if (delegates != null) {
      // A copy, since a form may unregister while the event is dispatched.
      for (Map.Entry<HandlesEventDispatching, String> delegate : new ArrayList<>(delegates)) {
        if (delegate.getKey().dispatchEvent(component, delegate.getValue(), eventName, args)) {
          handled = true;
          break;
        }
      }
    }
    component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
