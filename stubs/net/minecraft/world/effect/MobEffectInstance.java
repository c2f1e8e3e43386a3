// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> efecto;
    private final int duracion;

    /**
     * The amplifier is ignored and not stored.
     */
    public MobEffectInstance(Holder<MobEffect> efecto, int duracion, int amplificador) {
        this.efecto = efecto;
        this.duracion = duracion;
    }

    public Holder<MobEffect> getEffect() {
        return efecto;
    }

    public int getDuration() {
        return duracion;
    }
}
