/*
 * A block that emits seven "largesmoke" particles in func_149734_b and returns 0 from
 * func_149745_a.
 */
package fantastic.blocks;

import fantastic.items.FantasticItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BlockSmoke extends Block
{
    // SMOKE

    public BlockSmoke(Material material)
    {
        super(material);

        func_149663_c("fantastic:smoke_block");
        func_149647_a(FantasticItems.tabFantastic);
    }

    public void func_149734_b(World world, int x, int y, int z, Random random)
    {
        for (int i = 1; i < 8; i++)
        {
            float fx = x + 0.5F;
            // The height offset is nextFloat in [0,1) plus nextInt(i) in [0,i-1], so the loop
            // spreads particles higher as i grows; for i=1 it stays within one block, for i=4 it
            // reaches up to y+3.99.
            float fy = y + random.nextFloat() + random.nextInt(i);
            float fz = z + 0.5F;

            world.func_72869_a("largesmoke", fx, fy, fz, 0.0d, 0.0d, 0.0d);
        }
    }

    public int func_149745_a(Random random)
    {
        return 0;
    }
}
