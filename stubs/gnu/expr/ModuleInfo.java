// Stand-in for Kawa's gnu.expr.ModuleInfo (stubs/, see README): the loaded module instances.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>();

  /** Records the instance as the loaded one of its class. */
  public static void register(Object instance) {
    INSTANCES.put(instance.getClass().getName(), instance);
  }
}
