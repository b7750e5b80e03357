// Stand-in for the App Inventor component runtime's PermissionException: a permission was refused.
package com.google.appinventor.components.runtime.errors;

public class PermissionException extends RuntimeException {
  private final String permissionNeeded;

  public PermissionException(String permissionNeeded) {
    super("The permission " + permissionNeeded + " was refused");
    this.permissionNeeded = permissionNeeded;
  }

  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}
