// Replacement for Kawa's gnu.lists.LList: the members that this project calls.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/** A Scheme list: {@link #Empty}, or a chain of {@link Pair}s ending in it. */
public class LList {
    public static final LList Empty = new LList();

    LList() {
    }

    public static Pair list1(Object a) {
        return Pair.make(a, Empty);
    }

    public static Pair list2(Object a, Object b) {
        return Pair.make(a, list1(b));
    }

    public static Pair list3(Object a, Object b, Object c) {
        return Pair.make(a, list2(b, c));
    }

    public static Pair list4(Object a, Object b, Object c, Object d) {
        return Pair.make(a, list3(b, c, d));
    }

    /** The list of the array's elements from {@code start} on. */
    public static LList makeList(Object[] array, int start) {
        LList list = Empty;
        for (int i = array.length - 1; i >= start; i--) {
            list = Pair.make(array[i], list);
        }
        return list;
    }

    /** Reverses a list by relinking its pairs. */
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list instanceof Pair) {
            Pair pair = (Pair) list;
            list = pair.getCdr();
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    public Object[] toArray() {
        List<Object> elements = new ArrayList<>();
        for (Object rest = this; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
            elements.add(((Pair) rest).getCar());
        }
        return elements.toArray();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("(");
        Object rest = this;
        while (rest instanceof Pair) {
            if (rest != this) {
                text.append(' ');
            }
            text.append(((Pair) rest).getCar());
            rest = ((Pair) rest).getCdr();
        }
        if (rest != Empty) {
            text.append(" . ").append(rest);
        }
        return text.append(')').toString();
    }
}
