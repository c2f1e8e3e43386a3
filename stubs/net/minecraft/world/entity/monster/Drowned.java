// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Drowned extends Zombie {
    public Drowned(EntityType<? extends Drowned> tipo, Level nivel) {
        super(tipo, nivel);
    }
}
