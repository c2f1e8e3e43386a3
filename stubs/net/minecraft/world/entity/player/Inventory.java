// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    // 36 casillas y, al final, la segunda mano
    private final ItemStack[] casillas = new ItemStack[37];
    public int selected;

    public Inventory() {
        Arrays.fill(casillas, ItemStack.EMPTY);
    }

    public int getContainerSize() {
        return casillas.length;
    }

    public ItemStack getItem(int i) {
        return casillas[i];
    }

    public void setItem(int i, ItemStack stack) {
        casillas[i] = stack;
    }

    // Pone el stack en la primera casilla libre; dice si cupo
    public boolean add(ItemStack stack) {
        for (int i = 0; i < 36; i++) {
            if (casillas[i].isEmpty()) {
                casillas[i] = stack;
                return true;
            }
        }
        return false;
    }
}
