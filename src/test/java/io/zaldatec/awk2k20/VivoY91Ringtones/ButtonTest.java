/*
 * Tests the launcher screen class button under Robolectric, through the helpers of ScreenTest:
 * launch starts it from the manifest's launch intent, and click performs a view click and then
 * idles the main looper. The tests check the layout and sizes the screen sets up, the banner ad
 * load, the activities and view intents its buttons start, how a failing handler or a failed
 * coercion turns into a dialog, and how events are routed through EventDispatcher and the bindings
 * in the form environment. Some tests call the screen's Kawa frame methods directly. The runtime's
 * repl flag is static, so it is reset after each test.
 */
package io.zaldatec.awk2k20.VivoY91Ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.ads.AdView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.lists;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

public class ButtonTest extends ScreenTest {
  /**
   * The flag lives on the runtime class and outlives the test, so a test that turns it on would
   * otherwise change how every later launch builds its screen.
   */
  @After
  public void leaveTheRepl() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void startShowsTheLauncherScreenAsItsCodeSetsItUp() {
    button form = launch();
    // The metrics are read back from the running screen so that the percent sizes are checked
    // against the same pixels the layout used.
    DisplayMetrics screen = form.getResources().getDisplayMetrics();
    assertEquals("Rongtones for Vivo Y91", form.getTitle());
    // The banner's parent is the screen's content view, so its children are the top-level
    // components in their expected order.
    ViewGroup content = (ViewGroup) form.banner.getView().getParent();
    assertTrue(content.getBackground() instanceof BitmapDrawable);
    assertEquals(Arrays.asList(form.banner.getView(), form.Horizontal_Scroll_Arrangement1.getView(),
        form.Horizontal_Arrangement1.getView(), form.Button3.getView()), children(content));
    // The scroll arrangement is expected to hold an inner ViewGroup, with Button1 as that group's
    // first child.
    assertSame(form.Button1.getView(), ((ViewGroup) ((ViewGroup) form.Horizontal_Scroll_Arrangement1.getView()).getChildAt(0)).getChildAt(0));
    assertEquals(Arrays.asList(form.Button2.getView()), children((ViewGroup) form.Horizontal_Arrangement1.getView()));
    // The percent is taken in integer arithmetic and truncates: a 480 px wide screen gives 480 *
    // 80 / 100 = 384.
    assertEquals(screen.widthPixels * 80 / 100, form.Button1.getView().getLayoutParams().width);
    assertEquals(screen.heightPixels * 20 / 100, form.Button3.getView().getLayoutParams().height);
    assertEquals(screen.heightPixels * 10 / 100, form.banner.getView().getLayoutParams().height);
    assertEquals("b3.png", form.Button3.Image());
    // PrimaryColorDark's two words stay the positive 0xFF2196F2.
    assertEquals(0xFF2196F2, form.getWindow().getStatusBarColor());
  }

  @Test
  public void initializeLoadsOneBannerAndASecondLoadReplacesIt() {
    button form = launch();
    ViewGroup banner = (ViewGroup) form.banner.getView();
    assertEquals(1, banner.getChildCount());
    AdView ad = (AdView) banner.getChildAt(0);
    // A 50 dp banner in pixels, rounded: at density 1.5 this is 75.
    assertEquals(Math.round(50 * form.getResources().getDisplayMetrics().density), ad.getLayoutParams().height);
    assertEquals("Ad: YOUR_BANNER_PLACEMENT_ID", ad.getText().toString());
    // A second load into the same container is expected to swap its single child for a new AdView
    // rather than add one beside it.
    form.BookEF1.LoadBannerAd(1, form.BookEF1.SmallBanner(), form.banner);
    assertEquals(1, banner.getChildCount());
    assertFalse(banner.getChildAt(0) == ad);
  }

  @Test
  public void button1OpensScreenOne() {
    click(launch().Button1);
    // nextStarted takes the next intent recorded by the application's shadow; Button1 is expected
    // to start an explicit intent for screen one.
    assertEquals(one.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void button2AndButton3StartViewIntents() {
    button form = launch();
    click(form.Button2);
    // Button2's view intent is expected to carry no data at all.
    assertStartedView(null);
    click(form.Button3);
    assertStartedView("https://play.google.com/store/apps/developer?id=Example+Developer");
  }

  @Test
  public void aFailingHandlerShowsTheErrorDialogThatEndsTheScreen() {
    button form = launch();
    // The Recorder throws from inside the click handler, so the failure reaches the form's error
    // handling.
    bind(form, "Button2$Click", new IllegalStateException("broken handler"));
    click(form.Button2);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadow(dialog).getTitle());
    assertEquals("broken handler", shadow(dialog).getMessage());
    assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The neutral button's action finishes the screen only after the looper runs.
    idle();
    assertTrue(form.isFinishing());
  }

  @Test
  public void aValueThatCannotBeCoercedShowsItsErrorType() {
    button form = launch();
    // The anonymous Recorder overrides applyN, so it records nothing; Button3's click instead
    // tries to coerce "wide" to a number for Button1's Width.
    Recorder coerce = new Recorder(null) {
      @Override
      public Object applyN(Object[] args) {
        return runtime.setAndCoerceProperty$Ex(symbol("Button1"), symbol("Width"), "wide", symbol("number"));
      }
    };
    form.addToFormEnvironment(symbol("Button3$Click"), coerce);
    click(form.Button3);
    assertEquals("Bad Argument", shadow(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
  }

  @Test
  public void aPermissionFailureRaisesPermissionDeniedAndCountsAsNotHandled() {
    button form = launch();
    bind(form, "Button2$Click", new PermissionException("android.permission.CAMERA"));
    // The screen's own name, button, receives the PermissionDenied event.
    Recorder denied = bind(form, "button$PermissionDenied", null);
    EventDispatcher.registerEventForDelegation(form, "button", "PermissionDenied");
    // dispatchEvent is called directly so that its result can be read: false means the click
    // counted as not handled.
    assertFalse(EventDispatcher.dispatchEvent(form.Button2, "Click"));
    // The denied handler gets the component, the event name and the permission that failed.
    assertEquals(Arrays.asList(Arrays.asList(form.Button2, "Click", "android.permission.CAMERA")), denied.calls);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void anEventForANameNoLongerBoundDropsThatDelegation() {
    button form = launch();
    // The first click is expected to find nothing bound to Ghost and drop that delegation, so
    // binding Ghost and Ghost$Click afterwards gets no calls.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    click(form.Button1);
    form.addToFormEnvironment(symbol("Ghost"), form.Button1);
    Recorder ghost = bind(form, "Ghost$Click", null);
    click(form.Button1);
    assertTrue(ghost.calls.isEmpty());
  }

  @Test
  public void aGenericHandlerTakesEveryButtonsClickWithTheNotHandledFlag() {
    button form = launch();
    Recorder any = bind(form, "any$Button$Click", null);
    click(form.Button2);
    // Without its delegation, Button3's own handler is not reached, so the generic handler sees
    // TRUE (not handled) for it and FALSE for Button2.
    EventDispatcher.unregisterEventForDelegation(form, "Button3", "Click");
    click(form.Button3);
    assertEquals(Arrays.asList(Arrays.asList(form.Button2, Boolean.FALSE), Arrays.asList(form.Button3, Boolean.TRUE)), any.calls);
  }

  @Test
  public void inTheReplRunBuildsTheComponentsAndAppliesTheirSettingsAtOnce() {
    // Set before launch, so the screen is built in repl mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    button form = launch();
    assertEquals("Rongtones for Vivo Y91", form.getTitle());
    assertEquals("b1.png", form.Button1.Image());
    assertEquals(1, ((ViewGroup) form.banner.getView()).getChildCount());
    click(form.Button1);
    assertEquals(one.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void defineReplaysTheNewestFirstRegistrationListsInDeclarationOrder() {
    button form = launch();
    // The stored list is newest first: car is its head entry and caddr that entry's third element,
    // expected to be BookEF1's symbol.
    assertSame(button.bookEf1Sym, lists.caddr.apply1(lists.car.apply1(form.components$Mnto$Mncreate)));
    // The banner still ends up first on screen, so the list is replayed in declaration order.
    assertSame(form.banner.getView(), ((ViewGroup) form.banner.getView().getParent()).getChildAt(0));
    assertTrue(form.global$Mnvar$Mnenvironment.isBound(button.nullValueSym));
  }

  @Test
  public void symbolAppendJoinsSymbolsInOrder() {
    // SimpleSymbol.valueOf interns, so assertSame holds only if the joined name is Button1$Click.
    assertSame(symbol("Button1$Click"), button.symbolAppend(new Object[] {symbol("Button1"), symbol("$"), symbol("Click")}));
  }

  @Test
  public void theFrameRejectsANonSymbolWhereASymbolIsRequired() {
    button form = new button();
    // A String where a symbol is needed raises WrongType naming the procedure and the 1-based
    // argument position.
    WrongType add = assertThrows(WrongType.class, () -> form.add$Mnto$Mnform$Mnenvironment.apply2("Button1", form));
    assertEquals("add-to-form-environment", add.procname);
    assertEquals(1, add.number);
    WrongType bound = assertThrows(WrongType.class, () -> form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1("Button1"));
    assertEquals("is-bound-in-form-environment", bound.procname);
  }

  @Test
  public void theFrameMatchesEachMethodsOwnArgumentsAndAppliesWhatItMatched() {
    button form = launch();
    // call runs match4 then apply4 as Kawa does; the component, its name, the event name and the
    // arguments are expected to reach Button3's handler.
    assertEquals(Boolean.TRUE, call(form.dispatchEvent, form.Button3, "Button3", "Click", new Object[0]));
    assertStartedView("https://play.google.com/store/apps/developer?id=Example+Developer");
    Recorder any = bind(form, "any$Button$Click", null);
    call(form.dispatchGenericEvent, form.Button2, "Click", Boolean.TRUE, new Object[0]);
    assertEquals(Arrays.asList(Arrays.asList(form.Button2, Boolean.TRUE)), any.calls);
    // The error's second argument, "Screen", becomes the dialog title.
    call(form.process$Mnexception, new YailRuntimeError("lost", "Screen"));
    assertEquals("Screen", shadow(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
  }

  private static List<View> children(ViewGroup group) {
    List<View> children = new ArrayList<>();
    for (int i = 0; i < group.getChildCount(); i++) {
      children.add(group.getChildAt(i));
    }
    return children;
  }

  private static ShadowAlertDialog shadow(AlertDialog dialog) {
    return Shadows.shadowOf(dialog);
  }
}
