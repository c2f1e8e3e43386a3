// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> tipo;
    private final Entity atacante;

    public DamageSource(ResourceKey<DamageType> tipo, Entity atacante) {
        this.tipo = tipo;
        this.atacante = atacante;
    }

    public boolean is(ResourceKey<DamageType> otro) {
        return tipo.equals(otro);
    }

    public Entity getEntity() {
        return atacante;
    }
}
