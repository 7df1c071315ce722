/*
 * A plant block that, on each func_149674_a call, grows upward in a column while the space above
 * matches Blocks.field_150355_j. Each call advances a 0 to 15 meta counter. When the counter
 * reaches 15, it places a copy above and resets to 0. If func_149718_j then fails, the block turns
 * into field_150355_j. func_149695_a schedules such a call after a neighbor change.
 */
package fantastic.blocks.seaplant;

import fantastic.items.FantasticItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockPlantKelp extends Block {
  public BlockPlantKelp(Material material) {
    super(material);
    this.func_149663_c("fantastic:plant_kelp");
    this.func_149675_a(true);
    this.func_149672_a(field_149779_h);
  }
  
  @Override
  public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
    return null;
  }
  
  @Override
  public boolean func_149662_c() {
    return false;
  }

  @Override
  public boolean func_149686_d() {
    return false;
  }
  
  @Override
  public int func_149645_b() {
    return 1;
  }
  
  @Override
  public Item func_149650_a(int meta, Random rand, int fortune) {
    return FantasticItems.kelp;
  }
  
  @Override
  protected boolean func_149700_E() {
    return true;
  }
  
  public void func_149674_a(World world, int xpos, int ypos, int zpos, Random random)
  {
    if (world.func_147439_a(xpos, ypos+1, zpos) == Blocks.field_150355_j) {
      // Starts at 1 to count this block, and each identical block directly below adds one. With
      // two below it reaches 3 and growth stops, so a column tops out at three.
      int lengthCount = 1;
      while(world.func_147439_a(xpos, ypos-lengthCount, zpos) == this) {
        lengthCount++;
      }

      //Only grow if the length is less than 3
      if (lengthCount < 3) {
        int meta = world.func_72805_g(xpos, ypos, zpos);
        if (meta == 15) {
          world.func_147449_b(xpos, ypos+1, zpos, this);
          world.func_72921_c(xpos, ypos, zpos, 0, 4);
        } else {
          world.func_72921_c(xpos, ypos, zpos, meta + 1, 4);
        }
      }
    }

    // This check runs even when no growth happened, so any call can remove a block that no longer
    // meets func_149718_j.
    if (!this.func_149718_j(world, xpos, ypos, zpos)) {
      world.func_147449_b(xpos, ypos, zpos, Blocks.field_150355_j);
    }
  }

  public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
    world.func_147464_a(x, y, z, this, this.func_149738_a(world));
  }

  /**
   * True only when the block below is not field_150355_j and func_147437_c is false for the space
   * above.
   */
  public boolean func_149718_j(World world, int x, int y, int z) {
    if (world.func_147439_a(x, y - 1, z) != Blocks.field_150355_j && !world.func_147437_c(x, y + 1, z)) {
      return true;
    } else {
      return false;
    }
  }
}
