// Stand-in de Minecraft: no es el juego.
package net.minecraft.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;

public final class RegistryAccess {
    public static final RegistryAccess JUEGO = new RegistryAccess();
    private final Map<ResourceKey<?>, Registry<?>> registros = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<E>> clave) {
        // Creates a missing registry; Minecraft throws instead.
        return (Registry<E>) registros.computeIfAbsent(clave, k -> new Registry<>(clave));
    }
}
