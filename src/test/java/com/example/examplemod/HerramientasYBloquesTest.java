/*
 * Posts BreakEvent on a server level with different tools and blocks to check three rules.
 * Platinum ore needs a golden pickaxe, the platinum crusher grinds storage blocks into nine dusts,
 * and the sickle sometimes gets straw from grass. mano builds a new level and player on every
 * call, so each case starts with no entities and a new held stack.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;

// J3, J4, J5: romper un bloque con una herramienta publica BreakEvent
class HerramientasYBloquesTest {
    static final BlockPos P = new BlockPos(3, 64, 3);
    ServerLevel nivel;
    ServerPlayer j;

    @BeforeAll
    static void cargar() {
        ModLoader.cargar();
    }

    /**
     * Resets the level and player, then returns the stack put in hand so damage can be checked
     * afterwards.
     */
    ItemStack mano(Item i, boolean c) {
        nivel = new ServerLevel();
        j = new ServerPlayer(nivel);
        j.creativo = c;
        var s = new ItemStack(i);
        j.setItemInHand(InteractionHand.MAIN_HAND, s);
        return s;
    }

    // true si se canceló
    boolean romper(Block b) {
        // The block must be in the world before the event, so the handler can change or remove it.
        nivel.setBlock(P, b.defaultBlockState(), 3);
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(nivel, P, b.defaultBlockState(), j));
    }

    // Queda para el juego, sin soltar nada
    void intacto(Block b) {
        // Not cancelled, the same block still there, and nothing spawned.
        assertFalse(romper(b));
        assertSame(b, nivel.getBlockState(P).getBlock());
        assertTrue(nivel.entidades.isEmpty());
    }

    @Test
    void mineralDePlatinoSinPicoDeOroNoSuelta() {
        for (var b : List.of(BlockRegistry.MINERAL_PLATINO, BlockRegistry.MINERAL_PLATINO_DEEPSLATE)) {
            mano(Items.DIAMOND_PICKAXE, false);
            // A non-gold pickaxe cancels the break and leaves air behind, with no drop.
            assertTrue(romper(b.get()) && nivel.getBlockState(P).is(Blocks.AIR));
            assertTrue(nivel.entidades.isEmpty());
        }
    }

    @Test
    void picoDeOroCreativoOSinEtiquetaSiguen() {
        // A golden pickaxe, creative mode, or a block outside the platinum ores each leaves the
        // break to the game.
        mano(Items.GOLDEN_PICKAXE, false);
        intacto(BlockRegistry.MINERAL_PLATINO.get());
        mano(Items.DIAMOND_PICKAXE, true);
        intacto(BlockRegistry.MINERAL_PLATINO_DEEPSLATE.get());
        mano(Items.DIAMOND_PICKAXE, false);
        intacto(Blocks.IRON_ORE);
    }

    @Test
    void trituradorMueleEnNuevePolvos() {
        // Map.of has no fixed order. Each entry calls mano first, so order does not matter.
        Map.of(Blocks.GOLD_BLOCK, ItemRegistry.POLVO_ORO, Blocks.IRON_BLOCK, ItemRegistry.POLVO_HIERRO,
                Blocks.DIAMOND_BLOCK, ItemRegistry.POLVO_DIAMANTE, Blocks.COPPER_BLOCK, ItemRegistry.POLVO_COBRE,
                BlockRegistry.BLOQUE_PLATINO.get(), ItemRegistry.POLVO_PLATINO).forEach((b, polvo) -> {
            var t = mano(ItemRegistry.TRITURADOR_PLATINO.get(), false);
            // Breaks any of these storage blocks at speed 15.
            assertEquals(15f, t.getItem().getDestroySpeed(t, b.defaultBlockState()));
            assertTrue(romper(b) && nivel.getBlockState(P).is(Blocks.AIR));
            assertEquals(1, nivel.entidades.size());
            var e = (ItemEntity) nivel.entidades.get(0);
            assertTrue(e.getItem().is(polvo.get()));
            assertEquals(9, e.getItem().getCount());
            // The dust spawns at the centre of the block at P.
            assertEquals(List.of(3.5, 64.5, 3.5), List.of(e.getX(), e.getY(), e.getZ()));
            // Each grind costs one durability point.
            assertEquals(1, t.getDamageValue());
        });
    }

    @Test
    void trituradorCreativoSinRecetaYGastado() {
        // In creative the block is still ground into one drop, but the tool takes no damage.
        var t = mano(ItemRegistry.TRITURADOR_PLATINO.get(), true);
        assertTrue(romper(Blocks.GOLD_BLOCK));
        assertEquals(1, nivel.entidades.size());
        assertEquals(0, t.getDamageValue());
        t = mano(ItemRegistry.TRITURADOR_PLATINO.get(), false);
        // Dirt has no recipe: normal speed 1, the game handles the break, and the tool is not
        // worn.
        assertEquals(1f, t.getItem().getDestroySpeed(t, Blocks.DIRT.defaultBlockState()));
        intacto(Blocks.DIRT);
        assertEquals(0, t.getDamageValue());
        // Leaves one use before the crusher breaks.
        t.setDamageValue(t.getMaxDamage() - 1);
        assertTrue(romper(Blocks.IRON_BLOCK));
        // The last grind uses up the stack.
        assertTrue(t.isEmpty());
    }

    @Test
    void hozSacaPajaDeLaHierbaAVeces() {
        var hoz = mano(ItemRegistry.HOZ_PLATINO.get(), false);
        // A fixed seed makes the random straw drops repeatable.
        nivel.random.setSeed(7);
        for (Block b : List.of(Blocks.SHORT_GRASS, Blocks.TALL_GRASS, Blocks.FERN)) {
            int a = nivel.entidades.size();
            for (int i = 0; i < 40; i++) romper(b);
            int paja = nivel.entidades.size() - a;
            // Out of 40 breaks per grass kind, straw must drop more than 15 and fewer than 40
            // times.
            assertTrue(paja > 15 && paja < 40);
        }
        assertTrue(nivel.entidades.stream().allMatch(e -> ((ItemEntity) e).getItem().is(ItemRegistry.PAJA.get())));
        // 3 kinds × 40 breaks: one point of wear per break, whether or not straw dropped.
        assertEquals(120, hoz.getDamageValue());
    }

    @Test
    void otraHerramientaUOtroBloqueNoDanPaja() {
        mano(Items.GOLDEN_PICKAXE, false);
        // Straw needs the sickle, and the sickle needs grass.
        intacto(Blocks.SHORT_GRASS);
        var hoz = mano(ItemRegistry.HOZ_PLATINO.get(), false);
        intacto(Blocks.DIRT);
        assertEquals(0, hoz.getDamageValue());
    }
}
