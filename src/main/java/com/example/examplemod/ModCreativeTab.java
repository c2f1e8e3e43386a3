/*
 * Registers one creative-mode inventory tab for the "examplemod" mod through a deferred register,
 * with a translatable title, a platinum ingot icon and a fixed list of the mod's items. The
 * builder and the icon and contents lambdas are suppliers, so none of the item RegistryObjects are
 * resolved with get() until the game actually builds or displays the tab. That lets this class
 * reference items from ItemRegistry and PlatinoToolsRegistry without depending on their load
 * order. The tab only reaches the registry if register is called with the mod event bus during
 * startup.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    /**
     * Entries queued here are keyed under the "examplemod" namespace, so this tab's registry id
     * becomes "examplemod:example_tab".
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "examplemod");

    /**
     * The icon is a supplier, so the ingot is looked up only when the tab is drawn, after item
     * registration has finished.
     */
    public static final RegistryObject<CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.examplemod.tab"))
                    .icon(() -> new ItemStack(ItemRegistry.LINGOTE_PLATINO.get()))
                    .displayItems((parameters, output) -> {

                        // Espadas
                        output.accept(ItemRegistry.GRAN_ESPADA_MADERA.get());
                        // The order of the accept calls is the order the stacks appear in the tab.
                        // Vanilla rejects the same stack being added twice, so each item should
                        // appear only once in this lambda.
                        output.accept(ItemRegistry.GRAN_ESPADA_PIEDRA.get());
                        output.accept(ItemRegistry.GRAN_ESPADA_HIERRO.get());
                        output.accept(ItemRegistry.GRAN_ESPADA_DIAMANTE.get());
                        output.accept(ItemRegistry.FRASCO_SLIME_FRAGMENTADO.get());

                        // Extraccion del platino
                        output.accept(ItemRegistry.LINGOTE_PLATINO.get());
                        // Both ore entries are block items, listed next to the ingot that is
                        // obtained from them.
                        output.accept(ItemRegistry.MINERAL_PLATINO_ITEM.get());
                        output.accept(ItemRegistry.MINERAL_PLATINO_DEEPSLATE_ITEM.get());

                        // Herramientas platino
                        output.accept(PlatinoToolsRegistry.MINI_PALA_PLATINO.get());

                        // Triturador de minerales
                        output.accept(ItemRegistry.TRITURADOR_PLATINO.get());
                        // Dusts, the platinum block item, salts and salted meat all follow the
                        // crusher, in no grouping other than their position here.
                        output.accept(ItemRegistry.POLVO_ORO.get());
                        output.accept(ItemRegistry.BLOQUE_PLATINO_ITEM.get());
                        output.accept(ItemRegistry.POLVO_PLATINO.get());
                        output.accept(ItemRegistry.SALES_MARINAS.get());
                        output.accept(ItemRegistry.CARNE_SALADA.get());
                        output.accept(ItemRegistry.POLVO_HIERRO.get());
                        output.accept(ItemRegistry.POLVO_DIAMANTE.get());
                        output.accept(ItemRegistry.POLVO_COBRE.get());

                        // Muñecos y utilidades
                        output.accept(ItemRegistry.CLAVO.get());
                        output.accept(ItemRegistry.MUÑECO.get());
                        output.accept(ItemRegistry.VENDA.get());

                        // Budus
                        output.accept(ItemRegistry.MUNECO_BUDU.get());

                        // Hoz de platino
                        output.accept(ItemRegistry.HOZ_PLATINO.get());
                        output.accept(ItemRegistry.PAJA.get());

                        // Budu explosivo
                        output.accept(ItemRegistry.MUNECO_BUDU_EXPLOSIVO.get());

                        // Budu keepinventory
                        output.accept(ItemRegistry.MUNECO_BUDU_KEEPINVENTORY.get());
                        
                        // Esencias para Efectos de budus
                        output.accept(ItemRegistry.ESENCIA_PLANTORCHA.get());
                        // These essences sit directly before the voodoo doll variants listed
                        // below.
                        output.accept(ItemRegistry.ESENCIA_ODRE.get());
                        output.accept(ItemRegistry.ESENCIA_LIANAS.get());
                        output.accept(ItemRegistry.ESENCIA_CHAMPINON_MARRON.get());
                        output.accept(ItemRegistry.ESENCIA_CHAMPINON_ROJO.get());
                        output.accept(ItemRegistry.ESENCIA_CRIMSON.get());
                        output.accept(ItemRegistry.ESENCIA_WARPED.get());
                        // Apartado efectos de budus
                        output.accept(ItemRegistry.MUNECO_BUDU_CAIDA.get());
                        // Each doll variant is a separate item, so adding another variant needs
                        // its own accept call.
                        output.accept(ItemRegistry.MUNECO_BUDU_IGNEO.get());
                        output.accept(ItemRegistry.MUNECO_BUDU_PROFUNDIDADES.get());
                        output.accept(ItemRegistry.MUNECO_BUDU_ANTIMAGIA.get());

                        // EXTRACTOR DE ESENCIAS MAGICAS
                        // Objetos del extractor
                        output.accept(ItemRegistry.BOTELLA_EXTRACTORA.get());
                        // The extractor bottle and the captured-essence bottle are listed as a
                        // pair.
                        output.accept(ItemRegistry.BOTELLA_ESENCIA_CAPTURADA.get());

                        // Budu maligno
                        output.accept(ItemRegistry.MUNECO_BUDU_MALIGNO.get());

                    })
                    .build());

    /**
     * Attaches the queued tab to the given bus; it must be called once, before registration events
     * fire.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
