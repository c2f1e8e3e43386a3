// Stand-in de Forge: no es Forge; hace la parte del anfitrión al cargar un mod.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Set<String> CARGADOS = new HashSet<>();

    // Carga una sola vez cada mod de META-INF/mods.toml, como un cliente de un jugador (cliente y servidor)
    public static synchronized Set<String> cargar() {
        try (Reader toml = new InputStreamReader(ModLoader.class.getClassLoader().getResourceAsStream("META-INF/mods.toml"), StandardCharsets.UTF_8);
             ScanResult escaneo = new ClassGraph().enableAnnotationInfo().scan()) {
            List<Config> mods = new TomlParser().parse(toml).get("mods");
            for (Config mod : mods) {
                String modid = mod.get("modId");
                if (CARGADOS.add(modid)) cargarMod(modid, escaneo);
            }
        } catch (Exception e) {
            throw new IllegalStateException("No se pudo cargar el mod", e);
        }
        return CARGADOS;
    }

    private static void cargarMod(String modid, ScanResult escaneo) throws ReflectiveOperationException {
        FMLJavaModLoadingContext contexto = new FMLJavaModLoadingContext();
        for (ClassInfo info : escaneo.getClassesWithAnnotation(Mod.class.getName())) {
            Class<?> clase = info.loadClass();
            if (clase.getAnnotation(Mod.class).value().equals(modid)) {
                // Mod classes are built only through a constructor taking
                // FMLJavaModLoadingContext, and getConstructor throws if there is none; Forge also
                // accepts a no-argument constructor.
                clase.getConstructor(FMLJavaModLoadingContext.class).newInstance(contexto);
            }
        }
        for (ClassInfo info : escaneo.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName())) {
            Class<?> clase = info.loadClass();
            Mod.EventBusSubscriber suscriptor = clase.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers that list Dist.CLIENT are registered, because this loader always
            // acts as a client.
            if (suscriptor.modid().equals(modid) && Arrays.asList(suscriptor.value()).contains(Dist.CLIENT)) {
                (suscriptor.bus() == Mod.EventBusSubscriber.Bus.MOD ? contexto.getModEventBus() : MinecraftForge.EVENT_BUS).register(clase);
            }
        }
        // RegisterEvent is posted for just these three registries, each once and in this order;
        // Forge fires it for every registry.
        for (ResourceKey<? extends Registry<?>> registro : List.of(Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB)) {
            contexto.getModEventBus().post(new RegisterEvent(registro));
        }
        Component.cargarIdioma(modid);
    }

    // Ejemplo: carga el mod y muestra lo que registró
    public static void main(String[] args) {
        Set<String> mods = cargar();
        imprimir("Bloques", RegistryAccess.JUEGO.registryOrThrow(Registries.BLOCK), mods);
        imprimir("Objetos", RegistryAccess.JUEGO.registryOrThrow(Registries.ITEM), mods);
        RegistryAccess.JUEGO.registryOrThrow(Registries.CREATIVE_MODE_TAB).entradas().forEach((nombre, holder) -> {
            CreativeModeTab pestaña = holder.value();
            System.out.println("Pestaña creativa " + nombre + ": \"" + pestaña.getDisplayName().getString() + "\"");
            pestaña.getDisplayItems().forEach(s -> System.out.println("  " + s.getHoverName().getString()
                    + " (" + RegistryAccess.JUEGO.registryOrThrow(Registries.ITEM).getKey(s.getItem()) + ")"));
        });
    }

    private static void imprimir(String titulo, Registry<?> registro, Set<String> mods) {
        System.out.println(titulo + ":");
        registro.entradas().keySet().stream()
                .filter(nombre -> mods.contains(nombre.namespace())).forEach(nombre -> System.out.println("  " + nombre));
    }
}
