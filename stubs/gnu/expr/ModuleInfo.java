// Replacement for Kawa's gnu.expr.ModuleInfo: the members that this project calls.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** The registry of module instances by class name, which kawa.standard.require reads. */
public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>();

    public static void register(Object module) {
        INSTANCES.put(module.getClass().getName(), module);
    }

    /** The last instance registered under that class name, or null. */
    public static Object find(String className) {
        return INSTANCES.get(className);
    }
}
