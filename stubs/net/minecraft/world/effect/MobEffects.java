// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = efecto("slowness");
    public static final Holder<MobEffect> CONFUSION = efecto("nausea");
    public static final Holder<MobEffect> FIRE_RESISTANCE = efecto("fire_resistance");
    public static final Holder<MobEffect> WATER_BREATHING = efecto("water_breathing");
    public static final Holder<MobEffect> BLINDNESS = efecto("blindness");
    public static final Holder<MobEffect> LEVITATION = efecto("levitation");
    public static final Holder<MobEffect> SLOW_FALLING = efecto("slow_falling");

    /**
     * Keyless direct holders here, so unwrapKey is empty, while Minecraft's effects are registered
     * references with keys.
     */
    private static Holder<MobEffect> efecto(String nombre) {
        return Holder.direct(new MobEffect("effect.minecraft." + nombre));
    }
}
