/*
 * Creates the two creative tabs and the mod's twenty items. Each tab's icon method reads the pearl
 * or tinyFish field at call time, so the tabs can exist before init() fills those fields. init()
 * registers every item through register(). The plain items get their name, icon and tab through
 * named(), while the net, pearl and fish come from their own classes.
 */
package fantastic.items;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fantastic.blocks.FantasticBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemReed;

/**
 * The mod's creative tabs and items. initTabs() runs first, since block and item constructors
 * read the tabs; init() runs after FantasticBlocks.init(), since kelp and seaweed plant those
 * blocks.
 */
public class FantasticItems {
	public static CreativeTabs tabFantastic;
	public static CreativeTabs tabFish;

	public static Item fishingNet;
	public static Item pearl;
	public static Item tinyFish;
	public static Item smallFish;
	public static Item mediumFish;
	public static Item bigFish;
	public static Item largeFish;
	public static Item legendaryFish;
	public static Item randomFish;

	public static Item kelp;
	public static Item seaweed;

	public static Item filletRaw;
	public static Item clawRaw;
	public static Item tailRaw;
	public static Item crableg;
	public static Item smallclaw;
	public static Item squid;
	public static Item starfish;
	public static Item lobster;
	public static Item smallCrab;

	public static void initTabs() {
		// Anonymous subclass only to choose the icon item; the icon method is marked client-only.
		tabFantastic = new CreativeTabs("fantastic") {
			@SideOnly(Side.CLIENT)
			public Item func_78016_d() {
				// Null until init() has run, since the field is read only when the icon is asked
				// for.
				return pearl;
			}
		};
		tabFish = new CreativeTabs("fantastic_fish") {
			@SideOnly(Side.CLIENT)
			public Item func_78016_d() {
				// Same as above: tinyFish is set later, by init().
				return tinyFish;
			}
		};
	}

	public static void init() {
		// No named() call here, so this class gives the net and pearl no name, icon or tab.
		fishingNet = register(new ItemFishingNet(), "fishing_net");
		pearl = register(new ItemPearl(), "pearl");
		// The sized fish name each stack by its damage; these names only label the items.
		tinyFish = register(new ItemTinyFish().func_77655_b("tiny_fish"), "tiny_fish");
		smallFish = register(new ItemSmallFish().func_77655_b("small_fish"), "small_fish");
		mediumFish = register(new ItemMediumFish().func_77655_b("medium_fish"), "medium_fish");
		bigFish = register(new ItemBigFish().func_77655_b("big_fish"), "big_fish");
		largeFish = register(new ItemLargeFish().func_77655_b("large_fish"), "large_fish");
		legendaryFish = register(new ItemLegendaryFish().func_77655_b("legendary_fish"), "legendary_fish");
		randomFish = register(new ItemRandomFish().func_77655_b("random_fish"), "random_fish");

		// Like sugar cane, the plant's drop is the item that plants it.
		kelp = register(named(new ItemReed(FantasticBlocks.plantKelp), "kelp", tabFantastic), "kelp");
		seaweed = register(named(new ItemReed(FantasticBlocks.plantSeaweed), "seaweed", tabFantastic), "seaweed");

		// Drops of the fish and crabs.
		filletRaw = register(named(new Item(), "fillet_raw", tabFantastic), "fillet_raw");
		clawRaw = register(named(new Item(), "claw_raw", tabFantastic), "claw_raw");
		tailRaw = register(named(new Item(), "tail_raw", tabFantastic), "tail_raw");
		crableg = register(named(new Item(), "crab_leg", tabFantastic), "crab_leg");
		smallclaw = register(named(new Item(), "small_claw", tabFantastic), "small_claw");
		// Creatures caught with the net.
		squid = register(named(new Item(), "squid", tabFish), "squid");
		starfish = register(named(new Item(), "starfish", tabFish), "starfish");
		lobster = register(named(new Item(), "lobster", tabFish), "lobster");
		smallCrab = register(named(new Item(), "small_crab", tabFish), "small_crab");
	}

	/**
	 * Chains three setters that each return the item: the name, the icon path under the fantastic:
	 * domain, and the tab.
	 */
	private static Item named(Item item, String name, CreativeTabs tab) {
		return item.func_77655_b(name).func_111206_d("fantastic:" + name).func_77637_a(tab);
	}

	/**
	 * Returns the item it registered, so each field is set in the same expression; LoadTest counts
	 * 20 Item fields here, and each must be registered.
	 */
	private static Item register(Item item, String name) {
		GameRegistry.registerItem(item, name);
		return item;
	}
}
