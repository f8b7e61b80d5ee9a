// Stand-in for App Inventor's EventDispatcher: the members that this app's screens call.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Hands components' events to their screens. Each screen registers, per component name, the
 * events it has handlers for.
 */
public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName,
            String eventName) {
        REGISTRY.computeIfAbsent(form, key -> new HashMap<>())
                .computeIfAbsent(componentName, key -> new HashSet<>())
                .add(eventName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
            String eventName) {
        Map<String, Set<String>> events = REGISTRY.get(form);
        if (events != null && events.containsKey(componentName)) {
            events.get(componentName).remove(eventName);
        }
    }

    /** The name a screen binds its handler under, as {@code ButtonBack$Click}. */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Fires the component's event: the component's screen becomes the active form and gets the
     * event once for each component name registered for it, then as a generic event. True when
     * some handler ran.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Form form = component.$form();
        Form.activeForm = form;
        // Collected first: a screen unregisters a name it no longer binds while handling the event.
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry
                : REGISTRY.getOrDefault(form, Collections.emptyMap()).entrySet()) {
            if (entry.getValue().contains(eventName)) {
                names.add(entry.getKey());
            }
        }
        boolean handled = false;
        for (String name : names) {
            handled |= form.dispatchEvent(component, name, eventName, args);
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
