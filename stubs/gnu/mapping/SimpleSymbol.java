// Replacement for Kawa's gnu.mapping.SimpleSymbol: the members that this project calls.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** A symbol of the global table: {@link #readResolve} gives the one symbol of each name. */
public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    public Object readResolve() {
        return intern(getName());
    }

    public static SimpleSymbol intern(String name) {
        return TABLE.computeIfAbsent(name, SimpleSymbol::new);
    }
}
