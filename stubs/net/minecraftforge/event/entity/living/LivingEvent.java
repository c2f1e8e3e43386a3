// Stand-in de Forge: no es Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Extends Event directly here; Forge's LivingEvent is an EntityEvent.
 */
public class LivingEvent extends Event {
    private final LivingEntity entidad;

    public LivingEvent(LivingEntity entidad) {
        this.entidad = entidad;
    }

    public LivingEntity getEntity() {
        return entidad;
    }

    public static class LivingTickEvent extends LivingEvent {
        public LivingTickEvent(LivingEntity entidad) {
            super(entidad);
        }
    }
}
