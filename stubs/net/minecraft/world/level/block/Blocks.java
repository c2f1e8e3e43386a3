// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.level.block;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * Air is a plain Block here; Minecraft uses AirBlock.
     */
    public static final Block AIR = registrar("air", new Block(Properties.of()));
    public static final Block DIRT = registrar("dirt", new Block(Properties.of().herramienta("shovel")));
    public static final Block IRON_ORE = registrar("iron_ore", new Block(Properties.of().herramienta("pickaxe")));
    public static final Block DEEPSLATE_IRON_ORE = registrar("deepslate_iron_ore", new Block(Properties.ofFullCopy(IRON_ORE)));
    public static final Block IRON_BLOCK = registrar("iron_block", new Block(Properties.ofFullCopy(IRON_ORE)));
    public static final Block GOLD_BLOCK = registrar("gold_block", new Block(Properties.ofFullCopy(IRON_ORE)));
    public static final Block DIAMOND_BLOCK = registrar("diamond_block", new Block(Properties.ofFullCopy(IRON_ORE)));
    public static final Block COPPER_BLOCK = registrar("copper_block", new Block(Properties.ofFullCopy(IRON_ORE)));
    /**
     * From here down, all but the water cauldron are plain Block objects, while Minecraft gives
     * each its own block class, such as LiquidBlock for water.
     */
    public static final Block SHORT_GRASS = registrar("short_grass", new Block(Properties.of()));
    public static final Block TALL_GRASS = registrar("tall_grass", new Block(Properties.of()));
    public static final Block FERN = registrar("fern", new Block(Properties.of()));
    public static final Block COBWEB = registrar("cobweb", new Block(Properties.of()));
    public static final Block WATER = registrar("water", new Block(Properties.of()));
    public static final Block LADDER = registrar("ladder", new Block(Properties.of()));
    public static final Block CAULDRON = registrar("cauldron", new Block(Properties.ofFullCopy(IRON_ORE)));
    public static final Block WATER_CAULDRON = registrar("water_cauldron", new LayeredCauldronBlock(Properties.ofFullCopy(CAULDRON)));

    private static Block registrar(String nombre, Block bloque) {
        RegistryAccess.JUEGO.registryOrThrow(Registries.BLOCK).register(ResourceLocation.withDefaultNamespace(nombre), bloque);
        return bloque;
    }
}
