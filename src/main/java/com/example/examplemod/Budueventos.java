/*
 * Lets dolls held in either hand change how a player's death plays out, through three handlers
 * that share one UUID-keyed map. On death, the first doll found in a fixed order either cancels
 * the death for a matching damage type, causes an explosion, or marks the player with an empty
 * list. The drops handler moves a marked player's drops into that list, and the respawn handler
 * restores them and removes the entry.
 */
package com.example.examplemod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Budueventos {

    /**
     * Keyed by UUID because the player entity is replaced on respawn; an entry lives from the keep
     * doll's trigger until the clone handler removes it.
     */
    private static final HashMap<UUID, List<ItemStack>> inventariosGuardados = new HashMap<>();

    // --- EVENTO 1: EL EVITADOR DE MUERTES ---
    @SubscribeEvent
    public static void alMorirConMuñecos(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            Level world = player.level();

            // Each doll is looked for in the main hand first, so when both hands hold it the
            // main-hand stack is the one consumed.
            ItemStack itemEnMano = player.getItemInHand(InteractionHand.MAIN_HAND);
            ItemStack itemEnSegundaMano = player.getItemInHand(InteractionHand.OFF_HAND);

            // BUDÚ ANTIMAGIA
            ItemStack buduAntimagia = ItemStack.EMPTY;
            if (itemEnMano.is(ItemRegistry.MUNECO_BUDU_ANTIMAGIA.get())) buduAntimagia = itemEnMano;
            else if (itemEnSegundaMano.is(ItemRegistry.MUNECO_BUDU_ANTIMAGIA.get())) buduAntimagia = itemEnSegundaMano;

            // Only magic or wither damage is blocked; cancelling the death keeps the player alive
            // at 4 health, two hearts, with every active effect removed.
            if (!buduAntimagia.isEmpty() && (event.getSource().is(DamageTypes.MAGIC) || event.getSource().is(DamageTypes.WITHER))) {
                event.setCanceled(true);
                player.setHealth(4.0F);
                player.removeAllEffects();
                mandarAnimacionVudu(player, ItemRegistry.MUNECO_BUDU_ANTIMAGIA.get());
                buduAntimagia.shrink(1); // Solo consumimos un muñeco de la pila
                return;
            }

            // BUDÚ KEEPINVENTORY (Se activa aquí para guardar el inventario antes de que se suelte)
            ItemStack buduKeep = ItemStack.EMPTY;
            if (itemEnMano.is(ItemRegistry.MUNECO_BUDU_KEEPINVENTORY.get())) buduKeep = itemEnMano;
            else if (itemEnSegundaMano.is(ItemRegistry.MUNECO_BUDU_KEEPINVENTORY.get())) buduKeep = itemEnSegundaMano;

            // The death is not cancelled, so the player still dies; the doll is shrunk first, so
            // the saved stack holds one fewer. Returning here skips later dolls even if one is
            // held in the other hand.
            if (!buduKeep.isEmpty()) {
                inventariosGuardados.put(player.getUUID(), new ArrayList<>());
                mandarAnimacionVudu(player, ItemRegistry.MUNECO_BUDU_KEEPINVENTORY.get());
                buduKeep.shrink(1);
                return;
            }

            // BUDÚ EXPLOSIVO
            ItemStack buduExplosivo = ItemStack.EMPTY;
            if (itemEnMano.is(ItemRegistry.MUNECO_BUDU_EXPLOSIVO.get())) buduExplosivo = itemEnMano;
            else if (itemEnSegundaMano.is(ItemRegistry.MUNECO_BUDU_EXPLOSIVO.get())) buduExplosivo = itemEnSegundaMano;

            // The death is not cancelled here either: the player dies and a power 4 explosion goes
            // off at them, NONE meaning it breaks no blocks.
            if (!buduExplosivo.isEmpty()) {
                if (!world.isClientSide) {
                    world.explode(player, player.getX(), player.getY(), player.getZ(), 4.0F, Level.ExplosionInteraction.NONE);
                }
                mandarAnimacionVudu(player, ItemRegistry.MUNECO_BUDU_EXPLOSIVO.get());
                buduExplosivo.shrink(1);
                return;
            }

            // BUDÚ CAÍDA LENTA
            ItemStack buduCaida = ItemStack.EMPTY;
            if (itemEnMano.is(ItemRegistry.MUNECO_BUDU_CAIDA.get())) buduCaida = itemEnMano;
            else if (itemEnSegundaMano.is(ItemRegistry.MUNECO_BUDU_CAIDA.get())) buduCaida = itemEnSegundaMano;

            // Saves only from fall damage; slow falling lasts 200 ticks, 10 seconds, so a further
            // fall right after is softened.
            if (!buduCaida.isEmpty() && event.getSource().is(DamageTypes.FALL)) {
                event.setCanceled(true);
                player.setHealth(4.0F);
                player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 200, 0));
                mandarAnimacionVudu(player, ItemRegistry.MUNECO_BUDU_CAIDA.get());
                buduCaida.shrink(1);
                return;
            }

            // BUDÚ ÍGNEO
            ItemStack buduIgneo = ItemStack.EMPTY;
            if (itemEnMano.is(ItemRegistry.MUNECO_BUDU_IGNEO.get())) buduIgneo = itemEnMano;
            else if (itemEnSegundaMano.is(ItemRegistry.MUNECO_BUDU_IGNEO.get())) buduIgneo = itemEnSegundaMano;

            // Lava, in-fire and burning damage count; the fire is put out before granting one
            // minute, 1200 ticks, of fire resistance.
            if (!buduIgneo.isEmpty() && (event.getSource().is(DamageTypes.LAVA) || event.getSource().is(DamageTypes.IN_FIRE) || event.getSource().is(DamageTypes.ON_FIRE))) {
                event.setCanceled(true);
                player.setHealth(4.0F);
                player.clearFire();
                player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1200, 0));
                mandarAnimacionVudu(player, ItemRegistry.MUNECO_BUDU_IGNEO.get());
                buduIgneo.shrink(1);
                return;
            }

            // BUDÚ PROFUNDIDADES
            ItemStack buduProfundidades = ItemStack.EMPTY;
            if (itemEnMano.is(ItemRegistry.MUNECO_BUDU_PROFUNDIDADES.get())) buduProfundidades = itemEnMano;
            else if (itemEnSegundaMano.is(ItemRegistry.MUNECO_BUDU_PROFUNDIDADES.get())) buduProfundidades = itemEnSegundaMano;

            // Only drowning qualifies; refilling air to its maximum along with water breathing
            // stops drowning damage from resuming at once.
            if (!buduProfundidades.isEmpty() && event.getSource().is(DamageTypes.DROWN)) {
                event.setCanceled(true);
                player.setHealth(4.0F);
                player.setAirSupply(player.getMaxAirSupply());
                player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 1200, 0));
                mandarAnimacionVudu(player, ItemRegistry.MUNECO_BUDU_PROFUNDIDADES.get());
                buduProfundidades.shrink(1);
            }
        }
    }

    // --- EVENTO 2: CAPTURAR EL INVENTARIO CUANDO CAE ---
    @SubscribeEvent
    public static void alSoltarItemsPorMuerte(LivingDropsEvent event) {
        // Other entities, and players without a pending entry, keep their normal drops.
        if (event.getEntity() instanceof Player player) {
            UUID playerUUID = player.getUUID();

            // Si el jugador usó el Budú Keep en esta muerte:
            if (inventariosGuardados.containsKey(playerUUID)) {
                List<ItemStack> itemsSalvados = inventariosGuardados.get(playerUUID);

                // Each dropped stack is added to the saved list as it is, before the drop list is
                // cleared so nothing lands on the ground.
                for (ItemEntity itemEntity : event.getDrops()) {
                    itemsSalvados.add(itemEntity.getItem());
                }

                // Borramos la lluvia de objetos de la muerte para que no los suelte en el piso
                event.getDrops().clear();
            }
        }
    }

    // --- EVENTO 3: DEVOLVER EL INVENTARIO AL REVIVIR ---
    @SubscribeEvent
    public static void alRevivir(PlayerEvent.Clone event) {
        // Checamos que sea una muerte y no viajar de dimensión
        if (event.isWasDeath()) {
            Player oldPlayer = event.getOriginal();
            Player newPlayer = event.getEntity();
            UUID playerUUID = oldPlayer.getUUID();

            if (inventariosGuardados.containsKey(playerUUID)) {
                List<ItemStack> itemsSalvados = inventariosGuardados.get(playerUUID);

                // Stacks go back in saved order into the first fitting slots, not the slots they
                // came from.
                for (ItemStack stack : itemsSalvados) {
                    newPlayer.getInventory().add(stack);
                }

                // Pushes the changed inventory to the client so the restored items show without
                // waiting for another update.
                newPlayer.containerMenu.broadcastChanges();

                // Removing the entry means a later death without the doll drops normally.
                inventariosGuardados.remove(playerUUID);
            }
        }
    }

    /**
     * Mimics a totem activation: the totem sound for all nearby players and, only on the server,
     * particles showing the given doll's item texture.
     */
    private static void mandarAnimacionVudu(Player player, Item itemVudu) {
        Level world = player.level();
        world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1.0F, 1.0F);

        if (world instanceof ServerLevel serverLevel) {
            ItemStack stackVisual = new ItemStack(itemVudu);
            ItemParticleOption particulaVudu = new ItemParticleOption(ParticleTypes.ITEM, stackVisual);

            // 40 item-texture particles at about chest height, spread 0.3 horizontally and 0.5
            // vertically with speed 0.15, then 20 slower end-rod sparkles.
            serverLevel.sendParticles(particulaVudu, player.getX(), player.getY() + 1.0, player.getZ(), 40, 0.3, 0.5, 0.3, 0.15);
            serverLevel.sendParticles(ParticleTypes.END_ROD, player.getX(), player.getY() + 1.0, player.getZ(), 20, 0.4, 0.4, 0.4, 0.05);
        }
    }
}
