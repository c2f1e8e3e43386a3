// Stand-in de Forge: no es Forge.
package net.minecraftforge.event.enchanting;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's version also exposes level, position, power and original level.
 */
public class EnchantmentLevelSetEvent extends Event {
    private final int fila;
    private final ItemStack objeto;
    private int nivel;

    public EnchantmentLevelSetEvent(int fila, ItemStack objeto, int nivel) {
        this.fila = fila;
        this.objeto = objeto;
        this.nivel = nivel;
    }

    public int getEnchantRow() {
        return fila;
    }

    public ItemStack getItem() {
        return objeto;
    }

    public int getEnchantLevel() {
        return nivel;
    }

    public void setEnchantLevel(int nivel) {
        this.nivel = nivel;
    }
}
