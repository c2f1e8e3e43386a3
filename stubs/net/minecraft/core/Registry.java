// Stand-in de Minecraft: no es el juego.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> clave;
    private final Map<ResourceLocation, Holder.Reference<T>> entradas = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> nombres = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> clave) {
        this.clave = clave;
    }

    public synchronized Holder.Reference<T> register(ResourceLocation nombre, T valor) {
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(clave, nombre), valor);
        entradas.put(nombre, holder);
        nombres.put(valor, nombre);
        return holder;
    }

    // Como en 1.21, lo que el mod define como datos existe si su JSON está en data/<ns>/<registro>/<nombre>.json
    public synchronized Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) {
        ResourceLocation l = k.location();
        if (!entradas.containsKey(l) && Registry.class.getClassLoader().getResource(
                "data/" + l.namespace() + "/" + clave.location().path() + "/" + l.path() + ".json") != null) {
            register(l, null); // los efectos los aplica el código del mod; el valor no se usa
        }
        return Optional.ofNullable(entradas.get(l));
    }

    public ResourceLocation getKey(T valor) {
        return nombres.get(valor);
    }

    public Map<ResourceLocation, Holder.Reference<T>> entradas() {
        return entradas;
    }
}
