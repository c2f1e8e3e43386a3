// Stand-in de Forge: no es Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

/**
 * getLevel gives a Level here; Forge's returns a LevelAccessor.
 */
public class BlockEvent extends Event {
    private final Level nivel;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(Level nivel, BlockPos pos, BlockState state) {
        this.nivel = nivel;
        this.pos = pos;
        this.state = state;
    }

    public Level getLevel() {
        return nivel;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    public static class BreakEvent extends BlockEvent {
        private final Player jugador;

        public BreakEvent(Level nivel, BlockPos pos, BlockState state, Player jugador) {
            super(nivel, pos, state);
            this.jugador = jugador;
        }

        public Player getPlayer() {
            return jugador;
        }
    }

    // Un bloque cambió y avisa a sus vecinos (solo en el servidor)
    public static class NeighborNotifyEvent extends BlockEvent {
        /**
         * Forge also passes the notified sides and a forced-redstone flag; not here.
         */
        public NeighborNotifyEvent(Level nivel, BlockPos pos, BlockState state) {
            super(nivel, pos, state);
        }
    }
}
