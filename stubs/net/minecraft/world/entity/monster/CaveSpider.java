// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CaveSpider extends Spider {
    public CaveSpider(EntityType<? extends CaveSpider> tipo, Level nivel) {
        super(tipo, nivel);
    }
}
