package io.zaldatec.awk2k20.VivoY91Ringtones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app's screens as Android does, with the helpers that the screen tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
  /** The shadow of the last MediaPlayer made, that is Player1's. */
  ShadowMediaPlayer player;

  @Before
  public void giveMediaPlayerItsCodec() {
    // Every source gets 1000 ms of media, so a play completes after one second of looper time.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    // This is reassigned on each creation, so it holds only the newest MediaPlayer's shadow.
    ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
  }

  /** The launcher activity of the manifest, started with its launch intent. */
  static button launch() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    return (button) start(launch);
  }

  /** Screen one, as Button1 opens it. */
  static one openOne() {
    click(launch().Button1);
    // Button1's click only queues the intent. start builds the activity that the intent names.
    return (one) start(nextStarted());
  }

  static Activity start(Intent intent) {
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      // setup runs create, start, postCreate, resume and visible. idle then runs what those steps
      // posted.
      Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
      idle();
      return activity;
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  static void click(Button button) {
    button.getView().performClick();
    idle();
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static SimpleSymbol symbol(String name) {
    return SimpleSymbol.valueOf(name);
  }

  static void assertStartedView(String data) {
    Intent started = nextStarted();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(data, started.getDataString());
  }

  /** Calls a form's method as Kawa does: its frame's match, then the apply of what it stored. */
  static Object call(ModuleMethod proc, Object... args) {
    CallContext ctx = new CallContext();
    if (args.length == 1) {
      // A result of 0 means the frame accepted the arguments and stored them in ctx for the apply.
      assertEquals(0, proc.module.match1(proc, args[0], ctx));
      return proc.module.apply1(proc, ctx.value1);
    }
    assertEquals(0, proc.module.match4(proc, args[0], args[1], args[2], args[3], ctx));
    return proc.module.apply4(proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
  }

  /** Binds a procedure that records its calls, and throws the failure if one is given. */
  static Recorder bind(Form form, String name, RuntimeException failure) {
    Recorder recorder = new Recorder(failure);
    // addToFormEnvironment is called through each screen's own class. Any form that is not a
    // button must be a one, or the cast fails.
    if (form instanceof button) {
      ((button) form).addToFormEnvironment(symbol(name), recorder);
    } else {
      ((one) form).addToFormEnvironment(symbol(name), recorder);
    }
    return recorder;
  }

  static class Recorder extends Procedure {
    final List<List<Object>> calls = new ArrayList<>();
    private final RuntimeException failure;

    Recorder(RuntimeException failure) {
      this.failure = failure;
    }

    @Override
    public Object applyN(Object[] args) {
      // The call is recorded before any throw, so failing handlers still show up in calls.
      calls.add(Arrays.asList(args));
      if (failure != null) {
        throw failure;
      }
      return Values.empty;
    }
  }
}
