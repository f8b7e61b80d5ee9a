// Replacement for Kawa's gnu.kawa.functions.IsEqual: the members that this project calls.
package gnu.kawa.functions;

import gnu.lists.Pair;

import java.math.BigDecimal;

/**
 * Scheme's equal?: strings by content, numbers by value (NaN and the infinities, which have no
 * decimal value, by equals), lists element by element.
 */
public class IsEqual {
    public static boolean apply(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        if (a instanceof Number && b instanceof Number) {
            try {
                return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
            } catch (NumberFormatException notFinite) {
                return a.equals(b);
            }
        }
        if (a instanceof Pair && b instanceof Pair) {
            return apply(((Pair) a).getCar(), ((Pair) b).getCar()) && apply(((Pair) a).getCdr(), ((Pair) b).getCdr());
        }
        return a != null && a.equals(b);
    }
}
