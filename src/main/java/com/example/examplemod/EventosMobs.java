package com.example.examplemod;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventosMobs {

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void alActualizarEntidad(LivingEvent.LivingTickEvent evento) {
        // This runs every tick for every living entity on the server. Health writes are guarded so
        // health is reset only once.
        if (evento.getEntity().level().isClientSide()) return;

        LivingEntity entidad = evento.getEntity();

        // 1. MODIFICACIONES GENÉRICAS DE ATAQUE (Creepers, Zombis y Bebés)
        if (entidad instanceof Creeper creeper) {
            // Rango de seguimiento de al menos 60 bloques
            AttributeInstance atrDist = creeper.getAttribute(Attributes.FOLLOW_RANGE);
            // Only raises the range, so mobs already above 60 keep theirs.
            if (atrDist != null && atrDist.getBaseValue() < 60.0) {
                atrDist.setBaseValue(60.0);
            }
            // Velocidad de movimiento 0.6
            AttributeInstance atrVel = creeper.getAttribute(Attributes.MOVEMENT_SPEED);
            if (atrVel != null) {
                atrVel.setBaseValue(0.6);
            }

            // Sistema de daño: Explota al entrar en estado de fusión
            if (creeper.getSwellDir() > 0) {
                // This fires as soon as the creeper starts swelling. Discarding it right after
                // means the vanilla fuse never finishes. NONE breaks no blocks.
                creeper.level().explode(creeper, creeper.getX(), creeper.getY(), creeper.getZ(), 6.0F, Level.ExplosionInteraction.NONE);
                creeper.discard();
            }
        }

        if (entidad instanceof Zombie zombie) {
            if (zombie.isBaby()) {
                // Bebé daña al jugador con 500 corazones
                AttributeInstance atrVida = zombie.getAttribute(Attributes.MAX_HEALTH);
                // Comparing against 4.0 makes this run once. Without it, setHealth would refill
                // the baby every tick.
                if (atrVida != null && atrVida.getBaseValue() != 4.0) {
                    atrVida.setBaseValue(4.0); // 2 corazones
                    zombie.setHealth(4.0F);
                }
                AttributeInstance atrVel = zombie.getAttribute(Attributes.MOVEMENT_SPEED);
                if (atrVel != null) {
                    atrVel.setBaseValue(0.4); // más lento que un zombi adulto
                }
                AttributeInstance atrDmg = zombie.getAttribute(Attributes.ATTACK_DAMAGE);
                if (atrDmg != null) {
                    atrDmg.setBaseValue(1000.0); // Causa 500 corazones de daño
                }
            } else {
                // Zombis generales (más vida, más rápidos, mayor rango de seguimiento)
                AttributeInstance atrDist = zombie.getAttribute(Attributes.FOLLOW_RANGE);
                if (atrDist != null && atrDist.getBaseValue() < 60.0) {
                    atrDist.setBaseValue(60.0);
                }
                AttributeInstance atrVel = zombie.getAttribute(Attributes.MOVEMENT_SPEED);
                if (atrVel != null) {
                    atrVel.setBaseValue(0.5); // Más rápido que el básico
                }
                AttributeInstance atrVida = zombie.getAttribute(Attributes.MAX_HEALTH);
                // Health is topped up to 40 only on the tick the maximum is raised, so later
                // damage sticks.
                if (atrVida != null && atrVida.getBaseValue() < 40.0) {
                    atrVida.setBaseValue(40.0);
                    if (zombie.getHealth() < 40.0F) {
                        zombie.setHealth(40.0F);
                    }
                }
                // Pueden romper puertas
                if (!zombie.canBreakDoors()) {
                    zombie.setCanBreakDoors(true);
                }
            }
        }

        if (entidad instanceof Skeleton esqueleto) {
            // Muy fáciles de matar porque tienen poca vida (máximo 10)
            AttributeInstance atrVida = esqueleto.getAttribute(Attributes.MAX_HEALTH);
            // This only lowers the maximum. Health is set to 10 along with it, so health never
            // exceeds the new maximum.
            if (atrVida != null && atrVida.getBaseValue() > 10.0) {
                atrVida.setBaseValue(10.0);
                esqueleto.setHealth(10.0F);
            }
        }

        // 2. MODIFICACIONES GENÉRICAS A LOS ENDERMEN
        if (entidad instanceof EnderMan enderman) {
            // Si no llevan nada, tienen un 5% de probabilidad por tick de coger Tierra
            if (enderman.getCarriedBlock() == null && RANDOM.nextInt(100) < 5) {
                // The chance is 5 in 100 per tick, about once a second at 20 ticks per second, for
                // any enderman with empty hands.
                enderman.setCarriedBlock(Blocks.DIRT.defaultBlockState());
            }
        }

        // 3. MODIFICACIONES GENÉRICAS A LA WITCH (Bruja)
        if (entidad instanceof Witch witch) {
            // Rango de seguimiento de al menos 64 bloques
            AttributeInstance atrDist = witch.getAttribute(Attributes.FOLLOW_RANGE);
            if (atrDist != null && atrDist.getBaseValue() < 64.0) {
                atrDist.setBaseValue(64.0);
            }
        }

        // 4. MURCIÉLAGO INVOCA ZOMBIS NORMALES
        if (entidad instanceof Bat) {
            // The chance is 1 in 600 per tick, and 600 ticks is 30 seconds at 20 ticks per second.
            // The zombie appears one block below the bat.
            if (RANDOM.nextInt(600) < 1) { // Ultra baja frecuencia (aprox. 1 vez por cada 30 segundos de vida)
                Level nivel = entidad.level();
                Zombie zombie = EntityType.ZOMBIE.create(nivel);
                if (zombie != null) {
                    zombie.moveTo(entidad.getX(), entidad.getY() - 1.0, entidad.getZ(), 0, 0);
                    nivel.addFreshEntity(zombie);
                }
            }
        }
    }

    @SubscribeEvent
    public static void alHacerORecibirDaño(LivingDamageEvent evento) {
        if (evento.getEntity().level().isClientSide()) return;

        // 1. ZOMBIS CAUSAN CEGUERA
        if (evento.getSource().getEntity() instanceof Zombie zombie && !zombie.isBaby()) {
            // Adult zombies only. 100 ticks is 5 seconds of blindness.
            if (evento.getEntity() instanceof Player jugador) {
                jugador.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
            }
        }

        // 2. ESQUELETOS EMPUJAN AL JUGADOR CON EL DAÑO
        if (evento.getSource().getEntity() instanceof Skeleton && evento.getEntity() instanceof Player jugador) {
            double xDist = jugador.getX() - evento.getSource().getEntity().getX();
            double zDist = jugador.getZ() - evento.getSource().getEntity().getZ();
            // knockback pushes opposite to the given vector, so the negated skeleton-to-player
            // offset sends the player away from the skeleton.
            jugador.knockback(8.0, -xDist, -zDist); // Empuja muy lejos, alejándolo del esqueleto
        }

        // 3. ENDERMEN TELETRANSPORTA AL JUGADOR HASTA 15 BLOQUES EN HORIZONTAL
        if (evento.getSource().getEntity() instanceof EnderMan && evento.getEntity() instanceof Player jugador) {
            // X and Z shift by up to 15 blocks either way, and Y by -2 to +2. If randomTeleport
            // finds no spot, the player stays, but nausea (60 ticks, 3 seconds) still applies.
            double randX = jugador.getX() + (RANDOM.nextDouble() - 0.5) * 30.0;
            double randY = jugador.getY() + (RANDOM.nextInt(5) - 2);
            double randZ = jugador.getZ() + (RANDOM.nextDouble() - 0.5) * 30.0;
            jugador.randomTeleport(randX, randY, randZ, true); // Baja hasta el suelo y no lo mete dentro de bloques
            jugador.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 60, 0));
        }

        // 4. ARAÑAS COLOCAN TELARAÑA E INVOCAN ARAÑAS DE CUEVA
        if (evento.getSource().getEntity() instanceof Spider saltaraña && evento.getEntity() instanceof Player jugador) {
            Level nivel = saltaraña.level();
            BlockPos posJugador = jugador.blockPosition();

            // Coloca telaraña donde está el jugador
            if (nivel.isEmptyBlock(posJugador)) {
                // Only an air block at the player's feet is replaced.
                nivel.setBlockAndUpdate(posJugador, Blocks.COBWEB.defaultBlockState());
            }

            // Invoca 1 o 2 arañas cavernosas para que lo acosen (las cavernosas no invocan más)
            for (int i = 0; i < 1 + RANDOM.nextInt(2) && !(saltaraña instanceof CaveSpider); i++) {
                // The loop bound draws a new random number on each check. The first cave spider
                // always spawns, a second with one chance in two, and never a third. CaveSpider
                // extends Spider, so the instanceof test stops cave spiders from summoning.
                CaveSpider arañita = EntityType.CAVE_SPIDER.create(nivel);
                if (arañita != null) {
                    arañita.moveTo(saltaraña.getX() + (RANDOM.nextDouble() - 0.5) * 2.0, saltaraña.getY(), saltaraña.getZ() + (RANDOM.nextDouble() - 0.5) * 2.0, 0, 0);
                    nivel.addFreshEntity(arañita);
                }
            }
        }
    }

    @SubscribeEvent
    public static void alMorirEnderman(LivingDeathEvent evento) {
        // 5. ENDERMEN DROPEA ENDER PEARLs AL MORIR
        if (evento.getEntity() instanceof EnderMan enderman) {
            if (!enderman.level().isClientSide()) {
                Level nivel = enderman.level();
                ItemEntity perla = new ItemEntity(nivel, enderman.getX(), enderman.getY(), enderman.getZ(), new ItemStack(Items.ENDER_PEARL));
                nivel.addFreshEntity(perla);
            }
        }
    }

    @SubscribeEvent
    public static void alAparecerTNT(EntityJoinLevelEvent evento) {
        if (evento.getLevel().isClientSide()) return;

        // 6. LA TNT ENCENDIDA EXPLOTA AL INSTANTE, BESTIALMENTE
        if (evento.getEntity() instanceof PrimedTnt tnt) {
            Level nivel = evento.getLevel();
            // Join also fires for primed TNT loaded from disk, so that TNT explodes too. The
            // entity is discarded first and its position reused. Power 30 with TNT interaction
            // breaks blocks.
            tnt.discard(); // Elimina la entidad TNT nada más aparecer
            // Hace explotar manualmente con potencia 30.0f
            nivel.explode(null, tnt.getX(), tnt.getY(), tnt.getZ(), 30.0F, Level.ExplosionInteraction.TNT);
        }
    }
}
