// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private record Prioritario(int prioridad, Goal objetivo) {}

    private final List<Prioritario> objetivos = new ArrayList<>();

    public void addGoal(int prioridad, Goal objetivo) {
        objetivos.add(new Prioritario(prioridad, objetivo));
        objetivos.sort(Comparator.comparingInt(Prioritario::prioridad));
    }

    // Ejecuta los objetivos que pueden usarse, por prioridad
    public void tick() {
        // Unlike the game, every usable goal ticks on each call, with no flag conflicts or start
        // and stop.
        for (Prioritario p : objetivos) {
            if (p.objetivo().canUse()) p.objetivo().tick();
        }
    }
}
