// Stand-in for App Inventor's EventDispatcher (stubs/, see README): which form takes which
// component's events, and the raising of an event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  /** Per form, the (component name, event name) pairs that it registered. */
  private static final Map<HandlesEventDispatching, Set<List<String>>> REGISTRATIONS = new LinkedHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    REGISTRATIONS.computeIfAbsent(form, f -> new LinkedHashSet<>()).add(List.of(componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Set<List<String>> registered = REGISTRATIONS.get(form);
    if (registered != null) {
      registered.remove(List.of(componentName, eventName));
    }
  }

  /** Drops a form that is gone, with all it registered. */
  public static void removeDispatchDelegate(HandlesEventDispatching form) {
    REGISTRATIONS.remove(form);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to each form for each name that it registered the event under, then to the
   * component's form as a generic event. True when a form handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // Every form is offered the event here; App Inventor offers it only to the component's own
    // form.
    for (Map.Entry<HandlesEventDispatching, Set<List<String>>> entry : new ArrayList<>(REGISTRATIONS.entrySet())) {
      for (List<String> registration : new ArrayList<>(entry.getValue())) {
        if (registration.get(1).equals(eventName)
            && entry.getKey().dispatchEvent(component, registration.get(0), eventName, args)) {
          handled = true;
        }
      }
    }
    component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
