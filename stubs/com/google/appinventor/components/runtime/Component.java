// Stand-in for App Inventor's Component (stubs/, see README): what raises events.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form that takes this component's generic events. */
  HandlesEventDispatching getDispatchDelegate();
}
