// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EnderMan extends Mob {
    private BlockState bloqueCargado;

    public EnderMan(EntityType<? extends EnderMan> tipo, Level nivel) {
        super(tipo, nivel);
    }

    public BlockState getCarriedBlock() {
        return bloqueCargado;
    }

    public void setCarriedBlock(BlockState bloque) {
        bloqueCargado = bloque;
    }
}
