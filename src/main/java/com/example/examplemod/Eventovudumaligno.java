package com.example.examplemod;

import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, like the other event handlers.
 */
@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Eventovudumaligno {

    /**
     * Right-clicking a living entity with an extractor bottle uses up one bottle. It gives a
     * captured-essence bottle whose custom data holds the target's UUID, name and type.
     */
    @SubscribeEvent
    public static void alDarClicDerechoEnEntidad(PlayerInteractEvent.EntityInteract event) {
        Player jugador = event.getEntity();
        ItemStack itemMano = event.getItemStack();

        // Verificar si tiene la Botella Extractora en la mano
        if (itemMano.is(ItemRegistry.BOTELLA_EXTRACTORA.get())) {
            // Verificar si la entidad objetivo es una criatura viva
            if (event.getTarget() instanceof LivingEntity objetivo) {
                // Solo ejecutaremos la lógica si estamos en el servidor
                if (!jugador.level().isClientSide) {
                    // Crear la Botella de Esencia Capturada
                    ItemStack botellaLlena = new ItemStack(ItemRegistry.BOTELLA_ESENCIA_CAPTURADA.get());

                    // Guardar UUID, nombre y tipo del objetivo usando el API de componentes
                    CompoundTag nbt = new CompoundTag();
                    // Stored as a string; the doll reads it back with UUID.fromString.
                    nbt.putString("TargetUUID", objetivo.getUUID().toString());
                    // The name is fixed at capture time, and later messages use this copy rather
                    // than the entity's current name.
                    nbt.putString("TargetName", objetivo.getName().getString());
                    // This is the type's description id, not its registry id.
                    nbt.putString("TargetType", objetivo.getType().getDescriptionId());

                    // Asignar los datos al componente personalizado
                    CustomData.update(DataComponents.CUSTOM_DATA, botellaLlena, (tag) -> tag.merge(nbt));
                    
                    // Asignar un nombre personalizado a la botella basado en el mob capturado
                    botellaLlena.set(DataComponents.CUSTOM_NAME, objetivo.getDisplayName());

                    // Consumir la botella vacía
                    itemMano.shrink(1);

                    // Añadir la botella llena al inventario del jugador
                    if (!jugador.getInventory().add(botellaLlena)) {
                        // Si el inventario está lleno, soltarla en el mundo
                        jugador.drop(botellaLlena, false);
                    }

                    // Informar al jugador
                    jugador.sendSystemMessage(Component.literal("¡Esencia de " + objetivo.getName().getString() + " extraída con éxito!"));
                }
                
                // Cancelar interacciones adicionales
                event.setCancellationResult(InteractionResult.SUCCESS);
                // Cancelled on both sides, including the client where no bottle is made, so the
                // click goes no further.
                event.setCanceled(true);
            }
        }
    }

    /**
     * Holding the evil doll in the main hand and a nail in the off hand does two things. An
     * unlinked doll is first linked from a captured bottle. A linked doll then deals 2 magic
     * damage to its target and loses 1 durability, all in the same click.
     */
    @SubscribeEvent
    public static void alUsarMuñecoMaligno(PlayerInteractEvent.RightClickItem event) {
        Player jugador = event.getEntity();
        Level mundo = jugador.level();
        
        ItemStack manoPrincipal = jugador.getItemInHand(InteractionHand.MAIN_HAND);
        ItemStack manoSecundaria = jugador.getItemInHand(InteractionHand.OFF_HAND);

        // Verificar que la mano principal sea el Muñeco Vudú Maligno y que el Clavo esté en la mano secundaria
        if (manoPrincipal.is(ItemRegistry.MUNECO_BUDU_MALIGNO.get()) && manoSecundaria.is(ItemRegistry.CLAVO.get())) {
            
            // Verificar si el muñeco ya está vinculado a algún mob (tiene CustomData)
            CustomData customData = manoPrincipal.get(DataComponents.CUSTOM_DATA);
            // A doll counts as linked as soon as its custom data has TargetUUID; the other keys
            // are not checked.
            boolean vinculado = customData != null && customData.getUnsafe().contains("TargetUUID");

            // Si NO está vinculado, intentaremos procesar la vinculación si hay una Botella de Esencia Capturada en el inventario
            if (!vinculado) {
                boolean encontrado = false;
                // Slots are scanned in index order. Bottles without TargetUUID are skipped, and
                // only the first valid bottle is used.
                for (int i = 0; i < jugador.getInventory().getContainerSize(); i++) {
                    ItemStack itemInventario = jugador.getInventory().getItem(i);
                    if (itemInventario.is(ItemRegistry.BOTELLA_ESENCIA_CAPTURADA.get())) {
                        CustomData datosBotella = itemInventario.get(DataComponents.CUSTOM_DATA);
                        if (datosBotella != null && datosBotella.getUnsafe().contains("TargetUUID")) {
                            // Copiar los datos a la mano principal y consumir la botella
                            CompoundTag nbtVictima = datosBotella.getUnsafe().copy();
                            // Every key from the bottle is merged into the doll, and keys with the
                            // same name are overwritten.
                            CustomData.update(DataComponents.CUSTOM_DATA, manoPrincipal, (tag) -> tag.merge(nbtVictima));
                            // The label is the bottle's hover name with any "Esencia de " text
                            // removed.
                            manoPrincipal.set(DataComponents.CUSTOM_NAME, Component.literal("Muñeco Vudú: " + itemInventario.getHoverName().getString().replace("Esencia de ", "")));
                            // This runs on both client and server, so the bottle is used up on
                            // each side.
                            itemInventario.shrink(1);
                            encontrado = true;
                            
                            if (!mundo.isClientSide) {
                                jugador.sendSystemMessage(Component.literal("§5¡El muñeco vudú se ha imbuido con la esencia vinculada!§r"));
                            }
                            // Actualizar el customData para procesar el clavazo en el mismo clic
                            customData = manoPrincipal.get(DataComponents.CUSTOM_DATA);
                            break;
                        }
                    }
                }
                // With no valid bottle, the method returns before cancelling, so the item click
                // carries on normally.
                if (!encontrado) {
                    if (!mundo.isClientSide) {
                        jugador.sendSystemMessage(Component.literal("§cEste muñeco está vacío. Lleva una Botella de Esencia Capturada en tu inventario para vincularlo.§r"));
                    }
                    return;
                }
            }

            // Si hemos llegado aquí, el muñeco está vinculado: aplicar el clavazo en el servidor
            if (!mundo.isClientSide && mundo instanceof ServerLevel nivelServidor) {
                // customData is non-null here: either the doll was already linked, or it was
                // re-read after the merge.
                CompoundTag tag = customData.getUnsafe();
                String uuidString = tag.getString("TargetUUID");
                String nombreVictima = tag.getString("TargetName");
                
                try {
                    UUID uuidVictima = UUID.fromString(uuidString);
                    // Buscar la víctima por UUID en este nivel
                    Entity victima = nivelServidor.getEntity(uuidVictima);
                    // The fallback scan walks every entity in this level. Entities in other levels
                    // are never found.
                    if (victima == null) {
                        // Recorrer todas las entidades del nivel
                        for (Entity e : nivelServidor.getAllEntities()) {
                            if (e.getUUID().equals(uuidVictima)) {
                                victima = e;
                                break;
                            }
                        }
                    }
                    
                    // A missing target, or one that is not a living entity, gets the "too far"
                    // message.
                    if (victima instanceof LivingEntity entidadViva) {
                        // Infligir 2 de daño
                        entidadViva.hurt(nivelServidor.damageSources().magic(), 2.0f);
                        // Enviar partículas de daño sobre el mob
                        nivelServidor.sendParticles(ParticleTypes.DAMAGE_INDICATOR, entidadViva.getX(), entidadViva.getY() + 1.0, entidadViva.getZ(), 10, 0.2, 0.2, 0.2, 0.1);
                        
                        // Enviar mensaje en el chat al jugador
                        jugador.sendSystemMessage(Component.literal("§4¡Le has clavado el aguja a " + nombreVictima + "!§r"));
                    } else {
                        jugador.sendSystemMessage(Component.literal("§eLa víctima está demasiado lejos o en otra dimensión.§r"));
                    }
                } catch (IllegalArgumentException e) {
                    // UUID malformado: se ignora
                }

                // Reproducir sonido metálico en el jugador
                mundo.playSound(null, jugador.getX(), jugador.getY(), jugador.getZ(), SoundEvents.ARMOR_EQUIP_CHAIN, SoundSource.PLAYERS, 1.0f, 0.8f);
                // Mostrar partículas de brujería alrededor del jugador
                nivelServidor.sendParticles(ParticleTypes.WITCH, jugador.getX(), jugador.getY() + 1.0, jugador.getZ(), 15, 0.3, 0.3, 0.3, 0.05);

                // Dañar físicamente el muñeco (Restar 1 de durabilidad)
                if (jugador instanceof ServerPlayer serverPlayer) {
                    manoPrincipal.hurtAndBreak(1, serverPlayer, EquipmentSlot.MAINHAND);
                } else {
                    // The fallback wears the doll by hand and removes it once damage reaches the
                    // maximum. With durability 20, that happens on the 20th stab.
                    manoPrincipal.setDamageValue(manoPrincipal.getDamageValue() + 1);
                    if (manoPrincipal.getDamageValue() >= manoPrincipal.getMaxDamage()) {
                        manoPrincipal.shrink(1);
                    }
                }
            }

            // Cancelar la acción de clic derecho con ítem para no disparar otras acciones
            event.setCancellationResult(InteractionResult.SUCCESS);
            // Reached whenever the doll and nail are held, apart from the empty-doll return above.
            event.setCanceled(true);
        }
    }

}
