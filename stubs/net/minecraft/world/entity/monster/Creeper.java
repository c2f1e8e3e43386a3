// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Creeper extends Mob {
    private int direccionHinchado = -1;

    public Creeper(EntityType<? extends Creeper> tipo, Level nivel) {
        super(tipo, nivel);
    }

    public int getSwellDir() {
        return direccionHinchado;
    }

    public void setSwellDir(int direccion) {
        direccionHinchado = direccion;
    }
}
