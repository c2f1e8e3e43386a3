// Stand-in de Forge: no es Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand mano;
    private final BlockPos pos;
    private InteractionResult resultado = InteractionResult.PASS;

    /**
     * Forge also records the clicked face; there is no face or getSide here.
     */
    protected PlayerInteractEvent(Player jugador, InteractionHand mano, BlockPos pos) {
        super(jugador);
        this.mano = mano;
        this.pos = pos;
    }

    public InteractionHand getHand() {
        return mano;
    }

    public BlockPos getPos() {
        return pos;
    }

    public Level getLevel() {
        return getEntity().level();
    }

    public ItemStack getItemStack() {
        return getEntity().getItemInHand(mano);
    }

    public InteractionResult getCancellationResult() {
        return resultado;
    }

    public void setCancellationResult(InteractionResult resultado) {
        this.resultado = resultado;
    }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity objetivo;

        public EntityInteract(Player jugador, InteractionHand mano, Entity objetivo) {
            super(jugador, mano, objetivo.blockPosition());
            this.objetivo = objetivo;
        }

        public Entity getTarget() {
            return objetivo;
        }
    }

    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player jugador, InteractionHand mano) {
            super(jugador, mano, jugador.blockPosition());
        }
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Forge's RightClickBlock also takes the hit result and offers useBlock and useItem
         * results; this stub has none.
         */
        public RightClickBlock(Player jugador, InteractionHand mano, BlockPos pos) {
            super(jugador, mano, pos);
        }
    }
}
