// Stand-in for the App Inventor component runtime's YailRuntimeError: an error in the app's blocks.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  /** The kind of error, which titles the alert that shows it. */
  public String getErrorType() {
    return errorType;
  }
}
