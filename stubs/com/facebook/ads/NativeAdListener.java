// Stand-in for the Audience Network SDK's NativeAdListener (stubs/, see README).
package com.facebook.ads;

public interface NativeAdListener {
  void onAdClicked(Ad ad);

  void onAdLoaded(Ad ad);

  void onError(Ad ad, AdError adError);

  void onLoggingImpression(Ad ad);

  void onMediaDownloaded(Ad ad);
}
