// Stand-in de Forge: no es Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private final IEventBus busDelMod = new IEventBus();

    public IEventBus getModEventBus() {
        return busDelMod;
    }
}
