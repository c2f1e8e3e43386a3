// Stand-in de Minecraft: no es el juego.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> atributos = new HashMap<>();
    private final Map<Holder<MobEffect>, MobEffectInstance> efectos = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipo = new EnumMap<>(EquipmentSlot.class);
    private ItemStack objetoEnUso = ItemStack.EMPTY;
    private InteractionHand manoEnUso = InteractionHand.MAIN_HAND;
    private float vida;

    public LivingEntity(EntityType<?> tipo, Level nivel) {
        super(tipo, nivel);
        vida = getMaxHealth();
    }

    public AttributeInstance getAttribute(Holder<Attribute> atributo) {
        // Makes an instance on demand for any attribute, while Minecraft gives null for attributes
        // the entity lacks.
        return atributos.computeIfAbsent(atributo, a -> new AttributeInstance(a.value().defaultValue()));
    }

    public float getMaxHealth() {
        // Reads only the base value, while Minecraft adds attribute modifiers.
        return (float) getAttribute(Attributes.MAX_HEALTH).getBaseValue();
    }

    public float getHealth() {
        return vida;
    }

    public void setHealth(float vida) {
        this.vida = Math.max(0.0F, Math.min(vida, getMaxHealth()));
    }

    public void heal(float cantidad) {
        // Posts no LivingHealEvent, unlike Forge, where listeners can change or cancel healing.
        if (vida > 0.0F) setHealth(vida + cantidad);
    }

    public boolean addEffect(MobEffectInstance efecto) {
        // Replaces any current instance and always returns true, while Minecraft merges with an
        // existing effect and can refuse it.
        efectos.put(efecto.getEffect(), efecto);
        return true;
    }

    public boolean removeAllEffects() {
        boolean habia = !efectos.isEmpty();
        efectos.clear();
        return habia;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> efecto) {
        return efectos.get(efecto);
    }

    public ItemStack getItemBySlot(EquipmentSlot ranura) {
        return equipo.getOrDefault(ranura, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot ranura, ItemStack stack) {
        equipo.put(ranura, stack);
    }

    public static EquipmentSlot getSlotForHand(InteractionHand mano) {
        return mano == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack getItemInHand(InteractionHand mano) {
        return getItemBySlot(getSlotForHand(mano));
    }

    public void setItemInHand(InteractionHand mano, ItemStack stack) {
        setItemSlot(getSlotForHand(mano), stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public void startUsingItem(InteractionHand mano) {
        objetoEnUso = getItemInHand(mano);
        manoEnUso = mano;
    }

    public ItemStack getUseItem() {
        return objetoEnUso;
    }

    public InteractionHand getUsedItemHand() {
        return manoEnUso;
    }

    public boolean isBlocking() {
        // True whenever the item in use is a shield, while Minecraft also waits out a short raise
        // delay.
        return objetoEnUso.is(Items.SHIELD);
    }

    public boolean onClimbable() {
        // Checks only ladders, while Minecraft uses the climbable block tag.
        return level().getBlockState(blockPosition()).is(Blocks.LADDER);
    }

    // Teletransporte del juego: baja hasta el suelo y se queda solo si allí cabe; si no, no se mueve
    public boolean randomTeleport(double x, double y, double z, boolean particulas) {
        BlockPos pos = BlockPos.containing(x, y, z);
        while (pos.getY() > -64 && level().isEmptyBlock(pos.offset(0, -1, 0))) pos = pos.offset(0, -1, 0);
        if (pos.getY() <= -64 || !level().isEmptyBlock(pos) || !level().isEmptyBlock(pos.offset(0, 1, 0))) return false;
        teleportTo(x, pos.getY(), z);
        return true;
    }

    // Empuje del juego: lejos de la dirección (x, z) dada
    public void knockback(double fuerza, double x, double z) {
        Vec3 antes = getDeltaMovement();
        Vec3 dir = new Vec3(x, 0, z).normalize();
        setDeltaMovement(antes.x / 2 - dir.x * fuerza, onGround() ? Math.min(0.4, antes.y / 2 + fuerza) : antes.y, antes.z / 2 - dir.z * fuerza);
    }

    // Como en Forge: LivingHurtEvent, LivingDamageEvent, la vida baja y, si llega a 0, LivingDeathEvent
    public boolean hurt(DamageSource fuente, float cantidad) {
        // Skips Minecraft's invulnerability frames, armor and absorption, so the amount only
        // passes through the two events.
        if (vida <= 0.0F) return false;
        LivingHurtEvent herida = new LivingHurtEvent(this, fuente, cantidad);
        if (MinecraftForge.EVENT_BUS.post(herida)) return false;
        LivingDamageEvent daño = new LivingDamageEvent(this, fuente, herida.getAmount());
        if (MinecraftForge.EVENT_BUS.post(daño)) return false;
        setHealth(vida - daño.getAmount());
        if (vida <= 0.0F) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, fuente));
        return true;
    }

    @Override
    public void tick() {
        if (!MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) aiStep();
    }

    protected void aiStep() {
    }
}
