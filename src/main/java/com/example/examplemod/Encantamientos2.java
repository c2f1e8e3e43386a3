package com.example.examplemod;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Encantamientos2 {

    // --- CLAVES DE ENCANTAMIENTOS PERSONALIZADOS ---
    private static final ResourceKey<Enchantment> CRITICOS_KEY = ResourceKey.create(Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath("examplemod", "criticos"));
    private static final ResourceKey<Enchantment> EXPERIENCIA_KEY = ResourceKey.create(Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath("examplemod", "experiencia"));
    private static final ResourceKey<Enchantment> EXPULSION_KEY = ResourceKey.create(Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath("examplemod", "expulsion"));
    private static final ResourceKey<Enchantment> DUPLE_KEY = ResourceKey.create(Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath("examplemod", "duple"));

    /**
     * 1. GOLPE CRÍTICO: Aumenta daño si se golpea cayendo.
     */
    @SubscribeEvent
    public static void alDarGolpeCriticoAumentado(LivingDamageEvent evento) {
        if (evento.getEntity().level().isClientSide()) return;

        if (evento.getSource().getEntity() instanceof Player jugador) {
            ItemStack arma = jugador.getMainHandItem();
            if (arma.isEmpty()) return;

            Optional<Holder.Reference<Enchantment>> enc = evento.getEntity().level().registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT).getHolder(CRITICOS_KEY);

            if (enc.isPresent() && EnchantmentHelper.getItemEnchantmentLevel(enc.get(), arma) > 0) {
                int nivel = EnchantmentHelper.getItemEnchantmentLevel(enc.get(), arma);
                boolean esGolpeCritico = jugador.fallDistance > 0.0F && !jugador.onGround() && !jugador.onClimbable() && !jugador.isInWater();

                if (esGolpeCritico) {
                    // Cálculo de daño escalonado: a más nivel, más multiplicador del 0.25
                    float nuevoDano = evento.getAmount() + (evento.getAmount() * (0.25F * nivel));
                    evento.setAmount(nuevoDano);
                }
            }
        }
    }

    /**
     * 2. EXPERIENCIA: Otorga experiencia extra al matar, calculada según el nivel del encantamiento.
     */
    @SubscribeEvent
    public static void alMatarDarNiveles(LivingDeathEvent evento) {
        if (evento.getEntity().level().isClientSide()) return;

        if (evento.getSource().getEntity() instanceof Player jugador) {
            ItemStack arma = jugador.getMainHandItem();

            Optional<Holder.Reference<Enchantment>> enc = jugador.level().registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT).getHolder(EXPERIENCIA_KEY);

            if (enc.isPresent() && EnchantmentHelper.getItemEnchantmentLevel(enc.get(), arma) > 0) {
                int nivel = EnchantmentHelper.getItemEnchantmentLevel(enc.get(), arma);
                Level level = jugador.level();

                // Cada nivel otorga la experiencia que le falta al jugador para subir de nivel
                int xpPorNivel = jugador.getXpNeededForNextLevel() * nivel;

                ExperienceOrb orbe = new ExperienceOrb(level, evento.getEntity().getX(), evento.getEntity().getY(), evento.getEntity().getZ(), xpPorNivel);
                level.addFreshEntity(orbe);
            }
        }
    }

    /**
     * 3. EXPULSIÓN: Empuja al atacante con fuerza al bloquear el ataque.
     */
    @SubscribeEvent
    public static void alBloquearConEscudo(LivingHurtEvent evento) {
        if (evento.getEntity().level().isClientSide()) return;

        if (evento.getEntity() instanceof Player jugador && jugador.isBlocking()) {
            ItemStack escudo = jugador.getUseItem();

            Optional<Holder.Reference<Enchantment>> enc = jugador.level().registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT).getHolder(EXPULSION_KEY);

            if (enc.isPresent() && EnchantmentHelper.getItemEnchantmentLevel(enc.get(), escudo) > 0) {
                int nivel = EnchantmentHelper.getItemEnchantmentLevel(enc.get(), escudo);

                if (evento.getSource().getEntity() instanceof LivingEntity atacante) {
                    Vec3 direccion = atacante.position().subtract(jugador.position()).normalize();
                    // Aplicamos la velocidad directamente con Y = 0.5 para que salte un poco y lo empuje atrás.
                    atacante.setDeltaMovement(direccion.x * (1.2 * nivel), 0.5, direccion.z * (1.2 * nivel));
                    atacante.hurtMarked = true;
                }
            }
        }
    }

    /**
     * 4. DUPLE: Rompe los bloques vecinos minables con la herramienta.
     */
    @SubscribeEvent
    public static void alPicarBloqueDuple(BlockEvent.BreakEvent evento) {
        if (evento.getLevel().isClientSide()) return;

        Player jugador = evento.getPlayer();
        if (jugador == null) return;

        ItemStack herramienta = jugador.getMainHandItem();

        Optional<Holder.Reference<Enchantment>> enc = jugador.level().registryAccess()
                .registryOrThrow(Registries.ENCHANTMENT).getHolder(DUPLE_KEY);

        if (enc.isPresent() && EnchantmentHelper.getItemEnchantmentLevel(enc.get(), herramienta) > 0) {
            Level level = jugador.level();
            BlockPos posOriginal = evento.getPos();
            int nivel = EnchantmentHelper.getItemEnchantmentLevel(enc.get(), herramienta);

            // Romper un área de (nivel + 1) x (nivel + 1) en el plano horizontal, hacia +X y +Z
            for (int x = 0; x <= nivel; x++) {
                for (int z = 0; z <= nivel; z++) {
                    if (x == 0 && z == 0) continue; // Saltamos el bloque original

                    BlockPos posExtra = posOriginal.offset(x, 0, z);
                    // Se rompe siempre que sea físicamente minable por la herramienta
                    if (herramienta.isCorrectToolForDrops(level.getBlockState(posExtra))) {
                        level.destroyBlock(posExtra, true, jugador);
                        herramienta.hurtAndBreak(1, jugador, LivingEntity.getSlotForHand(jugador.getUsedItemHand()));
                    }
                }
            }
        }
    }
}
