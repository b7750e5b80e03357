/*
 * Runs one set of checks against each screen class in turn: how its form dispatches component
 * events and generic events, the REPL branch of its run method, its module procedures and
 * symbolAppend. The parameterized runner builds one test instance per row of screens(), and before
 * each test openScreen starts that screen through ScreensTest.open and keeps its Web_Viewer1
 * component. Handler objects bound into the form environment record the arguments each event
 * brings, and bindHandler also registers the binding with EventDispatcher so that dispatch reaches
 * the form. After each test the runtime's $Stthis$Mnis$Mnthe$Mnrepl$St flag is set back to false,
 * since replRun sets it on a static field.
 */
package io.zaldatec.bagul858.SMKTRICK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The rules every screen's own code follows: event dispatch, generic events, the REPL branch of
 * run, its module procedures as its frame dispatches them, and symbolAppend.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenRulesTest {
  /**
   * Each row holds a screen class and the name of that screen's full-screen ad component, and the
   * {0} pattern names each run after the class.
   */
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static Collection<Object[]> screens() {
    return Arrays.asList(new Object[][] {
        { All_Night_Market.class, "AdMob_Rewarded_Video1" },
        { VIP1.class, "AdMob_Interstitial1" },
        { VIP2.class, "AdMob_Interstitial1" },
        { VIP4.class, "AdMob_Rewarded_Video1" } });
  }

  private final Class<? extends Form> screenClass;
  private final String fullScreenAd;
  /**
   * Set afresh by openScreen before each test; name is the class's simple name, which also serves
   * as the screen's own component name in the PermissionNeeded case.
   */
  private Form screen;
  private String name;
  /**
   * The component bound to Web_Viewer1 when the screen opened; replRun checks that a REPL run
   * replaces it.
   */
  private Component webViewer;

  public ScreenRulesTest(Class<? extends Form> screenClass, String fullScreenAd) {
    this.screenClass = screenClass;
    this.fullScreenAd = fullScreenAd;
  }

  /** A handler that notes each call's arguments, then throws failure where there is one. */
  static class Handler extends Procedure {
    /**
     * One entry per call, in call order, holding just the arguments the form passed, without the
     * component.
     */
    final List<List<Object>> calls = new ArrayList<>();
    private final RuntimeException failure;

    Handler(RuntimeException failure) {
      this.failure = failure;
    }

    @Override
    public Object applyN(Object[] args) {
      // The call is noted before the throw, so a failing handler still leaves a record.
      calls.add(Arrays.asList(args));
      if (failure != null) {
        throw failure;
      }
      // Values.empty is Kawa's result with no values, the same value add-to-form-environment is
      // checked to return.
      return Values.empty;
    }
  }

  /**
   * Kawa's string->symbol gives the same object for the same name, which
   * symbolAppendJoinsSymbolNames relies on with assertSame.
   */
  static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  @Before
  public void openScreen() {
    screen = ScreensTest.open(screenClass);
    name = screenClass.getSimpleName();
    webViewer = (Component) screen.lookupInFormEnvironment(symbol("Web_Viewer1"));
  }

  @After
  public void leaveTheRepl() {
    // The flag is a static field of runtime, so without this reset later tests would still run in
    // the REPL branch.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  private Handler bindHandler(String component, String event, RuntimeException failure) {
    Handler handler = new Handler(failure);
    // The handler is bound under component$event, the same join EventDispatcher.makeFullEventName
    // makes.
    screen.addToFormEnvironment(symbol(component + "$" + event), handler);
    EventDispatcher.registerEventForDelegation(screen, component, event);
    return handler;
  }

  private void assertAlert(String title, String message, String button) {
    // Only the latest alert is read, so each check has to follow the dispatch that raised it.
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(title, shadowOf(alert).getTitle());
    assertEquals(message, shadowOf(alert).getMessage());
    assertEquals(button, alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
  }

  @Test
  public void boundHandlerRunsAndHandlesTheEvent() {
    Handler handler = bindHandler("Web_Viewer1", "PageLoaded", null);
    // The form registered for Web_Viewer1 finds the handler, so dispatch returns true; the handler
    // gets only the URL, making calls a list of one call with one argument.
    assertTrue(EventDispatcher.dispatchEvent(webViewer, "PageLoaded", "https://webpage.example/"));
    assertEquals(Arrays.asList(Arrays.<Object>asList("https://webpage.example/")), handler.calls);
  }

  @Test
  public void unboundComponentNameIsUnregistered() {
    EventDispatcher.registerEventForDelegation(screen, "Web_Viewer2", "PageLoaded");
    // Web_Viewer2 is registered but no component is bound to that name, so the form declines the
    // event.
    assertFalse(screen.dispatchEvent(webViewer, "Web_Viewer2", "PageLoaded", new Object[0]));
    screen.addToFormEnvironment(symbol("Web_Viewer2"), webViewer);
    Handler handler = new Handler(null);
    screen.addToFormEnvironment(symbol("Web_Viewer2$PageLoaded"), handler);
    // Name and handler are both bound now, yet dispatch no longer reaches the form and the handler
    // is not called: the declined dispatch above dropped the Web_Viewer2 registration.
    assertFalse(EventDispatcher.dispatchEvent(webViewer, "PageLoaded"));
    assertTrue(handler.calls.isEmpty());
  }

  @Test
  public void nameBoundToAnotherComponentIsNotHandledButStaysRegistered() {
    Handler handler = bindHandler("Web_Viewer1", "PageLoaded", null);
    Component banner = (Component) screen.lookupInFormEnvironment(symbol("AdMob_Banner1"));
    // Web_Viewer1 is bound to a different component than the one that fired, so the form declines
    // without calling the handler.
    assertFalse(screen.dispatchEvent(banner, "Web_Viewer1", "PageLoaded", new Object[0]));
    assertTrue(handler.calls.isEmpty());
    // The same registration still serves the real web viewer, so this kind of declining keeps it.
    assertTrue(EventDispatcher.dispatchEvent(webViewer, "PageLoaded"));
  }

  @Test
  public void failingHandlerShowsTheRuntimeErrorAlert() {
    bindHandler("Web_Viewer1", "PageLoaded", new IllegalStateException("page went away"));
    // A handler that throws makes dispatch return false and the form shows an alert; a plain
    // exception gets the title Runtime Error and its own message.
    assertFalse(EventDispatcher.dispatchEvent(webViewer, "PageLoaded"));
    assertAlert("Runtime Error", "page went away", "End Application");

    // A YailRuntimeError supplies its own title, the constructor's second argument, while the
    // first becomes the message.
    bindHandler("Web_Viewer1", "GotFocus", new YailRuntimeError("no such page", "Bad Page"));
    assertFalse(EventDispatcher.dispatchEvent(webViewer, "GotFocus"));
    assertAlert("Bad Page", "no such page", "End Application");
  }

  @Test
  public void refusedPermissionBecomesPermissionDeniedExceptForTheFormsPermissionNeeded() {
    bindHandler("Web_Viewer1", "PageLoaded", new PermissionException("android.permission.CAMERA"));
    // A PermissionException from an ordinary handler becomes a Permission Denied alert whose
    // message names the refused permission.
    assertFalse(EventDispatcher.dispatchEvent(webViewer, "PageLoaded"));
    AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Permission Denied", shadowOf(denied).getTitle());
    assertTrue(shadowOf(denied).getMessage().toString().contains("android.permission.CAMERA"));

    PermissionException refused = new PermissionException("android.permission.RECORD_AUDIO");
    // A PermissionException thrown by the screen's own PermissionNeeded handler is shown instead
    // as a plain runtime error carrying the exception's message.
    bindHandler(name, "PermissionNeeded", refused);
    assertFalse(EventDispatcher.dispatchEvent(screen, "PermissionNeeded"));
    assertAlert("Runtime Error", refused.getMessage(), "End Application");
  }

  @Test
  public void genericHandlerGetsTheComponentAndWhetherTheEventWasHandled() {
    Handler generic = new Handler(null);
    // Generic handlers are bound as any$, the component's type name, $ and the event. The first
    // dispatch finds no specific handler, so the generic one gets TRUE (EventDispatcher passes not
    // handled); after bindHandler the second dispatch is handled and it gets FALSE. Each call
    // holds the component, the flag, then the event arguments.
    screen.addToFormEnvironment(symbol("any$WebViewer$PageLoaded"), generic);
    EventDispatcher.dispatchEvent(webViewer, "PageLoaded", "https://webpage.example/");
    bindHandler("Web_Viewer1", "PageLoaded", null);
    EventDispatcher.dispatchEvent(webViewer, "PageLoaded", "https://webpage.example/");
    assertEquals(Arrays.asList(
        Arrays.asList(webViewer, Boolean.TRUE, "https://webpage.example/"),
        Arrays.asList(webViewer, Boolean.FALSE, "https://webpage.example/")), generic.calls);

    screen.dispatchGenericEvent(webViewer, "GotFocus", true, new Object[0]);
    // With no generic GotFocus handler bound, the call shows no alert.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void replRunBuildsIntoTheCurrentForm() {
    Object oldWebViewer = webViewer;
    screen.setTitle("before");
    // With the REPL flag set and $Stthis$Mnform$St pointing at this screen, run builds the
    // screen's components into this existing form.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = screen;
    ((Runnable) screen).run();

    // The build sets the title back from before to the screen's name.
    assertEquals(name, screen.getTitle());
    Object newWebViewer = screen.lookupInFormEnvironment(symbol("Web_Viewer1"));
    assertTrue(newWebViewer instanceof WebViewer);
    // Web_Viewer1 now names a new WebViewer, and the layout holds a second web view at index 1
    // that loaded the same URL as the first.
    assertNotSame(oldWebViewer, newWebViewer);
    assertEquals(shadowOf(ScreensTest.webView(screen, 0)).getLastLoadedUrl(),
        shadowOf(ScreensTest.webView(screen, 1)).getLastLoadedUrl());
    // The build also binds the screen's Initialize handler, as a ModuleMethod.
    assertTrue(screen.lookupInFormEnvironment(symbol(name + "$Initialize")) instanceof ModuleMethod);

    Component ad = (Component) screen.lookupInFormEnvironment(symbol(fullScreenAd));
    assertTrue(EventDispatcher.dispatchEvent(ad, "AdLoaded"));
    List<String> calls = ScreensTest.adCalls();
    // The ad now bound under the full-screen ad's name never reached loaded, so its AdLoaded
    // handler's show call writes the no ad loaded form as the last AdMob line.
    assertTrue(calls.get(calls.size() - 1).endsWith(": no ad loaded"));
  }

  private Object call(String procedure, Object... args) throws Throwable {
    // Reads the screen's public field named procedure, which holds the procedure object, and
    // applies it to args packed into a Scheme list; start index 0 takes the whole array.
    return Scheme.apply.apply2(screenClass.getField(procedure).get(screen), LList.makeList(args, 0));
  }

  private Object field(String field) throws Exception {
    return screenClass.getField(field).get(screen);
  }

  @Test
  public void moduleProceduresRunThroughTheFrame() throws Throwable {
    // The procedure gives back the simple class name of the screen passed in.
    assertEquals(name, call("get$Mnsimple$Mnname", screen));
    SimpleSymbol key = symbol("key");
    assertSame(Values.empty, call("add$Mnto$Mnform$Mnenvironment", key, "value"));
    assertEquals("value", call("lookup$Mnin$Mnform$Mnenvironment", key));
    // With no default an unbound symbol looks up as FALSE; a second argument is returned in its
    // place.
    assertEquals(Boolean.FALSE, call("lookup$Mnin$Mnform$Mnenvironment", symbol("unbound")));
    assertEquals("default", call("lookup$Mnin$Mnform$Mnenvironment", symbol("unbound"), "default"));
    assertEquals(Boolean.TRUE, call("is$Mnbound$Mnin$Mnform$Mnenvironment", key));
    assertEquals(Boolean.FALSE, call("is$Mnbound$Mnin$Mnform$Mnenvironment", symbol("unbound")));
    call("add$Mnto$Mnglobal$Mnvar$Mnenvironment", key, 7);
    assertEquals(7, ((Environment) field("global$Mnvar$Mnenvironment")).get(key));

    call("add$Mnto$Mnevents", "Web_Viewer1", "PageLoaded");
    // The first entry of events$Mnto$Mnregister is read as the one just added: a pair whose cdr is
    // the event name.
    assertEquals("PageLoaded", ((Pair) ((Pair) field("events$Mnto$Mnregister")).getCar()).getCdr());
    call("add$Mnto$Mncomponents", symbol(name), "type", symbol("Web_Viewer2"), Boolean.FALSE);
    // Likewise the first entry of components$Mnto$Mncreate is a list whose second element is the
    // type argument.
    assertEquals("type", ((Pair) ((Pair) ((Pair) field("components$Mnto$Mncreate")).getCar()).getCdr()).getCar());
    call("add$Mnto$Mnglobal$Mnvars", key, "thunk");
    assertEquals(key, ((Pair) ((Pair) field("global$Mnvars$Mnto$Mncreate")).getCar()).getCar());
    call("add$Mnto$Mnform$Mndo$Mnafter$Mncreation", "later");
    assertEquals("later", ((Pair) field("form$Mndo$Mnafter$Mncreation")).getCar());
    // The handler found for a component and event is the object bound in the form environment
    // under component$event.
    assertSame(screen.lookupInFormEnvironment(symbol(fullScreenAd + "$AdLoaded")),
        call("lookup$Mnhandler", fullScreenAd, "AdLoaded"));

    call("send$Mnerror", "lost the companion");
    // The message is logged under the tag RetValManager, and get(0) takes the first such line.
    assertEquals("lost the companion", ShadowLog.getLogsForTag("RetValManager").get(0).msg);

    Component ad = (Component) screen.lookupInFormEnvironment(symbol(fullScreenAd));
    // The form's dispatchEvent takes the component, the name it is registered under, the event and
    // an argument array, and answers TRUE because the screen binds an AdLoaded handler for that
    // ad.
    assertEquals(Boolean.TRUE, call("dispatchEvent", ad, fullScreenAd, "AdLoaded", new Object[0]));
    Handler generic = new Handler(null);
    screen.addToFormEnvironment(symbol("any$WebViewer$GotFocus"), generic);
    call("dispatchGenericEvent", webViewer, "GotFocus", Boolean.FALSE, new Object[0]);
    // The generic handler gets the component and the flag given, with nothing more since the
    // argument array is empty.
    assertEquals(Arrays.asList(webViewer, Boolean.FALSE), generic.calls.get(0));

    call("process$Mnexception", new IllegalStateException("stopped"));
    // process-exception raises the same alert a failing handler does.
    assertAlert("Runtime Error", "stopped", "End Application");

    try {
      call("lookup$Mnin$Mnform$Mnenvironment", "key");
      fail("a string is no symbol");
    } catch (WrongType expected) {
      // Kawa's WrongType message names the argument position and name and the procedure,
      // lookup-in-form-environment.
      assertTrue(expected.getMessage(), expected.getMessage().startsWith("Argument #1 (key) to 'lookup-in-form-environment'"));
    }
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Exception {
    Object joined = screenClass.getMethod("symbolAppend", Object[].class)
        .invoke(null, (Object) new Object[] { symbol("AdMob_"), symbol("Banner1") });
    // Joining AdMob_ and Banner1 yields the very symbol object that string->symbol returns for
    // AdMob_Banner1.
    assertSame(symbol("AdMob_Banner1"), joined);
    try {
      screenClass.getMethod("symbolAppend", Object[].class).invoke(null, (Object) new Object[] { symbol("AdMob_"), "Banner1" });
      fail("a string is no symbol");
    } catch (InvocationTargetException expected) {
      // A string among the parts makes symbolAppend throw WrongType, which reflection wraps in
      // InvocationTargetException.
      assertTrue(expected.getCause() instanceof WrongType);
    }
  }
}
