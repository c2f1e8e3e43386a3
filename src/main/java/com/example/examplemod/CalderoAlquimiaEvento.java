package com.example.examplemod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod")
public class CalderoAlquimiaEvento {

    /**
     * Maps a cauldron position to the essence it holds. The map is concurrent because the client
     * tick renderer reads and prunes it. The put below is not limited to one side, so the client
     * also records entries for the particles.
     */
    public static final Map<BlockPos, Item> CALDEROS_DESTILADOS = new ConcurrentHashMap<>();

    /**
     * HIGHEST priority lets this handler cancel the click before other listeners and vanilla
     * cauldron use, such as a bottle taking plain water.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void alUsarCaldero(PlayerInteractEvent.RightClickBlock event) {
        Level world = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = world.getBlockState(pos);
        Player player = event.getEntity();
        ItemStack itemMano = event.getItemStack();
        InteractionHand hand = event.getHand();

        // The event fires once per hand. Ignoring the off hand stops one click from running twice.
        if (hand != InteractionHand.MAIN_HAND) return;

        if (state.is(Blocks.WATER_CAULDRON)) {
            // A water cauldron's level is 1 to 3.
            int nivelAgua = state.getValue(LayeredCauldronBlock.LEVEL);

            // --- 1. METER PLANTA EN EL CALDERO ---
            // Solo procesamos semilla si hay AGUA y el caldero aún no tiene esencia
            if (nivelAgua > 0 && !CALDEROS_DESTILADOS.containsKey(pos)) {
                Item esenciaResultado = null;

                // Usamos if-else para que solo se elija una esencia
                if (itemMano.is(Items.TORCHFLOWER_SEEDS)) {
                    esenciaResultado = ItemRegistry.ESENCIA_PLANTORCHA.get();
                } else if (itemMano.is(Items.PITCHER_POD)) {
                    esenciaResultado = ItemRegistry.ESENCIA_ODRE.get();
                } else if (itemMano.is(Items.GLOW_LICHEN)) {
                    esenciaResultado = ItemRegistry.ESENCIA_LIANAS.get();
                } else if (itemMano.is(Items.BROWN_MUSHROOM)) {
                    esenciaResultado = ItemRegistry.ESENCIA_CHAMPINON_MARRON.get();
                } else if (itemMano.is(Items.RED_MUSHROOM)) {
                    esenciaResultado = ItemRegistry.ESENCIA_CHAMPINON_ROJO.get();
                } else if (itemMano.is(Items.CRIMSON_FUNGUS)) {
                    esenciaResultado = ItemRegistry.ESENCIA_CRIMSON.get();
                } else if (itemMano.is(Items.WARPED_FUNGUS)) {
                    esenciaResultado = ItemRegistry.ESENCIA_WARPED.get();
                }

                if (esenciaResultado != null) {
                    // Only one essence per cauldron. More plants are ignored until it is drained,
                    // because of the containsKey check.
                    CALDEROS_DESTILADOS.put(pos, esenciaResultado);

                    world.playSound(null, pos, SoundEvents.BREWING_STAND_BREW, SoundSource.BLOCKS, 1.0f, 1.0f);

                    // The item is consumed only on the server. Shrinking on both sides would be
                    // seen as two uses.
                    if (!world.isClientSide()) {
                        if (!player.isCreative()) {
                            itemMano.shrink(1); // Consumimos las semillitas
                        }
                    }

                    // SUCCESS swings the hand and stops the item's and block's own use.
                    event.setCanceled(true);
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    return; // Cortamos aquí para no interferir con el siguiente bloque
                }
            }

            // --- 2. SACAR LA ESENCIA CON FRASCO DE VIDRIO ---
            if (itemMano.is(Items.GLASS_BOTTLE) && CALDEROS_DESTILADOS.containsKey(pos)) {
                // Cancelling on both sides keeps vanilla from filling the bottle with water as
                // well.
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);

                world.playSound(null, pos, SoundEvents.BOTTLE_FILL, SoundSource.BLOCKS, 1.0f, 1.0f);

                if (!world.isClientSide()) {
                    Item esenciaAGregar = CALDEROS_DESTILADOS.get(pos);
                    ItemStack bottleStack = new ItemStack(esenciaAGregar);

                    if (!player.isCreative()) {
                        itemMano.shrink(1); // Quitamos el frasco de vidrio vacío
                    }

                    // Inventory.add shrinks bottleStack by whatever fit, so only the remainder is
                    // dropped.
                    if (!player.getInventory().add(bottleStack)) {
                        player.drop(bottleStack, false); // Cae al suelo si no cabe
                    }

                    // Bajamos un nivel de agua usando LayeredCauldronBlock
                    if (nivelAgua > 1) {
                        // Si había más de un nivel, lo restamos
                        world.setBlock(pos, state.setValue(LayeredCauldronBlock.LEVEL, nivelAgua - 1), Block.UPDATE_ALL);
                    } else {
                        // Si tenía solo 1 nivel y se lo acabó, el caldero se seca y queda el Cauldron vanilla
                        world.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), Block.UPDATE_ALL);
                        // Reached when the last level is drawn. A full cauldron at level 3
                        // therefore gives three essences per plant before becoming an empty
                        // cauldron.
                        CALDEROS_DESTILADOS.remove(pos); // Limpiamos la memoria de este caldero
                    }
                }
            }
        }
    }

    /**
     * This fires when a block changes and notifies its neighbours. Lowering the level keeps a
     * water cauldron, so the essence stays.
     */
    @SubscribeEvent
    public static void alCambiarBloque(BlockEvent.NeighborNotifyEvent event) {
        // Si el caldero se rompe o se vacía (cubo, explosión...), olvidamos su esencia
        if (!event.getState().is(Blocks.WATER_CAULDRON)) {
            CALDEROS_DESTILADOS.remove(event.getPos());
        }
    }
}
