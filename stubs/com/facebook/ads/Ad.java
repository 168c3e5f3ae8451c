// Stand-in for the Audience Network SDK's Ad (stubs/, see README): an ad that loads. No network
// and no real ads: a load answers on the main thread once loadAd has returned.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {
  void loadAd();

  /** Answers a load: loaded for a non-empty placement id, an error otherwise. */
  static void answerLoad(String placementId, Runnable loaded, java.util.function.Consumer<AdError> failed) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (placementId == null || placementId.isEmpty()) {
        failed.accept(new AdError("No placement id: the ad cannot load"));
      } else {
        loaded.run();
      }
    });
  }
}
