// Plain stand-in for the App Inventor AdMobInterstitial component (an ad service): see AdStandIn.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial extends AdStandIn {
  public AdMobInterstitial(ComponentContainer container) {
    super(container);
  }

  public void AdUnitID(String adUnitId) {
    setAdUnitId("AdUnitID", adUnitId);
  }

  public void ShowInterstitialAd() {
    show("ShowInterstitialAd");
  }
}
