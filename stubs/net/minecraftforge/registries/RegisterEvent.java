// Stand-in de Forge: no es Forge.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event also has register methods.
 */
public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registro;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registro) {
        this.registro = registro;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registro;
    }
}
