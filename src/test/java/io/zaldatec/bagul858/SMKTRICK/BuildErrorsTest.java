package io.zaldatec.bagul858.SMKTRICK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import com.google.youngandroid.runtime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Errors while $define builds a screen. Building All_Night_Market again while VIP2 is the current
 * form makes each property set on All_Night_Market fail: VIP2 holds no component of that name.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildErrorsTest {
  @After
  public void leaveTheRepl() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void yailRuntimeErrorStopsTheBuildAndIsShown() {
    All_Night_Market market = ScreensTest.open(All_Night_Market.class);
    ScreensTest.open(VIP2.class);
    market.$define();

    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Component Not Found", shadowOf(alert).getTitle());
    assertEquals("There is no component All_Night_Market in VIP2", shadowOf(alert).getMessage());
    // The web viewer was made again, but its properties were never set.
    assertNull(shadowOf(ScreensTest.webView(market, 1)).getLastLoadedUrl());
  }

  @Test
  public void failureInRunIsShownAndTheBuildGoesOn() {
    All_Night_Market market = ScreensTest.open(All_Night_Market.class);
    ScreensTest.open(VIP2.class);
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    market.$define();

    assertEquals("There is no component All_Night_Market in VIP2", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    assertSame(market, All_Night_Market.All_Night_Market);
    assertSame(market, market.lookupInFormEnvironment(All_Night_Market.SYM_ALL_NIGHT_MARKET));
  }
}
