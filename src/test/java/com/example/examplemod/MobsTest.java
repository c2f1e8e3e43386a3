/*
 * Spawns ordinary mobs into a server level and drives them through tick, hurt and addFreshEntity
 * to check the mod's handlers. These cover attribute changes on ticks, effects, pushes, teleports
 * and spiders on hits against the player, drops on death, and explosions from creepers, TNT and
 * ghasts. Helpers spawn at (x, 0, z), read base attribute values and search the dropped items.
 * Positions and counts in the world are read straight from the level's entity, explosion and block
 * records.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.Level.ExplosionInteraction;
import net.minecraftforge.fml.ModLoader;

import static net.minecraft.world.damagesource.DamageTypes.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.minecraft.world.level.block.Blocks.*;

// J14 y J15: mobs del mundo normal y del Inframundo, movidos por los eventos del juego
class MobsTest {
    ServerLevel nivel = new ServerLevel();
    ServerPlayer jugador = new ServerPlayer(nivel);

    @BeforeAll
    static void cargar() {
        ModLoader.cargar();
    }

    <T extends Entity> T nuevo(EntityType<T> tipo, double x, double z) {
        T e = tipo.create(nivel);
        e.moveTo(x, 0, z);
        // Adding to the level fires the spawn-time handlers, such as the drowned's weapon and the
        // TNT blast.
        nivel.addFreshEntity(e);
        return e;
    }

    static double at(LivingEntity e, Holder<Attribute> a) {
        // Base value only, without modifiers.
        return e.getAttribute(a).getBaseValue();
    }

    void golpe(Entity atacante) {
        jugador.hurt(new DamageSource(MOB_ATTACK, atacante), 1);
    }

    boolean suelto(Item item) {
        return nivel.entidades.stream().anyMatch(e -> e instanceof ItemEntity i && i.getItem().is(item));
    }

    @Test
    void creeperPersigueYEstallaAlHincharse() {
        Creeper c = nuevo(CREEPER, 3, 4);
        c.tick();
        // A single tick sets follow range 60 and speed 0.6, but does not explode.
        assertTrue(at(c, FOLLOW_RANGE) == 60 && at(c, MOVEMENT_SPEED) == 0.6);
        assertTrue(nivel.explosiones.isEmpty());
        c.setSwellDir(1);
        c.tick();
        // Once swelling, the creeper explodes at its own spot with power 6 and no block
        // interaction, and is removed.
        assertEquals(new Level.Explosion(c, 3, 0, 4, 6, ExplosionInteraction.NONE), nivel.explosiones.get(0));
        assertTrue(c.isRemoved() && !nivel.entidades.contains(c));
    }

    @Test
    void reglasDeCadaTick() {
        Zombie bebe = nuevo(ZOMBIE, 0, 0), z = nuevo(ZOMBIE, 0, 0);
        bebe.setBaby(true);
        bebe.tick();
        z.tick();
        // Baby zombie: 4 max and current health, speed 0.4, damage 1000.
        assertArrayEquals(new double[] {4, 4, 0.4, 1000}, new double[] {bebe.getMaxHealth(), bebe.getHealth(), at(bebe, MOVEMENT_SPEED), at(bebe, ATTACK_DAMAGE)}, 1e-9);
        // Adult zombie: range 60, speed 0.5, health 40 of 40, damage 2. Only the adult breaks
        // doors.
        assertArrayEquals(new double[] {60, 0.5, 40, 40, 2}, new double[] {at(z, FOLLOW_RANGE), at(z, MOVEMENT_SPEED), z.getMaxHealth(), z.getHealth(), at(z, ATTACK_DAMAGE)}, 1e-9);
        assertTrue(z.canBreakDoors() && !bebe.canBreakDoors());

        Skeleton s = nuevo(SKELETON, 0, 0);
        s.tick();
        assertTrue(s.getMaxHealth() == 10 && s.getHealth() == 10);

        Witch w = nuevo(WITCH, 0, 0), w80 = nuevo(WITCH, 0, 0);
        w80.getAttribute(FOLLOW_RANGE).setBaseValue(80);
        w.tick();
        w80.tick();
        // A witch with the default range ends at 64, while one already set to 80 keeps 80.
        assertTrue(at(w, FOLLOW_RANGE) == 64 && at(w80, FOLLOW_RANGE) == 80);

        // Azar propio del mod: se dan ticks hasta que ocurre (tope holgado)
        EnderMan e = nuevo(ENDERMAN, 0, 0), lleno = nuevo(ENDERMAN, 0, 0);
        lleno.setCarriedBlock(IRON_BLOCK.defaultBlockState());
        for (int i = 0; i < 1000; i++) {
            e.tick();
            lleno.tick();
        }
        // Within 1000 ticks the empty-handed enderman picks up dirt. One already carrying iron
        // keeps it.
        assertTrue(e.getCarriedBlock().is(DIRT) && lleno.getCarriedBlock().is(IRON_BLOCK));

        LivingEntity murcielago = nuevo(BAT, 5, 7);
        int antes = nivel.entidades.size();
        // Ticks until the first new entity appears, with a cap of 100000.
        for (int i = 0; i < 100000 && nivel.entidades.size() == antes; i++) murcielago.tick();
        Entity z2 = nivel.entidades.get(antes);
        // The zombie appears at the bat's x and z, one block below its y of 0.
        assertTrue(z2.getClass() == Zombie.class && z2.getX() == 5 && z2.getY() == -1 && z2.getZ() == 7);

        // En el cliente no se toca nada
        Creeper cliente = CREEPER.create(new Level(true));
        cliente.tick();
        // A creeper on a client-side level keeps the default range of 32.
        assertEquals(32, at(cliente, FOLLOW_RANGE));
    }

    @Test
    void golpesDeMobsAlJugador() {
        Zombie bebe = nuevo(ZOMBIE, 0, 0);
        bebe.setBaby(true);
        golpe(bebe);
        // A baby zombie's hit gives no blindness. An adult's gives 100 ticks.
        assertNull(jugador.getEffect(BLINDNESS));
        golpe(nuevo(ZOMBIE, 0, 0));
        assertEquals(100, jugador.getEffect(BLINDNESS).getDuration());

        jugador.setOnGround(true);
        golpe(nuevo(SKELETON, -1, 0));
        // A skeleton at x -1 pushes the grounded player 8 along +x, away from itself.
        assertTrue(jugador.getDeltaMovement().x == 8 && jugador.getDeltaMovement().z == 0);

        // Suelo firme en y=-3: el enderman deja al jugador encima; en una cueva no lo mete en la roca
        for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++) nivel.setBlock(new BlockPos(x, -3, z), DIRT.defaultBlockState(), 3);
        golpe(nuevo(ENDERMAN, 0, 0));
        // The player ends within 15 blocks on x and z, off the starting column, standing on the
        // floor at y -2.
        assertTrue(Math.abs(jugador.getX()) <= 15 && Math.abs(jugador.getZ()) <= 15 && jugador.getY() == -2 && jugador.getX() != 0);
        assertEquals(60, jugador.getEffect(CONFUSION).getDuration());
        jugador.moveTo(0.5, -2, 0.5);
        // Fills y -2 to 3 everywhere except the player's column, so there is no open ground
        // nearby.
        for (int y = -2; y < 4; y++) for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++)
            if (x != 0 || z != 0) nivel.setBlock(new BlockPos(x, y, z), DIRT.defaultBlockState(), 3);
        golpe(nuevo(ENDERMAN, 0, 0));
        // After the teleport both the feet and head blocks are free.
        assertTrue(nivel.isEmptyBlock(jugador.blockPosition()) && nivel.isEmptyBlock(jugador.blockPosition().offset(0, 1, 0)));

        for (boolean ocupado : new boolean[] {false, true}) {
            if (ocupado) nivel.setBlock(jugador.blockPosition(), IRON_BLOCK.defaultBlockState(), 3);
            int antes = nivel.entidades.size();
            golpe(nuevo(SPIDER, 0, 0));
            // skip(antes + 1) passes over the attacking spider itself, so only new cave spiders
            // are counted.
            long crias = nivel.entidades.stream().skip(antes + 1).filter(e -> e instanceof CaveSpider).count();
            // One or two cave spiders appear. A cobweb takes the player's spot only if it was
            // free.
            assertTrue(crias >= 1 && crias <= 2 && nivel.getBlockState(jugador.blockPosition()).is(ocupado ? IRON_BLOCK : COBWEB));
        }
        // Las arañas de cueva no invocan más arañas de cueva
        int antes = nivel.entidades.size();
        golpe(nuevo(CAVE_SPIDER, 0, 0));
        // Only the cave spider itself was added.
        assertEquals(antes + 1, nivel.entidades.size());
    }

    @Test
    void muerteDelEndermanYTntEncendida() {
        nuevo(ENDERMAN, 0, 0).hurt(new DamageSource(MAGIC, null), 100);
        assertTrue(suelto(Items.ENDER_PEARL));

        Entity tnt = nuevo(TNT, 9, 2);
        // TNT blows up as soon as it is added, and is removed from the level.
        assertTrue(tnt.isRemoved() && !nivel.entidades.contains(tnt));
        // Power 30 with TNT interaction and no source entity, at the TNT's position.
        assertEquals(new Level.Explosion(null, 9, 0, 2, 30, ExplosionInteraction.TNT), nivel.explosiones.get(0));
    }

    @Test
    void blazeQuemaAlJugadorQueLoAtaca() {
        nuevo(BLAZE, 0, 0).hurt(new DamageSource(PLAYER_ATTACK, jugador), 1);
        // Hitting a blaze sets the player on fire for 80 ticks.
        assertEquals(80, jugador.getRemainingFireTicks());
    }

    @Test
    void ahogadosGhastYPiglinDelInframundo() {
        Drowned vacio = nuevo(DROWNED, 0, 0), armado = DROWNED.create(nivel);
        ItemStack espada = new ItemStack(ItemRegistry.GRAN_ESPADA_HIERRO.get());
        armado.setItemSlot(EquipmentSlot.MAINHAND, espada);
        nivel.addFreshEntity(armado);
        // An unarmed drowned gets a trident with an 8.5% drop chance. An armed one keeps its own
        // sword instance.
        assertTrue(vacio.getMainHandItem().is(Items.TRIDENT));
        assertEquals(0.085f, vacio.getEquipmentDropChance(EquipmentSlot.MAINHAND));
        assertSame(espada, armado.getMainHandItem());

        ServerPlayer lejos = new ServerPlayer(nivel);
        lejos.moveTo(100, 0, 0);
        jugador.moveTo(10, 0, 0);
        nivel.addFreshEntity(jugador);
        nivel.addFreshEntity(lejos);
        nuevo(GHAST, 0, 0).hurt(new DamageSource(MAGIC, null), 100);
        assertTrue(suelto(Items.GHAST_TEAR));
        assertEquals(12, nivel.explosiones.get(0).potencia());
        var v = jugador.getDeltaMovement();
        // Ghast death: power 12 blast, and the player 10 blocks away is pushed by (5.5, 2, 0).
        assertTrue(v.x == 5.5 && v.y == 2 && v.z == 0);
        // The player at 100 is out of reach and keeps still.
        assertEquals(0, lejos.getDeltaMovement().x);

        ZombifiedPiglin libre = nuevo(ZOMBIFIED_PIGLIN, 0, 0), ocupado = nuevo(ZOMBIFIED_PIGLIN, 0, 0),
                solo = nuevo(ZOMBIFIED_PIGLIN, 50, 0);
        ocupado.setTarget(lejos);
        libre.tick();
        ocupado.tick();
        solo.tick();
        // Only a piglin with no target and a player close enough sets off toward that player. The
        // one at x 50 is 40 from jugador and stays put.
        assertSame(jugador, libre.getNavigation().getDestino());
        assertNull(ocupado.getNavigation().getDestino());
        assertNull(solo.getNavigation().getDestino());
    }
}
