// Stand-in de Minecraft: no es el juego.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    /**
     * Only records the particle; returns cantidad, where Minecraft returns how many players
     * received it.
     */
    public int sendParticles(ParticleOptions opciones, double x, double y, double z, int cantidad, double dx, double dy, double dz, double velocidad) {
        particulas.add(new Particula(opciones, x, y, z, cantidad));
        return cantidad;
    }

    public Entity getEntity(UUID uuid) {
        return entidades.stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null);
    }

    public Iterable<Entity> getAllEntities() {
        return entidades;
    }

    public DamageSources damageSources() {
        return new DamageSources();
    }
}
