// Replacement for Kawa's gnu.mapping.WrongType: the members that this project calls.
package gnu.mapping;

/** An argument of the wrong type, named by procedure and position. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object value) {
        super("Argument " + (argumentNumber > 0 ? "#" + argumentNumber + " " : "") + "'" + value + "' to '"
                + procedureName + "' has wrong type", cause);
    }
}
