// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, Properties propiedades) {
        super(tier, "shovel", propiedades);
    }
}
