// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> MAGIC = tipo("magic");
    public static final ResourceKey<DamageType> WITHER = tipo("wither");
    public static final ResourceKey<DamageType> FALL = tipo("fall");
    public static final ResourceKey<DamageType> LAVA = tipo("lava");
    public static final ResourceKey<DamageType> IN_FIRE = tipo("in_fire");
    public static final ResourceKey<DamageType> ON_FIRE = tipo("on_fire");
    public static final ResourceKey<DamageType> DROWN = tipo("drown");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = tipo("player_attack");
    public static final ResourceKey<DamageType> MOB_ATTACK = tipo("mob_attack");

    private static ResourceKey<DamageType> tipo(String nombre) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(nombre));
    }
}
