// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record BlockState(Block block, Map<IntegerProperty, Integer> valores) {
    public Block getBlock() {
        return block;
    }

    public boolean is(Block otro) {
        return block == otro;
    }

    public boolean is(TagKey<Block> etiqueta) {
        return etiqueta.miembros().contains(String.valueOf(RegistryAccess.JUEGO.registryOrThrow(Registries.BLOCK).getKey(block)));
    }

    public Integer getValue(IntegerProperty propiedad) {
        if (!valores.containsKey(propiedad)) throw new IllegalArgumentException("Cannot get property " + propiedad.name());
        return valores.get(propiedad);
    }

    public BlockState setValue(IntegerProperty propiedad, int valor) {
        // Accepts a missing property and any value; Minecraft throws for an unknown property or
        // out-of-range value.
        Map<IntegerProperty, Integer> nuevos = new HashMap<>(valores);
        nuevos.put(propiedad, valor);
        return new BlockState(block, Map.copyOf(nuevos));
    }
}
