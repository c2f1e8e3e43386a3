// Stand-in de Forge: no es Forge.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean cancelado;

    public boolean isCanceled() {
        return cancelado;
    }

    public void setCanceled(boolean cancelar) {
        cancelado = cancelar;
    }
}
