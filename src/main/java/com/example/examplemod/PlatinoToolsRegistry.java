/*
 * Holds a deferred item register for the examplemod namespace with one iron-tier shovel entry, and
 * attaches that register to the mod event bus.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class PlatinoToolsRegistry {
    // Registro diferido de herramientas de platino
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "examplemod");

    // Mini pala de platino
    public static final RegistryObject<Item> MINI_PALA_PLATINO = ITEMS.register("mini_pala_platino", () -> new ShovelItem(Tiers.IRON, new Item.Properties()));

    public static void register(IEventBus eventBus) {
        // Has to run while the mod is being constructed, or the shovel never reaches the item
        // registry.
        ITEMS.register(eventBus);
    }
}
