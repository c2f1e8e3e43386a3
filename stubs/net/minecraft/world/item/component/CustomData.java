// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item.component;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record CustomData(CompoundTag tag) {
    public static void update(DataComponentType<CustomData> tipo, ItemStack stack, Consumer<CompoundTag> cambio) {
        CustomData actual = stack.get(tipo);
        CompoundTag copia = actual == null ? new CompoundTag() : actual.tag.copy();
        cambio.accept(copia);
        // Stores even an empty tag; Minecraft removes the component then.
        stack.set(tipo, new CustomData(copia));
    }

    public CompoundTag getUnsafe() {
        return tag;
    }
}
