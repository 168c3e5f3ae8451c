// Stand-in for App Inventor's Player (stubs/, see README): plays a sound from the app's assets
// on a MediaPlayer.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;

public class Player extends AndroidNonvisibleComponent {
  private final MediaPlayer player = new MediaPlayer();
  private String source = "";

  public Player(ComponentContainer container) {
    super(container);
    player.setOnCompletionListener(mediaPlayer -> Completed());
  }

  public String Source() {
    return source;
  }

  /** Opens the asset and makes it ready to start. */
  public void Source(String path) {
    player.reset();
    // Any bad path throws here; App Inventor ignores empty paths and raises ErrorOccurred for
    // others.
    try (AssetFileDescriptor file = form.getAssets().openFd(path)) {
      player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
      player.prepare();
    } catch (IOException e) {
      throw new YailRuntimeError("Unable to play " + path, "Player");
    }
    source = path;
  }

  public void Start() {
    player.start();
  }

  public void Pause() {
    if (player.isPlaying()) {
      player.pause();
    }
  }

  /** Stops playing and makes the sound ready to start again from its beginning. */
  public void Stop() {
    player.stop();
    try {
      player.prepare();
    } catch (IOException e) {
      throw new YailRuntimeError("Unable to play " + source, "Player");
    }
  }

  public void Completed() {
    EventDispatcher.dispatchEvent(this, "Completed");
  }
}
