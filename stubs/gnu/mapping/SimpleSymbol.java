// Stand-in for the Kawa runtime's gnu.mapping.SimpleSymbol: a symbol interned by name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The one symbol of this name: the first one resolved, so symbols compare by identity. */
  public Object readResolve() {
    SimpleSymbol earlier = interned.putIfAbsent(name, this);
    return earlier == null ? this : earlier;
  }
}
