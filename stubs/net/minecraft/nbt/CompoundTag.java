// Stand-in de Minecraft: no es el juego.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds only string values, while Minecraft tags hold any NBT type.
     */
    private final Map<String, String> valores = new LinkedHashMap<>();

    public void putString(String clave, String valor) {
        valores.put(clave, valor);
    }

    public String getString(String clave) {
        return valores.getOrDefault(clave, "");
    }

    public boolean contains(String clave) {
        return valores.containsKey(clave);
    }

    public CompoundTag copy() {
        return new CompoundTag().merge(this);
    }

    public CompoundTag merge(CompoundTag otro) {
        valores.putAll(otro.valores);
        return this;
    }
}
