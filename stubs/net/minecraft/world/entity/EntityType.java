// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Bat> BAT = new EntityType<>(Bat::new, "bat");
    public static final EntityType<Blaze> BLAZE = new EntityType<>(Blaze::new, "blaze");
    public static final EntityType<CaveSpider> CAVE_SPIDER = new EntityType<>(CaveSpider::new, "cave_spider");
    public static final EntityType<Creeper> CREEPER = new EntityType<>(Creeper::new, "creeper");
    public static final EntityType<Drowned> DROWNED = new EntityType<>(Drowned::new, "drowned");
    public static final EntityType<EnderMan> ENDERMAN = new EntityType<>(EnderMan::new, "enderman");
    /**
     * No factory, so create returns null, as for ITEM below; Minecraft builds both ExperienceOrb
     * and ItemEntity through their constructors.
     */
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = new EntityType<>(null, "experience_orb");
    public static final EntityType<Ghast> GHAST = new EntityType<>(Ghast::new, "ghast");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, "item");
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>(LightningBolt::new, "lightning_bolt");
    public static final EntityType<Player> PLAYER = new EntityType<>(null, "player");
    public static final EntityType<Skeleton> SKELETON = new EntityType<>(Skeleton::new, "skeleton");
    public static final EntityType<Spider> SPIDER = new EntityType<>(Spider::new, "spider");
    public static final EntityType<PrimedTnt> TNT = new EntityType<>(PrimedTnt::new, "tnt");
    public static final EntityType<Witch> WITCH = new EntityType<>(Witch::new, "witch");
    public static final EntityType<Zombie> ZOMBIE = new EntityType<>(Zombie::new, "zombie");
    public static final EntityType<ZombifiedPiglin> ZOMBIFIED_PIGLIN = new EntityType<>(ZombifiedPiglin::new, "zombified_piglin");

    private final BiFunction<EntityType<T>, Level, T> fabrica;
    private final String nombre;

    private EntityType(BiFunction<EntityType<T>, Level, T> fabrica, String nombre) {
        this.fabrica = fabrica;
        this.nombre = nombre;
    }

    // Como en el juego, los tipos que no se crean así (jugador, objeto, orbe) devuelven null
    public T create(Level nivel) {
        return fabrica == null ? null : fabrica.apply(this, nivel);
    }

    public String getDescriptionId() {
        return "entity.minecraft." + nombre;
    }
}
