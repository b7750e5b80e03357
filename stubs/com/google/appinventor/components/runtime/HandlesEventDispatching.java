// Stand-in for the App Inventor component runtime's HandlesEventDispatching: a form's event handling.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler of componentName's event; true when it handled the event. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /** Runs the "any component" handler of the component's class for the event, if one is bound. */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
