// Stand-in for the Audience Network SDK's NativeBannerAdView (stubs/, see README): renders a
// native banner as a plain view in the given colours. A click on it is the ad's click, and its
// showing on screen the ad's impression.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeBannerAdView {
  public enum Type {
    HEIGHT_100(100);

    final int height;

    Type(int height) {
      this.height = height;
    }
  }

  public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
    float density = context.getResources().getDisplayMetrics().density;
    LinearLayout view = new LinearLayout(context) {
      @Override
      protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ad.listener.onLoggingImpression(ad);
      }
    };
    view.setOrientation(LinearLayout.VERTICAL);
    view.setMinimumHeight(Math.round(type.height * density));
    view.setBackgroundColor(attributes.backgroundColor);
    view.setOnClickListener(clicked -> ad.listener.onAdClicked(ad));
    // Fixed text stands in for the ad's own title, body and call to action, which the SDK draws
    // from the loaded ad.
    TextView title = new TextView(context);
    title.setText("Ad");
    title.setTextColor(attributes.titleTextColor);
    TextView description = new TextView(context);
    description.setText("A stand-in for a native banner");
    description.setTextColor(attributes.descriptionTextColor);
    TextView button = new TextView(context);
    button.setText("Learn more");
    button.setTextColor(attributes.buttonTextColor);
    GradientDrawable buttonShape = new GradientDrawable();
    buttonShape.setColor(attributes.buttonColor);
    buttonShape.setStroke(Math.round(2 * density), attributes.buttonBorderColor);
    button.setBackground(buttonShape);
    view.addView(title);
    view.addView(description);
    view.addView(button);
    return view;
  }
}
