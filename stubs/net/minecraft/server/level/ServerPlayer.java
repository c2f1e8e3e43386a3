// Stand-in de Minecraft: no es el juego.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel nivel) {
        super(nivel);
    }
}
