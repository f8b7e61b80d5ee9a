// Replacement for Kawa's kawa.standard.require: the members that this project calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Finds the instance of a required module. */
public class require {
    /** Loads the module's class, which registers its instance as it initializes, and returns it. */
    public static Object find(String className) {
        try {
            Class.forName(className, true, require.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no module " + className, e);
        }
        return ModuleInfo.find(className);
    }
}
