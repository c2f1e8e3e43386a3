// Stand-in de Minecraft: no es el juego.
package net.minecraft.client;

import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCIA = new Minecraft();
    public Level level;

    public static Minecraft getInstance() {
        return INSTANCIA;
    }
}
