// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> encantamiento, ItemStack stack) {
        return stack.getEnchantments().getLevel(encantamiento);
    }

    /**
     * Ignores books' stored enchantments, unlike Minecraft.
     */
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
        return stack.getEnchantments();
    }
}
