/*
 * Checks what loading the mod registers: the three platinum blocks, forty examplemod items, and a
 * creative tab with a fixed name, icon and item order. It also checks item components: the great
 * swords' attribute modifiers and the salted meat's food values. Every lookup goes through
 * RegistryAccess.JUEGO after ModLoader.cargar has run.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraftforge.fml.ModLoader;

// J1 y J2: el mod se carga como lo haría Forge y registra bloques, objetos y la pestaña creativa
class CargaDelModTest {

    @BeforeAll
    static void cargar() {
        ModLoader.cargar();
    }

    private static List<String> nombres(List<ItemStack> objetos) {
        // Keeps only the registry path without the namespace, so tab order can be compared as
        // short names.
        return objetos.stream().map(s -> RegistryAccess.JUEGO.registryOrThrow(Registries.ITEM).getKey(s.getItem()).path()).toList();
    }

    @Test
    void registraBloquesObjetosYPestaña() {
        var bloques = RegistryAccess.JUEGO.registryOrThrow(Registries.BLOCK).entradas().keySet();
        for (String b : List.of("mineral_platino", "mineral_platino_deepslate", "bloque_platino")) {
            // The message names the block that is missing.
            assertTrue(bloques.contains(ResourceLocation.fromNamespaceAndPath("examplemod", b)), b);
        }
        var objetos = RegistryAccess.JUEGO.registryOrThrow(Registries.ITEM).entradas().keySet().stream()
                .filter(n -> n.namespace().equals("examplemod")).toList();
        // Counts only ids in the examplemod namespace.
        assertEquals(40, objetos.size());
        assertTrue(objetos.contains(ResourceLocation.fromNamespaceAndPath("examplemod", "mini_pala_platino")));

        CreativeModeTab pestaña = ModCreativeTab.EXAMPLE_TAB.get();
        assertEquals("Mod de Platino", pestaña.getDisplayName().getString());
        assertTrue(pestaña.getIconItem().is(ItemRegistry.LINGOTE_PLATINO.get()));
        List<String> orden = nombres(pestaña.getDisplayItems());
        // Only the first ten entries and the last one are fixed here. The tab holds as many
        // entries as the mod has items, 40.
        assertEquals(List.of("gran_espada_madera", "gran_espada_piedra", "gran_espada_hierro", "gran_espada_diamante",
                "frasco_slime_fragmentado", "lingote_platino", "mineral_platino", "mineral_platino_deepslate", "mini_pala_platino",
                "triturador_platino"), orden.subList(0, 10));
        assertEquals("muneco_budu_maligno", orden.get(orden.size() - 1));
        assertEquals(40, orden.size());
    }

    @Test
    void granEspadaLlevaDañoVelocidadYAlcance() {
        for (var espada : List.of(ItemRegistry.GRAN_ESPADA_MADERA, ItemRegistry.GRAN_ESPADA_DIAMANTE)) {
            ItemAttributeModifiers mods = new ItemStack(espada.get()).get(DataComponents.ATTRIBUTE_MODIFIERS);
            // Exactly four modifiers, all of them in the main-hand slot.
            assertEquals(4, mods.modifiers().size());
            assertTrue(mods.modifiers().stream().allMatch(e -> e.slot() == EquipmentSlotGroup.MAINHAND));
            // Wood adds nothing to the base 4 damage and diamond adds 3, so the expected damage is
            // 4 for wood and 7 for diamond.
            double bonoTier = espada == ItemRegistry.GRAN_ESPADA_MADERA ? 0.0 : 3.0;
            assertEquals(4 + bonoTier, valor(mods, Attributes.ATTACK_DAMAGE), 1e-6);
            assertEquals(-3.2, valor(mods, Attributes.ATTACK_SPEED), 1e-6);
            assertEquals(1.5, valor(mods, Attributes.ENTITY_INTERACTION_RANGE), 1e-6);
            // The 1.5 reach bonus applies to both entity and block interaction range.
            assertEquals(1.5, valor(mods, Attributes.BLOCK_INTERACTION_RANGE), 1e-6);
        }
    }

    private static double valor(ItemAttributeModifiers mods, net.minecraft.core.Holder<?> atributo) {
        // Matches the attribute holder by identity. orElseThrow fails the test if the attribute is
        // missing.
        return mods.modifiers().stream().filter(e -> e.attribute() == atributo).findFirst().orElseThrow().modifier().amount();
    }

    @Test
    void carneSaladaAlimenta() {
        Item carne = ItemRegistry.CARNE_SALADA.get();
        FoodProperties comida = new ItemStack(carne).get(DataComponents.FOOD);
        assertEquals(6, comida.nutrition());
        assertEquals(0.5f, comida.saturation(), 1e-6);
    }
}
