// Stand-in for the Audience Network SDK's AdView (stubs/, see README): a banner, shown as a plain
// strip that says what it stands for.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The SDK's AdView is a RelativeLayout; this extends TextView.
 */
public class AdView extends TextView implements Ad {
  private final String placementId;

  public AdView(Context context, String placementId, AdSize size) {
    super(context);
    this.placementId = placementId;
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(size.height * context.getResources().getDisplayMetrics().density)));
    setGravity(Gravity.CENTER);
    setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
    setTextColor(Color.rgb(0x33, 0x33, 0x33));
  }

  @Override
  public void loadAd() {
    Ad.answerLoad(placementId, () -> setText("Ad: " + placementId), error -> setText(error.getErrorMessage()));
  }
}
