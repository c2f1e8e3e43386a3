// Stand-in de Forge: no es Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge also reports loadedFromDisk; this stub has no such flag.
 */
public class EntityJoinLevelEvent extends Event {
    private final Entity entidad;
    private final Level nivel;

    public EntityJoinLevelEvent(Entity entidad, Level nivel) {
        this.entidad = entidad;
        this.nivel = nivel;
    }

    public Entity getEntity() {
        return entidad;
    }

    public Level getLevel() {
        return nivel;
    }
}
