// Plain stand-in for the App Inventor AdmobRewardedVideo component (an ad service): see AdStandIn.
package com.google.appinventor.components.runtime;

public class AdmobRewardedVideo extends AdStandIn {
  public AdmobRewardedVideo(ComponentContainer container) {
    super(container);
  }

  public void AdUnitId(String adUnitId) {
    setAdUnitId("AdUnitId", adUnitId);
  }

  public void ShowAd() {
    show("ShowAd");
  }
}
