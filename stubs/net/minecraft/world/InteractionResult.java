// Stand-in de Minecraft: no es el juego.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
