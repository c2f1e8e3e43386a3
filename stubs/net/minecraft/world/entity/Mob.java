// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navegacion = new PathNavigation();
    private final Map<EquipmentSlot, Float> probabilidadesSoltar = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity objetivo;

    public Mob(EntityType<? extends Mob> tipo, Level nivel) {
        super(tipo, nivel);
    }

    public PathNavigation getNavigation() {
        return navegacion;
    }

    public LivingEntity getTarget() {
        return objetivo;
    }

    public void setTarget(LivingEntity objetivo) {
        this.objetivo = objetivo;
    }

    public void setDropChance(EquipmentSlot ranura, float probabilidad) {
        probabilidadesSoltar.put(ranura, probabilidad);
    }

    public float getEquipmentDropChance(EquipmentSlot ranura) {
        return probabilidadesSoltar.getOrDefault(ranura, 0.085F);
    }

    // Cada tick el mob ejecuta sus objetivos de IA
    @Override
    protected void aiStep() {
        // Runs goals straight from aiStep, without Minecraft's sensing, target selector,
        // navigation and movement control in the same step.
        goalSelector.tick();
    }
}
