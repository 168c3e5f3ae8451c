// Stand-in for App Inventor's YAIL runtime (stubs/, see README): the calls that a screen's
// compiled blocks make for properties, methods, primitives and the current form's environments.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();

  /** TRUE only in the live-development companion, where blocks take effect at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The form that the running blocks belong to. */
  public static Object $Stthis$Mnform$St;

  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  /** (get-property component property). */
  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);

  /** (open-another-screen name). */
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 2, "open-another-screen", 4097);

  /** (close-screen). */
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 3, "close-screen", 0);

  /** Loading the runtime sets its globals: the form in force. */
  @Override
  public void run() {
    setThisForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    if (proc != close$Mnscreen) {
      return super.apply0(proc);
    }
    ((Form) $Stthis$Mnform$St).finish();
    return Values.empty;
  }

  @Override
  public Object apply1(ModuleMethod proc, Object screenName) {
    if (proc != open$Mnanother$Mnscreen) {
      return super.apply1(proc, screenName);
    }
    ((Form) $Stthis$Mnform$St).switchForm(screenName.toString());
    return Values.empty;
  }

  @Override
  public Object apply2(ModuleMethod proc, Object component, Object property) {
    if (proc != get$Mnproperty) {
      return super.apply2(proc, component, property);
    }
    return invoke(coerce(component, "component"), property.toString(), new Object[0]);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) {
    return invoke(coerce(component, "component"), property.getName(), new Object[] {coerce(value, type.getName())});
  }

  public static Object callComponentMethod(Object component, Symbol method, LList args, LList types) {
    return invoke(coerce(component, "component"), method.getName(), coerceAll(args, types));
  }

  public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) {
    try {
      // The name argument is never used in this stub, and a bad argument fails in coerce with its
      // own message, unlike App Inventor's runtime, which uses the name to report which operation
      // could not take the arguments.
      return primitive.applyN(coerceAll(args, types));
    } catch (Throwable thrown) {
      throw runtime.<RuntimeException>rethrow(thrown);
    }
  }

  /** The value bound to the name in the current form's environment, or FALSE. */
  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    Environment environment = environment("form$Mnenvironment");
    return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Environment environment = environment("global$Mnvar$Mnenvironment");
    return environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
  }

  /** In the companion: builds the component in its container at once and applies its settings. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Symbol name, Object settingsThunk) {
    try {
      Object component = Invoke.make.apply2(type, coerce(containerName, "component"));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
      addToCurrentFormEnvironment(name, component);
      if (settingsThunk != Boolean.FALSE) {
        ((Procedure) settingsThunk).apply0();
      }
      return Values.empty;
    } catch (Throwable thrown) {
      throw runtime.<RuntimeException>rethrow(thrown);
    }
  }

  /** The current form's public field of that name. */
  private static Object formField(String field) {
    try {
      return SlotGet.field.apply2($Stthis$Mnform$St, field);
    } catch (Throwable thrown) {
      throw runtime.<RuntimeException>rethrow(thrown);
    }
  }

  private static Environment environment(String field) {
    return (Environment) formField(field);
  }

  private static Object[] coerceAll(LList args, LList types) {
    Object[] values = args.toArray();
    Object[] typeNames = types.toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeNames[i].toString());
    }
    return values;
  }

  /** The value as the declared type: number, text, boolean, component, or any as it is. */
  private static Object coerce(Object value, String type) {
    switch (type) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          // Text becomes a java.math.BigDecimal in this stub, so "3" arrives as BigDecimal 3,
          // unlike App Inventor's runtime, which parses numbers into Kawa's own numeric types.
          return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
          throw cannotCoerce(value, type);
        }
      case "text":
        if (value == null) {
          throw cannotCoerce(value, type);
        }
        return value.toString();
      case "boolean":
        if (!(value instanceof Boolean)) {
          throw cannotCoerce(value, type);
        }
        return value;
      case "component":
        // A symbol names a component of the current form, or the form itself.
        if (value instanceof Symbol) {
          value = value == formField("form$Mnname$Mnsymbol") ? $Stthis$Mnform$St : lookupInCurrentFormEnvironment((Symbol) value);
        }
        if (!(value instanceof Component)) {
          throw cannotCoerce(value, type);
        }
        return value;
      default:
        return value;
    }
  }

  /** Calls the component's public method of that name that takes as many arguments. */
  private static Object invoke(Object target, String name, Object[] args) {
    // The first public method in reflection order with a matching name and argument count wins,
    // whatever the argument types, unlike Kawa's invoke in the real runtime, which chooses among
    // overloads by the types of the arguments.
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Class<?>[] parameterTypes = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
          args[i] = toJava(args[i], parameterTypes[i]);
        }
        try {
          Object result = method.invoke(target, args);
          return method.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw runtime.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no property or method " + name, "Invalid Property");
  }

  /** The value as a Java parameter of that type. */
  private static Object toJava(Object value, Class<?> type) {
    try {
      if (type == int.class) {
        return ((Number) value).intValue();
      }
      if (type == long.class) {
        return ((Number) value).longValue();
      }
      if (type == double.class) {
        return ((Number) value).doubleValue();
      }
      if (type == boolean.class) {
        return (boolean) (Boolean) value;
      }
      return type == String.class ? value.toString() : type.cast(value);
    } catch (ClassCastException | NullPointerException e) {
      throw cannotCoerce(value, type.getSimpleName());
    }
  }

  private static YailRuntimeError cannotCoerce(Object value, String type) {
    return new YailRuntimeError("The value " + value + " cannot be taken as " + type, "Bad Argument");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
