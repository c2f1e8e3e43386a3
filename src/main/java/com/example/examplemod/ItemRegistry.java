/*
 * Declares the mod's items through a Forge deferred register in the "examplemod" namespace, where
 * each static field holds a RegistryObject whose supplier builds the item only when item
 * registration fires. The four great swords share one helper that copies the vanilla sword
 * attributes for their tier and adds 1.5 blocks of entity and block reach in the main hand. Block
 * items resolve their blocks from BlockRegistry inside their suppliers. register must receive the
 * mod event bus during mod construction, and no RegistryObject may be read with get() before
 * registration has run.
 */
package com.example.examplemod;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static initializers run in textual order and every item field calls ITEMS.register, so ITEMS
 * must stay declared above all of them or class loading fails with a null register.
 */
public class ItemRegistry {
    // Registro diferido de objetos
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "examplemod");

    // AttributeModifier IDs for the Gran Espada range boosts
    private static final ResourceLocation RANGE_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("examplemod", "gran_espada_range");
    /**
     * Each reach modifier gets its own id. A modifier replaces any other with the same id on the
     * same attribute, so reusing an id across items keeps them from stacking.
     */
    private static final ResourceLocation BLOCK_RANGE_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("examplemod", "gran_espada_block_range");

    // Helper to create the attribute modifiers for Gran Espadas
    private static ItemAttributeModifiers crearAtributosGranEspada(Tier tier) {
        // Bonus 4 is added to the tier's attack bonus. For iron (bonus 2.0) that is a +6 modifier
        // on top of the player's base 1, giving 7 damage. -3.2 on the base speed of 4 leaves 0.8
        // attacks per second, slower than a normal sword's 1.6.
        ItemAttributeModifiers baseModifiers = SwordItem.createAttributes(tier, 4, -3.2f);
        // A fresh builder is used because the vanilla result has no entries for the reach
        // attributes, and its modifiers have to be re-added alongside the new ones.
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        
        // Copy base modifiers
        baseModifiers.modifiers().forEach(entry -> {
            // Each entry keeps its original attribute, modifier id and slot, so damage and speed
            // behave exactly as the vanilla helper set them.
            builder.add(entry.attribute(), entry.modifier(), entry.slot());
        });

        // Increase entity reach (attack range) by 1.5 blocks
        builder.add(
            Attributes.ENTITY_INTERACTION_RANGE,
            new AttributeModifier(RANGE_MODIFIER_ID, 1.5, AttributeModifier.Operation.ADD_VALUE),
            EquipmentSlotGroup.MAINHAND
        );

        // Increase block reach (block interaction range) by 1.5 blocks
        builder.add(
            Attributes.BLOCK_INTERACTION_RANGE,
            new AttributeModifier(BLOCK_RANGE_MODIFIER_ID, 1.5, AttributeModifier.Operation.ADD_VALUE),
            EquipmentSlotGroup.MAINHAND
        );

        // All added modifiers are bound to the main hand. A great sword held in the off hand
        // grants neither the damage nor the reach. With ADD_VALUE the default 3 entity reach
        // becomes 4.5 and the 4.5 block reach becomes 6.
        return builder.build();
    }

    // Grandes espadas (daño base +4 y alcance ampliado)
    public static final RegistryObject<Item> GRAN_ESPADA_MADERA = ITEMS.register("gran_espada_madera", () -> new SwordItem(Tiers.WOOD, new Item.Properties().attributes(crearAtributosGranEspada(Tiers.WOOD))));
    /**
     * The helper runs inside each supplier, so the attributes are computed once per tier when the
     * item is constructed. The same tier also sets the sword's durability and mining behaviour.
     */
    public static final RegistryObject<Item> GRAN_ESPADA_PIEDRA = ITEMS.register("gran_espada_piedra", () -> new SwordItem(Tiers.STONE, new Item.Properties().attributes(crearAtributosGranEspada(Tiers.STONE))));
    public static final RegistryObject<Item> GRAN_ESPADA_HIERRO = ITEMS.register("gran_espada_hierro", () -> new SwordItem(Tiers.IRON, new Item.Properties().attributes(crearAtributosGranEspada(Tiers.IRON))));
    public static final RegistryObject<Item> GRAN_ESPADA_DIAMANTE = ITEMS.register("gran_espada_diamante", () -> new SwordItem(Tiers.DIAMOND, new Item.Properties().attributes(crearAtributosGranEspada(Tiers.DIAMOND))));

    // Materiales Básicos
    public static final RegistryObject<Item> FRASCO_SLIME_FRAGMENTADO = ITEMS.register("frasco_slime_fragmentado", () -> new Item(new Item.Properties()));

    // Recursos y Bloques del Mineral de Platino
    public static final RegistryObject<Item> LINGOTE_PLATINO = ITEMS.register("lingote_platino", () -> new Item(new Item.Properties()));
    /**
     * The block is fetched with get() inside the supplier rather than at field initialization.
     * Forge registers blocks before items, so the block exists by the time this runs.
     */
    public static final RegistryObject<Item> MINERAL_PLATINO_ITEM = ITEMS.register("mineral_platino", () -> new BlockItem(BlockRegistry.MINERAL_PLATINO.get(), new Item.Properties()));
    public static final RegistryObject<Item> MINERAL_PLATINO_DEEPSLATE_ITEM = ITEMS.register("mineral_platino_deepslate", () -> new BlockItem(BlockRegistry.MINERAL_PLATINO_DEEPSLATE.get(), new Item.Properties()));
    public static final RegistryObject<Item> BLOQUE_PLATINO_ITEM = ITEMS.register("bloque_platino", () -> new BlockItem(BlockRegistry.BLOQUE_PLATINO.get(), new Item.Properties()));

    // Triturador de Platino (250 usos de durabilidad)
    public static final RegistryObject<Item> TRITURADOR_PLATINO = ITEMS.register("triturador_platino", () -> new TrituradorItem(new Item.Properties().stacksTo(1).durability(250)));

    // Subproductos del Triturador
    public static final RegistryObject<Item> POLVO_ORO = ITEMS.register("polvo_oro", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> POLVO_PLATINO = ITEMS.register("polvo_platino", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SALES_MARINAS = ITEMS.register("sales_marinas", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> POLVO_HIERRO = ITEMS.register("polvo_hierro", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> POLVO_DIAMANTE = ITEMS.register("polvo_diamante", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> POLVO_COBRE = ITEMS.register("polvo_cobre", () -> new Item(new Item.Properties()));

    // Ingredientes y Hoz de Platino
    public static final RegistryObject<Item> CLAVO = ITEMS.register("clavo", () -> new Item(new Item.Properties()));
    /**
     * The registry path must be lowercase ASCII, which is why it is "muneco" even though the field
     * name contains ñ.
     */
    public static final RegistryObject<Item> MUÑECO = ITEMS.register("muneco", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> VENDA = ITEMS.register("venda", () -> new Item(new Item.Properties()));
    /**
     * Giving the item durability requires a stack size of one, which stacksTo(1) states
     * explicitly.
     */
    public static final RegistryObject<Item> HOZ_PLATINO = ITEMS.register("hoz_platino", () -> new Item(new Item.Properties().stacksTo(1).durability(150)));
    public static final RegistryObject<Item> PAJA = ITEMS.register("paja", () -> new Item(new Item.Properties()));

    // Esencias
    public static final RegistryObject<Item> ESENCIA_PLANTORCHA = ITEMS.register("esencia_plantorcha", () -> new Item(new Item.Properties().stacksTo(16)));
    /**
     * Essences stack only to 16 instead of the default 64.
     */
    public static final RegistryObject<Item> ESENCIA_ODRE = ITEMS.register("esencia_odre", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final RegistryObject<Item> ESENCIA_LIANAS = ITEMS.register("esencia_lianas", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final RegistryObject<Item> ESENCIA_CHAMPINON_MARRON = ITEMS.register("esencia_champinon_marron", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final RegistryObject<Item> ESENCIA_CHAMPINON_ROJO = ITEMS.register("esencia_champinon_rojo", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final RegistryObject<Item> ESENCIA_CRIMSON = ITEMS.register("esencia_crimson", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final RegistryObject<Item> ESENCIA_WARPED = ITEMS.register("esencia_warped", () -> new Item(new Item.Properties().stacksTo(16)));

    // Muñecos Vudú
    public static final RegistryObject<Item> MUNECO_BUDU_CAIDA = ITEMS.register("muneco_budu_caida", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MUNECO_BUDU_IGNEO = ITEMS.register("muneco_budu_igneo", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MUNECO_BUDU_PROFUNDIDADES = ITEMS.register("muneco_budu_profundidades", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MUNECO_BUDU_ANTIMAGIA = ITEMS.register("muneco_budu_antimagia", () -> new Item(new Item.Properties().stacksTo(1)));

    // Sistema del Muñeco Vudú Maligno / Esencias Capturadas
    public static final RegistryObject<Item> MUNECO_BUDU_MALIGNO = ITEMS.register("muneco_budu_maligno", () -> new Item(new Item.Properties().stacksTo(1).durability(20)));
    /**
     * A filled bottle carries one creature's UUID, name and type in its custom data. The
     * entity-interaction handler writes that data, and the evil doll copies it when binding. The
     * binding search skips bottles lacking TargetUUID.
     */
    public static final RegistryObject<Item> BOTELLA_ESENCIA_CAPTURADA = ITEMS.register("botella_esencia_capturada", () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * The entity-interaction handler consumes one of these per capture with shrink(1), so a stack
     * of 16 allows 16 captures.
     */
    public static final RegistryObject<Item> BOTELLA_EXTRACTORA = ITEMS.register("botella_extractora", () -> new Item(new Item.Properties().stacksTo(16)));

    // Más Muñecos Vudú
    public static final RegistryObject<Item> MUNECO_BUDU_KEEPINVENTORY = ITEMS.register("muneco_budu_keepinventory", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final RegistryObject<Item> MUNECO_BUDU_EXPLOSIVO = ITEMS.register("muneco_budu_explosivo", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final RegistryObject<Item> MUNECO_BUDU = ITEMS.register("muneco_budu", () -> new Item(new Item.Properties().stacksTo(1)));

    // Alimento
    public static final RegistryObject<Item> CARNE_SALADA = ITEMS.register("carne_salada", () -> new Item(new Item.Properties().food(new FoodProperties(6, 0.5f, false, 2.0f, Optional.empty(), List.of()))));


    /**
     * Call with the mod event bus, not the Forge game bus; the item events are fired on the mod
     * bus.
     */
    public static void register(IEventBus eventBus) {
        // Attaches the register as a listener, so the item suppliers run when the item registry
        // event is fired.
        ITEMS.register(eventBus);
    }
}
