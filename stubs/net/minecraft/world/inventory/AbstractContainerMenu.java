// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    // En el juego envía el inventario al cliente; aquí no hay red
    public void broadcastChanges() {
    }
}
