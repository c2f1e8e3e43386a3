// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    /**
     * No state definition here; Minecraft derives states from createBlockStateDefinition.
     */
    private BlockState porDefecto = new BlockState(this, Map.of());

    public Block(Properties propiedades) {
        super(propiedades);
    }

    public final BlockState defaultBlockState() {
        return porDefecto;
    }

    protected final void registerDefaultState(BlockState state) {
        porDefecto = state;
    }
}
