// Stand-in de Forge: no es Forge.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;

public class LivingDropsEvent extends LivingEvent {
    private final Collection<ItemEntity> drops;

    /**
     * Discards the damage source, which Forge returns from getSource.
     */
    public LivingDropsEvent(LivingEntity entidad, DamageSource fuente, Collection<ItemEntity> drops) {
        super(entidad);
        this.drops = drops;
    }

    public Collection<ItemEntity> getDrops() {
        return drops;
    }
}
