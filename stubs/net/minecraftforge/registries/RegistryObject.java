// Stand-in de Forge: no es Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation nombre;
    T valor;

    RegistryObject(ResourceLocation nombre) {
        this.nombre = nombre;
    }

    // Como en Forge: falla si su DeferredRegister nunca se registró en el bus del mod
    public T get() {
        if (valor == null) {
            throw new NullPointerException("Registry Object not present: " + nombre);
        }
        return valor;
    }
}
