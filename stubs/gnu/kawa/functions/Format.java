// Replacement for Kawa's gnu.kawa.functions.Format: the members that this project calls.
package gnu.kawa.functions;

/** Scheme's format, for the {@code ~A} directive that this project uses. */
public class Format {
    /** Replaces each {@code ~A} with the next argument's display text. */
    public static String formatToString(int column, Object format, Object... args) {
        String text = format.toString();
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '~' && i + 1 < text.length() && Character.toUpperCase(text.charAt(i + 1)) == 'A') {
                out.append(args[next++]);
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
