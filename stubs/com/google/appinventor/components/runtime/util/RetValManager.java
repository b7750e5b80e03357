// Stand-in for the App Inventor component runtime's RetValManager, which hands results and errors
// on to the live development tools: here an error goes to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
