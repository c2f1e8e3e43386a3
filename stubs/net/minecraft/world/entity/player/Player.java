// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventario = new Inventory();
    public final AbstractContainerMenu containerMenu = new AbstractContainerMenu();
    // Estado que el juego guarda en el modo de juego y el chat
    public boolean creativo;
    public int experienceLevel;
    public final List<String> mensajes = new ArrayList<>();

    public Player(Level nivel) {
        super(EntityType.PLAYER, nivel);
    }

    public Inventory getInventory() {
        return inventario;
    }

    public boolean isCreative() {
        return creativo;
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot ranura) {
        // Every non-main-hand slot, armor included, maps to offhand slot 36; Minecraft keeps armor
        // separate.
        return inventario.getItem(ranura == EquipmentSlot.MAINHAND ? inventario.selected : 36);
    }

    @Override
    public void setItemSlot(EquipmentSlot ranura, ItemStack stack) {
        inventario.setItem(ranura == EquipmentSlot.MAINHAND ? inventario.selected : 36, stack);
    }

    public int getXpNeededForNextLevel() {
        return experienceLevel >= 30 ? 112 + (experienceLevel - 30) * 9
                : experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
    }

    public ItemEntity drop(ItemStack stack, boolean conDispersion) {
        // The spread flag is ignored and the item is added to the level directly.
        ItemEntity objeto = new ItemEntity(level(), getX(), getY() + 1.5, getZ(), stack);
        level().addFreshEntity(objeto);
        return objeto;
    }

    public void sendSystemMessage(Component mensaje) {
        mensajes.add(mensaje.getString());
    }
}
