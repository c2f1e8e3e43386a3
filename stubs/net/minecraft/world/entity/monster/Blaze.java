// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Blaze extends Mob {
    public Blaze(EntityType<? extends Blaze> tipo, Level nivel) {
        super(tipo, nivel);
    }
}
