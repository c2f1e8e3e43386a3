package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Crusher item whose mining speed follows the crusher recipe table.
 */
public class TrituradorItem extends Item {

    public TrituradorItem(Properties properties) {
        super(properties);
    }

    /**
     * Devuelve qué tan rápido debe ser la minería con este objeto.
     */
    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        Block bloque = state.getBlock();

        // Any block with a recipe in RecetasTriturador mines at 15, and every other block at 1.0.
        // Adding a recipe therefore also speeds up mining that block.
        if (RecetasTriturador.esTriturable(bloque)) {
            return 15.0f; // Velocidad muy alta (15 es más rápido que el diamante natural)
        }

        // Si no está registrado en el mapa, usa la velocidad normal
        return 1.0f; 
    }
}
