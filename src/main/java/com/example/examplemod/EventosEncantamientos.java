/*
 * Applies the mod's custom enchantments on the logical server through Forge events: on-hit effects
 * and a critical bonus when a player deals damage, extra experience on a kill, a knockback when a
 * blocking player is hurt, and extra block breaks around a mined block. Every handler resolves its
 * key in the level's enchantment registry when the event fires and reads the level from the
 * relevant stack; an unregistered key gives an empty Optional and that effect is skipped. Two
 * handlers listen to LivingDamageEvent, so one player hit passes through both.
 */
package com.example.examplemod;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LightningBolt;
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
public class EventosEncantamientos {

    // Claves de los encantamientos personalizados
    private static final ResourceKey<Enchantment> TRUENO_KEY = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("examplemod", "trueno"));
    /**
     * Keys only name ids in the examplemod namespace; nothing is looked up until an event fires,
     * so a wrong id shows up as an effect that never triggers rather than as an error.
     */
    private static final ResourceKey<Enchantment> ELEVACION_KEY = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("examplemod", "elevacion"));
    private static final ResourceKey<Enchantment> SOMBRAS_KEY = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("examplemod", "sombras"));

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
     * The three effects below are independent and can all fire on the same hit; the damage amount
     * itself is left untouched here.
     */
    @SubscribeEvent
    public static void alDarUnGolpe(LivingDamageEvent evento) {
        if (evento.getEntity().level().isClientSide()) return;

        // Obtenemos el mundo del servidor directamente desde la entidad
        Level nivelMundo = evento.getEntity().level();

        // getSource().getEntity() is the responsible entity, so a hit from a player's projectile
        // qualifies too, yet the enchantments are still read from the main-hand item.
        if (evento.getSource().getEntity() instanceof Player jugador) {
            ItemStack arma = jugador.getMainHandItem();
            // An empty hand carries no enchantments, so returning here skips all three effects at
            // once.
            if (arma.isEmpty()) return;

            LivingEntity victima = evento.getEntity();

            // 1. EFECTO: TRUENO
            Optional<Holder.Reference<Enchantment>> encTrueno =
                    nivelMundo.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(TRUENO_KEY);

            if (encTrueno.isPresent() && EnchantmentHelper.getItemEnchantmentLevel(encTrueno.get(), arma) > 0) {
                LightningBolt rayo = EntityType.LIGHTNING_BOLT.create(nivelMundo);
                if (rayo != null) {
                    rayo.moveTo(victima.getX(), victima.getY(), victima.getZ());
                    // With visual-only off the bolt acts as a real strike that can deal damage and
                    // start fire, not just a flash.
                    rayo.setVisualOnly(false);
                    nivelMundo.addFreshEntity(rayo);
                }
            }

            // 2. EFECTO: ELEVACIÓN
            Optional<Holder.Reference<Enchantment>> encElevacion =
                    nivelMundo.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(ELEVACION_KEY);

            if (encElevacion.isPresent()) {
                int nivelElevacion = EnchantmentHelper.getItemEnchantmentLevel(encElevacion.get(), arma);
                if (nivelElevacion > 0) {
                    // Duration scales linearly: level 3 gives 3 * 40 = 120 ticks of Levitation at
                    // amplifier 0, the weakest strength.
                    int duracionTicks = nivelElevacion * 40; // 40 ticks (2 segundos) por nivel
                    victima.addEffect(new MobEffectInstance(MobEffects.LEVITATION, duracionTicks, 0));
                }
            }

            // 3. EFECTO: SOMBRAS
            Optional<Holder.Reference<Enchantment>> encSombras =
                    nivelMundo.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(SOMBRAS_KEY);

            if (encSombras.isPresent()) {
                int nivelSombras = EnchantmentHelper.getItemEnchantmentLevel(encSombras.get(), arma);
                if (nivelSombras > 0) {
                    int duracionTicks = nivelSombras * 40; // 40 ticks por nivel
                    // Both effects share one duration, so level 2 applies 80 ticks each of
                    // Blindness and Slowness at amplifier 0.
                    victima.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, duracionTicks, 0));
                    victima.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, duracionTicks, 0));
                }
            }
        }
    }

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
                // A hit counts as a falling strike when the player has fallen some distance and is
                // not on the ground, climbing or in water; attack cooldown and sprinting are not
                // checked.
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
            // The main hand may be empty; an empty stack reports level 0, so no orb is spawned.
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

        // Runs whenever a player is hurt while isBlocking() holds; the shield is taken from the
        // item in use, so a shield raised in either hand works.
        if (evento.getEntity() instanceof Player jugador && jugador.isBlocking()) {
            ItemStack escudo = jugador.getUseItem();

            Optional<Holder.Reference<Enchantment>> enc = jugador.level().registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT).getHolder(EXPULSION_KEY);

            if (enc.isPresent() && EnchantmentHelper.getItemEnchantmentLevel(enc.get(), escudo) > 0) {
                int nivel = EnchantmentHelper.getItemEnchantmentLevel(enc.get(), escudo);

                // Only living sources are pushed; for a projectile the source entity is its
                // shooter, so the shooter is the one knocked back.
                if (evento.getSource().getEntity() instanceof LivingEntity atacante) {
                    // The direction points from the player to the attacker and replaces the
                    // attacker's motion: an attacker due east at level 2 gets (2.4, 0.5, 0); at
                    // the same spot normalize yields a zero vector and only the upward 0.5
                    // remains.
                    Vec3 direccion = atacante.position().subtract(jugador.position()).normalize();
                    // Aplicamos la velocidad directamente con Y = 0.5 para que salte un poco y lo empuje atrás.
                    atacante.setDeltaMovement(direccion.x * (1.2 * nivel), 0.5, direccion.z * (1.2 * nivel));
                    // Marks the velocity as changed so it is sent to clients; without it a player
                    // attacker's own client would not see the push.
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
                        // Drops the block's items and passes the player as the breaking entity;
                        // destroyBlock does not go through the player's break path, so no nested
                        // BreakEvent is raised for these blocks.
                        level.destroyBlock(posExtra, true, jugador);
                        // Each extra block broken costs one point of durability on top of the cost
                        // of the original block.
                        herramienta.hurtAndBreak(1, jugador, LivingEntity.getSlotForHand(jugador.getUsedItemHand()));
                    }
                }
            }
        }
    }
}
