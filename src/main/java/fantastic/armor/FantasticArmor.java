/*
 * Creates the five armour items on one shared material and registers each with GameRegistry under
 * its name, keeping it in a static field. The two pieces built as plain vanilla ItemArmor get
 * their name, icon and tab through plain().
 */
package fantastic.armor;

import cpw.mods.fml.common.registry.GameRegistry;

import fantastic.items.FantasticItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/**
 * Goggles and the four-piece diver suit. Armour types: 0 helmet, 1 chest, 2 legs, 3 boots.
 * init() runs after FantasticItems.initTabs(), since the constructors read the tab.
 */
public class FantasticArmor {
	public static Item goggles;
	public static Item diverHelm;
	public static Item diverChest;
	public static Item diverPants;
	public static Item diverBoots;

	public static void init() {
		ItemArmor.ArmorMaterial material = ItemArmor.ArmorMaterial.IRON;
		goggles = register(new ItemGoggles(material, 0, 0), "goggles");
		diverHelm = register(new ItemDiverHelmet(material, 0, 0), "brass_helm");
		// Chest and boots are plain ItemArmor, so plain() sets their name, icon path and tab; the
		// other three pieces are built by their own classes.
		diverChest = register(plain(new ItemArmor(material, 0, 1), "brass_chest"), "brass_chest");
		diverPants = register(new ItemDiverPants(material, 0, 2), "brass_pants");
		diverBoots = register(plain(new ItemArmor(material, 0, 3), "brass_boots"), "brass_boots");
	}

	private static Item plain(Item item, String name) {
		return item.func_77655_b(name).func_111206_d("fantastic:" + name).func_77637_a(FantasticItems.tabFantastic);
	}

	private static Item register(Item item, String name) {
		GameRegistry.registerItem(item, name);
		return item;
	}
}
