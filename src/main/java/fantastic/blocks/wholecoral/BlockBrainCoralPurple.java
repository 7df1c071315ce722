/*
 * Defines a BlockCoral subclass whose only change is the name "fantastic:braincoral_purple" given
 * to func_149663_c.
 */
package fantastic.blocks.wholecoral;

import fantastic.blocks.BlockCoral;

import net.minecraft.block.material.Material;

public class BlockBrainCoralPurple extends BlockCoral{

	public BlockBrainCoralPurple(Material material) {
		super(material);
		this.func_149663_c("fantastic:braincoral_purple");
	}
	

}
