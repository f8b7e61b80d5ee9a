// Replacement for Kawa's gnu.kawa.reflect.Invoke: the members that this project calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** (make class arg): a new instance through the public constructor that takes the argument. */
public class Invoke {
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString(), true, Invoke.class.getClassLoader());
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 1 && parameters[0].isInstance(args[1])) {
                    try {
                        return constructor.newInstance(args[1]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + args[1]);
        }
    };
}
