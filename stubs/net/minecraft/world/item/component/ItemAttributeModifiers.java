// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * Unlike Minecraft's record, this stub has no showInTooltip flag.
 */
public record ItemAttributeModifiers(List<Entry> modifiers) {
    public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {}

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Entry> entradas = new ArrayList<>();

        public Builder add(Holder<Attribute> atributo, AttributeModifier modificador, EquipmentSlotGroup ranura) {
            entradas.add(new Entry(atributo, modificador, ranura));
            return this;
        }

        public ItemAttributeModifiers build() {
            return new ItemAttributeModifiers(List.copyOf(entradas));
        }
    }
}
