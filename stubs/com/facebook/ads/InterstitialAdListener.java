// Stand-in for the Audience Network SDK's InterstitialAdListener (stubs/, see README).
package com.facebook.ads;

public interface InterstitialAdListener {
  void onAdLoaded(Ad ad);

  void onError(Ad ad, AdError adError);
}
