// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    /**
     * Unlike Minecraft's Tiers, this stub has no NETHERITE constant.
     */
    WOOD(59, 0.0f), STONE(131, 1.0f), IRON(250, 2.0f), DIAMOND(1561, 3.0f), GOLD(32, 0.0f);

    private final int usos;
    private final float dañoExtra;

    Tiers(int usos, float dañoExtra) {
        this.usos = usos;
        this.dañoExtra = dañoExtra;
    }

    public int getUses() {
        return usos;
    }

    public float getAttackDamageBonus() {
        return dañoExtra;
    }
}
