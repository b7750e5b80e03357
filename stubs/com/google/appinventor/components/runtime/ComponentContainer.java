// Stand-in for the App Inventor component runtime's ComponentContainer: what components are put in.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  /** The form this container belongs to. */
  Form $form();
}
