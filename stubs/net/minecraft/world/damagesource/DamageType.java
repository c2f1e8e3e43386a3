// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.damagesource;

public class DamageType {
}
