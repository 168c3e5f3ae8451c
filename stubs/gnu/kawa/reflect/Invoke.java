// Stand-in for Kawa's gnu.kawa.reflect.Invoke (stubs/, see README): (make class arg ...).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  /** Builds the class that the first argument names, with a constructor that takes the others. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] rest = new Object[args.length - 1];
      System.arraycopy(args, 1, rest, 0, rest.length);
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
        Class<?>[] types = constructor.getParameterTypes();
        boolean fits = types.length == rest.length;
        for (int i = 0; fits && i < types.length; i++) {
          // No conversion, so a primitive parameter never fits a non-null argument; Kawa's make
          // converts arguments.
          fits = rest[i] == null || types[i].isInstance(rest[i]);
        }
        if (fits) {
          try {
            return constructor.newInstance(rest);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("no constructor of " + args[0] + " takes " + java.util.Arrays.toString(rest));
    }
  };
}
