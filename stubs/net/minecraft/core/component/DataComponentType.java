// Stand-in de Minecraft: no es el juego.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
