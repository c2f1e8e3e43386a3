// Stand-in de Forge: no es Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingDeathEvent extends LivingEvent {
    private final DamageSource fuente;

    public LivingDeathEvent(LivingEntity entidad, DamageSource fuente) {
        super(entidad);
        this.fuente = fuente;
    }

    public DamageSource getSource() {
        return fuente;
    }
}
