// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    // Herramienta correcta para el bloque ("pickaxe", "shovel"...) en lugar de las etiquetas mineable/*
    public final String herramienta;

    protected BlockBehaviour(Properties propiedades) {
        herramienta = propiedades.herramienta;
    }

    public static class Properties {
        private String herramienta;

        public static Properties of() {
            return new Properties();
        }

        public static Properties ofFullCopy(BlockBehaviour bloque) {
            return of().herramienta(bloque.herramienta);
        }

        public Properties herramienta(String herramienta) {
            this.herramienta = herramienta;
            return this;
        }
    }
}
