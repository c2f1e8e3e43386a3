package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the FORGE bus, where gameplay events such as block breaking are posted.
 */
@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    private static final TagKey<Block> SOLO_PICO_ORO = TagKey.create(
        Registries.BLOCK,
        ResourceLocation.fromNamespaceAndPath("examplemod", "solo_pico_oro")
    );

    /**
     * Blocks tagged solo_pico_oro drop nothing unless broken with a golden pickaxe in the main
     * hand. Creative players are exempt.
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Si el bloque está en el tag solo_pico_oro
        if (event.getState().is(SOLO_PICO_ORO)) {
            // Si el jugador NO tiene un pico de oro en la mano, el bloque se rompe sin soltar nada
            ItemStack tool = event.getPlayer().getMainHandItem();
            if (!event.getPlayer().isCreative() && !tool.is(Items.GOLDEN_PICKAXE)) {
                // Destruye el bloque sin soltar drops y cancela el evento
                event.getLevel().destroyBlock(event.getPos(), false);
                // Cancelling stops the normal break, so vanilla drops never run. The block was
                // already removed above with drops turned off.
                event.setCanceled(true);
            }
        }
    }
}
