// Plain stand-in for the App Inventor AdmobBanner component (an ad service): see AdStandIn.
package com.google.appinventor.components.runtime;

public class AdmobBanner extends AdStandIn {
  public AdmobBanner(ComponentContainer container) {
    super(container);
  }

  public void AdUnitId(String adUnitId) {
    setAdUnitId("AdUnitId", adUnitId);
  }
}
