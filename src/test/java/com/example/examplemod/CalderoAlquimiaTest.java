/*
 * Tests the alchemy cauldron. A plant used on a water cauldron is remembered as an essence, a
 * glass bottle later collects that essence, and on client ticks coloured dust is drawn above every
 * remembered cauldron. Each test builds cauldrons on a server level and a client level at the same
 * spot, posts right-click and client-tick events through the Forge bus, and then reads the
 * handler's static position-to-essence map, the inventory, the sounds and the particles. The map
 * is static and is never cleared, so each test uses its own x range (800s, 810s, 830s, 850s, 860)
 * to keep entries from different tests apart.
 */
package com.example.examplemod;

import static net.minecraftforge.event.TickEvent.Phase.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.fml.ModLoader;

// J8 y J9: el caldero de alquimia da esencias y echa polvo de su color
class CalderoAlquimiaTest {
    /**
     * The seven plants in a fixed order. The essence suffixes in cadaPlantaSuEsenciaYNadaMas and
     * the colour rows in polvoDeSuColorEncima use the same index.
     */
    static final Item[] PLANTAS = {Items.TORCHFLOWER_SEEDS, Items.PITCHER_POD, Items.GLOW_LICHEN, Items.BROWN_MUSHROOM,
            Items.RED_MUSHROOM, Items.CRIMSON_FUNGUS, Items.WARPED_FUNGUS};
    /**
     * This is the handler's own map from cauldron position to essence, not a copy. Entries from
     * earlier tests stay in it.
     */
    static final Map<BlockPos, Item> MEMORIA = CalderoAlquimiaEvento.CALDEROS_DESTILADOS;
    /**
     * Clicks act on the server level. The constructor flag true makes the second level
     * client-side, and tick tests read their particles from it.
     */
    ServerLevel nivel = new ServerLevel();
    Level cliente = new Level(true);
    ServerPlayer p = new ServerPlayer(nivel);
    InteractionHand mano = InteractionHand.MAIN_HAND;

    @BeforeAll
    static void cargar() {
        // Runs once per class, so registries and event handlers exist before any event is posted.
        ModLoader.cargar();
    }

    /**
     * Puts a water cauldron with the given fill level at (x, 64, 7) in both levels, so server
     * clicks and client ticks see the same block.
     */
    BlockPos caldero(int x, int agua) {
        BlockPos pos = new BlockPos(x, 64, 7);
        var s = Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, agua);
        nivel.setBlock(pos, s, 3);
        cliente.setBlock(pos, s, 3);
        return pos;
    }

    /**
     * Gives a stack of two, so one consumed item leaves a count of 1 and a creative click leaves
     * 2.
     */
    boolean clic(Item item, BlockPos pos) {
        p.setItemInHand(mano, new ItemStack(item, 2));
        var e = new RightClickBlock(p, mano, pos);
        // Checks that the handler cancels the event exactly when it reports SUCCESS as the
        // cancellation result.
        assertEquals(MinecraftForge.EVENT_BUS.post(e), e.getCancellationResult() == InteractionResult.SUCCESS);
        return e.isCanceled();
    }

    void ticks(TickEvent.Phase fase) {
        // The client level must be set before posting, because the ticks draw onto the level held
        // by the Minecraft instance.
        net.minecraft.client.Minecraft.getInstance().level = cliente;
        for (int i = 0; i < 60; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(fase));
    }

    @Test
    void plantaYFrascoDanEsencia() {
        BlockPos pos = caldero(800, 3);
        assertTrue(clic(Items.RED_MUSHROOM, pos));
        // The plant was used up: 2 minus 1.
        assertEquals(1, p.getMainHandItem().getCount());
        assertTrue(clic(Items.GLASS_BOTTLE, pos));
        assertEquals(1, p.getMainHandItem().getCount());
        // The held bottle stack still has one bottle, so the essence lands in the next inventory
        // slot, 1.
        assertTrue(p.getInventory().getItem(1).is(ItemRegistry.ESENCIA_CHAMPINON_ROJO.get()));
        // Collecting the essence drops the cauldron from fill level 3 to 2.
        assertEquals(2, nivel.getBlockState(pos).getValue(LayeredCauldronBlock.LEVEL));
        // Brewing sound for the plant, then bottle-fill sound for the bottle, in that order.
        assertEquals(List.of(SoundEvents.BREWING_STAND_BREW, SoundEvents.BOTTLE_FILL), nivel.sonidos);
    }

    @Test
    void cadaPlantaSuEsenciaYNadaMas() {
        String[] esencias = {"plantorcha", "odre", "lianas", "marron", "rojo", "crimson", "warped"};
        // In creative mode the plant is not consumed, so the count stays at 2.
        p.creativo = true;
        BlockPos pos = null;
        for (int i = 0; i < 7; i++) {
            assertTrue(clic(PLANTAS[i], pos = caldero(810 + i, 3)));
            assertTrue(MEMORIA.get(pos).getDescriptionId().endsWith(esencias[i]));
            assertEquals(2, p.getMainHandItem().getCount());
        }
        // Because of short-circuit ||, every click must be refused. First, a second plant on the
        // already distilled cauldron at 816. Then a ghast tear, which is not a plant, on a new
        // cauldron at 820. Finally a bottle on 820, which holds no essence. pos is reassigned
        // partway through the expression.
        assertFalse(clic(PLANTAS[0], pos) || clic(Items.GHAST_TEAR, pos = caldero(820, 3)) || clic(Items.GLASS_BOTTLE, pos));
        mano = InteractionHand.OFF_HAND;
        // Only the main hand is handled: a plant in the off hand is refused on the empty cauldron
        // at 820.
        assertFalse(clic(Items.RED_MUSHROOM, pos));
    }

    @Test
    void inventarioLlenoYUltimoNivel() {
        BlockPos pos = caldero(830, 1);
        clic(Items.WARPED_FUNGUS, pos);
        while (p.getInventory().add(new ItemStack(Items.GHAST_TEAR)));
        assertTrue(clic(Items.GLASS_BOTTLE, pos));
        // With no room, the essence is dropped into the world as an item entity.
        assertTrue(((ItemEntity) nivel.entidades.get(0)).getItem().is(ItemRegistry.ESENCIA_WARPED.get()));
        // Fill level 1 minus one leaves a plain empty cauldron, and the memory entry goes with it.
        assertTrue(nivel.getBlockState(pos).is(Blocks.CAULDRON));
        assertFalse(MEMORIA.containsKey(pos));

        // Vaciado con el cubo y vuelto a llenar: sin planta no hay esencia
        clic(Items.WARPED_FUNGUS, pos = caldero(831, 3));
        // Only the server level is emptied here. caldero then refills both levels at the same
        // position.
        nivel.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), 3);
        assertFalse(clic(Items.GLASS_BOTTLE, caldero(831, 3)));
    }

    @Test
    void polvoDeSuColorEncima() {
        // RGB rows in PLANTAS order, looked up by x minus 850.
        float[][] colores = {{1, .5f, 0}, {0, .8f, 1}, {.6f, 1, 0}, {.5f, .35f, .1f}, {1, 0, 0}, {.6f, 0, .2f}, {0, .6f, .6f}};
        for (int i = 0; i < 7; i++) clic(PLANTAS[i], caldero(850 + i, 3));
        ticks(END);
        // Seven distinct x values means dust appeared above each of the seven cauldrons.
        assertEquals(7, cliente.particulas.stream().map(q -> (int) q.x()).distinct().count());
        for (var q : cliente.particulas) {
            assertEquals(new Vector3f(colores[(int) q.x() - 850]), ((DustParticleOptions) q.opciones()).color());
            // The dust sits at 64.8, above the cauldron block at y 64.
            assertEquals(64.8, q.y());
        }
    }

    @Test
    void soloAlFinYOlvidaSinAgua() {
        BlockPos pos = caldero(860, 3);
        clic(Items.PITCHER_POD, pos);
        // Only the client block is emptied, and the tick handler reads the client block.
        cliente.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), 3);
        ticks(START);
        // START ticks leave the map alone. Only END ticks check the water, drop the entry and draw
        // nothing.
        assertTrue(MEMORIA.containsKey(pos));
        ticks(END);
        assertFalse(MEMORIA.containsKey(pos));
        assertTrue(cliente.particulas.isEmpty());
    }
}
