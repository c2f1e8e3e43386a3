// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LayeredCauldronBlock extends Block {
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 1, 3);

    /**
     * Minecraft's constructor also takes cauldron interactions.
     */
    public LayeredCauldronBlock(Properties propiedades) {
        super(propiedades);
        registerDefaultState(defaultBlockState().setValue(LEVEL, 1));
    }
}
