// Stand-in de Minecraft: no es el juego.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonParser;

public final class Component {
    // Textos del idioma en_us que el cargador lee de assets/<modid>/lang/en_us.json
    private static final Map<String, String> IDIOMA = new ConcurrentHashMap<>();

    private final String texto;
    private final boolean traducible;

    private Component(String texto, boolean traducible) {
        this.texto = texto;
        this.traducible = traducible;
    }

    public static Component literal(String texto) {
        return new Component(texto, false);
    }

    public static Component translatable(String clave) {
        return new Component(clave, true);
    }

    public String getString() {
        return traducible ? IDIOMA.getOrDefault(texto, texto) : texto;
    }

    /**
     * Not part of Minecraft's Component: it fills the en_us map that getString reads, from the
     * mod's lang file.
     */
    public static void cargarIdioma(String modid) {
        try (InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + modid + "/lang/en_us.json")) {
            if (in != null) {
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> IDIOMA.put(e.getKey(), e.getValue().getAsString()));
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
