/*
 * Tests screen one, which openOne reaches by launching the launcher screen, clicking Button1 and
 * starting the intent that click records. ScreenTest gives every sound 1000 ms and keeps the
 * shadow of the newest MediaPlayer in player, so ringtone state is read from that shadow, and
 * waiting two seconds lets a sound complete. The tests check the eleven rows of labels and
 * buttons, play, pause and stop, leaving by back or by the title-bar icon, the options menu, and
 * the Kawa frame methods. The native banner tests call LoadNativeBannerAd directly and then idle,
 * since the load answers through the main looper.
 */
package io.zaldatec.awk2k20.VivoY91Ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class OneTest extends ScreenTest {
  @Test
  public void openingShowsTheTitleANativeBannerAndElevenRows() throws Exception {
    one form = openOne();
    assertEquals("Ringtones", form.getTitle());
    assertEquals(1, ((ViewGroup) form.banner.getView()).getChildCount());
    // The scroll arrangement's first child is the group that holds the rows.
    ViewGroup rows = (ViewGroup) ((ViewGroup) form.Vertical_Scroll_Arrangement1.getView()).getChildAt(0);
    assertEquals(11, rows.getChildCount());
    // A button's field name is its prefix plus the row number, so row 3 holds st3, p3 and s3 after
    // its label at index 0; button i therefore sits at child i + 1.
    String[] names = {"st", "p", "s"};
    String[] images = {"play.png", "pause.png", "stop.png"};
    for (int k = 1; k <= 11; k++) {
      ViewGroup row = (ViewGroup) rows.getChildAt(k - 1);
      assertEquals("Ringtone " + k, ((TextView) row.getChildAt(0)).getText().toString());
      for (int i = 0; i < 3; i++) {
        // The field is read by reflection from the built name, so every button of every row is
        // checked.
        Button button = (Button) one.class.getField(names[i] + k).get(form);
        assertSame(button.getView(), row.getChildAt(i + 1));
        assertEquals(images[i], button.Image());
      }
    }
  }

  @Test
  public void rowButtonsPlayPauseAndStopTheirRingtone() {
    one form = openOne();
    click(form.st3);
    // st3 is expected to set Player1's source from its row number and start playing.
    assertEquals("3.mp3", form.Player1.Source());
    assertEquals(State.STARTED, player.getState());
    click(form.p3);
    assertEquals(State.PAUSED, player.getState());
    // Stopped, and ready to play from the start again.
    click(form.s3);
    assertEquals(State.PREPARED, player.getState());
  }

  @Test
  public void theFrameMatchesEachMethodsOwnArgumentsAndAppliesWhatItMatched() {
    one form = openOne();
    // The component, its name, the event name and the arguments are matched and applied as Kawa
    // would; TRUE means the event was handled.
    assertEquals(Boolean.TRUE, call(form.dispatchEvent, form.st3, "st3", "Click", new Object[0]));
    assertEquals(State.STARTED, player.getState());
    Recorder any = bind(form, "any$Button$Click", null);
    // The FALSE flag is expected to reach the generic handler unchanged.
    call(form.dispatchGenericEvent, form.p3, "Click", Boolean.FALSE, new Object[0]);
    assertEquals(Arrays.asList(Arrays.asList(form.p3, Boolean.FALSE)), any.calls);
    call(form.process$Mnexception, new YailRuntimeError("lost", "Screen"));
    assertEquals("Screen", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
  }

  @Test
  public void aCompletedRingtoneLoadsAnInterstitialThatIsShownOnceLoaded() {
    one form = openOne();
    click(form.st7);
    // Two seconds of looper time cover the 1000 ms sound, the completion that loads the
    // interstitial, and the load's answer that shows it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(State.PLAYBACK_COMPLETED, player.getState());
    Dialog ad = ShadowDialog.getLatestDialog();
    assertTrue(ad.isShowing());
    // The content root's first child is the text view the ad dialog shows.
    TextView text = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("Interstitial ad: YOUR_INTERSTITIAL_PLACEMENT_ID", text.getText().toString());
  }

  @Test
  public void backAndTheTitleBarIconStopTheRingtoneAndCloseTheScreen() {
    one form = openOne();
    click(form.st2);
    // Back is expected to stop the ringtone as well as finish the screen; stopped means PREPARED.
    form.onBackPressed();
    assertTrue(form.isFinishing());
    assertEquals(State.PREPARED, player.getState());
    one other = openOne();
    click(other.st4);
    // android.R.id.home is the item the title-bar icon raises.
    shadowOf(other).clickMenuItem(android.R.id.home);
    assertTrue(other.isFinishing());
    assertEquals(State.PREPARED, player.getState());
  }

  @Test
  public void theOptionsMenuHoldsMoreAppsWhichViewsTheDeveloperPage() {
    one form = openOne();
    Menu menu = shadowOf(form).getOptionsMenu();
    assertEquals(1, menu.size());
    assertEquals("More apps", menu.getItem(0).getTitle().toString());
    // FEATURE_OPTIONS_PANEL makes this the same call a real pick from the options menu makes.
    form.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
    assertStartedView("https://play.google.com/store/apps/developer?id=Example+Developer");
  }

  @Test
  public void theNativeBannerIsRenderedWithItsIdAndColoursAndRaisesItsEvents() {
    one form = openOne();
    Recorder loaded = bind(form, "any$BookEF$NativeBannerAdLoaded", null);
    Recorder clicked = bind(form, "any$BookEF$NativeBannerAdClicked", null);
    // Six colour strings, then the container and the id the ad view is expected to get; the first
    // colour is the background.
    form.BookEF1.LoadNativeBannerAd("#102030", "#FFFFFF", "#FFFFFF", "#000000", "#FFFFFF", "#000000", form.banner, 7);
    // The load answers through the main looper, so nothing is rendered until it runs.
    idle();
    ViewGroup banner = (ViewGroup) form.banner.getView();
    assertEquals(1, banner.getChildCount());
    View ad = banner.getChildAt(0);
    assertEquals(7, ad.getId());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().width);
    // "#102030" gives no alpha, so the expected colour is fully opaque.
    assertEquals(0xFF102030, ((ColorDrawable) ad.getBackground()).getColor());
    assertEquals(1, loaded.calls.size());
    ad.performClick();
    // The click event's first argument is the BookEF component.
    assertSame(form.BookEF1, clicked.calls.get(0).get(0));
  }

  @Test
  public void aNativeBannerWithoutPlacementIdRaisesTheError() {
    one form = openOne();
    Recorder error = bind(form, "any$BookEF$NativeBannerAdErrorOccoured", null);
    // An empty placement id makes the load fail and raise the error event with the component, TRUE
    // and the message.
    form.BookEF1.NativeBannerPlacementId("");
    form.BookEF1.LoadNativeBannerAd("#FFFFFF", "#000000", "#000000", "#000000", "#FFFFFF", "#000000", form.banner, 1);
    idle();
    assertEquals(Arrays.asList(form.BookEF1, Boolean.TRUE, "No placement id: the ad cannot load"), error.calls.get(0));
  }

  @Test
  public void aColourThatCannotBeParsedStopsTheRender() {
    one form = openOne();
    ((ViewGroup) form.banner.getView()).removeAllViews();
    Recorder loaded = bind(form, "any$BookEF$NativeBannerAdLoaded", null);
    form.BookEF1.LoadNativeBannerAd("#FFFFFF", "blue-ish", "#000000", "#000000", "#FFFFFF", "#000000", form.banner, 1);
    // The colour is parsed when the looper runs the posted render, so the exception comes out of
    // idle, not out of LoadNativeBannerAd.
    assertThrows(IllegalArgumentException.class, ScreenTest::idle);
    assertEquals(0, ((ViewGroup) form.banner.getView()).getChildCount());
    assertTrue(loaded.calls.isEmpty());
  }
}
