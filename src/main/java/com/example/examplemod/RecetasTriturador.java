package com.example.examplemod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Static table from block to crusher output, filled once when the class loads. The static block
 * calls .get() on registered items and blocks, so this class must not load before registration
 * finishes.
 */
public class RecetasTriturador {
    
    // Usamos un Mapa para guardar: [Bloque de entrada] -> [Item y Cantidad de salida]
    private static final Map<Block, TrituracionResultado> RECETAS = new HashMap<>();

    // Clase auxiliar para guardar el resultado
    public record TrituracionResultado(Item polvo, int cantidad) {}

    // Método estático para registrar nuevas recetas
    public static void registrar(Block bloque, Item polvo, int cantidad) {
        // Registering a block again replaces its earlier result, so the map keeps one recipe per
        // block.
        RECETAS.put(bloque, new TrituracionResultado(polvo, cantidad));
    }

    public static boolean esTriturable(Block bloque) {
        return RECETAS.containsKey(bloque);
    }

    /**
     * Returns a new stack on each call, so callers may change it. A block with no recipe gives
     * ItemStack.EMPTY, never null.
     */
    public static ItemStack obtenerResultado(Block bloque) {
        TrituracionResultado res = RECETAS.get(bloque);
        if (res != null) {
            return new ItemStack(res.polvo(), res.cantidad());
        }
        return ItemStack.EMPTY;
    }

    // --- AQUÍ EMPIEZAS A AÑADIR RECETAS ---
    static {
        // Bloque de Oro -> Polvo de Oro x9
        registrar(Blocks.GOLD_BLOCK, ItemRegistry.POLVO_ORO.get(), 9);

        // Bloque de Platino (el tuyo) -> Polvo de Platino x9
        registrar(BlockRegistry.BLOQUE_PLATINO.get(), ItemRegistry.POLVO_PLATINO.get(), 9);

        // Bloque de Hierro -> Polvo de Hierro x9
        registrar(Blocks.IRON_BLOCK, ItemRegistry.POLVO_HIERRO.get(), 9);

        // Bloque de Diamante -> Polvo de Diamante x9
        registrar(Blocks.DIAMOND_BLOCK, ItemRegistry.POLVO_DIAMANTE.get(), 9);

        // Bloque de Cobre -> Polvo de Cobre x9
        registrar(Blocks.COPPER_BLOCK, ItemRegistry.POLVO_COBRE.get(), 9);

        // Bloque de Oro -> Polvo de Oro x9
        registrar(Blocks.GOLD_BLOCK, ItemRegistry.POLVO_ORO.get(), 9);

        // Bloque de Oro -> Polvo de Oro x9
        registrar(Blocks.GOLD_BLOCK, ItemRegistry.POLVO_ORO.get(), 9);

        // Bloque de Platino (el tuyo) -> Polvo de Platino x9
        registrar(BlockRegistry.BLOQUE_PLATINO.get(), ItemRegistry.POLVO_PLATINO.get(), 9);

    }
}
