// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
