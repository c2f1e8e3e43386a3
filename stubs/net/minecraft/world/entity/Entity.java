// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> tipo;
    private final Level nivel;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 movimiento = Vec3.ZERO;
    private boolean eliminado, enSuelo;
    private int fuego;
    private int aire = 300;
    public float fallDistance;
    public boolean hurtMarked;

    public Entity(EntityType<?> tipo, Level nivel) {
        this.tipo = tipo;
        this.nivel = nivel;
    }

    public Level level() {
        return nivel;
    }

    public EntityType<?> getType() {
        return tipo;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Component getName() {
        return Component.translatable(tipo.getDescriptionId());
    }

    public Component getDisplayName() {
        return getName();
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }

    public AABB getBoundingBox() {
        // Fixed 0.6 by 1.8 box for every type, where Minecraft sizes it from the entity type.
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public double distanceToSqr(Entity otra) {
        double dx = x - otra.x, dy = y - otra.y, dz = z - otra.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void moveTo(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The rotation arguments are ignored.
     */
    public void moveTo(double x, double y, double z, float giro, float inclinacion) {
        moveTo(x, y, z);
    }

    public void teleportTo(double x, double y, double z) {
        moveTo(x, y, z);
    }

    public Vec3 getDeltaMovement() {
        return movimiento;
    }

    public void setDeltaMovement(double x, double y, double z) {
        movimiento = new Vec3(x, y, z);
    }

    public boolean onGround() {
        return enSuelo;
    }

    public void setOnGround(boolean enSuelo) {
        this.enSuelo = enSuelo;
    }

    /**
     * Checks only whether the block at the feet is water, where Minecraft tracks contact with
     * water fluid each tick.
     */
    public boolean isInWater() {
        return nivel.getBlockState(blockPosition()).is(Blocks.WATER);
    }

    public void igniteForSeconds(float segundos) {
        fuego = Math.max(fuego, (int) (segundos * 20));
    }

    public int getRemainingFireTicks() {
        return fuego;
    }

    public void clearFire() {
        fuego = 0;
    }

    public int getAirSupply() {
        return aire;
    }

    public void setAirSupply(int aire) {
        this.aire = aire;
    }

    public int getMaxAirSupply() {
        return 300;
    }

    public void discard() {
        eliminado = true;
        nivel.entidades.remove(this);
    }

    public boolean isRemoved() {
        return eliminado;
    }

    /**
     * Does nothing, unlike Minecraft's per-tick update.
     */
    public void tick() {
    }
}
