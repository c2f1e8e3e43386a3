// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private final int valor;

    public ExperienceOrb(Level nivel, double x, double y, double z, int valor) {
        super(EntityType.EXPERIENCE_ORB, nivel);
        moveTo(x, y, z);
        this.valor = valor;
    }

    public int getValue() {
        return valor;
    }
}
