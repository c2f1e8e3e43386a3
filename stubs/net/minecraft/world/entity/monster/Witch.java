// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Witch extends Mob {
    public Witch(EntityType<? extends Witch> tipo, Level nivel) {
        super(tipo, nivel);
    }
}
