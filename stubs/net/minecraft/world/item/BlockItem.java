// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block bloque;

    public BlockItem(Block bloque, Properties propiedades) {
        super(propiedades);
        this.bloque = bloque;
        // This stub fills BY_BLOCK when the item is built; Minecraft fills it when the item is
        // registered.
        BY_BLOCK.put(bloque, this);
    }

    @Override
    public String getDescriptionId() {
        ResourceLocation nombre = RegistryAccess.JUEGO.registryOrThrow(Registries.BLOCK).getKey(bloque);
        return "block." + nombre.namespace() + "." + nombre.path();
    }
}
