// Stand-in for the Audience Network SDK's NativeBannerAd (stubs/, see README): a native banner
// whose load reports to its listener.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
  private final String placementId;
  NativeAdListener listener;

  public NativeBannerAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public void setAdListener(NativeAdListener listener) {
    this.listener = listener;
  }

  /** Once loaded, the (absent) media counts as downloaded, then the ad as loaded. */
  @Override
  public void loadAd() {
    Ad.answerLoad(placementId, () -> {
      listener.onMediaDownloaded(this);
      listener.onAdLoaded(this);
    }, error -> listener.onError(this, error));
  }
}
