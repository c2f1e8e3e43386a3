// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    // Herramienta correcta para el bloque ("pickaxe", "shovel"...) en lugar de las etiquetas mineable/*
    public final String herramienta;
    // Si el bloque frena a las entidades (es suelo y no se puede estar dentro)
    public final boolean colision;

    protected BlockBehaviour(Properties propiedades) {
        herramienta = propiedades.herramienta;
        colision = propiedades.colision;
    }

    public static class Properties {
        private String herramienta;
        private boolean colision = true;

        public static Properties of() {
            return new Properties();
        }

        public static Properties ofFullCopy(BlockBehaviour bloque) {
            Properties copia = of().herramienta(bloque.herramienta);
            copia.colision = bloque.colision;
            return copia;
        }

        public Properties sinColision() {
            colision = false;
            return this;
        }

        public Properties herramienta(String herramienta) {
            this.herramienta = herramienta;
            return this;
        }
    }
}
