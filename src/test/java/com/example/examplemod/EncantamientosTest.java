/*
 * Exercises the mod's enchantments through a player on a server level. Hits on a witch use
 * player-attack damage, a mob attack lands on a player blocking with an off-hand item, and
 * BreakEvent is used for mining. Helpers build enchanted stacks from examplemod ids and read back
 * health, knockback, blocks and spawned entities. EnchantmentLevelSetEvent covers the shield cost
 * at the enchanting table. The witch starts at 20 health, which is why a plain 4-damage hit leaves
 * 16.
 */
package com.example.examplemod;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.damagesource.DamageTypes.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.enchanting.EnchantmentLevelSetEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;

// J10-J13: los encantamientos del mod en juego y el coste del escudo en la mesa de encantar
class EncantamientosTest {
    ServerLevel level = new ServerLevel();
    ServerPlayer jugador = new ServerPlayer(level);
    LivingEntity bruja = EntityType.WITCH.create(level);
    /**
     * Origin of the block tests. Every block helper works on the plane y 10.
     */
    BlockPos p = new BlockPos(0, 10, 0);

    @BeforeAll
    static void cargar() {
        ModLoader.cargar();
    }

    // Objeto con encantamientos: pares nombre, nivel
    ItemStack con(Item item, Object... encs) {
        ItemStack s = new ItemStack(item);
        for (int i = 0; i < encs.length; i += 2) {
            // An unknown enchantment id fails through orElseThrow. An odd number of arguments runs
            // past the end of encs.
            s.enchant(level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(ResourceKey.create(Registries.ENCHANTMENT,
                    ResourceLocation.fromNamespaceAndPath("examplemod", (String) encs[i]))).orElseThrow(), (int) encs[i + 1]);
        }
        return s;
    }

    // El jugador golpea a la bruja con el arma; da la vida que le queda
    float golpe(ItemStack arma, float daño) {
        jugador.setItemInHand(MAIN_HAND, arma);
        // The player is the attacker, so handlers that check for a player-caused hit apply.
        bruja.hurt(new DamageSource(PLAYER_ATTACK, jugador), daño);
        return bruja.getHealth();
    }

    // Una bruja en (3, 0, 4) golpea al jugador, que usa el objeto en la otra mano; da el empuje que recibe
    double[] ataque(ItemStack escudo) {
        var b = EntityType.WITCH.create(level);
        // (3, 4) has length 5, so the unit direction from the origin is (0.6, 0.8). The expected
        // knockback scales it.
        b.moveTo(3, 0, 4);
        jugador.setItemInHand(OFF_HAND, escudo);
        jugador.startUsingItem(OFF_HAND);
        jugador.hurt(new DamageSource(MOB_ATTACK, b), 1);
        // Returns the attacking witch's own motion, which is where the push shows up.
        var v = b.getDeltaMovement();
        return new double[] {v.x, v.y, v.z};
    }

    void romper(ItemStack herramienta) {
        jugador.setItemInHand(MAIN_HAND, herramienta);
        // Only the event is posted. The block at p itself is never placed.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, p, IRON_ORE.defaultBlockState(), jugador));
    }

    Block en(int dx, int dz, Block poner) {
        // With null, this only reads the block at the offset.
        if (poner != null) level.setBlock(p.offset(dx, 0, dz), poner.defaultBlockState(), 3);
        return level.getBlockState(p.offset(dx, 0, dz)).getBlock();
    }

    @Test
    void criticosSoloAlCaer() {
        jugador.fallDistance = 2;
        // A falling, airborne hit takes 6 off 20 with base damage 4.
        assertEquals(14, golpe(con(TRIDENT, "criticos", 2), 4));
        jugador.setOnGround(true);
        // The same stack on the ground takes only 4 more, from 14 to 10, so the bonus needs the
        // fall.
        assertEquals(10, golpe(jugador.getMainHandItem(), 4));
    }

    @Test
    void experienciaDejaUnOrbeAlMatar() {
        jugador.experienceLevel = 15; // le faltan 37
        golpe(con(TRIDENT, "experiencia", 2), 100);
        // Twice the 37 points missing at level 15 gives 74 at enchantment level 2.
        assertEquals(74, ((ExperienceOrb) level.entidades.get(0)).getValue());
    }

    @Test
    void expulsionSoloAlBloquearConElEscudo() {
        // Using a trident is not blocking, so there is no push.
        assertArrayEquals(new double[3], ataque(con(TRIDENT, "expulsion", 2))); // usarlo no es bloquear
        // A blocked hit at level 2 pushes 2.4 along the (0.6, 0.8) direction, plus 0.5 upward.
        assertArrayEquals(new double[] {0.6 * 2.4, 0.5, 0.8 * 2.4}, ataque(con(SHIELD, "expulsion", 2)), 1e-6);
    }

    @Test
    void dupleRompeElAreaMinableHaciaXZ() {
        for (int[] m : new int[][] {{1, 0}, {2, 2}, {3, 0}, {-1, 0}}) en(m[0], m[1], IRON_ORE);
        en(0, 1, DIRT);
        ItemStack pico = con(DIAMOND_PICKAXE, "duple", 2);
        romper(pico);
        // At level 2, ore at positive x and z offsets up to 2 breaks. Ore at x 3 or x -1 stays,
        // and so does the dirt.
        assertEquals(List.of(AIR, AIR, IRON_ORE, IRON_ORE, DIRT), List.of(en(1, 0, null), en(2, 2, null), en(3, 0, null), en(-1, 0, null), en(0, 1, null)));
        // One point of pickaxe damage per extra block, 2 in all.
        assertEquals(2, pico.getDamageValue());
    }

    @Test
    void truenoElevacionYSombrasSegunNivel() {
        bruja.moveTo(5, 0, 7);
        golpe(con(TRIDENT, "trueno", 1, "elevacion", 2, "sombras", 3), 1);
        var rayo = (LightningBolt) level.entidades.get(0);
        // The bolt strikes at the witch's x and z and is a real one, not a visual-only effect.
        assertEquals(List.of(5.0, 7.0, false), List.of(rayo.getX(), rayo.getZ(), rayo.isVisualOnly()));
        // Levitation lasts 80 ticks at level 2, blindness and slowness 120 ticks at level 3.
        assertEquals(List.of(80, 120, 120), List.of(bruja.getEffect(LEVITATION).getDuration(),
                bruja.getEffect(BLINDNESS).getDuration(), bruja.getEffect(MOVEMENT_SLOWDOWN).getDuration()));
    }

    @Test
    void robavidaCuraSinPasarDelMaximo() {
        jugador.setHealth(10);
        golpe(con(TRIDENT, "robavida", 3), 1);
        // Level 3 heals 3 on a hit: 10 goes to 13.
        assertEquals(13, jugador.getHealth());
        jugador.setHealth(19);
        golpe(jugador.getMainHandItem(), 1);
        // Healing stops at max health: 19 plus 3 gives 20.
        assertEquals(20, jugador.getHealth());
    }

    @Test
    void escudoCuestaSegunFilaYLoDemasNoCambia() {
        for (int fila = 0; fila < 4; fila++) {
            // fila % 3 sends shields to rows 0, 1 and 2, and the pickaxe at fila 3 to row 0. All
            // start from level 7.
            var e = new EnchantmentLevelSetEvent(fila % 3, new ItemStack(fila < 3 ? SHIELD : DIAMOND_PICKAXE), 7);
            MinecraftForge.EVENT_BUS.post(e);
            // Shields cost 5, 15 and 30 by row. The pickaxe keeps its 7.
            assertEquals(new int[] {5, 15, 30, 7}[fila], e.getEnchantLevel());
        }
    }

    @Test
    void sinEncantamientoOSinJugadorNadaCambia() {
        jugador.fallDistance = 2;
        jugador.setHealth(10);
        // Sin el encantamiento: golpe normal, muerte sin orbe, nada se rompe, no empuja
        assertEquals(16, golpe(con(TRIDENT, "duple", 1), 4));
        // Kills the witch with no experiencia, so no orb spawns.
        golpe(jugador.getMainHandItem(), 100);
        en(1, 0, IRON_ORE);
        romper(new ItemStack(DIAMOND_PICKAXE));
        assertEquals(IRON_ORE, en(1, 0, null));
        assertArrayEquals(new double[3], ataque(new ItemStack(SHIELD)));
        // Daño que no viene del jugador
        jugador.setItemInHand(MAIN_HAND, con(TRIDENT, "criticos", 3, "experiencia", 3, "trueno", 1, "robavida", 3));
        var otra = EntityType.WITCH.create(level);
        otra.hurt(new DamageSource(MOB_ATTACK, bruja), 4);
        // A witch attacker is not the player, so criticos adds nothing: 20 minus 4.
        assertEquals(16, otra.getHealth());
        otra.hurt(new DamageSource(FALL, null), 100);
        // Health 9 is the 10 set above minus the 1 from ataque. Robavida never healed, and the
        // fall death left no orb and no bolt.
        assertEquals(List.of(9f, true), List.of(jugador.getHealth(), level.entidades.isEmpty()));
    }
}
