// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemArmor, written for this project from the mod's calls.
package net.minecraft.item;

public class ItemArmor extends Item {
	/** 0 helmet, 1 chest, 2 legs, 3 boots. */
	public final int field_77881_a;
	public final int field_77879_b;

	/**
	 * The material is ignored; Minecraft sets the durability from it.
	 */
	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
		field_77879_b = renderIndex;
		field_77881_a = armorType;
		field_77777_bU = 1;
	}

	public static enum ArmorMaterial {
		CLOTH, CHAIN, IRON, GOLD, DIAMOND
	}
}
