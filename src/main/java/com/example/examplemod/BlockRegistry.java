/*
 * Registers three plain blocks under the examplemod namespace through a deferred register, each
 * copying every property of vanilla iron ore, deepslate iron ore or the iron block. register must
 * be given the mod event bus for the entries to be created.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "examplemod");

    public static final RegistryObject<Block> MINERAL_PLATINO = BLOCKS.register("mineral_platino",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)));

    public static final RegistryObject<Block> MINERAL_PLATINO_DEEPSLATE = BLOCKS.register("mineral_platino_deepslate",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_IRON_ORE)));

    public static final RegistryObject<Block> BLOQUE_PLATINO = BLOCKS.register("bloque_platino",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));

    /**
     * Binding to the bus lets Forge run the suppliers above during its registration phase, so get
     * on these fields is only valid after that.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
