// Stand-in for App Inventor's Form (stubs/, see README): a screen. It builds the content view,
// runs the screen's $define(), raises its events and switches to other screens.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** Intent extra of a screen that another screen opened: the opener's class name. */
  public static final String OPENED_FROM = "OpenedFrom";

  private static Form activeForm;

  private LinearLayout content;
  private boolean showOptionsMenu;
  private final List<String> menuItems = new ArrayList<>();
  private String appId = "";
  private String appName = "";
  private String receiveSharedText = "";
  private boolean splashEnabled;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    setContentView(content);
    ActionBar actionBar = getActionBar();
    if (actionBar != null && getIntent().hasExtra(OPENED_FROM)) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  protected void onDestroy() {
    EventDispatcher.removeDispatchDelegate(this);
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  /** Shown only with ShowOptionsMenu: MenuInitialize, then the items that AddMenuItem collected. */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    if (!showOptionsMenu) {
      return false;
    }
    EventDispatcher.dispatchEvent(this, "MenuInitialize");
    for (String item : menuItems) {
      menu.add(item);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      EventDispatcher.dispatchEvent(this, "TitleBarIconSelected", item.getItemId(), String.valueOf(getTitle()));
    } else {
      EventDispatcher.dispatchEvent(this, "MenuItemSelected", String.valueOf(item.getTitle()));
    }
    return true;
  }

  /** Creates the screen's components; each screen's own code overrides it. */
  public void $define() {
  }

  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public Form getForm() {
    return this;
  }

  @Override
  public void addChild(AndroidViewComponent child) {
    content.addView(child.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  /** Calls the component's Initialize(), where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // Nothing to initialize.
    }
  }

  /** Raises PermissionDenied; if no handler takes it, the user is told. */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      // Unhandled, this alert ends the screen; App Inventor raises ErrorOccurred instead.
      RuntimeErrorAlert.alert(this, "Permission " + permissionName + " was denied in " + functionName,
          "Permission Denied", "End Application");
    }
  }

  /** Starts the screen of that name: the class of that name in this screen's package. */
  public void switchForm(String screenName) {
    String className = getClass().getName();
    try {
      Class<?> screen = Class.forName(className.substring(0, className.lastIndexOf('.') + 1) + screenName);
      startActivity(new Intent(this, screen).putExtra(OPENED_FROM, className));
    } catch (ClassNotFoundException e) {
      // A missing screen throws here; App Inventor shows a screen-not-found error instead.
      throw new YailRuntimeError("There is no screen named " + screenName, "Screen");
    }
  }

  /** A drawable of an image in the app's assets. */
  Drawable assetDrawable(String path) {
    try (InputStream in = getAssets().open(path)) {
      return new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in));
    } catch (IOException e) {
      throw new YailRuntimeError("Unable to load " + path, "Asset");
    }
  }

  public void AddMenuItem(String caption) {
    menuItems.add(caption);
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    content.setGravity(HVArrangement.gravity(alignment, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL));
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void BackgroundImage(String path) {
    content.setBackground(path.isEmpty() ? null : assetDrawable(path));
  }

  /** The colour of the title bar. */
  public void PrimaryColor(int argb) {
    if (getActionBar() != null) {
      getActionBar().setBackgroundDrawable(new ColorDrawable(argb));
    }
  }

  /** The colour of the status bar. */
  public void PrimaryColorDark(int argb) {
    getWindow().setStatusBarColor(argb);
  }

  public void ReceiveSharedText(String receiveSharedText) {
    this.receiveSharedText = receiveSharedText;
  }

  public void ShowOptionsMenu(boolean showOptionsMenu) {
    this.showOptionsMenu = showOptionsMenu;
  }

  public void SplashEnabled(boolean splashEnabled) {
    this.splashEnabled = splashEnabled;
  }

  public void Title(String title) {
    setTitle(title);
  }
}
