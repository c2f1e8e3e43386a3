// Stand-in de Minecraft: no es el juego.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registro, ResourceLocation location) {
        return new TagKey<>(registro, location);
    }

    // Los miembros de la etiqueta se leen de data/<ns>/tags/<registro>/<nombre>.json, como hace el juego
    public Set<String> miembros() {
        Set<String> miembros = new HashSet<>();
        String ruta = "data/" + location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json";
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(ruta)) {
            if (in != null) {
                // Entries stay raw strings: #tag references are not expanded, and object entries
                // with id/required, valid in Minecraft, make getAsString throw.
                for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                    miembros.add(e.getAsString());
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return miembros;
    }
}
