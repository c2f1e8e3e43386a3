/*
 * Makes nether mobs harsher through independent Forge handlers: a blaze hit by a player ignites
 * that player, drowned and zombified piglins are altered as they join a level, and a dying ghast
 * drops an extra tear, explodes and flings nearby players.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventosInframundo {

    @SubscribeEvent
    public static void venganzaDelBlaze(LivingHurtEvent event) {
        if (event.getEntity() instanceof Blaze && event.getSource().getEntity() instanceof Player jugador) {
            jugador.igniteForSeconds(4.0F);
        }
    }

    @SubscribeEvent
    public static void ahogadosConTridente(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Drowned ahogado) {
            // Only an empty main hand is filled, so drowned already holding an item, including a
            // trident given here earlier, are left alone.
            if (ahogado.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty()) {
                ahogado.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.TRIDENT));
                ahogado.setDropChance(EquipmentSlot.MAINHAND, 0.085f); // Probabilidad de soltarlo: 8.5%
            }
        }
    }

    @SubscribeEvent
    public static void muerteDelGhast(LivingDeathEvent event) {
        if (event.getEntity() instanceof Ghast ghast) {
            Level level = ghast.level();
            if (!level.isClientSide) {
                // Otorgar 1 Lágrima Extra
                ItemEntity lagrima = new ItemEntity(level, ghast.getX(), ghast.getY(), ghast.getZ(), new ItemStack(Items.GHAST_TEAR, 1));
                level.addFreshEntity(lagrima);

                // Explosión masiva al morir
                level.explode(ghast, ghast.getX(), ghast.getY(), ghast.getZ(), 12.0F, false, Level.ExplosionInteraction.NONE);

                // Empujar a los jugadores cercanos hacia fuera y hacia arriba
                List<Player> jugadoresCercanos = level.getEntitiesOfClass(Player.class, ghast.getBoundingBox().inflate(64.0));
                for (Player jugador : jugadoresCercanos) {
                    // Only x and z of the 3D unit vector are used: a player 10 blocks east at the
                    // same height gets (5.5, 2.0, 0), one straight above only the upward 2.0.
                    Vec3 direccion = jugador.position().subtract(ghast.position()).normalize();
                    jugador.setDeltaMovement(direccion.x * 5.5, 2.0, direccion.z * 5.5);
                    jugador.hurtMarked = true;
                }
            }
        }
    }

    @SubscribeEvent
    public static void piglinZombificadoAcosador(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof ZombifiedPiglin piglin) {
            // Priority 2; the goal sets no control flags, so it does not exclude other movement
            // goals.
            piglin.goalSelector.addGoal(2, new Goal() {
                @Override
                public boolean canUse() {
                    // Applies only while the piglin has no target; once a target is set the goal
                    // stops.
                    return piglin.getTarget() == null;
                }

                @Override
                public void tick() {
                    // Each tick searches for the nearest player within 16 blocks and re-issues a
                    // path toward them at normal speed.
                    Player jugadorCercano = piglin.level().getNearestPlayer(piglin, 16.0);
                    if (jugadorCercano != null) {
                        piglin.getNavigation().moveTo(jugadorCercano, 1.0);
                    }
                }
            });
        }
    }
}
