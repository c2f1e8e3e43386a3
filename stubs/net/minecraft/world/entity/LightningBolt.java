// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private boolean soloVisual;

    public LightningBolt(EntityType<? extends LightningBolt> tipo, Level nivel) {
        super(tipo, nivel);
    }

    public void setVisualOnly(boolean soloVisual) {
        this.soloVisual = soloVisual;
    }

    public boolean isVisualOnly() {
        return soloVisual;
    }
}
