// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
    private boolean bebe;
    private boolean rompePuertas;

    public Zombie(EntityType<? extends Zombie> tipo, Level nivel) {
        super(tipo, nivel);
    }

    public boolean isBaby() {
        return bebe;
    }

    public void setBaby(boolean bebe) {
        this.bebe = bebe;
    }

    public boolean canBreakDoors() {
        return rompePuertas;
    }

    /**
     * Only stores the flag; Minecraft also toggles the door-breaking goal.
     */
    public void setCanBreakDoors(boolean rompePuertas) {
        this.rompePuertas = rompePuertas;
    }
}
