// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import net.minecraft.core.Holder;

public class ItemEnchantments {
    /**
     * Public here; Minecraft hides this map behind ItemEnchantments.Mutable.
     */
    public final Object2IntOpenHashMap<Holder<Enchantment>> mapa = new Object2IntOpenHashMap<>();

    public int getLevel(Holder<Enchantment> encantamiento) {
        return mapa.getInt(encantamiento);
    }

    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
        return mapa.object2IntEntrySet();
    }
}
