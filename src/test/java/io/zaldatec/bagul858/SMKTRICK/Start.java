/*
 * Starts one screen chosen by the screen system property and prints what it shows: its title and
 * whether the title bar is hidden, its view tree, each AdMob log line and the latest alert if
 * there is one. The screen's class is found in the manifest by the last part of its activity name,
 * and Robolectric builds it as it builds any activity.
 */
package io.zaldatec.bagul858.SMKTRICK;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the screen named by -Dscreen the way Android does, from the manifest, and prints what it
 * shows: mvn -q test -Dtest=Start -Dscreen=VIP2
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    // With the property unset the suffix becomes a lone dot, which no class name ends with, so the
    // test only prints that no screen was found.
    String screen = System.getProperty("screen", "");
    ActivityInfo found = null;
    for (ActivityInfo activity : RuntimeEnvironment.getApplication().getPackageManager()
        .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
      // The leading dot keeps VIP2 from matching a name that merely ends in those letters; if
      // several match, the last one in the manifest wins.
      if (activity.name.endsWith("." + screen)) {
        found = activity;
      }
    }
    if (found == null) {
      System.out.println("No screen named '" + screen + "' in the manifest");
      return;
    }
    Activity activity = Robolectric.buildActivity(Class.forName(found.name).asSubclass(Activity.class)).setup().get();
    // getActionBar can be null, which counts as a hidden title bar.
    boolean titleBar = activity.getActionBar() != null && activity.getActionBar().isShowing();
    System.out.println("Screen " + screen + ", title: " + activity.getTitle() + (titleBar ? "" : " (title bar hidden)"));
    print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdMob")) {
      System.out.println("Ad: " + item.msg);
    }
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    if (alert != null) {
      System.out.println("Alert: " + Shadows.shadowOf(alert).getTitle() + ": " + Shadows.shadowOf(alert).getMessage());
    }
  }

  private static void print(View view, String indent) {
    // Walks the tree depth first, two spaces deeper per level, adding each web view's last loaded
    // URL, null if it loaded none.
    String shown = view instanceof WebView ? " showing " + Shadows.shadowOf((WebView) view).getLastLoadedUrl() : "";
    System.out.println(indent + view.getClass().getSimpleName() + shown);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
