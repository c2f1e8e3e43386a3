/*
 * Mod entry point: the constructor takes the mod event bus from the loading context and passes it
 * to four registration classes in turn.
 */
package com.example.examplemod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("examplemod")
public class ExampleMod {

    public ExampleMod(FMLJavaModLoadingContext context) {
        // Registros diferidos del mod en el bus del mod
        IEventBus modEventBus = context.getModEventBus();
        BlockRegistry.register(modEventBus);
        ItemRegistry.register(modEventBus);
        PlatinoToolsRegistry.register(modEventBus);
        ModCreativeTab.register(modEventBus);
    }
}
