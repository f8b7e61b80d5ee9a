// Replacement for Kawa's gnu.mapping.Values: the members that this project calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; {@link #empty} is the result of a call that returns nothing. */
public class Values {
    public static final Values empty = new Values(new Object[0]);

    private final Object[] values;

    private Values(Object[] values) {
        this.values = values;
    }

    /** Writes each of the values, or the one value, to the consumer. */
    public static void writeValues(Object value, Consumer out) {
        if (value instanceof Values) {
            for (Object each : ((Values) value).values) {
                out.writeObject(each);
            }
        } else {
            out.writeObject(value);
        }
    }

    @Override
    public String toString() {
        return "";
    }
}
