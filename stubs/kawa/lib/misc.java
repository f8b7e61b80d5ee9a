// Replacement for Kawa's kawa.lib.misc: the members that this project calls.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.lang.Promise;

/** Scheme's symbol and promise procedures. */
public class misc {
    public static SimpleSymbol string$To$Symbol(CharSequence name) {
        return SimpleSymbol.intern(name.toString());
    }

    public static String symbol$To$String(Symbol symbol) {
        return symbol.getName();
    }

    /** The promise's value; any other value is its own. */
    public static Object force(Object value) throws Throwable {
        return value instanceof Promise ? ((Promise) value).force() : value;
    }
}
