// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource magic() {
        return new DamageSource(DamageTypes.MAGIC, null);
    }
}
