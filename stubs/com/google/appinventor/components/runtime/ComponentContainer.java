// Stand-in for App Inventor's ComponentContainer (stubs/, see README): what a component is built
// in, the form or an arrangement.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form getForm();

  /** Shows a newly built child's view in this container. */
  void addChild(AndroidViewComponent child);
}
