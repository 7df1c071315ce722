/*
 * A block with no collision box whose placement and survival depend on the blocks around it.
 * func_149742_c allows it only where its own cell and the cell above are Blocks.field_150355_j and
 * the block below passes acceptable. acceptable takes the four listed blocks plus any block
 * WorldGenCoral.isBlock accepts. func_149695_a schedules an update at this position after a
 * neighbour change, and func_149674_a replaces the block with Blocks.field_150355_j when
 * func_149718_j fails.
 */
package fantastic.blocks;

import fantastic.items.FantasticItems;
import fantastic.world.WorldGenCoral;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockBushCoral extends Block
{
    /**
     * Matched by reference identity in acceptable, checked before the WorldGenCoral fallback.
     */
    private Block[] acceptable = { Blocks.field_150354_m, Blocks.field_150351_n, Blocks.field_150346_d, Blocks.field_150435_aG };


    public BlockBushCoral(Material material)
    {        
        super(material);

        func_149647_a(FantasticItems.tabFantastic);
        func_149715_a(1.0f);
    }

    public boolean acceptable(Block block)
    {
        for (int i = 0; i < acceptable.length; i++)
            if (acceptable[i] == block) return true;

        if (WorldGenCoral.isBlock(block)) return true;

        return false;
    }

    public boolean func_149662_c() { return false; }

    public boolean func_149686_d() { return false; }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        // A null box means nothing collides with this block.
        return null;
    }

    @Override
    public int func_149645_b() { return 1; }    

    public void func_149674_a(World world, int x, int y, int z, Random random)
    {
        if (!this.func_149718_j(world, x, y, z))
        {
            world.func_147449_b(x, y, z, Blocks.field_150355_j);
        }

    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
        world.func_147464_a(x, y, z, this, func_149738_a(world));
    }

    public boolean func_149718_j(World world, int x, int y, int z)
    {
        // The survival rule differs from the placement rule: it does not call acceptable, it only
        // requires that the block below is not Blocks.field_150355_j and that the block above has
        // material Material.field_151586_h.
        if (world.func_147439_a(x, y - 1, z) != Blocks.field_150355_j && world.func_147439_a(x, y + 1, z).func_149688_o() == Material.field_151586_h)
        {
            return true;
        }
        return false;
    }

    public boolean func_149742_c(World world, int x, int y, int z)
    {
        Block above = world.func_147439_a(x, y + 1, z);
        Block below = world.func_147439_a(x, y - 1, z);

        // Placement fails at once unless the target cell itself is Blocks.field_150355_j.
        return (world.func_147439_a(x, y, z) == Blocks.field_150355_j) ? (acceptable(below) && above == Blocks.field_150355_j) : false;
    }
}
