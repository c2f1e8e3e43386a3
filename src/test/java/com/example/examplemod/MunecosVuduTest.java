/*
 * Voodoo dolls held in either hand. Each protective doll cancels death only from its own damage
 * kinds, heals to 4 health and applies its effect. Every doll that triggers plays the totem sound,
 * shows particles and is used up. The explosive doll lets the player die but explodes, and the
 * keep-inventory doll empties the drops and gives them back on the death clone. The evil doll is
 * bound through an extractor bottle used on a zombie, then a right-click hurts that zombie. Each
 * test case builds a new level and player, so sounds, particles, explosions and messages start
 * empty.
 */
package com.example.examplemod;

import static com.example.examplemod.ItemRegistry.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.damagesource.DamageTypes.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.ModLoader;

// J6 y J7: muñecos vudú y muñeco maligno
class MunecosVuduTest {
    /**
     * Translation key used as the zombie's name and type in the bottle data and messages.
     */
    static final String Z = "entity.minecraft.zombie";
    ServerLevel l = new ServerLevel();
    ServerPlayer p;
    LivingEntity z;

    @BeforeAll
    static void cargar() {
        ModLoader.cargar();
    }

    static boolean post(net.minecraftforge.eventbus.api.Event e) {
        // True when the event was cancelled.
        return MinecraftForge.EVENT_BUS.post(e);
    }

    void jugador(InteractionHand mano, Item muñeco) {
        // A new level each time clears the previous sounds, particles and explosions.
        p = new ServerPlayer(l = new ServerLevel());
        p.moveTo(5, 64, 7);
        // Two dolls, so a doll that triggers leaves a count of 1.
        p.setItemInHand(mano, new ItemStack(muñeco, 2));
    }

    boolean morir(ResourceKey<DamageType> tipo) {
        // The source has no attacker. True means the death was cancelled, so the player was saved.
        return post(new LivingDeathEvent(p, new DamageSource(tipo, null)));
    }

    int soltar(ItemStack s) {
        var suelo = new ArrayList<>(List.of(new ItemEntity(l, 0, 0, 0, s)));
        post(new LivingDropsEvent(p, null, suelo));
        // Returns how many drops are left. 0 means the handler cleared the list.
        return suelo.size();
    }

    // Sonido del tótem, partículas; se gasta un muñeco
    void animado(InteractionHand mano, Item muñeco) {
        // Exactly one sound. The first particle shows the doll item, the second is an end rod.
        assertEquals(List.of(SoundEvents.TOTEM_USE), l.sonidos);
        assertEquals(muñeco, ((ItemParticleOption) l.particulas.get(0).opciones()).itemStack().getItem());
        assertEquals(ParticleTypes.END_ROD, l.particulas.get(1).opciones());
        assertEquals(1, p.getItemInHand(mano).getCount());
    }

    @Test
    void muñecoDeCaídaSalvaAlCaer() {
        jugador(MAIN_HAND, MUNECO_BUDU_CAIDA.get());
        p.hurt(new DamageSource(FALL, null), 100);
        // A 100-damage fall leaves 4 health instead of death.
        assertEquals(4, p.getHealth());
        assertEquals(200, p.getEffect(SLOW_FALLING).getDuration());
        animado(MAIN_HAND, MUNECO_BUDU_CAIDA.get());
    }

    @Test
    void cadaMuñecoSalvaSóloDeSuDaño() {
        Item[] muñecos = {MUNECO_BUDU_ANTIMAGIA.get(), MUNECO_BUDU_CAIDA.get(), MUNECO_BUDU_IGNEO.get(), MUNECO_BUDU_PROFUNDIDADES.get()};
        var daños = List.of(List.of(MAGIC, WITHER), List.of(FALL), List.of(LAVA, IN_FIRE, ON_FIRE), List.of(DROWN));
        var efectos = List.of(BLINDNESS, SLOW_FALLING, FIRE_RESISTANCE, WATER_BREATHING);
        // Parallel tables by doll. Duration 0 for antimagia means blindness is removed rather than
        // given.
        int[] duración = {0, 200, 1200, 1200};
        for (int i = 0; i < 4; i++) {
            for (var mano : InteractionHand.values()) {
                for (var tipo : daños.get(i)) {
                    jugador(mano, muñecos[i]);
                    p.addEffect(new MobEffectInstance(BLINDNESS, 100, 0));
                    p.igniteForSeconds(5);
                    p.setAirSupply(0);
                    assertTrue(morir(tipo));
                    var ef = p.getEffect(efectos.get(i));
                    // Always 4 health. The doll's effect length. Fire stays at 100 ticks (5 s)
                    // except for the igneous doll, which puts it out. Air stays 0 except for the
                    // depths doll, which sets 300.
                    assertEquals(List.of(4f, duración[i], i == 2 ? 0 : 100, i == 3 ? 300 : 0),
                            List.of(p.getHealth(), ef == null ? 0 : ef.getDuration(), p.getRemainingFireTicks(), p.getAirSupply()));
                    animado(mano, muñecos[i]);
                }
                // El daño de otro muñeco no salva
                jugador(mano, muñecos[i]);
                // (i + 1) % 4 takes the next doll's first damage kind: FALL against antimagia,
                // LAVA against the fall doll, DROWN against igneous, MAGIC against depths.
                assertFalse(morir(daños.get((i + 1) % 4).get(0)));
                // Not saved: full 20 health, both dolls kept, no animation.
                assertEquals(List.of(20f, 2), List.of(p.getHealth(), p.getItemInHand(mano).getCount()));
                assertTrue(l.sonidos.isEmpty() && l.particulas.isEmpty());
            }
        }
    }

    @Test
    void explosivoYGuardainventarioDejanMorir() {
        for (var mano : InteractionHand.values()) {
            jugador(mano, MUNECO_BUDU_EXPLOSIVO.get());
            assertFalse(morir(MOB_ATTACK));
            // The explosive doll does not cancel death. It blasts with power 4 at the player's (5,
            // 64, 7), with the player as source.
            assertEquals(List.of(new ServerLevel.Explosion(p, 5, 64, 7, 4, ServerLevel.ExplosionInteraction.NONE)), l.explosiones);
            animado(mano, MUNECO_BUDU_EXPLOSIVO.get());

            // The explosive doll leaves drops alone.
            assertEquals(1, soltar(new ItemStack(CLAVO.get())));

            jugador(mano, MUNECO_BUDU_KEEPINVENTORY.get());
            var nuevo = new ServerPlayer(l);
            assertFalse(morir(MOB_ATTACK));
            animado(mano, MUNECO_BUDU_KEEPINVENTORY.get());
            var clavos = new ItemStack(CLAVO.get(), 5);
            // Keep-inventory clears the drop list.
            assertEquals(0, soltar(clavos));
            post(new PlayerEvent.Clone(nuevo, p, false));
            // A clone that is not from death copies nothing.
            assertTrue(nuevo.getInventory().getItem(0).isEmpty());
            post(new PlayerEvent.Clone(nuevo, p, true));
            // A death clone puts the very same nail stack into slot 0.
            assertSame(clavos, nuevo.getInventory().getItem(0));
        }
    }

    boolean clavar() {
        return post(new PlayerInteractEvent.RightClickItem(p, MAIN_HAND));
    }

    ItemStack armar() {
        ItemStack m = new ItemStack(MUNECO_BUDU_MALIGNO.get());
        p.setItemInHand(MAIN_HAND, m);
        p.setItemInHand(OFF_HAND, new ItemStack(CLAVO.get()));
        return m;
    }

    // Jugador nuevo extrae la esencia de un zombi y toma muñeco y clavo
    ItemStack vincular() {
        var ext = new ItemStack(BOTELLA_EXTRACTORA.get(), 2);
        (p = new ServerPlayer(l)).setItemInHand(MAIN_HAND, ext);
        l.addFreshEntity(z = EntityType.ZOMBIE.create(l));
        assertTrue(post(new PlayerInteractEvent.EntityInteract(p, MAIN_HAND, z)));
        // Extracting uses up one of the two bottles.
        assertEquals(1, ext.getCount());
        return armar();
    }

    @Test
    void esenciaCapturadaYMuñecoMalignoClavan() {
        // The main hand keeps one extractor, so the filled bottle goes to slot 1.
        ItemStack m = vincular(), b = p.getInventory().getItem(1);
        assertTrue(b.is(BOTELLA_ESENCIA_CAPTURADA.get()));
        var t = b.get(DataComponents.CUSTOM_DATA).getUnsafe();
        assertEquals(List.of(z.getUUID().toString(), Z, Z, Z),
                List.of(t.getString("TargetUUID"), t.getString("TargetName"), t.getString("TargetType"), b.getHoverName().getString()));
        assertTrue(clavar());
        // Nailing uses up the bottle, names the doll after the target, takes the zombie from 20 to
        // 18 and wears the doll by 1. Messages 0 and 2 are the extraction and nail texts.
        assertEquals(List.of(0, "Muñeco Vudú: " + Z, 18f, 1, "¡Esencia de " + Z + " extraída con éxito!", "§4¡Le has clavado el aguja a " + Z + "!§r"),
                List.of(b.getCount(), m.getHoverName().getString(), z.getHealth(), m.getDamageValue(), p.mensajes.get(0), p.mensajes.get(2)));
    }

    @Test
    void muñecoMalignoSeRompeVacíoOLejos() {
        ItemStack m = vincular();
        // Every one of 20 nails works, and the twentieth breaks the doll.
        for (int i = 0; i < 20; i++) assertTrue(!m.isEmpty() && clavar());
        assertTrue(m.isEmpty());
        // 22 messages after one extraction and twenty nails.
        assertEquals(22, p.mensajes.size());

        m = vincular();
        // With the zombie gone, nailing reports it as too far away.
        z.discard();
        clavar();
        assertTrue(p.mensajes.get(2).contains("demasiado lejos"));
        // The failed nail still wears the doll by 1.
        assertEquals(1, m.getDamageValue());

        p = new ServerPlayer(l);
        // This player never extracted an essence, so the doll is unbound.
        m = armar();
        clavar();
        assertTrue(p.mensajes.size() == 1 && p.mensajes.get(0).contains("vacío"));
        // An empty doll reports only the 'empty' message and takes no wear.
        assertEquals(0, m.getDamageValue());
    }
}
