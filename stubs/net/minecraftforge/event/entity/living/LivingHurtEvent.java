// Stand-in de Forge: no es Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingHurtEvent extends LivingEvent {
    private final DamageSource fuente;
    private float cantidad;

    public LivingHurtEvent(LivingEntity entidad, DamageSource fuente, float cantidad) {
        super(entidad);
        this.fuente = fuente;
        this.cantidad = cantidad;
    }

    public DamageSource getSource() {
        return fuente;
    }

    public float getAmount() {
        return cantidad;
    }

    public void setAmount(float cantidad) {
        this.cantidad = cantidad;
    }
}
