// Plain stand-in for the AdMob ad service behind the ad components: no network, no ad is shown.
package com.google.appinventor.components.runtime;

import android.util.Log;

/**
 * Loading counts as done as soon as an ad unit id is set, and fires AdLoaded. Every call writes a
 * log line (tag AdMob) naming the component and its ad unit id.
 */
abstract class AdStandIn implements Component {
  private final Form form;
  private String adUnitId;
  private boolean loaded;

  AdStandIn(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  void setAdUnitId(String call, String adUnitId) {
    this.adUnitId = adUnitId;
    log(call);
  }

  public void LoadAd() {
    if (adUnitId == null || adUnitId.isEmpty()) {
      log("LoadAd: no ad unit id, nothing loaded");
      return;
    }
    loaded = true;
    log("LoadAd");
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  void show(String call) {
    log(loaded ? call : call + ": no ad loaded");
  }

  private void log(String call) {
    Log.i("AdMob", getClass().getSimpleName() + " " + adUnitId + " " + call);
  }
}
