// Stand-in de Forge: no es Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * Extends Event directly here; Forge's PlayerEvent is a LivingEvent.
 */
public class PlayerEvent extends Event {
    private final Player jugador;

    public PlayerEvent(Player jugador) {
        this.jugador = jugador;
    }

    public Player getEntity() {
        return jugador;
    }

    public static class Clone extends PlayerEvent {
        private final Player original;
        private final boolean porMuerte;

        public Clone(Player nuevo, Player original, boolean porMuerte) {
            super(nuevo);
            this.original = original;
            this.porMuerte = porMuerte;
        }

        public Player getOriginal() {
            return original;
        }

        public boolean isWasDeath() {
            return porMuerte;
        }
    }
}
