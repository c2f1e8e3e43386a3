// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.effect;

public record MobEffect(String descriptionId) {}
