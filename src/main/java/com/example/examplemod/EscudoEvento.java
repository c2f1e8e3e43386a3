/*
 * Replaces the level cost shown for each enchanting-table row whenever the item being enchanted is
 * a shield; other items keep the value already set.
 */
package com.example.examplemod;

import net.minecraft.world.item.Items;
import net.minecraftforge.event.enchanting.EnchantmentLevelSetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EscudoEvento {
    @SubscribeEvent
    public static void onEnchantmentLevelSet(EnchantmentLevelSetEvent event) {
        // Solo afectará al item Shield (Escudo)
        if (event.getItem().is(Items.SHIELD)) {
            int slot = event.getEnchantRow(); // Índices: 0 para barato, 1 para medio, 2 para costoso
            // Row 0 gets 5, row 1 gets 15 and any other row falls to 30, so row 2 costs 30.
            int levelRequirement = slot == 0 ? 5 : (slot == 1 ? 15 : 30);
            event.setEnchantLevel(levelRequirement);
        }
    }
}
