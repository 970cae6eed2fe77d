// Stand-in for Forge's EventBus (host code): register finds an object's @SubscribeEvent methods,
// post calls each one whose parameter type accepts the event, in the order they were registered.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                targets.add(target);
                listeners.add(method);
            }
        }
    }

    /**
     * Forge's post orders listeners by priority and returns whether the event was cancelled; this
     * stub calls them in registration order and returns nothing.
     */
    public void post(Event event) {
        for (int i = 0; i < listeners.size(); i++) {
            Method method = listeners.get(i);
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(targets.get(i), event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
