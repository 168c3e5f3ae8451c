// Stand-in for Kawa's gnu.mapping.SimpleSymbol (stubs/, see README): an interned symbol, one
// object per name, so that lookups and checks can go by identity.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The symbol of that name: this one if the name is new. */
  public Object readResolve() {
    return TABLE.computeIfAbsent(name, n -> this);
  }

  public static SimpleSymbol valueOf(String name) {
    return TABLE.computeIfAbsent(name, SimpleSymbol::new);
  }
}
