package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "examplemod");

    public static final RegistryObject<CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.examplemod.tab"))
                    .icon(() -> new ItemStack((ItemLike) ItemRegistry.LINGOTE_PLATINO.get()))
                    .displayItems((parameters, output) -> {

                        // Espadas
                        output.accept((ItemLike) ItemRegistry.GRAN_ESPADA_MADERA.get());
                        output.accept((ItemLike) ItemRegistry.GRAN_ESPADA_PIEDRA.get());
                        output.accept((ItemLike) ItemRegistry.GRAN_ESPADA_HIERRO.get());
                        output.accept((ItemLike) ItemRegistry.GRAN_ESPADA_DIAMANTE.get());
                        output.accept((ItemLike) ItemRegistry.FRASCO_SLIME_FRAGMENTADO.get());

                        // Extraccion del platino
                        output.accept((ItemLike) ItemRegistry.LINGOTE_PLATINO.get());
                        output.accept((ItemLike) ItemRegistry.MINERAL_PLATINO_ITEM.get());
                        output.accept((ItemLike) ItemRegistry.MINERAL_PLATINO_DEEPSLATE_ITEM.get());

                        // Herramientas platino
                        output.accept((ItemLike) PlatinoToolsRegistry.MINI_PALA_PLATINO.get());

                        // Triturador de minerales
                        output.accept((ItemLike) ItemRegistry.TRITURADOR_PLATINO.get());
                        output.accept((ItemLike) ItemRegistry.POLVO_ORO.get());
                        output.accept((ItemLike) ItemRegistry.BLOQUE_PLATINO_ITEM.get());
                        output.accept((ItemLike) ItemRegistry.POLVO_PLATINO.get());
                        output.accept((ItemLike) ItemRegistry.SALES_MARINAS.get());
                        output.accept((ItemLike) ItemRegistry.CARNE_SALADA.get());
                        output.accept((ItemLike) ItemRegistry.POLVO_HIERRO.get());
                        output.accept((ItemLike) ItemRegistry.POLVO_DIAMANTE.get());
                        output.accept((ItemLike) ItemRegistry.POLVO_COBRE.get());

                        // Muñecos y utilidades
                        output.accept((ItemLike) ItemRegistry.CLAVO.get());
                        output.accept((ItemLike) ItemRegistry.MUÑECO.get());
                        output.accept((ItemLike) ItemRegistry.VENDA.get());

                        // Budus
                        output.accept((ItemLike) ItemRegistry.MUNECO_BUDU.get());

                        // Hoz de platino
                        output.accept((ItemLike) ItemRegistry.HOZ_PLATINO.get());
                        output.accept((ItemLike) ItemRegistry.PAJA.get());

                        // Budu explosivo
                        output.accept((ItemLike) ItemRegistry.MUNECO_BUDU_EXPLOSIVO.get());

                        // Budu keepinventory
                        output.accept((ItemLike) ItemRegistry.MUNECO_BUDU_KEEPINVENTORY.get());
                        
                        // Esencias para Efectos de budus
                        output.accept((ItemLike) ItemRegistry.ESENCIA_PLANTORCHA.get());
                        output.accept((ItemLike) ItemRegistry.ESENCIA_ODRE.get());
                        output.accept((ItemLike) ItemRegistry.ESENCIA_LIANAS.get());
                        output.accept((ItemLike) ItemRegistry.ESENCIA_CHAMPINON_MARRON.get());
                        output.accept((ItemLike) ItemRegistry.ESENCIA_CHAMPINON_ROJO.get());
                        output.accept((ItemLike) ItemRegistry.ESENCIA_CRIMSON.get());
                        output.accept((ItemLike) ItemRegistry.ESENCIA_WARPED.get());
                        // Apartado efectos de budus
                        output.accept((ItemLike) ItemRegistry.MUNECO_BUDU_CAIDA.get());
                        output.accept((ItemLike) ItemRegistry.MUNECO_BUDU_IGNEO.get());
                        output.accept((ItemLike) ItemRegistry.MUNECO_BUDU_PROFUNDIDADES.get());
                        output.accept((ItemLike) ItemRegistry.MUNECO_BUDU_ANTIMAGIA.get());

                        // EXTRACTOR DE ESENCIAS MAGICAS
                        // Objetos del extractor
                        output.accept((ItemLike) ItemRegistry.BOTELLA_EXTRACTORA.get());
                        output.accept((ItemLike) ItemRegistry.BOTELLA_ESENCIA_CAPTURADA.get());

                        // Budu maligno
                        output.accept((ItemLike) ItemRegistry.MUNECO_BUDU_MALIGNO.get());

                    })
                    .build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
