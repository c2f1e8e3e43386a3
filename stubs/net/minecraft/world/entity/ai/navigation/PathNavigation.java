// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    // El juego calcula el camino; aquí se guarda a dónde se mandó
    private Entity destino;

    public boolean moveTo(Entity destino, double velocidad) {
        this.destino = destino;
        return true;
    }

    public Entity getDestino() {
        return destino;
    }
}
