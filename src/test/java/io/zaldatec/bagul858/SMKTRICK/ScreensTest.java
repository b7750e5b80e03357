/*
 * Starts each screen as Android would and checks what it shows: the manifest's package and four
 * screen activities, then per screen the URL its first web view loaded, the view's size, the
 * title, action bar and full-screen flag, and the AdMob log lines in the order the ad components
 * wrote them. The static helpers are shared with ScreenRulesTest and BuildErrorsTest, which open
 * screens and read web views and ad calls through them.
 */
package io.zaldatec.bagul858.SMKTRICK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Each screen as Android starts it: what it loads, its form properties and its ads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /** What VIP1 and VIP2 ask of their ads: the interstitial is shown from its AdLoaded handler. */
  private static final List<String> INTERSTITIAL_SCREEN_ADS = Arrays.asList(
      "AdmobBanner YOUR_BANNER_AD_UNIT_ID AdUnitId",
      "AdMobInterstitial YOUR_INTERSTITIAL_AD_UNIT_ID AdUnitID",
      "AdmobBanner YOUR_BANNER_AD_UNIT_ID LoadAd",
      "AdMobInterstitial YOUR_INTERSTITIAL_AD_UNIT_ID LoadAd",
      "AdMobInterstitial YOUR_INTERSTITIAL_AD_UNIT_ID ShowInterstitialAd");

  /** Starts the screen (create, start, resume, visible); opening it shows no error. */
  static <T extends Activity> T open(Class<T> screen) {
    // setup drives the activity through create, start, resume and visible; any alert shown while
    // the screen builds fails the open.
    T activity = Robolectric.buildActivity(screen).setup().get();
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    return activity;
  }

  /** The index-th view on the screen's layout. */
  static WebView webView(Activity screen, int index) {
    ViewGroup content = screen.findViewById(android.R.id.content);
    // The content frame's first child is the screen's layout and index picks among its children,
    // so index 0 is the first web viewer; a child that is not a WebView makes the cast throw
    // ClassCastException.
    return (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(index);
  }

  /** The screen's web viewer, which loaded url with its zoom controls off. */
  static WebView page(Activity screen, String url) {
    WebView page = webView(screen, 0);
    assertEquals(url, shadowOf(page).getLastLoadedUrl());
    // Both zoom settings are checked, the on-screen controls and built-in zoom being separate
    // switches.
    assertFalse(page.getSettings().getDisplayZoomControls());
    assertFalse(page.getSettings().getBuiltInZoomControls());
    return page;
  }

  static List<String> adCalls() {
    List<String> calls = new ArrayList<>();
    // Each ad component writes one line per call under tag AdMob, giving its class name, ad unit
    // id and the call, and the lines are kept in the order written.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdMob")) {
      calls.add(item.msg);
    }
    return calls;
  }

  static boolean fullScreen(Activity screen) {
    // Masks the window's flags with FLAG_FULLSCREEN; a nonzero result means the screen runs full
    // screen.
    return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
  }

  @Test
  public void manifestNamesThePackageAndTheFourScreens() throws Exception {
    PackageInfo app = RuntimeEnvironment.getApplication().getPackageManager()
        .getPackageInfo("io.zaldatec.bagul858.SMKTRICK", PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS);
    List<String> screens = new ArrayList<>();
    for (ActivityInfo activity : app.activities) {
      // Activity names are fully qualified, so the part after the last dot is the class name; the
      // list keeps manifest order.
      screens.add(activity.name.substring(activity.name.lastIndexOf('.') + 1));
    }
    assertEquals(Arrays.asList("All_Night_Market", "VIP1", "VIP2", "VIP4"), screens);
    assertTrue(Arrays.asList(app.requestedPermissions).contains(Manifest.permission.INTERNET));
  }

  @Test
  public void allNightMarketShowsItsPageAndTheRewardedVideoOnceLoaded() {
    All_Night_Market screen = open(All_Night_Market.class);
    WebView page = page(screen, "https://blog.example/2022/02/all-night-market.html");
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().width);
    assertEquals("All_Night_Market", screen.getTitle());
    assertFalse(screen.getActionBar().isShowing());
    assertTrue(fullScreen(screen));
    assertEquals("SMKTRICK", screen.AppName());
    // ShowAd follows the rewarded LoadAd and precedes the banner's LoadAd because LoadAd fires
    // AdLoaded before it returns and that handler shows the ad; the show line has no no-ad suffix
    // since the load marked the ad loaded.
    assertEquals(Arrays.asList(
        "AdmobBanner YOUR_BANNER_AD_UNIT_ID AdUnitId",
        "AdmobRewardedVideo YOUR_REWARDED_AD_UNIT_ID AdUnitId",
        "AdmobRewardedVideo YOUR_REWARDED_AD_UNIT_ID LoadAd",
        "AdmobRewardedVideo YOUR_REWARDED_AD_UNIT_ID ShowAd",
        "AdmobBanner YOUR_BANNER_AD_UNIT_ID LoadAd"), adCalls());
  }

  @Test
  public void vip1ShowsItsPageAndTheInterstitialOnceLoaded() {
    VIP1 screen = open(VIP1.class);
    WebView page = page(screen, "https://webpage.example/vip1.html");
    // The VIP screens are checked for a full-parent height, where All_Night_Market is checked for
    // full-parent width.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
    assertEquals("VIP1", screen.getTitle());
    assertFalse(screen.getActionBar().isShowing());
    assertEquals("YOUR_APP_ID", screen.AppId());
    assertEquals(INTERSTITIAL_SCREEN_ADS, adCalls());
  }

  @Test
  public void vip2ShowsItsPageAndTheInterstitialOnceLoaded() {
    VIP2 screen = open(VIP2.class);
    WebView page = page(screen, "https://webpage.example/page.html");
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
    assertEquals("VIP2", screen.getTitle());
    assertFalse(screen.getActionBar().isShowing());
    // Unlike All_Night_Market, VIP2 keeps the window out of full-screen mode.
    assertFalse(fullScreen(screen));
    assertEquals(INTERSTITIAL_SCREEN_ADS, adCalls());
  }

  @Test
  public void vip4ShowsItsPageAndTheRewardedVideoOnceLoaded() {
    VIP4 screen = open(VIP4.class);
    WebView page = page(screen, "https://blog.example/2021/09/week-strong-pana.html?m=1");
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
    assertEquals("VIP4", screen.getTitle());
    assertEquals("APP_ID_PLACEHOLDER", screen.AppId());
    // Here the banner's LoadAd comes before the rewarded video's, so ShowAd is the last line.
    assertEquals(Arrays.asList(
        "AdmobBanner YOUR_BANNER_AD_UNIT_ID AdUnitId",
        "AdmobRewardedVideo YOUR_REWARDED_AD_UNIT_ID AdUnitId",
        "AdmobBanner YOUR_BANNER_AD_UNIT_ID LoadAd",
        "AdmobRewardedVideo YOUR_REWARDED_AD_UNIT_ID LoadAd",
        "AdmobRewardedVideo YOUR_REWARDED_AD_UNIT_ID ShowAd"), adCalls());
  }
}
