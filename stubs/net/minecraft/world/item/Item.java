// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final Map<DataComponentType<?>, Object> componentes;

    public Item(Properties propiedades) {
        // Holds only components set on the properties, with no defaults such as Minecraft's stack
        // size of 64.
        componentes = Map.copyOf(propiedades.componentes);
    }

    public Item asItem() {
        return this;
    }

    /**
     * Always 1.0, even for digger items; Minecraft reads the tool component for the mining speed.
     */
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return 1.0f;
    }

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return false;
    }

    public String getDescriptionId() {
        ResourceLocation nombre = RegistryAccess.JUEGO.registryOrThrow(Registries.ITEM).getKey(this);
        return "item." + nombre.namespace() + "." + nombre.path();
    }

    public static class Properties {
        final Map<DataComponentType<?>, Object> componentes = new HashMap<>();

        public Properties stacksTo(int cantidad) {
            componentes.put(DataComponents.MAX_STACK_SIZE, cantidad);
            return this;
        }

        public Properties durability(int usos) {
            componentes.put(DataComponents.MAX_DAMAGE, usos);
            return stacksTo(1);
        }

        public Properties food(FoodProperties comida) {
            componentes.put(DataComponents.FOOD, comida);
            return this;
        }

        public Properties attributes(ItemAttributeModifiers modificadores) {
            componentes.put(DataComponents.ATTRIBUTE_MODIFIERS, modificadores);
            return this;
        }
    }
}
