package fantastic.blocks.bushcoral;

import fantastic.blocks.BlockBushCoral;

import net.minecraft.block.material.Material;

/**
 * Coral variant that adds only its own unlocalized name to BlockBushCoral.
 */
public class BlockSnakeCoralBlue extends BlockBushCoral{

	public BlockSnakeCoralBlue(Material material) {
		super(material);
		this.func_149663_c("fantastic:snakecoral_blue");
	}

}
