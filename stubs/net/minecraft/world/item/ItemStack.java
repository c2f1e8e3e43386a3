// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private int daño;
    private final Map<DataComponentType<?>, Object> componentes = new HashMap<>();
    private final ItemEnchantments encantamientos = new ItemEnchantments();

    public ItemStack(ItemLike objeto) {
        this(objeto, 1);
    }

    public ItemStack(ItemLike objeto, int count) {
        this.item = objeto == null ? null : objeto.asItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public boolean is(Item otro) {
        return !isEmpty() && item == otro;
    }

    public void shrink(int cantidad) {
        count -= cantidad;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> tipo) {
        return (T) (componentes.containsKey(tipo) ? componentes.get(tipo) : item == null ? null : item.componentes.get(tipo));
    }

    public <T> void set(DataComponentType<? super T> tipo, T valor) {
        componentes.put(tipo, valor);
    }

    public Component getHoverName() {
        Component nombre = get(DataComponents.CUSTOM_NAME);
        // On an empty stack item is null and this throws, where Minecraft names it as air.
        return nombre != null ? nombre : Component.translatable(item.getDescriptionId());
    }

    public int getDamageValue() {
        return daño;
    }

    public void setDamageValue(int valor) {
        // Stored unclamped; Minecraft clamps it between 0 and the maximum damage.
        daño = valor;
    }

    public int getMaxDamage() {
        Integer maximo = get(DataComponents.MAX_DAMAGE);
        return maximo == null ? 0 : maximo;
    }

    // Desgasta la herramienta y la rompe al llegar al máximo (no en modo creativo)
    public void hurtAndBreak(int cantidad, LivingEntity entidad, EquipmentSlot ranura) {
        // Unbreaking is not applied, unlike Minecraft, which may skip each point of damage.
        if (getMaxDamage() <= 0 || entidad instanceof Player jugador && jugador.isCreative()) return;
        daño += cantidad;
        if (daño >= getMaxDamage()) {
            shrink(1);
            daño = 0;
        }
    }

    public boolean isCorrectToolForDrops(BlockState state) {
        return !isEmpty() && item.isCorrectToolForDrops(this, state);
    }

    public void enchant(Holder<Enchantment> encantamiento, int nivel) {
        encantamientos.mapa.put(encantamiento, nivel);
    }

    public ItemEnchantments getEnchantments() {
        return encantamientos;
    }
}
