// Stand-in for App Inventor's HVArrangement (stubs/, see README): a row or column of components,
// scrolling or not.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
  /** The BackgroundColor that stands for no colour. */
  static final int COLOR_NONE = 0x00FFFFFF;

  private final LinearLayout layout;
  private int alignHorizontal = Gravity.LEFT;
  private int alignVertical = Gravity.TOP;

  HVArrangement(ComponentContainer container, int orientation, boolean scrollable) {
    super(container, !scrollable ? new LinearLayout(container.getForm())
        : orientation == LinearLayout.HORIZONTAL ? new HorizontalScrollView(container.getForm())
        : new ScrollView(container.getForm()));
    if (scrollable) {
      layout = new LinearLayout(form);
      ((FrameLayout) getView()).addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
      if (getView() instanceof ScrollView) {
        ((ScrollView) getView()).setFillViewport(true);
      } else {
        ((HorizontalScrollView) getView()).setFillViewport(true);
      }
    } else {
      layout = (LinearLayout) getView();
    }
    layout.setOrientation(orientation);
  }

  @Override
  public Form getForm() {
    return form;
  }

  @Override
  public void addChild(AndroidViewComponent child) {
    layout.addView(child.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    alignHorizontal = gravity(alignment, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL);
    layout.setGravity(alignHorizontal | alignVertical);
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    alignVertical = gravity(alignment, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM);
    layout.setGravity(alignHorizontal | alignVertical);
  }

  public void BackgroundColor(int argb) {
    if (argb == COLOR_NONE) {
      getView().setBackground(null);
    } else {
      getView().setBackgroundColor(argb);
    }
  }

  /** The gravity for an alignment code from 1 to 3. */
  static int gravity(int alignment, int one, int two, int three) {
    // Any code other than 1 or 2 falls through to the third gravity in this stub, so 0 or 7 act
    // like 3, unlike App Inventor, which rejects an alignment outside 1 to 3 with an error event
    // and leaves the alignment as it was.
    return alignment == 1 ? one : alignment == 2 ? two : three;
  }
}
