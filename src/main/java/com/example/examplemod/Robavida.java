package com.example.examplemod;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Robavida {

    /**
     * Heals the attacking player by one health point per level of examplemod:robavida on the
     * main-hand item, once per damage event. Level 3 heals 3.0, a heart and a half. For
     * projectiles the source entity is the shooter, so ranged hits also count.
     */
    @SubscribeEvent
    public static void onAttackEntity(LivingDamageEvent event) {
        // 1. Verificar si quien ataca es un jugador
        if (!(event.getSource().getEntity() instanceof Player player)) return;

        // 2. Obtener el arma que tiene en la mano
        ItemStack weapon = player.getMainHandItem();
        
        // 3. Obtener los encantamientos del arma
        ItemEnchantments itemEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(weapon);

        // 4. Recorremos el componente ojeando los encantamientos que tiene
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : itemEnchantments.entrySet()) {
        
            // Holders without a registry key are skipped. Matching compares the full id string.
            Holder<Enchantment> enchantmentHolder = entry.getKey();
            int nivel = entry.getValue();

            // 5. Comprobamos si el holder coincide con la clave examplemod:robavida
            if (enchantmentHolder.unwrapKey().isPresent() && 
                enchantmentHolder.unwrapKey().get().location().toString().equals("examplemod:robavida")) {       
                float vidaACurar = nivel * 1.0f;
                player.heal(vidaACurar);
                // Only the first match heals, so the enchantment applies once per hit.
                break; // Lo encontramos y curamos, rompemos el bucle
            }
        }
    }
}
