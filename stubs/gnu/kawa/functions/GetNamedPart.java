// Replacement for Kawa's gnu.kawa.functions.GetNamedPart: the members that this project calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** (object:name): an object and a method name give a procedure that calls that public method. */
public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object target = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Throwable {
                    for (Method method : target.getClass().getMethods()) {
                        if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
                            try {
                                return method.invoke(target, methodArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(target.getClass().getName() + "." + name);
                }
            };
        }
    };
}
