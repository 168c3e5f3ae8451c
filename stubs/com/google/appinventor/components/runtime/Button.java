// Stand-in for App Inventor's Button (stubs/, see README): a button that raises Click, shown as
// its image when it has one.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class Button extends AndroidViewComponent {
  private final Drawable defaultBackground;
  private int backgroundColor = HVArrangement.COLOR_NONE;
  private String imagePath = "";
  private Drawable image;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.getForm()));
    defaultBackground = getView().getBackground();
    getView().setOnClickListener(view -> Click());
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    updateBackground();
  }

  public String Image() {
    return imagePath;
  }

  /** An image from the app's assets, drawn over the whole button. */
  public void Image(String path) {
    // An unreadable image throws here; App Inventor logs it and shows none.
    image = path.isEmpty() ? null : form.assetDrawable(path);
    imagePath = path;
    updateBackground();
  }

  private void updateBackground() {
    getView().setBackground(image != null ? image
        : backgroundColor == HVArrangement.COLOR_NONE ? defaultBackground : new ColorDrawable(backgroundColor));
  }
}
