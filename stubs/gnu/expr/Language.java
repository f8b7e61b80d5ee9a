// Replacement for Kawa's gnu.expr.Language: the members that this project calls.
package gnu.expr;

/** A language whose rules the running code follows. */
public abstract class Language {
    /** Scheme is the only language here, so there is no other to switch from. */
    public static void setDefaults(Language language) {
    }
}
