// Stand-in de Minecraft: no es el juego.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
