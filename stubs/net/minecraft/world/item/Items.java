// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item GOLDEN_PICKAXE = registrar("golden_pickaxe", new DiggerItem(Tiers.GOLD, "pickaxe", new Item.Properties()));
    public static final Item DIAMOND_PICKAXE = registrar("diamond_pickaxe", new DiggerItem(Tiers.DIAMOND, "pickaxe", new Item.Properties()));
    /**
     * From here down, every item but the ghast tear is a plain Item, while Minecraft uses block
     * items or dedicated subclasses with their own behaviour.
     */
    public static final Item TORCHFLOWER_SEEDS = registrar("torchflower_seeds", new Item(new Item.Properties()));
    public static final Item PITCHER_POD = registrar("pitcher_pod", new Item(new Item.Properties()));
    public static final Item GLOW_LICHEN = registrar("glow_lichen", new Item(new Item.Properties()));
    public static final Item BROWN_MUSHROOM = registrar("brown_mushroom", new Item(new Item.Properties()));
    public static final Item RED_MUSHROOM = registrar("red_mushroom", new Item(new Item.Properties()));
    public static final Item CRIMSON_FUNGUS = registrar("crimson_fungus", new Item(new Item.Properties()));
    public static final Item WARPED_FUNGUS = registrar("warped_fungus", new Item(new Item.Properties()));
    public static final Item GLASS_BOTTLE = registrar("glass_bottle", new Item(new Item.Properties()));
    public static final Item SHIELD = registrar("shield", new Item(new Item.Properties().durability(336)));
    public static final Item TRIDENT = registrar("trident", new Item(new Item.Properties().durability(250)));
    public static final Item GHAST_TEAR = registrar("ghast_tear", new Item(new Item.Properties()));
    public static final Item ENDER_PEARL = registrar("ender_pearl", new Item(new Item.Properties().stacksTo(16)));

    private static Item registrar(String nombre, Item item) {
        RegistryAccess.JUEGO.registryOrThrow(Registries.ITEM).register(ResourceLocation.withDefaultNamespace(nombre), item);
        return item;
    }
}
