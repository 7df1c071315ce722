/*
 * Builds the mod's 21 blocks in one pass, registering each with GameRegistry under its name and
 * keeping it in a public static field. The whole corals and the smoke block share one material,
 * the bush corals and the two plants share another, and the compressor has its own.
 * FantasticItems.init reads the plant fields afterwards, and LoadTest checks that every Block
 * field here is set and registered.
 */
package fantastic.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import fantastic.blocks.bushcoral.BlockBushCoralBlue;
import fantastic.blocks.bushcoral.BlockBushCoralPurple;
import fantastic.blocks.bushcoral.BlockBushCoralRed;
import fantastic.blocks.bushcoral.BlockBushCoralYellow;
import fantastic.blocks.bushcoral.BlockLeafyCoralBlue;
import fantastic.blocks.bushcoral.BlockLeafyCoralCreeper;
import fantastic.blocks.bushcoral.BlockLeafyCoralCyan;
import fantastic.blocks.bushcoral.BlockLeafyCoralRed;
import fantastic.blocks.bushcoral.BlockSnakeCoralBlue;
import fantastic.blocks.bushcoral.BlockSnakeCoralPink;
import fantastic.blocks.seaplant.BlockPlantKelp;
import fantastic.blocks.seaplant.BlockPlantSeaweed;
import fantastic.blocks.wholecoral.BlockBrainCoralNormal;
import fantastic.blocks.wholecoral.BlockBrainCoralPurple;
import fantastic.blocks.wholecoral.BlockBrainCoralRed;
import fantastic.blocks.wholecoral.BlockBrainCoralYellow;
import fantastic.blocks.wholecoral.BlockSpongeCoralLightgreen;
import fantastic.blocks.wholecoral.BlockSpongeCoralOrange;
import fantastic.blocks.wholecoral.BlockSpongeCoralPink;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The mod's blocks. init() runs after FantasticItems.initTabs(), since the block constructors
 * read the tabs, and before FantasticItems.init(), since kelp and seaweed plant these plants.
 */
public class FantasticBlocks {
	// whole corals: the reef that bush coral stands on
	public static Block brainCoralNormal;
	public static Block brainCoralPurple;
	public static Block brainCoralRed;
	public static Block brainCoralYellow;
	public static Block spongeCoralLightgreen;
	public static Block spongeCoralOrange;
	public static Block spongeCoralPink;

	// bush corals
	public static Block bushCoralBlue;
	public static Block bushCoralPurple;
	public static Block bushCoralRed;
	public static Block bushCoralYellow;
	public static Block leafyCoralBlue;
	public static Block leafyCoralCreeper;
	public static Block leafyCoralCyan;
	public static Block leafyCoralRed;
	public static Block snakeCoralBlue;
	public static Block snakeCoralPink;

	/**
	 * Read by FantasticItems.init(), which wraps these in ItemReed, so this init() must run before
	 * it.
	 */
	public static Block plantKelp;
	public static Block plantSeaweed;
	public static Block smokeBlock;
	/**
	 * Its render type must equal FantasticIds.airCompressorRenderingID, which preInit sets before
	 * calling init(); LoadTest compares the two.
	 */
	public static Block airCompressor;

	/**
	 * Block constructors may read FantasticItems.tabFantastic (BlockAirCompressor does), so the
	 * tabs must exist before this runs.
	 */
	public static void init() {
		brainCoralNormal = register(new BlockBrainCoralNormal(Material.field_151576_e), "braincoral_normal");
		brainCoralPurple = register(new BlockBrainCoralPurple(Material.field_151576_e), "braincoral_purple");
		brainCoralRed = register(new BlockBrainCoralRed(Material.field_151576_e), "braincoral_red");
		brainCoralYellow = register(new BlockBrainCoralYellow(Material.field_151576_e), "braincoral_yellow");
		spongeCoralLightgreen = register(new BlockSpongeCoralLightgreen(Material.field_151576_e), "spongecoral_lightgreen");
		spongeCoralOrange = register(new BlockSpongeCoralOrange(Material.field_151576_e), "spongecoral_orange");
		spongeCoralPink = register(new BlockSpongeCoralPink(Material.field_151576_e), "spongecoral_pink");

		// Bush corals use the second material, the same one as the two plants below.
		bushCoralBlue = register(new BlockBushCoralBlue(Material.field_151586_h), "bushcoral_blue");
		bushCoralPurple = register(new BlockBushCoralPurple(Material.field_151586_h), "bushcoral_purple");
		bushCoralRed = register(new BlockBushCoralRed(Material.field_151586_h), "bushcoral_red");
		bushCoralYellow = register(new BlockBushCoralYellow(Material.field_151586_h), "bushcoral_yellow");
		leafyCoralBlue = register(new BlockLeafyCoralBlue(Material.field_151586_h), "leafycoral_blue");
		leafyCoralCreeper = register(new BlockLeafyCoralCreeper(Material.field_151586_h), "leafycoral_creeper");
		leafyCoralCyan = register(new BlockLeafyCoralCyan(Material.field_151586_h), "leafycoral_cyan");
		leafyCoralRed = register(new BlockLeafyCoralRed(Material.field_151586_h), "leafycoral_red");
		snakeCoralBlue = register(new BlockSnakeCoralBlue(Material.field_151586_h), "snakecoral_blue");
		snakeCoralPink = register(new BlockSnakeCoralPink(Material.field_151586_h), "snakecoral_pink");

		// These are the blocks that the kelp and seaweed items place.
		plantKelp = register(new BlockPlantKelp(Material.field_151586_h), "plant_kelp");
		plantSeaweed = register(new BlockPlantSeaweed(Material.field_151586_h), "plant_seaweed");
		smokeBlock = register(new BlockSmoke(Material.field_151576_e), "smoke_block");
		// Its constructor reads the tab, and its render type reads the id that preInit set
		// earlier.
		airCompressor = register(new BlockAirCompressor(Material.field_151573_f), "air_compressor");
	}

	/**
	 * Registers under the given name and returns the block, so each line of init() both registers
	 * and stores it; a new Block field must pass through here, or LoadTest's registration check
	 * and its count of 21 fail.
	 */
	private static Block register(Block block, String name) {
		GameRegistry.registerBlock(block, name);
		return block;
	}
}
