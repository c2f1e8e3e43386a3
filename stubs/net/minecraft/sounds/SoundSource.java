// Stand-in de Minecraft: no es el juego.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS, BLOCKS
}
