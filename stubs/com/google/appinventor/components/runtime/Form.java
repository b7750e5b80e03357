// Stand-in for the App Inventor component runtime's Form: the Activity that each screen is.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;

/**
 * Creating the screen makes it the active form, lays its components' views out one under another,
 * builds it through $define and then fires its Initialize event.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;
  private String appId;
  private String appName;
  private int minSdk;
  private boolean rtlSupport;
  private String receiveSharedText;
  private boolean showListsAsJson;
  private boolean showOptionsMenu;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Builds the screen's components, properties and event handlers. */
  public abstract void $define();

  public abstract void addToFormEnvironment(Symbol name, Object object);

  /** The value bound to name, or Boolean.FALSE where it is unbound. */
  public abstract Object lookupInFormEnvironment(Symbol name);

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Puts a component's view on the screen, below the ones added before it. */
  public void $add(View view) {
    layout.addView(view);
  }

  /** Calls the component's Initialize(), where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // Nothing to initialize.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** Fires the form's PermissionDenied event; where no handler takes it, tells the user. */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      new AlertDialog.Builder(this)
          .setTitle("Permission Denied")
          .setMessage(functionName + " needs the permission " + permissionName + ", which was denied.")
          .setPositiveButton("OK", null)
          .show();
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar titleBar = getActionBar();
    if (titleBar != null && visible) {
      titleBar.show();
    } else if (titleBar != null) {
      titleBar.hide();
    }
  }

  /** Without the status bar the screen is full screen. */
  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  public String AppId() {
    return appId;
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public String AppName() {
    return appName;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void MinSdk(int minSdk) {
    this.minSdk = minSdk;
  }

  public void RTLSupport(boolean rtlSupport) {
    this.rtlSupport = rtlSupport;
  }

  public void ReceiveSharedText(String receiveSharedText) {
    this.receiveSharedText = receiveSharedText;
  }

  public void ShowListsAsJson(boolean showListsAsJson) {
    this.showListsAsJson = showListsAsJson;
  }

  public void ShowOptionsMenu(boolean showOptionsMenu) {
    this.showOptionsMenu = showOptionsMenu;
  }
}
