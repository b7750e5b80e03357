// Stand-in for the App Inventor component runtime's WebViewer: a WebView on the screen.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewer implements Component {
  private final Form form;
  private final WebView webView;

  public WebViewer(ComponentContainer container) {
    form = container.$form();
    webView = new WebView(form);
    form.$add(webView);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void HomeUrl(String url) {
    webView.loadUrl(url);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams size = webView.getLayoutParams();
    size.width = length(width);
    webView.setLayoutParams(size);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams size = webView.getLayoutParams();
    size.height = length(height);
    webView.setLayoutParams(size);
  }

  /** -2 is fill parent, -1 automatic, anything else pixels. */
  private static int length(int length) {
    // Lengths of -1000 and below, which App Inventor reads as percentages of the screen, pass
    // through here unchanged as pixels.
    return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
  }

  public void ZoomDisplay(boolean display) {
    webView.getSettings().setDisplayZoomControls(display);
  }

  public void ZoomEnabled(boolean enabled) {
    webView.getSettings().setBuiltInZoomControls(enabled);
  }
}
