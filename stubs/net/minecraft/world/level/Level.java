// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.BlockEvent;

public class Level {
    // Lo que el juego calcula a lo largo (explosiones, partículas, sonidos) queda anotado aquí
    public record Explosion(Entity fuente, double x, double y, double z, float potencia, ExplosionInteraction interaccion) {}

    public record Particula(ParticleOptions opciones, double x, double y, double z, int cantidad) {}

    public enum ExplosionInteraction {
        NONE, TNT
    }

    public final boolean isClientSide;
    public final Random random = new Random();
    private final Map<BlockPos, BlockState> bloques = new HashMap<>();
    public final List<Entity> entidades = new ArrayList<>();
    public final List<Explosion> explosiones = new ArrayList<>();
    public final List<Particula> particulas = new ArrayList<>();
    public final List<SoundEvent> sonidos = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public RegistryAccess registryAccess() {
        return RegistryAccess.JUEGO;
    }

    public BlockState getBlockState(BlockPos pos) {
        return bloques.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int banderas) {
        bloques.put(pos, state);
        // Como en el juego: con la bandera 1 el servidor avisa a los vecinos, y Forge lo publica
        if ((banderas & 1) != 0 && !isClientSide) MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos, state));
        // Always true here; Minecraft returns false when the state is unchanged or the position is
        // outside the world.
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).is(Blocks.AIR);
    }

    public boolean destroyBlock(BlockPos pos, boolean soltar) {
        return destroyBlock(pos, soltar, null);
    }

    // Quita el bloque y, si se pide, suelta su objeto
    public boolean destroyBlock(BlockPos pos, boolean soltar, Entity rompedor) {
        BlockState state = getBlockState(pos);
        if (state.is(Blocks.AIR)) return false;
        setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        // Drops come from the block's item, not from its loot table as in Minecraft.
        Item objeto = Item.BY_BLOCK.get(state.getBlock());
        if (soltar && objeto != null) {
            addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(objeto)));
        }
        return true;
    }

    // Como en Forge: EntityJoinLevelEvent antes de que la entidad entre
    public boolean addFreshEntity(Entity entidad) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entidad, this)) || entidad.isRemoved()) return false;
        entidades.add(entidad);
        return true;
    }

    public void explode(Entity fuente, double x, double y, double z, float potencia, ExplosionInteraction interaccion) {
        explode(fuente, x, y, z, potencia, false, interaccion);
    }

    public void explode(Entity fuente, double x, double y, double z, float potencia, boolean fuego, ExplosionInteraction interaccion) {
        // Only records the call: unlike Minecraft, nothing breaks or takes damage, and the fire
        // flag is ignored.
        explosiones.add(new Explosion(fuente, x, y, z, potencia, interaccion));
    }

    public void playSound(Player jugador, double x, double y, double z, SoundEvent sonido, SoundSource fuente, float volumen, float tono) {
        sonidos.add(sonido);
    }

    public void playSound(Player jugador, BlockPos pos, SoundEvent sonido, SoundSource fuente, float volumen, float tono) {
        sonidos.add(sonido);
    }

    public void addParticle(ParticleOptions opciones, double x, double y, double z, double vx, double vy, double vz) {
        particulas.add(new Particula(opciones, x, y, z, 1));
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clase, AABB caja) {
        // Spectators are kept here; Minecraft's version filters them out.
        return entidades.stream().filter(clase::isInstance).filter(e -> e.getBoundingBox().intersects(caja)).map(clase::cast).toList();
    }

    public Player getNearestPlayer(Entity centro, double distancia) {
        // A negative distance is squared here, while Minecraft reads any negative distance as no
        // limit.
        return entidades.stream().filter(Player.class::isInstance).map(Player.class::cast)
                .filter(p -> p.distanceToSqr(centro) <= distancia * distancia)
                .min(Comparator.comparingDouble(p -> p.distanceToSqr(centro))).orElse(null);
    }
}
