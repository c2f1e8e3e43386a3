// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = atributo("attack_damage", 2.0);
    public static final Holder<Attribute> ATTACK_SPEED = atributo("attack_speed", 4.0);
    public static final Holder<Attribute> BLOCK_INTERACTION_RANGE = atributo("block_interaction_range", 4.5);
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = atributo("entity_interaction_range", 3.0);
    public static final Holder<Attribute> FOLLOW_RANGE = atributo("follow_range", 32.0);
    public static final Holder<Attribute> MAX_HEALTH = atributo("max_health", 20.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = atributo("movement_speed", 0.7);

    /**
     * Keyless direct holders, and base values are never clamped to a range as in Minecraft.
     */
    private static Holder<Attribute> atributo(String nombre, double porDefecto) {
        return Holder.direct(new Attribute("attribute.name.generic." + nombre, porDefecto));
    }
}
