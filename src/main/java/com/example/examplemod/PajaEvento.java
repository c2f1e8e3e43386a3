package com.example.examplemod;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is given, so it subscribes on the default FORGE bus.
 */
@Mod.EventBusSubscriber(modid = "examplemod")
public class PajaEvento {

    @SubscribeEvent
    public static void alCortarHierba(BlockEvent.BreakEvent event) {
        // 0. Verificación de seguridad: Si no hay jugador, salimos.
        // Esto evita el error NullPointerException.
        if (event.getPlayer() == null) return;

        Player jugador = event.getPlayer();
        ItemStack herramienta = jugador.getMainHandItem();
        BlockState bloqueRoto = event.getState();

        // 1. Verificamos si es la hoz y el bloque es hierba
        if (herramienta.is(ItemRegistry.HOZ_PLATINO.get())) {

            // Lista de tipos de hierba que queremos que suelten paja
            boolean esHierba = bloqueRoto.is(Blocks.SHORT_GRASS) ||
                    bloqueRoto.is(Blocks.TALL_GRASS) ||
                    bloqueRoto.is(Blocks.FERN);

            // Only short grass, tall grass and fern count. The sickle takes wear on every one of
            // them, even when no straw drops. event.getLevel() is cast to Level, assuming the
            // event always carries a full level.
            if (esHierba) {
                // 2. Obtenemos el nivel (mundo)
                Level mundo = (Level) event.getLevel();

                // 3. Generar paja (lado del servidor, con un 70% de probabilidad)
                if (!mundo.isClientSide() && mundo.random.nextFloat() < 0.7f) {
                    // Spawns one straw at the block's centre, offset 0.5 on each axis. nextFloat
                    // is in [0, 1), so the check passes 70% of the time. Only the server spawns
                    // it, so the client creates no copy.
                    ItemEntity entidadItem = new ItemEntity(
                            mundo,
                            event.getPos().getX() + 0.5,
                            event.getPos().getY() + 0.5,
                            event.getPos().getZ() + 0.5,
                            new ItemStack(ItemRegistry.PAJA.get(), 1)
                    );
                    mundo.addFreshEntity(entidadItem);
                }

                // 4. Desgaste de la herramienta
                if (!jugador.isCreative()) {
                    // Wear is applied on both client and server, outside the side check. Creative
                    // players take none.
                    herramienta.hurtAndBreak(1, jugador, EquipmentSlot.MAINHAND);
                }
            }
        }
    }
}
