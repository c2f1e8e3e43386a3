// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends Item {
    // Tipo de herramienta ("pickaxe", "shovel"...) en lugar de las etiquetas mineable/* del juego
    private final String herramienta;

    public DiggerItem(Tier tier, String herramienta, Properties propiedades) {
        super(propiedades.durability(tier.getUses()));
        this.herramienta = herramienta;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return herramienta.equals(state.getBlock().herramienta);
    }
}
