package com.example.examplemod;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Client only, because this class touches Minecraft, which is absent on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT)
public class CalderoParticulasRender {

    @SubscribeEvent
    public static void alDarTickAlCliente(TickEvent.ClientTickEvent event) {
        // Solo queremos mostrar el humo mágico una vez por tick del cliente
        if (event.phase != TickEvent.Phase.END) {
            // ClientTickEvent fires at START and at END of every tick.
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        // There is no level on the title screen or while disconnected.
        Level world = mc.level;

        if (world == null || CalderoAlquimiaEvento.CALDEROS_DESTILADOS.isEmpty()) {
            return;
        }

        // 1. Limpieza automática: Borramos los calderos que ya no son calderos con agua
        CalderoAlquimiaEvento.CALDEROS_DESTILADOS.entrySet().removeIf(entry -> {
            BlockPos pos = entry.getKey();
            return !world.getBlockState(pos).is(Blocks.WATER_CAULDRON);
        });

        // 2. Generador de partículas para cada caldero activo que tengamos en memoria
        for (Map.Entry<BlockPos, Item> entry : CalderoAlquimiaEvento.CALDEROS_DESTILADOS.entrySet()) {
            BlockPos pos = entry.getKey();
            Item esencia = entry.getValue();

            // Número aleatorio para que las partículas salgan alternadas y se vea muy natural
            if (world.random.nextFloat() < 0.4f) { // 40% de probabilidad por tick para no saturar
                // An offset of 0.2 plus [0, 0.6) keeps x and z between 0.2 and 0.8 of the block,
                // inside the rim. At 40% over 20 ticks per second, each cauldron gives about 8
                // particles a second.
                double x = pos.getX() + 0.2 + world.random.nextDouble() * 0.6;
                double y = pos.getY() + 0.8; // Justito al borde del caldero
                double z = pos.getZ() + 0.2 + world.random.nextDouble() * 0.6;

                // Essences are compared by identity with the registered items. Colours are RGB
                // from 0 to 1 at scale 1.0, and any unknown essence shows white.
                DustParticleOptions opcionesPolvo;

                // Asignamos colores usando la clase Vector3f de JOML
                if (esencia == ItemRegistry.ESENCIA_PLANTORCHA.get()) {
                    opcionesPolvo = new DustParticleOptions(new Vector3f(1.0f, 0.5f, 0.0f), 1.0f); // Naranja
                } else if (esencia == ItemRegistry.ESENCIA_ODRE.get()) {
                    opcionesPolvo = new DustParticleOptions(new Vector3f(0.0f, 0.8f, 1.0f), 1.0f); // Celeste
                } else if (esencia == ItemRegistry.ESENCIA_LIANAS.get()) {
                    opcionesPolvo = new DustParticleOptions(new Vector3f(0.6f, 1.0f, 0.0f), 1.0f); // Verde lima
                } else if (esencia == ItemRegistry.ESENCIA_CHAMPINON_MARRON.get()) {
                    opcionesPolvo = new DustParticleOptions(new Vector3f(0.5f, 0.35f, 0.1f), 1.0f); // Café
                } else if (esencia == ItemRegistry.ESENCIA_CHAMPINON_ROJO.get()) {
                    opcionesPolvo = new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 1.0f); // Rojo
                } else if (esencia == ItemRegistry.ESENCIA_CRIMSON.get()) {
                    opcionesPolvo = new DustParticleOptions(new Vector3f(0.6f, 0.0f, 0.2f), 1.0f); // Guindo
                } else if (esencia == ItemRegistry.ESENCIA_WARPED.get()) {
                    opcionesPolvo = new DustParticleOptions(new Vector3f(0.0f, 0.6f, 0.6f), 1.0f); // Turquesa
                } else {
                    opcionesPolvo = new DustParticleOptions(new Vector3f(1.0f, 1.0f, 1.0f), 1.0f); // Blanco genérico por si acaso
                }

                // Spawneamos la partícula de polvo
                // Argumentos: opciones, x, y, z, velocidadX, velocidadY (sube poquito), velocidadZ
                world.addParticle(opcionesPolvo, x, y, z, 0.0, 0.03, 0.0);
            }
        }
    }
}
