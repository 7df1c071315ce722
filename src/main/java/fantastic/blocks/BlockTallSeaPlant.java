/*
 * A block with no collision box that has ticking turned on with func_149675_a(true) and may stand
 * only on certain blocks. func_149718_j and func_149742_c apply the same rule: they read the block
 * directly below and pass it to acceptable. The three constructors differ only in how maxHeight
 * and phases are set.
 */
package fantastic.blocks;

import fantastic.items.FantasticItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockTallSeaPlant extends Block
{
    // TALL SEA PLANTS
    private Block[] acceptable = { Blocks.field_150354_m, Blocks.field_150351_n, Blocks.field_150346_d };

    /**
     * Defaults to 5 when the one-argument constructor is used.
     */
    int maxHeight;
    /**
     * Defaults to 16 unless the three-argument constructor supplies it.
     */
    int phases;

    public BlockTallSeaPlant(Material material)
    {
        super(material);

        func_149647_a(FantasticItems.tabFantastic);
        func_149675_a(true);

        this.maxHeight = 5;
        this.phases = 16;
    }

    public BlockTallSeaPlant(Material material, int maxHeight)
    {
        super(material);

        func_149647_a(FantasticItems.tabFantastic);
        func_149675_a(true);

        this.maxHeight = maxHeight;
        this.phases = 16;
    }

    public BlockTallSeaPlant(Material material, int maxHeight, int phases)
    {
        super(material);

        func_149647_a(FantasticItems.tabFantastic);
        func_149675_a(true);

        this.maxHeight = maxHeight;
        this.phases = phases;
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        return null;
    }

    public boolean func_149662_c() { return false; }

    public boolean func_149686_d() { return false; }

    @Override
    public int func_149645_b() { return 1; }

    public boolean func_149718_j(World world, int x, int y, int z)
    {
        // Survival reuses the placement check, so a plant stays only while its support is still
        // acceptable.
        return func_149742_c(world, x, y, z);
    }

    public boolean func_149742_c(World world, int x, int y, int z)
    {
        Block block = world.func_147439_a(x, y - 1, z);

        // A null block below counts as no support.
        if (block == null) return false;

        return acceptable(block);
    }

    boolean acceptable(Block block)
    {
        // Accepting plantKelp and plantSeaweed lets these plants stand on top of each other and
        // form columns, besides the two Blocks entries.
        if (block == Blocks.field_150354_m || block == Blocks.field_150346_d || block == FantasticBlocks.plantKelp || block == FantasticBlocks.plantSeaweed)
        {
            return true;
        }

        return false;
    }
}
