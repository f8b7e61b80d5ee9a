// Replacement for Kawa's gnu.lists.Consumer: the members that this project calls.
package gnu.lists;

/** Receives the values that a module body writes. */
public interface Consumer {
    void writeObject(Object value);
}
