/*
 * Drives the app like a session on a device. A deque of activity controllers acts as the back
 * stack, with the visible screen on top. Each step acts on that top screen, and settle then runs
 * the looper, opens the screens that were started, tears down the ones that are finishing and
 * reports new dialogs and player states. Native graphics mode and the 360x640 dp qualifiers give
 * the saved pictures real pixels at a fixed size.
 */
package io.zaldatec.awk2k20.VivoY91Ringtones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Player;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as Android does: the manifest's launcher activity. It prints each screen that
 * opens (title and components) and writes target/screen-NAME.png of it. Then it takes the steps
 * given as -Dsteps=a,b,...: a component's name clicks it, "back" presses back, "home" picks the
 * title-bar icon, "menu:Title" picks that options-menu item, "wait" lets two seconds pass.
 * Surefire does not pick it up by itself: run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
  /**
   * push adds an opened screen and peek is the current one; the controllers are kept so that each
   * screen's lifecycle can be driven.
   */
  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
  /**
   * Only the newest MediaPlayer's shadow is kept, and printPlayers reads this one state for every
   * Player field.
   */
  private ShadowMediaPlayer player;
  /**
   * The dialog already reported, so each dialog is printed only once.
   */
  private Dialog lastDialog;

  @Test
  public void start() throws Exception {
    // A device has the codec: Robolectric's MediaPlayer plays a sound of one second.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    Application app = RuntimeEnvironment.getApplication();
    open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    // With no property the split gives [""], which is skipped; entries are trimmed, so
    // "-Dsteps=Button1, st3,wait" gives Button1, st3, wait.
    for (String step : System.getProperty("steps", "").split(",")) {
      if (!step.isEmpty()) {
        System.out.println("> " + step);
        take(step.trim(), screens.peek().get());
        // Settling after each step deals with the screens it started or finished before the next
        // step acts on the top screen.
        settle();
      }
    }
  }

  private void take(String step, Activity screen) throws Exception {
    if (step.equals("back")) {
      screen.onBackPressed();
    } else if (step.equals("home")) {
      shadowOf(screen).clickMenuItem(android.R.id.home);
    } else if (step.startsWith("menu:")) {
      Menu menu = shadowOf(screen).getOptionsMenu();
      for (int i = 0; i < menu.size(); i++) {
        // substring(5) drops "menu:"; the title must match exactly, each matching item is
        // selected, and no match does nothing.
        if (String.valueOf(menu.getItem(i).getTitle()).equals(step.substring(5))) {
          screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
        }
      }
    } else if (step.equals("wait")) {
      // Two seconds outlast the one-second sound, so playback can complete.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    } else {
      ((Button) screen.getClass().getField(step).get(screen)).getView().performClick();
    }
  }

  /** Opens the screens that were started, closes those that finished, tells what else happened. */
  private void settle() throws Exception {
    // Work posted by the step runs first, so the activities it starts are recorded before they are
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    Intent started;
    while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      // An intent with a component is a screen of the app and gets opened; others, such as view
      // intents, are only printed.
      if (started.getComponent() != null) {
        // The current screen is paused and stopped before the new one is pushed, as Android does
        // when a screen goes to the background.
        screens.peek().pause().stop();
        open(started);
      } else {
        System.out.println("Started: " + started.getAction() + " " + started.getDataString());
      }
    }
    // A loop, because the screen revealed by a pop may be finishing too.
    while (screens.peek().get().isFinishing()) {
      printPlayers(screens.peek().get());
      screens.pop().pause().stop().destroy();
      if (screens.isEmpty()) {
        System.out.println("The app has closed.");
        return;
      }
      // The screen below comes back through restart and resume, as when Android returns to it.
      screens.peek().restart().resume();
      System.out.println("Back on screen " + screens.peek().get().getTitle());
    }
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Only a dialog that is new and still showing is reported.
    if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
      lastDialog = dialog;
      // An AlertDialog gives its title and message; any other dialog gives the joined text of its
      // window's text views.
      System.out.println("Dialog: " + (dialog instanceof AlertDialog
          ? shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage()
          : text(dialog.getWindow().getDecorView())));
    }
    printPlayers(screens.peek().get());
  }

  private void printPlayers(Activity screen) throws Exception {
    for (Field field : screen.getClass().getFields()) {
      // getFields lists public fields only, inherited ones included, so only public Player fields
      // are reported.
      if (field.get(screen) instanceof Player) {
        System.out.println(field.getName() + ": " + ((Player) field.get(screen)).Source() + " " + player.getState());
      }
    }
  }

  private void open(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // setup takes the activity through create, start and resume until it is visible.
    screens.push(Robolectric.buildActivity(screenClass, intent).setup());
    // Posted work, such as ad loads, runs before the screen is printed and drawn.
    shadowOf(Looper.getMainLooper()).idle();
    Activity screen = screens.peek().get();
    System.out.println("Screen " + screenClass.getSimpleName() + ": \"" + screen.getTitle() + "\"");
    // The content view's first child is the root of the screen's own layout.
    print(screen, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), "  ");
    View window = screen.getWindow().getDecorView();
    Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(picture));
    // The path is relative to the working directory, and FileOutputStream throws if target/ is
    // missing.
    try (FileOutputStream out = new FileOutputStream("target/screen-" + screenClass.getSimpleName() + ".png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /** Each view under the screen's content, named as its component where it is one. */
  private static void print(Activity screen, View view, String indent) throws Exception {
    // Anonymous classes have an empty simple name, so their superclass names them.
    String name = view.getClass().getSimpleName().isEmpty() ? view.getClass().getSuperclass().getSimpleName()
        : view.getClass().getSimpleName();
    String shows = "";
    // Each public field is checked; when several hold the view, the last one found names it.
    for (Field field : screen.getClass().getFields()) {
      Object value = field.get(screen);
      if (value instanceof AndroidViewComponent && ((AndroidViewComponent) value).getView() == view) {
        name = field.getName() + " (" + value.getClass().getSimpleName() + ")";
        shows = value instanceof Button ? " image " + ((Button) value).Image() : "";
      }
    }
    // A text view that is not shown as a Button's image gets its text shown instead.
    if (view instanceof TextView && shows.isEmpty()) {
      shows = " text \"" + ((TextView) view).getText() + "\"";
    }
    System.out.println(indent + name + " " + view.getWidth() + "x" + view.getHeight() + shows);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(screen, ((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }

  private static String text(View view) {
    if (view instanceof TextView) {
      return String.valueOf(((TextView) view).getText());
    }
    StringBuilder texts = new StringBuilder();
    // The guard in the loop makes any view that is neither a TextView nor a ViewGroup yield "",
    // and texts are joined depth-first with no separator.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.append(text(((ViewGroup) view).getChildAt(i)));
    }
    return texts.toString();
  }
}
