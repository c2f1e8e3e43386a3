// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component titulo;
    private final Supplier<ItemStack> icono;
    private final DisplayItemsGenerator generador;

    private CreativeModeTab(Builder b) {
        titulo = b.titulo;
        icono = b.icono;
        generador = b.generador;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return titulo;
    }

    public ItemStack getIconItem() {
        return icono.get();
    }

    // Lo que la pestaña muestra, en el orden en que el generador lo entrega
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> objetos = new ArrayList<>();
        // Runs the generator on each call and keeps duplicates; Minecraft caches built contents
        // and throws on a repeated stack.
        generador.accept(new ItemDisplayParameters(), objeto -> objetos.add(new ItemStack(objeto)));
        return objetos;
    }

    /**
     * Carries no feature flags or permissions here.
     */
    public static class ItemDisplayParameters {
    }

    public interface Output {
        void accept(ItemLike objeto);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parametros, Output salida);
    }

    public static class Builder {
        private Component titulo;
        private Supplier<ItemStack> icono;
        private DisplayItemsGenerator generador;

        public Builder title(Component titulo) {
            this.titulo = titulo;
            return this;
        }

        public Builder icon(Supplier<ItemStack> icono) {
            this.icono = icono;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator generador) {
            this.generador = generador;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }
}
