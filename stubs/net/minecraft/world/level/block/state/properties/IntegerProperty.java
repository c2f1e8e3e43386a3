// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name, int min, int max) {
    public static IntegerProperty create(String nombre, int min, int max) {
        return new IntegerProperty(nombre, min, max);
    }
}
