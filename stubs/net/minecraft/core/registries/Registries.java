// Stand-in de Minecraft: no es el juego.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public final class Registries {
    public static final ResourceKey<Registry<Block>> BLOCK = clave("block");
    public static final ResourceKey<Registry<Item>> ITEM = clave("item");
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = clave("creative_mode_tab");
    public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = clave("enchantment");
    public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = clave("damage_type");

    private static <T> ResourceKey<Registry<T>> clave(String nombre) {
        return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(nombre));
    }
}
