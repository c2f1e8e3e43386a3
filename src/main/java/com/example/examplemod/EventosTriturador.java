package com.example.examplemod;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so this static handler receives block-break events without
 * manual registration.
 */
@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventosTriturador {

    /**
     * Breaking a block with the Triturador de Platino replaces the block's normal drops with its
     * crushing result, only for blocks that have a recipe.
     */
    @SubscribeEvent
    public static void alRomperBloque(BlockEvent.BreakEvent evento) {
        // The custom drop and the durability loss happen only on the server.
        if (evento.getLevel().isClientSide()) return;
        
        Player jugador = evento.getPlayer();
        if (jugador == null) return;

        ItemStack herramienta = jugador.getMainHandItem();

        // 1. Verificar si tiene el Triturador de Platino en la mano principal
        if (herramienta.is(ItemRegistry.TRITURADOR_PLATINO.get())) {
            
            Block bloqueRoto = evento.getState().getBlock();
            
            // 2. Verificar si el bloque tiene receta de trituración
            if (RecetasTriturador.esTriturable(bloqueRoto)) {
                Level nivelMundo = (Level) evento.getLevel();
                
                // Obtener el resultado de la trituración
                ItemStack dropsPersonalizados = RecetasTriturador.obtenerResultado(bloqueRoto);
                
                // If the result is empty, the event is not cancelled and the block breaks and
                // drops as usual.
                if (!dropsPersonalizados.isEmpty()) {
                    // Cancelar la rotura normal (no se suelta el bloque original)
                    evento.setCanceled(true);

                    // Eliminar el bloque sin soltar sus drops
                    nivelMundo.destroyBlock(evento.getPos(), false);

                    // Soltar el resultado en el centro del bloque roto
                    ItemEntity entidadItem = new ItemEntity(nivelMundo, evento.getPos().getX() + 0.5, evento.getPos().getY() + 0.5, evento.getPos().getZ() + 0.5, dropsPersonalizados);
                    // The drop is placed at the block's centre. For example, a block at (10, 64,
                    // -3) drops at (10.5, 64.5, -2.5).
                    nivelMundo.addFreshEntity(entidadItem);

                    // Restar durabilidad a la herramienta, salvo en modo creativo
                    if (!jugador.isCreative()) {
                        // The break was cancelled, so the tool is worn here, one point per crushed
                        // block.
                        herramienta.hurtAndBreak(1, jugador, EquipmentSlot.MAINHAND);
                    }
                }
            }
        }
    }
}
