// Replacement for Kawa's kawa.lib.lists: the members that this project calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/** Scheme's list procedures. */
public class lists {
    public static final Procedure car = new ListPart(0, false);
    public static final Procedure cdr = new ListPart(1, true);
    public static final Procedure cadr = new ListPart(1, false);
    public static final Procedure caddr = new ListPart(2, false);
    public static final Procedure cadddr = new ListPart(3, false);

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    /** A new list of the elements in reverse order. */
    public static LList reverse(Object list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = Pair.make(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /** Takes {@code skip} cdrs of its argument, then its car, or the rest itself when {@code tail}. */
    private static final class ListPart extends Procedure {
        private final int skip;
        private final boolean tail;

        ListPart(int skip, boolean tail) {
            this.skip = skip;
            this.tail = tail;
        }

        @Override
        public Object applyN(Object[] args) {
            Object rest = args[0];
            for (int i = 0; i < skip; i++) {
                rest = ((Pair) rest).getCdr();
            }
            return tail ? rest : ((Pair) rest).getCar();
        }
    }
}
