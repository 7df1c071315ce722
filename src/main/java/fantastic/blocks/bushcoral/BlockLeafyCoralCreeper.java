/*
 * A BlockBushCoral variant named "fantastic:leafycoral_creeper". Its func_149664_b either calls
 * world.func_72876_a or falls back to func_149697_b, and its func_149650_a returns
 * Items.field_151016_H whatever the input.
 */
package fantastic.blocks.bushcoral;

import fantastic.blocks.BlockBushCoral;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockLeafyCoralCreeper extends BlockBushCoral{

	public BlockLeafyCoralCreeper(Material material) {
		super(material);
		this.func_149663_c("fantastic:leafycoral_creeper");
	}
	
	
	public void func_149664_b(World world, int x, int y, int z, int meta)
    {
		Random rand = new Random();
		
		// nextDouble lies in [0,1), so about 4 calls in 10 take the func_72876_a branch with 2.0F;
		// the others pass meta and 0 to func_149697_b.
		if(rand.nextDouble() < 0.4){
			world.func_72876_a(null, x, y, z, 2.0F, false);
		} else 
			func_149697_b(world, x, y, z, meta, 0);
	}

	
	public Item func_149650_a(int meta, Random rand, int fortune) {
		return Items.field_151016_H;
	}

}
