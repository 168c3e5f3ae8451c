// Stand-in for the Audience Network SDK's InterstitialAd (stubs/, see README): a full-screen ad,
// shown as a plain dialog that says what it stands for.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd implements Ad {
  private final Context context;
  private final String placementId;
  private InterstitialAdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context, String placementId) {
    this.context = context;
    this.placementId = placementId;
  }

  public void setAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  @Override
  public void loadAd() {
    Ad.answerLoad(placementId, () -> {
      loaded = true;
      listener.onAdLoaded(this);
    }, error -> listener.onError(this, error));
  }

  public boolean isAdLoaded() {
    return loaded;
  }

  /** Shows the loaded ad once; false if none is loaded. */
  public boolean show() {
    if (!loaded) {
      return false;
    }
    loaded = false;
    TextView ad = new TextView(context);
    ad.setText("Interstitial ad: " + placementId);
    ad.setGravity(Gravity.CENTER);
    ad.setTextColor(Color.WHITE);
    ad.setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
    // This shows a Dialog, whereas the SDK's show starts a full-screen activity.
    Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.setContentView(ad);
    dialog.show();
    return true;
  }
}
