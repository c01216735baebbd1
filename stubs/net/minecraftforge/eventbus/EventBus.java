// Stand-in for Forge's event bus: subscribers by event type, called when an event is posted.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus
{
    private final List<Consumer<Object>> subscribers = new ArrayList<>();

    /**
     * Subscribes the instance's non-static @SubscribeEvent methods, each to its parameter's type.
     */
    public void register(Object target)
    {
        // Forge also accepts a Class for its static methods; this stub does not.
        for (Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && !Modifier.isStatic(method.getModifiers()))
            {
                subscribers.add(event ->
                {
                    if (method.getParameterTypes()[0].isInstance(event))
                    {
                        invoke(method, target, event);
                    }
                });
            }
        }
    }

    /**
     * The consumer's event type is erased, so an event of another type shows as the
     * ClassCastException of its cast and is passed over.
     */
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> consumer)
    {
        subscribers.add(event ->
        {
            try
            {
                ((Consumer<Object>) consumer).accept(event);
            }
            catch (ClassCastException e)
            {
                // not this listener's event
            }
        });
    }

    public void post(Object event)
    {
        // Calls go in registration order only, unlike Forge's priorities.
        for (Consumer<Object> subscriber : new ArrayList<>(subscribers))
        {
            subscriber.accept(event);
        }
    }

    private static void invoke(Method method, Object target, Object event)
    {
        try
        {
            method.invoke(target, event);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
