// Stand-in de Minecraft: no es el juego.
package net.minecraft.core.particles;

/**
 * Unregistered marker objects, unlike Minecraft's registered particle types.
 */
public class ParticleTypes {
    public static final ParticleType<ItemParticleOption> ITEM = new ParticleType<>();
    public static final SimpleParticleType END_ROD = new SimpleParticleType();
    public static final SimpleParticleType DAMAGE_INDICATOR = new SimpleParticleType();
    public static final SimpleParticleType WITCH = new SimpleParticleType();
}
