// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> efecto;
    private final int duracion;
    private final int amplificador;

    public MobEffectInstance(Holder<MobEffect> efecto, int duracion, int amplificador) {
        this.efecto = efecto;
        this.duracion = duracion;
        this.amplificador = amplificador;
    }

    public Holder<MobEffect> getEffect() {
        return efecto;
    }

    public int getDuration() {
        return duracion;
    }

    public int getAmplifier() {
        return amplificador;
    }
}
