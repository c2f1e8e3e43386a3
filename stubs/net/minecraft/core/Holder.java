// Stand-in de Minecraft: no es el juego.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    static <T> Holder<T> direct(T valor) {
        return new Reference<>(null, valor);
    }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> clave;
        private final T valor;

        public Reference(ResourceKey<T> clave, T valor) {
            this.clave = clave;
            this.valor = valor;
        }

        public T value() {
            return valor;
        }

        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.ofNullable(clave);
        }
    }
}
