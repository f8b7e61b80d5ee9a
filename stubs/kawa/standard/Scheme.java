// Replacement for Kawa's kawa.standard.Scheme: the members that this project calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

/** The Scheme language, with its apply procedures. */
public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    /** (apply proc list): calls proc with the list's elements as its arguments. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
        }
    };

    /** (proc arg ...): calls its first argument with the arguments after it. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static Scheme getInstance() {
        return INSTANCE;
    }
}
