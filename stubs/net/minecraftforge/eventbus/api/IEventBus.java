// Stand-in de Forge: no es Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

// El bus de eventos: reparte por tipo, en orden de EventPriority, y un evento cancelado no llega a los siguientes
public class IEventBus {
    private record Oyente(EventPriority prioridad, Class<?> tipo, Consumer<Event> accion) {}

    private final List<Oyente> oyentes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <T extends Event> void addListener(EventPriority prioridad, Class<T> tipo, Consumer<T> accion) {
        oyentes.add(new Oyente(prioridad, tipo, (Consumer<Event>) accion));
        oyentes.sort(Comparator.comparing(Oyente::prioridad));
    }

    // Registra los métodos estáticos @SubscribeEvent de una clase
    @SuppressWarnings("unchecked")
    public void register(Class<?> clase) {
        for (Method m : clase.getDeclaredMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s != null && Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                addListener(s.priority(), (Class<Event>) m.getParameterTypes()[0], e -> {
                    try {
                        m.invoke(null, e);
                    } catch (ReflectiveOperationException ex) {
                        throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex);
                    }
                });
            }
        }
    }

    public boolean post(Event evento) {
        List<Oyente> copia;
        synchronized (this) {
            copia = new ArrayList<>(oyentes);
        }
        for (Oyente o : copia) {
            // A cancelled event reaches no later listener here, whatever the listener asked for;
            // Forge still delivers a cancelled event to listeners registered with receiveCanceled
            // set.
            if (!evento.isCanceled() && o.tipo().isInstance(evento)) {
                o.accion().accept(evento);
            }
        }
        return evento.isCanceled();
    }
}
