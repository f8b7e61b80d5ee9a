// Replacement for Kawa's gnu.lists.PairWithPosition: the members that this project calls.
package gnu.lists;

/** A pair read from a source file; only Kawa's error reports use the position, so none is kept. */
public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr);
    }
}
