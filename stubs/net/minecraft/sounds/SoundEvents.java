// Stand-in de Minecraft: no es el juego.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Bare events here, while Minecraft registers each sound.
 */
public class SoundEvents {
    public static final SoundEvent TOTEM_USE = sonido("item.totem.use");
    public static final SoundEvent BREWING_STAND_BREW = sonido("block.brewing_stand.brew");
    public static final SoundEvent BOTTLE_FILL = sonido("item.bottle.fill");
    public static final SoundEvent ARMOR_EQUIP_CHAIN = sonido("item.armor.equip_chain");

    private static SoundEvent sonido(String nombre) {
        return new SoundEvent(ResourceLocation.withDefaultNamespace(nombre));
    }
}
