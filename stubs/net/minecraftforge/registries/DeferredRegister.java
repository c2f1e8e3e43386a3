// Stand-in de Forge: no es Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registro;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entradas = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registro, String modid) {
        this.registro = registro;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registro, String modid) {
        return new DeferredRegister<>(registro, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String nombre, Supplier<? extends I> fabrica) {
        RegistryObject<I> objeto = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(modid, nombre));
        // Nothing checks whether the RegisterEvent has already fired, so a late entry is never
        // registered; Forge throws an IllegalStateException instead.
        entradas.put((RegistryObject<T>) objeto, fabrica);
        return objeto;
    }

    public void register(IEventBus bus) {
        bus.addListener(EventPriority.NORMAL, RegisterEvent.class, evento -> {
            if (evento.getRegistryKey().equals(registro)) {
                Registry<T> destino = RegistryAccess.JUEGO.registryOrThrow(registro);
                entradas.forEach((objeto, fabrica) -> {
                    objeto.valor = fabrica.get();
                    destino.register(objeto.nombre, objeto.valor);
                });
            }
        });
    }
}
