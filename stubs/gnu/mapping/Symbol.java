// Replacement for Kawa's gnu.mapping.Symbol: the members that this project calls.
package gnu.mapping;

/** A named symbol; environments key their bindings by it. */
public class Symbol {
    private final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
