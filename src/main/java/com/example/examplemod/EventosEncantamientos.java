package com.example.examplemod;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventosEncantamientos {

    // Claves de los encantamientos personalizados
    private static final ResourceKey<Enchantment> TRUENO_KEY = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("examplemod", "trueno"));
    private static final ResourceKey<Enchantment> ELEVACION_KEY = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("examplemod", "elevacion"));
    private static final ResourceKey<Enchantment> SOMBRAS_KEY = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("examplemod", "sombras"));

    @SubscribeEvent
    public static void alDarUnGolpe(LivingDamageEvent evento) {
        if (evento.getEntity().level().isClientSide()) return;

        // Obtenemos el mundo del servidor directamente desde la entidad
        Level nivelMundo = evento.getEntity().level();

        if (evento.getSource().getEntity() instanceof Player jugador) {
            ItemStack arma = jugador.getMainHandItem();
            if (arma.isEmpty()) return;

            LivingEntity victima = evento.getEntity();

            // 1. EFECTO: TRUENO
            Optional<Holder.Reference<Enchantment>> encTrueno =
                    nivelMundo.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(TRUENO_KEY);

            if (encTrueno.isPresent() && EnchantmentHelper.getItemEnchantmentLevel(encTrueno.get(), arma) > 0) {
                LightningBolt rayo = EntityType.LIGHTNING_BOLT.create(nivelMundo);
                if (rayo != null) {
                    rayo.moveTo(victima.getX(), victima.getY(), victima.getZ());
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
                    victima.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, duracionTicks, 0));
                    victima.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, duracionTicks, 0));
                }
            }
        }
    }
}
