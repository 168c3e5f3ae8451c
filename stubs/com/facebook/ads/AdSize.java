// Stand-in for the Audience Network SDK's AdSize (stubs/, see README): the size of a banner.
package com.facebook.ads;

public class AdSize {
  /** A banner as wide as its container and 50 dp high. */
  public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

  final int height;

  private AdSize(int height) {
    this.height = height;
  }
}
