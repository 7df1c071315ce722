// Stand-in for Minecraft 1.7.10's net.minecraft.item.Item with the methods Forge adds, written for this project from the mod's calls.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item {
	private static final Map<Block, Item> BLOCK_ITEMS = new IdentityHashMap<Block, Item>();

	protected int field_77777_bU = 64;
	protected IIcon field_77791_bV;
	protected String field_111218_cA;
	private int maxDamage;
	private String unlocalizedName;

	public Item() {
	}

	/** The item form of a block, made once per block. */
	public static Item func_150898_a(Block block) {
		Item item = BLOCK_ITEMS.get(block);
		if (item == null)
			BLOCK_ITEMS.put(block, item = new ItemBlock(block));
		return item;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	public Item func_111206_d(String textureName) {
		field_111218_cA = textureName;
		return this;
	}

	/**
	 * The tab is ignored here, unlike Minecraft, which stores it.
	 */
	public Item func_77637_a(CreativeTabs tab) {
		return this;
	}

	public Item func_77625_d(int maxStackSize) {
		field_77777_bU = maxStackSize;
		return this;
	}

	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	/**
	 * The flag is ignored here; Minecraft stores and reports it.
	 */
	public Item func_77627_a(boolean hasSubtypes) {
		return this;
	}

	/** Forge: the damage of a stack of this item. */
	public int getDamage(ItemStack stack) {
		return stack.field_77991_e;
	}

	public void func_94581_a(IIconRegister register) {
		field_77791_bV = register.func_94245_a(field_111218_cA == null ? unlocalizedName : field_111218_cA);
	}

	public IIcon func_77617_a(int damage) {
		return field_77791_bV;
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.none;
	}

	public boolean func_77662_d() {
		return false;
	}

	/**
	 * The block the player looks at within 5 blocks, from the eyes along the view; liquids stop the ray
	 * only when asked.
	 */
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean useLiquids) {
		float yaw = player.field_70177_z * (float) Math.PI / 180.0F;
		float pitch = player.field_70125_A * (float) Math.PI / 180.0F;
		Vec3 from = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		double dx = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch);
		double dy = -MathHelper.func_76126_a(pitch);
		double dz = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch);
		Vec3 to = Vec3.func_72443_a(from.field_72450_a + dx * 5.0D, from.field_72448_b + dy * 5.0D, from.field_72449_c + dz * 5.0D);
		return world.func_147447_a(from, to, useLiquids, !useLiquids, false);
	}

	/** Forge: the armour texture for a worn stack, null for the default. */
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
		return null;
	}

	/** Forge: called each tick for each worn armour piece. */
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
	}

	/** Forge: the model worn armour is drawn with, null for the default. */
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int armorSlot) {
		return null;
	}
}
